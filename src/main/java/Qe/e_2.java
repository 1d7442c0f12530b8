/*
 * Supplies a j_2 extension only when the format is an ag.c_2; any other format gets null.
 */
package Qe;

import sf.l_2;

public final class e_2 implements Pe.j_2 {
    @Override
    public Pe.i_2 a(Vf.h format) {
        l_2.f(format, "format");
        if (!(format instanceof ag.c_2)) {
            return null;
        }
        return new j_2((ag.c_2) format);
    }
}
