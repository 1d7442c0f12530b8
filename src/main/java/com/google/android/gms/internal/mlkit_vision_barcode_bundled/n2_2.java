/*
 * Declares a u0_2 subtype whose single default instance is registered through u0_2.n when the
 * class loads, and answers s() requests by code.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class n2_2 extends u0_2 implements c1_2 {
    private static final n2_2 zza;
    private int zzd;
    private B0_2 zzg = l1_2.w;
    private int zze;
    private int zzf;
    private int zzh;

    static {
        n2_2 instance = new n2_2();
        zza = instance;
        u0_2.n(n2_2.class, instance);
    }

    @Override
    public final Object s(int i, u0_2 other) {
        // Codes are shifted down by one: i of 1 gives byte 1, 3 an m1_2, 4 a new n2_2, 5 an l2_2
        // and 6 the default, else null.
        int code = i - 1;
        if (code != 0) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return null;
                        }
                        return zza;
                    }
                    return new l2_2(zza);
                }
                return new n2_2();
            }
            return new m1_2(zza, "", new Object[]{"", "", m2_2.a, "", "", ""});
        }
        return (byte) 1;
    }
}
