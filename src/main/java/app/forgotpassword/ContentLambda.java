/*
 * Stateless composable body shared through one INSTANCE that draws an element tinted
 * ThemeColors.White, with PageComposables.titleLambda as its inner content.
 */
package app.forgotpassword;

import app.theme.ThemeColors;

import cf.E_2;

import o0.O_2;

import rf.p_2;

public final class ContentLambda implements p_2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object k(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        // When the low two bits of changed equal 2 and the composer check passes, f() runs instead
        // of drawing.
        if ((((Number) changed).intValue() & 3) == 2 && composer1.C()) {
            composer1.f();
        } else {
            O_2.d(PageComposables.titleLambda, null, null, null, ThemeColors.White, 0L, 0, composer1, 1597446, 46);
        }
        return E_2.a;
    }
}
