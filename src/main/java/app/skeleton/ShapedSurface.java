/*
 * Draws a surface through Surfaces.draw with the given modifier, shape and color, using
 * ThemeColors.Glow when defaults marks the color as unset. Afterwards it leaves a ShapedBoxLambda
 * with the scope so the same call can be replayed.
 */
package app.skeleton;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.e_2;

import graphics.SheetContent;

import kotlin.jvm.internal.Intrinsics;

import surface.Surfaces;

import app.theme.ThemeColors;

public final class ShapedSurface {
    public static final void DrawSurface(e_2 modifier, long color, SheetContent shape, j_2 parentComposer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(shape, "shape");
        k_2 composer = parentComposer.x(-99587266);
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bit 2 of defaults: the caller left the color to its default
        int defaultColor = defaults & 2;
        // A defaulted color fills its slot with 48 without asking the composer. Since 48 includes
        // the low bit 16, the skip test treats the color as unchanged.
        if (defaultColor != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.l(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.K(shape) ? 256 : 128;
        }
        // 147 holds bit 0 and the low bit of each slot. For example, changed 0 with defaults 2,
        // modifier 2 and shape 128 gives dirty 178, and 178 & 147 = 146, so composer.C() decides.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.f();
        } else {
            if (defaultColor != 0) {
                color = ThemeColors.Glow;
            }
            // The shifts reorder the slots for Surfaces.draw: shape moves from 256/128 to 32/16,
            // color moves from 32/16 to 256/128, and modifier stays within mask 14.
            Surfaces.draw(modifier, shape, color, 0L, null, 0, SkeletonBoxSingletons.boxLambda, composer, (dirty & 14) | 1769472 | ((dirty >> 3) & 112) | ((dirty << 3) & 896), 24);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ShapedBoxLambda(modifier, color, shape, changed, defaults);
        }
    }
}
