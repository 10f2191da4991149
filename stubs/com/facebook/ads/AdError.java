// Stand-in for the Facebook Audience Network SDK, which is not reachable here: only what the project calls.
package com.facebook.ads;

/**
 * No error code or message.
 */
public class AdError {
}
