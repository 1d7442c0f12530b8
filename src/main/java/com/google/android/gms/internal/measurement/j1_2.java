/*
 * Shared m3_2 instance that accepts a number only when D5.q1_2.a maps it to a nonzero value.
 */
package com.google.android.gms.internal.measurement;

public final class j1_2 implements m3_2 {
    public static final j1_2 a = new j1_2();

    @Override // com.google.android.gms.internal.measurement.m3_2
    public final boolean e(int number) {
        return D5.q1_2.a(number) != 0;
    }
}
