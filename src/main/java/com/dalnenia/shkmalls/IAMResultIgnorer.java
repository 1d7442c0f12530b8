/*
 * A one-argument callback that checks its activity result with j_2.f and then returns without
 * using it.
 */
package com.dalnenia.shkmalls;

import gu.j_2;
import gu.l_2;

import tt.x_2;

public final class IAMResultIgnorer extends l_2 implements fu.l_2 {
    public static final IAMResultIgnorer INSTANCE = new IAMResultIgnorer();

    public IAMResultIgnorer() {
        super(1);
    }

    @Override
    public final Object k(Object result) {
        j_2.f((androidx.activity.result.a_2) result, "it");
        return x_2.a;
    }
}
