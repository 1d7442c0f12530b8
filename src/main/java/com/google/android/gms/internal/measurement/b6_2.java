/*
 * Named function that ignores its arguments and returns q_2.k on every call.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class b6_2 extends m_2 {
    @Override
    public final q_2 a(w2_2 callContext, List<q_2> args) {
        return q_2.k;
    }

    public b6_2(String name) {
        super(name);
    }
}
