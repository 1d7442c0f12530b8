/*
 * Abstract options type exposing purpose a(), owner b() and two boolean flags c() and d(); c0_2 is
 * the implementation shown.
 */
package com.google.android.gms.internal.measurement;

public abstract class d0_2 {
    public static final int a;

    public abstract e0_2 a();

    public abstract String b();

    public abstract boolean c();

    public abstract boolean d();

    static {
        a = 0;
        // Bit 1 stands for hasDifferentDmaOwner and bit 2 for skipChecks. With both set the value
        // is 3, so the check passes and nothing is thrown.
        byte flags = (byte) ((byte) 1 | 2);
        if (flags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((flags & 1) == 0) {
                missing.append(" hasDifferentDmaOwner");
            }
            if ((flags & 2) == 0) {
                missing.append(" skipChecks");
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
        }
        new c0_2();
    }
}
