package Qe;

import I0.o_2;

import java.nio.charset.Charset;

import sf.l_2;

// Encoded bytes of the JSON array delimiters in the given charset.
public final class a_2 {
    public final byte[] a;
    public final byte[] b;
    public final byte[] c;

    /**
     * The arrays are encoded once per instance so writers can reuse them. The charset must not be
     * null.
     */
    public a_2(Charset charset) {
        l_2.f(charset, "charset");
        a = o_2.h("[", charset);
        b = o_2.h("]", charset);
        c = o_2.h(",", charset);
    }
}
