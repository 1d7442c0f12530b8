/*
 * Common interface for script values: a call by name, a copy, iteration, and reading as boolean,
 * number and text. It also holds shared constants for null, the continue, break and return
 * signals, the value p_2.h returns for missing properties, true, false and the empty string.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public interface q_2 {
    public static final o_2 l = new o_2();
    public static final k_2 m = new k_2("continue");
    public static final k_2 n = new k_2("break");
    public static final k_2 o = new k_2("return");
    public static final x_2 k = new x_2();
    public static final h p = new h(Boolean.TRUE);
    public static final h q = new h(Boolean.FALSE);
    public static final s_2 r = new s_2("");

    q_2 j(String functionName, w2_2 callContext, ArrayList params);

    q_2 b();

    Iterator<q_2> f();

    Boolean d();

    Double c();

    String g();
}
