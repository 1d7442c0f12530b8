/*
 * Holds a shared UTF-8 charset and a shared zero-length byte array, and folds a long into an int
 * hash. The static block also runs bounds checks on the empty array.
 */
package com.google.android.gms.internal.measurement;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class k3_2 {
    public static final Charset a;
    public static final byte[] b;

    static {
        Charset.forName("US-ASCII");
        a = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        b = new byte[0];
        ByteBuffer.wrap(b);
        int length = b.length;
        // Bounds checks on the empty array; with length 0 they always pass.
        try {
            if (length < 0) {
                throw q3_2.b();
            }
            int limit = 0 - 0 + length;
            if (limit < 0) {
                throw q3_2.c();
            }
            if (limit > Integer.MAX_VALUE) {
                throw q3_2.d();
            }
        } catch (q3_2 e) {
            // A q3_2 failure here would surface as ExceptionInInitializerError when the class
            // first loads.
            throw new IllegalArgumentException(e);
        }
    }

    public static int a(long value) {
        // XORs the high 32 bits into the low 32, the same formula as Long.hashCode; for example 1L
        // << 32 gives 1.
        return (int) (value ^ (value >>> 32));
    }
}
