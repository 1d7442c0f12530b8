/*
 * Answers o5_2 by unboxing one y2_2 flag, built once at class load from the key
 * measurement.increase_param_lengths with true passed alongside.
 */
package com.google.android.gms.internal.measurement;

public final class n5_2 implements o5_2 {
    public static final y2_2 a;

    @Override
    public final boolean a() {
        return (Boolean) a.a();
    }

    static {
        a = new D2_2(s2_2.a("com.google.android.gms.measurement"), "", "", true, true).a("measurement.increase_param_lengths", true);
    }
}
