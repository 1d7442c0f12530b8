/*
 * Stateless content lambda shared through instance that emits nothing. It only checks scope for
 * null and, on the matching changed bits, calls composer.f().
 */
package app.mall.ui;

import androidx.compose.runtime.j_2;

import app.layout.box.T0_2;

import cf.E_2;

import rf.q_2;

import sf.l_2;

public final class MallContentBaseLambda implements q_2 {
    public static final MallContentBaseLambda instance = new MallContentBaseLambda();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Unboxes the third argument to an int and always returns E_2.a.
        invoke((T0_2) obj, (j_2) obj2, ((Number) obj3).intValue());
        return E_2.a;
    }

    public final void invoke(T0_2 scope, j_2 composer, int changed) {
        l_2.f(scope, "<this>");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        }
    }

}
