/*
 * A one-argument callback that checks the activity result it receives with j_2.f and discards it,
 * returning the unit value.
 */
package com.dalnenia.shkmalls;

import gu.j_2;
import gu.l_2;

import tt.x_2;

public final class SplashResultIgnorer extends l_2 implements fu.l_2 {
    public static final SplashResultIgnorer INSTANCE = new SplashResultIgnorer();

    public SplashResultIgnorer() {
        super(1);
    }

    @Override
    public final Object k(Object result) {
        j_2.f((androidx.activity.result.a_2) result, "it");
        return x_2.a;
    }
}
