/*
 * Holds the placement IDs passed to the Facebook interstitial, native banner and native ad
 * loaders.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils;

public class Constants {

    public static String FBInter = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FBNativeBanner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String FBNativeId = "YOUR_FB_NATIVE_PLACEMENT_ID";
}
