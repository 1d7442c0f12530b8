/*
 * Draws the car-plate UI through three composable functions. carPlateList hosts a
 * constraints-aware box filled by BoxConstraintsLambda, whose pager pages reach carPlateAnimated
 * through PagerPageLambda. carPlateAnimated stacks a progress-sized circle, then either a fixed
 * drawing (hadGracePeriod) or a rotating arc from ArcDrawLambda, then carPlateText centred on top.
 * carPlateText puts an optional badge above the upper-cased plate. Each function reads a changed
 * bitmask with one 3-bit slot per argument, skips its body when every slot says unchanged, and
 * registers a lambda that calls it again with the same arguments.
 */
package app.enquiry;

import K5.B_2;

import L0.S0_2;

import U.D_2;
import U.K_2;
import U.P_2;
import U.Z_2;

import app.affluent.badge.AffluentComponentKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import app.home.ui2.ModuleConfigLambda;

import java.util.List;
import java.util.Locale;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

import o1.L_2;
import o1.y_2;

import s1.z_2;

import app.theme.NavIcons;
import app.theme.ThemeColors;

public final class CarPlateKt {
    public static final void carPlateAnimated(androidx.compose.ui.e_2 modifier, String carPlate, boolean animated, boolean hadGracePeriod, float progress, androidx.compose.runtime.j_2 composer, int changed) {
        int i2;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(carPlate, "carPlate");
        androidx.compose.runtime.k_2 c = composer.x(-510090762);
        // Each argument owns a 3-bit slot (6, 48, 384, 3072, 24576). A slot the caller left at 0
        // is filled by comparing the argument: the higher bit (4, 32, 256, 2048, 16384) means
        // changed and the lower bit means unchanged.
        if ((changed & 6) == 0) {
            i2 = (c.K(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= c.K(carPlate) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= c.d(animated) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= c.d(hadGracePeriod) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= c.j(progress) ? 16384 : 8192;
        }
        // 9363 = 1+2+16+128+1024+8192 is bit 0 plus every slot's unchanged bit, so 9362 means all
        // five arguments are unchanged and bit 0 is clear. Only then, and only if c.C() agrees, is
        // the body skipped.
        if ((i2 & 9363) == 9362 && c.C()) {
            c.f();
        } else {
            // The 0 to 360 value, built with 2000 and Z_2.Restart, is read only in the arc branch
            // through rotation.w, so the grace-period drawing does not turn.
            K_2.a_2 rotation = P_2.a(P_2.c("CarPlateCircleView", c, 0), 0.0f, 360.0f, U.n_2.a(U.n_2.d(2000, 0, D_2.b, 2), Z_2.Restart, 4), "CarPlateCircleViewAnimation", c, 29112, 0);
            // When animated, the arc runs Teal to Amber from 90 over 270; otherwise it runs White
            // to Secondary from 6 over 352, which ArcDrawLambda draws as 350.
            long startColor = animated ? ThemeColors.Teal : ThemeColors.White;
            long endColor = animated ? ThemeColors.Amber : ThemeColors.Secondary;
            float startAngle = animated ? 90.0f : 6.0f;
            float sweepAngle = animated ? 270.0f : 352.0f;
            E0.g_2 topStart = E0.e_2.a_2.a;
            b1.K_2 outerPolicy = b0.h.d(topStart, false);
            int outerKeyHash = c.P;
            x0_2 outerLocalMap = c.R();
            androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.c(c, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            c.B();
            // The outer box node is created from nodeFactory only while inserting (c.O); later
            // passes reuse the existing node.
            if (c.O) {
                c.N(nodeFactory);
            } else {
                c.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(c, outerPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c(c, outerLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (c.O || !sf.l_2.a(c.i(), Integer.valueOf(outerKeyHash))) {
                S0_2.q(outerKeyHash, c, outerKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(c, outerModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            E0.g_2 center = E0.e_2.a_2.e;
            // The circle is centred in the outer box, sized from progress and painted White with
            // the i0.e_2.a shape; both drawings below start from i_2.c.
            androidx.compose.ui.e_2 circleModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.i_2.i(boxScope.a(modifierCompanion, center), progress), 1.0f), ThemeColors.White, i0.e_2.a);
            b1.K_2 innerPolicy = b0.h.d(topStart, false);
            int innerKeyHash = c.P;
            x0_2 innerLocalMap = c.R();
            androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.c(c, circleModifier);
            c.B();
            if (c.O) {
                c.N(nodeFactory);
            } else {
                c.s();
            }
            B_2.c(c, innerPolicy, setMeasurePolicy);
            B_2.c(c, innerLocalMap, setLocalMap);
            if (c.O || !sf.l_2.a(c.i(), Integer.valueOf(innerKeyHash))) {
                S0_2.q(innerKeyHash, c, innerKeyHash, setCompositeKeyHash);
            }
            B_2.c(c, innerModifier, setModifier);
            j_2$a_2$a emptyValue = androidx.compose.runtime.j_2.a_2.a;
            // Each branch has its own group key, so flipping hadGracePeriod swaps the drawing
            // instead of reusing the other branch's cached lambda.
            if (hadGracePeriod) {
                c.L(-1271122075);
                FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.c;
                c.L(1849434622);
                Object cached = c.i();
                // The grace-period drawing takes no inputs, so ModuleConfigLambda(2) is built
                // once, on first composition.
                if (cached == emptyValue) {
                    cached = new ModuleConfigLambda(2);
                    c.A(cached);
                }
                rf.l_2 onDraw = (rf.l_2) cached;
                c.V(false);
                V.x_2.a(fillMaxSize, onDraw, c, 54);
                c.V(false);
            } else {
                c.L(-1270573561);
                androidx.compose.ui.e_2 rotatedModifier = C3.d_2.w(androidx.compose.foundation.layout.i_2.c, ((Number) rotation.w.getValue()).floatValue());
                c.L(-1224400529);
                // Using | rather than || makes every comparison run. Any change, or first
                // composition, builds a new ArcDrawLambda, so the cached one never keeps old
                // colours or angles.
                boolean arcChanged = c.l(startColor) | c.l(endColor) | c.j(startAngle) | c.j(sweepAngle);
                Object cached = c.i();
                if (arcChanged || cached == emptyValue) {
                    cached = new ArcDrawLambda(startColor, endColor, startAngle, sweepAngle);
                    c.A(cached);
                }
                rf.l_2 onDraw = (rf.l_2) cached;
                c.V(false);
                V.x_2.a(rotatedModifier, onDraw, c, 0);
                c.V(false);
            }
            c.V(true);
            // Slots are moved into carPlateText's layout: hadGracePeriod at 0x1c00 >> 6 becomes
            // highlighted at 0x70, animated stays at 0x380 as showBadge, and carPlate at 0x70 << 6
            // becomes 0x1c00. The modifier slot stays 0 because a new modifier is passed.
            carPlateText(boxScope.a(modifierCompanion, center), hadGracePeriod, animated, carPlate, c, i2 >> 6 & 0x70 | i2 & 0x380 | i2 << 6 & 0x1c00);
            c.V(true);
        }
        F0_2 recomposeScope = c.X();
        if (recomposeScope != null) {
            recomposeScope.d = new CarPlateAnimatedLambda(modifier, carPlate, animated, hadGracePeriod, progress, changed);
        }
    }

    public static final void carPlateText(androidx.compose.ui.e_2 modifier, boolean highlighted, boolean showBadge, String carPlate, androidx.compose.runtime.j_2 composer, int changed) {
        int i2;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(carPlate, "carPlate");
        androidx.compose.runtime.k_2 c = composer.x(-1269677572);
        if ((changed & 6) == 0) {
            i2 = (c.K(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= c.d(highlighted) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= c.d(showBadge) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= c.K(carPlate) ? 2048 : 1024;
        }
        // 1171 = 1+2+16+128+1024 holds bit 0 and the unchanged bits of modifier, highlighted,
        // showBadge and carPlate. The body is skipped only at 1170, and only with c.C() agreeing.
        if ((i2 & 1171) != 1170 || !c.C()) {
            long textColor = highlighted ? ThemeColors.OnSurface : ThemeColors.Background;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.e, E0.e_2.a_2.n, c, 54);
            int compositeKeyHash = c.P;
            x0_2 localMap = c.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(c, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            c.B();
            if (c.O) {
                c.N(nodeFactory);
            } else {
                c.s();
            }
            B_2.c(c, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c(c, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (c.O || !sf.l_2.a(c.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash);
            }
            B_2.c(c, materializedModifier, d1.g_2.a_2.d_4);
            c.L(555635897);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            if (showBadge) {
                AffluentComponentKt.affluentBadge(modifierCompanion, c, 6);
            }
            c.V(false);
            // Locale.ROOT makes the result independent of the device locale, so "ab12c" becomes
            // "AB12C" on every device.
            String strToUpperCase = carPlate.toUpperCase(Locale.ROOT);
            sf.l_2.e(strToUpperCase, "toUpperCase(...)");
            L_2 baseStyle = ((T3_2) c.h(U3_2.b)).a;
            y_2 platformStyle = new y_2(false);
            s1.r_2 fontFamily = NavIcons.fontFamily;
            L_2 textStyle = L_2.a(baseStyle, 0L, 0L, z_2.B, fontFamily, 0L, null, 0, 0L, platformStyle, null, 16252891);
            S3_2.b(strToUpperCase, modifierCompanion, textColor, C5.B_2.h(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, c, 3120, 0, 65520);
            c.V(true);
        } else {
            c.f();
        }
        F0_2 recomposeScope = c.X();
        if (recomposeScope != null) {
            recomposeScope.d = new CarPlateTextLambda(modifier, highlighted, showBadge, carPlate, changed);
        }
    }

    /**
     * index has no changed slot, so 384 is never tested, and the body does not read it; it only
     * reaches the restart lambda.
     */
    public static final void carPlateList(androidx.compose.ui.e_2 modifier, int count, int index, List list, f0.b_2 state, boolean selected, androidx.compose.runtime.j_2 composer, int changed) {
        int flags;
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 c = composer.x(2056425864);
        if ((changed & 6) == 0) {
            flags = (c.K(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= c.k(count) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            flags |= c.n(list) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= c.K(state) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= c.d(selected) ? 131072 : 65536;
        }
        // 74771 = 1+2+16+1024+8192+65536, which is bit 0 plus the unchanged bits of modifier,
        // count, list, state and selected.
        if ((flags & 74771) != 74770 || !c.C()) {
            b0.n_2.a(modifier, null, false, A0.e_2.c(708806514, new BoxConstraintsLambda(count, state, list, selected), c), c, (flags & 14) | 3072, 6);
        } else {
            c.f();
        }
        F0_2 recomposeScope = c.X();
        if (recomposeScope != null) {
            recomposeScope.d = new CarPlateListLambda(modifier, count, index, list, state, selected, changed);
        }
    }
}
