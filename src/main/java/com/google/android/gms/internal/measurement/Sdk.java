/*
 * SDK_FLAG is set once at class load: 33554432 on API level 31 or higher, otherwise 0.
 */
package com.google.android.gms.internal.measurement;

import android.os.Build;

public final class Sdk {
    public static final int SDK_FLAG;

    static {
        SDK_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
