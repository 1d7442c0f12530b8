/*
 * Named function that ignores its arguments and returns a new j_2 holding 0.0 on each call.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class c_2 extends m_2 {
    @Override
    public final q_2 a(w2_2 callContext, List<q_2> args) {
        return new j_2(0.0);
    }

    public c_2(String name) {
        super(name);
    }
}
