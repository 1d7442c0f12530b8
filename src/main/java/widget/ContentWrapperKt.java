/*
 * Composable that hands a modifier and a remembered SwitchLambda, built around a shape, to
 * V.x_2.a. When defaultValues has its 2 bit set, ThemeColors.HeaderGradient becomes the shape.
 */
package widget;

import app.restaurant.ui.SwitchLambda;

import app.theme.ThemeColors;

import L0.a0_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.e_2;

import rf.Function1;

public final class ContentWrapperKt {

    public static final void Render(e_2 modifier, a0_2 shape, j_2 $composer, final int $changed, final int defaultValues) {
        k_2 composer = $composer.x(1195318459);
        int parametersChangedFlags = $changed | (((((int) $changed) & 6) == 0) ? (composer.K(modifier) ? 4 : 2) | $changed : $changed);
        // A defaulted shape puts 48 in its bits. Otherwise it gets 32 or 16 from
        // composer.K(shape), but only when $changed leaves bits 4–5 clear.
        int shapeDefaultMask = defaultValues & 2;
        if (shapeDefaultMask != 0) {
            parametersChangedFlags = parametersChangedFlags | 48;
        } else if ((((int) $changed) & 48) == 0) {
            parametersChangedFlags |= composer.K(shape) ? 32 : 16;
        }
        // Example: a modifier flag of 2 plus a defaulted shape of 48 gives 50, and 50 & 19 = 18,
        // so the body is bypassed if composer.C() is true.
        final boolean $dirty = ((parametersChangedFlags & 19) == 18) && composer.C();
        if ($dirty) {
            composer.f();
        } else {
            if (shapeDefaultMask != 0) {
                shape = ThemeColors.HeaderGradient;
            }
            composer.L(5004770);
            // Only a shape flag of exactly 32 rebuilds the lambda. The default's 48 never does,
            // since 48 & 112 = 48.
            boolean changed = (parametersChangedFlags & 112) == 32;
            Object rememberedValue = composer.i();
            if (changed || rememberedValue == j_2.a_2.a) {
                rememberedValue = new SwitchLambda(3, shape);
                composer.A(rememberedValue);
            }
            composer.V(false);
            // Mask 14 forwards just the modifier bits.
            V.x_2.a(modifier, (Function1) rememberedValue, composer, parametersChangedFlags & 14);
        }
        F0_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentWrapperInvoker(modifier, shape, $changed, defaultValues);
        }
    }
}
