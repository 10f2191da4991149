/*
 * Builds an android.resource URI string that points at the given resource id inside this
 * application's package.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn;

import android.net.Uri;

public class Utils {

    public static String getImgURL(int id) {
        return Uri.parse("android.resource://" + BuildConfig.APPLICATION_ID + "/" + id).toString();
    }

}
