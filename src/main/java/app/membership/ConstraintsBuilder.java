/*
 * Receives the receiver object after a non-null check and passes three of its fields, with a 0
 * margin, to the start, end and top fields of its parent `c`; returns `E_2.a`.
 */
package app.membership;

import G1.C_2;
import G1.x_2;

import cf.E_2;

public final class ConstraintsBuilder implements rf.l_2 {
    public static final ConstraintsBuilder INSTANCE = new ConstraintsBuilder();

    @Override
    public final Object m(Object obj) {
        G1.g_2 constrainAs = (G1.g_2) obj;
        sf.l_2.f(constrainAs, "$this$constrainAs");
        G1.h parent = constrainAs.c;
        G1.j_2.b_2 start = parent.b;
        C_2.a_2.a(constrainAs.d, start, 0.0f, 6);
        G1.j_2.b_2 end = parent.d;
        C_2.a_2.a(constrainAs.f, end, 0.0f, 6);
        G1.j_2.a_2 top = parent.e;
        x_2.a_2.a(constrainAs.g, top, 0.0f, 6);
        return E_2.a;
    }
}
