/*
 * Draws a horizontal row of page dots in two variants that share one flow. Each builds a dirty
 * mask from changed and composer checks, then either takes the f() shortcut or lays out a row and
 * loops over count indexes. For each index, the target width passed to U.h.a is selectedScale
 * times dotSize on the page that currentPage returns, and dotSize elsewhere. The dot is sized from
 * that state's g field, coloured active or inactive, drawn by a cached callback, and followed by a
 * spacer unless it is the last dot. Both variants end by storing a replay object holding the final
 * arguments in scope.d.
 */
package app.ui.base;

import d1.B_2$a;
import d1.g_2$a_2$a;
import app.theme.ThemeColors;

public final class PageIndicatorKt {
    /**
     * Fixed-height variant: each dot is dotSize tall and drawn by CircleCanvasLambda. Only count,
     * currentPage and modifier are checked through the composer; the style slots get fixed flags.
     */
    public static final void drawDotRow(int count, rf.a_2 currentPage, androidx.compose.ui.e_2 modifier,
            float dotSize, long activeColor, long inactiveColor, float spacing, int selectedScale,
            androidx.compose.runtime.j_2 $composer, int changed) {
        sf.l_2.f(currentPage, "currentPage");
        // The int given to x is a fixed key; drawDotRowCanvas uses a different one.
        androidx.compose.runtime.k_2 $composer2 = $composer.x(-1697429616);
        int dirty;
        // Bits 0x6 of changed cover count. When they are 0, k(count) chooses 4 or 2; otherwise
        // changed is kept as is. The next two checks fill 0x30 and 0x180 the same way with 32/16
        // and 256/128.
        if ((changed & 6) == 0) {
            dirty = ($composer2.k(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer2.n(currentPage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer2.K(modifier) ? 256 : 128;
        }
        // the remaining parameters are always treated as defaulted
        int dirty1 = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb6c00 | dirty : 0x36c00 | dirty);
        // Example with changed 0: if all three checks pick the low flag, dirty is 146 and dirty1
        // is 0xcb6c92. The masked value is then 0x492492 = 4793490, so f() runs when C() is true.
        // If k(count) picks 4 instead, the masked value is 0x492490 and the body runs.
        if ((0x492493 & dirty1) == 4793490 && $composer2.C()) {
            $composer2.f();
        } else {
            $composer2.t0();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            int dirty2;
            // When the low bit of changed is set and c0() is false, the passed style values are
            // kept; otherwise they are replaced below. Both paths clear the 0x380000 bits into
            // dirty2.
            if ((changed & 1) != 0 && !$composer2.c0()) {
                $composer2.f();
                dirty2 = dirty1 & ~0x380000;
            } else {
                // With these values the current dot's target width is 3 × 6 = 18 and every other
                // dot's is 6; all dots are 6 high, and spacing becomes 6 too.
                dotSize = 6;
                activeColor = ThemeColors.Error;
                inactiveColor = ThemeColors.Outline;
                selectedScale = 3;
                dirty2 = dirty1 & ~0x380000;
                spacing = dotSize;
            }
            $composer2.W();
            ((Number) currentPage.b()).intValue();
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.e, E0.e_2.a_2.k, $composer2, 54);
            int keyHash = $composer2.P;
            androidx.compose.runtime.x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer2, modifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            K5.B_2.c($composer2, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c($composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // Runs when O is true or when the value read by i() differs from keyHash.
            if ($composer2.O || !sf.l_2.a($composer2.i(), keyHash)) {
                L0.S0_2.q(keyHash, $composer2, keyHash, setKeyHash);
            }
            K5.B_2.c($composer2, materialized, d1.g_2.a_2.d_4);
            $composer2.L(701690544);
            // A count of 0 or less draws no dots and no spacers.
            for (int index = 0; index < count; index++) {
                // the current page's dot is wider and uses the active color
                androidx.compose.runtime.u1_2 dotWidth = U.h.a(
                        index == ((Number) currentPage.b()).intValue() ? selectedScale * dotSize : dotSize, null,
                        "dot_width", $composer2, 384, 10);
                long betMoney;
                if (index == ((Number) currentPage.b()).intValue()) {
                    betMoney = activeColor;
                } else {
                    betMoney = inactiveColor;
                }
                androidx.compose.ui.e_2 dotSurfaceHighest = androidx.compose.foundation.layout.i_2.j(companion,
                        ((A1.i_2) dotWidth.getValue()).g, dotSize);
                $composer2.L(-1746271574);
                // A new CircleCanvasLambda is made and passed to A() when invalid is true or i()
                // returns the j_2.a_2.a marker; otherwise the object from i() is reused as the
                // draw callback.
                boolean invalid = (dirty2 & 0x1c00) == 2048 | $composer2.K(dotWidth) | $composer2.l(betMoney);
                Object cached = $composer2.i();
                if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                    cached = new CircleCanvasLambda(dotSize, betMoney, dotWidth);
                    $composer2.A(cached);
                }
                rf.l_2 onDraw = (rf.l_2) cached;
                $composer2.V(false);
                V.x_2.a(dotSurfaceHighest, onDraw, $composer2, 0);
                $composer2.L(701714807);
                // Spacers go only between dots, so a count of 4 yields three gaps of spacing
                // width.
                if (index != count - 1) {
                    J0.L_2.a($composer2, androidx.compose.foundation.layout.i_2.l(companion, spacing));
                }
                $composer2.V(false);
            }
            $composer2.V(false);
            $composer2.V(true);
        }
        // Runs after either branch. If X() returns null, no replay object is stored. The stored
        // values are the final ones, so after the default path the replay carries 6, the theme
        // colours and 3 rather than the caller's values.
        androidx.compose.runtime.F0_2 scope = $composer2.X();
        if (scope != null) {
            scope.d = new DotRowRerun(count, currentPage, modifier, dotSize, activeColor, inactiveColor, spacing,
                    selectedScale, changed);
        }
    }

    /**
     * Variant with a separate dotHeight used by every dot, drawn through DotCanvasDrawer. Unlike
     * drawDotRow, it also checks dotSize, dotHeight, both colours and selectedScale through the
     * composer; only spacing's slot is set without a check.
     */
    public static final void drawDotRowCanvas(int count, rf.a_2 currentPage, androidx.compose.ui.e_2 modifier,
            float dotSize, float dotHeight, long activeColor, long inactiveColor, float spacing, int selectedScale,
            androidx.compose.runtime.j_2 $composer, int changed) {
        sf.l_2.f(currentPage, "currentPage");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(-2058721050);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer2.k(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer2.n(currentPage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer2.K(modifier) ? 256 : 128;
        }
        // Float sizes use j(), long colours use l(), and the int selectedScale uses k(). Each
        // picks the higher of its slot's two flags when the check returns true.
        if ((changed & 0xc00) == 0) {
            dirty |= $composer2.j(dotSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer2.j(dotHeight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer2.l(activeColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer2.l(inactiveColor) ? 1048576 : 524288;
        }
        // Spacing's slot always gets 0x400000, the flag the check below expects for that slot, so
        // spacing alone never sends control into the body.
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= $composer2.k(selectedScale) ? 67108864 : 33554432;
        }
        // Every slot must hold its low flag to match 0x2492492 = 38347922. For example, if
        // j(dotSize) picked 2048, the masked value differs and the body runs.
        if ((0x2492493 & dirty) == 38347922 && $composer2.C()) {
            $composer2.f();
        } else {
            $composer2.t0();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            int dirty1;
            // Only spacing is replaced in the else path, set to dotSize; both paths clear the
            // spacing slot bits 0x1c00000 into dirty1.
            if ((changed & 1) != 0 && !$composer2.c0()) {
                $composer2.f();
                dirty1 = dirty & 0xfe3fffff;
            } else {
                // spacing defaults to the dot size
                dirty1 = dirty & 0xfe3fffff;
                spacing = dotSize;
            }
            $composer2.W();
            ((Number) currentPage.b()).intValue();
            // Passes b0.d_2.a where drawDotRow passes b0.d_2.e; the rest of the row setup matches
            // drawDotRow.
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.a, E0.e_2.a_2.k, $composer2, 54);
            int keyHash = $composer2.P;
            androidx.compose.runtime.x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer2, modifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            K5.B_2.c($composer2, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c($composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !sf.l_2.a($composer2.i(), keyHash)) {
                L0.S0_2.q(keyHash, $composer2, keyHash, setKeyHash);
            }
            K5.B_2.c($composer2, materialized, d1.g_2.a_2.d_4);
            $composer2.L(-640465777);
            for (int index = 0; index < count; index++) {
                // the current page's dot is wider and uses the active color
                androidx.compose.runtime.u1_2 dotWidth = U.h.a(
                        index == ((Number) currentPage.b()).intValue() ? selectedScale * dotSize : dotSize, null,
                        "dot_width_2", $composer2, 384, 10);
                long betMoney;
                if (index == ((Number) currentPage.b()).intValue()) {
                    betMoney = activeColor;
                } else {
                    betMoney = inactiveColor;
                }
                androidx.compose.ui.e_2 dotSurfaceHighest = androidx.compose.foundation.layout.i_2.j(companion,
                        ((A1.i_2) dotWidth.getValue()).g, dotHeight);
                $composer2.L(-1224400529);
                // The previous DotCanvasDrawer is reused unless a term here is true or i() returns
                // the j_2.a_2.a marker. The terms test the dotSize and dotHeight slots of dirty1,
                // then the K and l checks.
                boolean invalid = (dirty1 & 0x1c00) == 2048 | $composer2.K(dotWidth) | (dirty1 & 0xe000) == 16384
                        | $composer2.l(betMoney);
                Object cached = $composer2.i();
                if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                    // The drawer keeps the dotWidth state itself, so it reads the width when it
                    // draws rather than the width at creation.
                    DotCanvasDrawer colors = new DotCanvasDrawer(dotSize, dotHeight, betMoney, dotWidth);
                    $composer2.A(colors);
                    cached = colors;
                }
                rf.l_2 onDraw = (rf.l_2) cached;
                $composer2.V(false);
                V.x_2.a(dotSurfaceHighest, onDraw, $composer2, 0);
                $composer2.L(-640441235);
                // As in drawDotRow, a count of 3 gives two spacers.
                if (index != count - 1) {
                    J0.L_2.a($composer2, androidx.compose.foundation.layout.i_2.l(companion, spacing));
                }
                $composer2.V(false);
            }
            $composer2.V(false);
            $composer2.V(true);
        }
        androidx.compose.runtime.F0_2 scope = $composer2.X();
        // The replay keeps spacing as reassigned above, so if the else path ran, replays use
        // dotSize as the spacing.
        if (scope != null) {
            scope.d = new DotRowCanvasRerun(count, currentPage, modifier, dotSize, dotHeight, activeColor,
                    inactiveColor, spacing, selectedScale, changed);
        }
    }
}
