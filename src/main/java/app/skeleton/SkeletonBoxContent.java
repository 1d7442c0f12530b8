/*
 * A composable body that emits nothing. When the low two changed bits equal binary 10 and
 * composer.C() returns true, it calls composer.f() to skip; either way it returns Unit.
 */
package app.skeleton;

import cf.E_2;

import rf.p_2;

public final class SkeletonBoxContent implements p_2 {
    public static final SkeletonBoxContent INSTANCE = new SkeletonBoxContent();

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int flags = ((Number) changedArg).intValue();

        if ((flags & 0b11) == 0b10 && composer.C()) {
            composer.f();
        }
        return E_2.a;
    }
}
