package com.google.android.gms.internal.measurement;

import android.net.Uri;

/**
 * Supplies one boolean flag. The static initializer registers
 * measurement.fix_engagement_on_reset_analytics_data through D2_2 against a URI from s2_2.a, and
 * zza returns the flag's current value.
 */
public final class b5_2 implements c5_2 {
    public static final y2_2 a;

    @Override
    public final boolean zza() {
        return (Boolean) a.a();
    }

    static {
        Uri uri = s2_2.a("com.google.android.gms.measurement");
        D2_2 builder = new D2_2(uri, "", "", true, true);
        a = builder.a("measurement.fix_engagement_on_reset_analytics_data", true);
    }
}
