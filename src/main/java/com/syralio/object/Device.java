/*
 * Holds process-wide device state in public static fields, which this class never assigns, plus
 * two queries. getModel builds a label such as "Android <release> / <manufacturer> - <model>", and
 * isEmulator treats a network operator name of exactly "Android" as an emulator.
 */
package com.syralio.object;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Device {
    public static final String TAG = "Device";
    public static float screenDensity;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean started;
    public static boolean largeScreen;
    public static boolean emulator;
    public static AppLang langId;

    public static String getModel() {
        return "Android " + Build.VERSION.RELEASE + " / "
                          + Build.MANUFACTURER + " - "
                          + Build.MODEL;
    }

    public static boolean isEmulator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = tm.getNetworkOperatorName();
        Log.d(TAG, "networkOperator: "+networkOperator);
        // Calling equals on the literal returns false instead of throwing when the operator name
        // is null.
        return "Android".equals(networkOperator);
    }
    
    public enum AppLang {
        AppLangNil, AppLangZht, AppLangEn, AppLangZhs
    }

}
