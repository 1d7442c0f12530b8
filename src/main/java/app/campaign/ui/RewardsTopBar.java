/*
 * Draws the rewards screen's top bar as a 40-high row on a primary-colored background. The row
 * holds an inner row with an optional back arrow and the title, then a weight-1 spacer, the exit
 * icon and a trailing spacer. Each run of k reads showBack and title through getValue(). The two
 * click handlers are kept in composer slots, and each is rebuilt only when composer.K reports a
 * different callback or its slot is still empty.
 */
package app.campaign.ui;

import app.R;
import app.callbacks.ActionRunner;
import app.residential.ConfirmAction;
import app.theme.ThemeColors;
import app.theme.ThemeDimens;
import app.ui.base.DispatchAction;
import app.settings.ui.TextComposables;
import brandlist.ClickActionCallback;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2$a_2$a;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

public final class RewardsTopBar implements rf.p_2 {
    /**
     * Wrapped in an ActionRunner(1, ...) for the exit icon, which is drawn on every pass, unlike
     * the back arrow.
     */
    public final ConfirmAction exitAction;
    /**
     * Used only while showBack holds true; wrapped in a DispatchAction(1, ...) for the back arrow.
     */
    public final ClickActionCallback backCallback;
    public final androidx.compose.runtime.p0_2<Boolean> showBack;
    public final androidx.compose.runtime.p0_2<String> title;

    public RewardsTopBar(ConfirmAction exitAction, ClickActionCallback backCallback, androidx.compose.runtime.p0_2 showBack, androidx.compose.runtime.p0_2 title) {
        this.exitAction = exitAction;
        this.backCallback = backCallback;
        this.showBack = showBack;
        this.title = title;
    }

    @Override
    public final Object k(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        // Uses the low two bits. A value of 2 with composer.C() true takes the f() path; 0, 1 or 3
        // always draw.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 barSize = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, 40);
            float large = ThemeDimens.large;
            androidx.compose.ui.e_2 barModifier = androidx.compose.foundation.a_2.b(barSize, ThemeColors.primary,
                    i0.e_2.d(large, large, 0.0f, 0.0f, 12));
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            d_2$j start = b0.d_2.a;
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(start, centerVertically, composer, 48);
            int hash = composer.D();
            androidx.compose.runtime.x0_2 locals = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, barModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Same guard as for each node here: a composer.I() that is not a runtime.d_2 ends in
            // Df.d_2.i() and throw null.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            // The setters are kept in locals because the inner row below reuses them, together
            // with the same constructor.
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, locals, setLocals);
            g_2$a_2$a setHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(hash))) {
                C.f0_2.e(hash, composer, hash, setHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materialized, setModifier);
            // Only the first of the four padding values is ThemeDimens.large; the rest are zero.
            androidx.compose.ui.e_2 innerPadding = androidx.compose.foundation.layout.g_2.j(base, large, 0.0f, 0.0f, 0.0f, 14);
            // The inner row uses E0.e_2.a_2.j for its cross-axis alignment, where the outer row
            // uses k.
            app.layout.box.S0_2 innerPolicy = app.layout.box.R0_2.a(start, E0.e_2.a_2.j, composer, 0);
            int innerHash = composer.D();
            androidx.compose.runtime.x0_2 innerLocals = composer.r();
            androidx.compose.ui.e_2 innerMaterialized = androidx.compose.ui.c_2.c(composer, innerPadding);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, innerPolicy, setMeasurePolicy);
            K5.B_2.c(composer, innerLocals, setLocals);
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(innerHash))) {
                C.f0_2.e(innerHash, composer, innerHash, setHash);
            }
            K5.B_2.c(composer, innerMaterialized, setModifier);
            // L(-1578381186) and the z() after the if bracket the optional arrow, and both run
            // whether showBack is true or false.
            composer.L(-1578381186);
            boolean backVisible = this.showBack.getValue().booleanValue();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (backVisible) {
                androidx.compose.ui.e_2 backSize = androidx.compose.foundation.layout.i_2.i(base, 24);
                composer.L(5004770);
                ClickActionCallback callback = this.backCallback;
                // The DispatchAction is rebuilt only when composer.K(callback) is true or the slot
                // still holds the empty marker, and A() stores the new one. Otherwise the stored
                // handler is reused across passes.
                boolean callbackChanged = composer.K(callback);
                Object backAction = composer.i();
                if (callbackChanged || backAction == empty) {
                    backAction = new DispatchAction(1, callback);
                    composer.A(backAction);
                }
                rf.a_2 onBack = (rf.a_2) backAction;
                composer.z();
                androidx.compose.ui.e_2 backModifier = androidx.compose.foundation.d_2.b(7, backSize, null, onBack, false);
                V.U_2.a(j1.b_2.a(R.drawable.ic_arrow_left_24dp, composer, 6), "arrow_left", backModifier, null, null, 0.0f, null, composer, 48, 120);
                // Spacer of ThemeDimens.small width between arrow and title, present only together
                // with the arrow.
                J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(base, ThemeDimens.small));
            }
            composer.z();
            String titleText = this.title.getValue();
            // The title is drawn in ThemeColors.onPrimary over the primary background.
            TextComposables.titleText(0, 0, 24576, 45, ThemeColors.onPrimary, composer, null, titleText, null);
            composer.H();
            if (!(1.0f > 0.0d)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true takes all the space the other children leave, so the
            // exit icon sits at the far end of the bar.
            J0.L_2.a(composer, new LayoutWeightElement(xf.j_2.k(1.0f, Float.MAX_VALUE), true));
            androidx.compose.ui.e_2 exitSize = androidx.compose.foundation.layout.i_2.i(base, 24);
            composer.L(5004770);
            ConfirmAction action = this.exitAction;
            boolean actionChanged = composer.K(action);
            Object exitRunner = composer.i();
            // Same caching rule as the back arrow: a new ActionRunner is made only if
            // composer.K(action) is true or the slot is empty.
            if (actionChanged || exitRunner == empty) {
                exitRunner = new ActionRunner(1, action);
                composer.A(exitRunner);
            }
            rf.a_2 onExit = (rf.a_2) exitRunner;
            composer.z();
            androidx.compose.ui.e_2 exitModifier = androidx.compose.foundation.d_2.b(7, exitSize, null, onExit, false);
            V.U_2.a(j1.b_2.a(R.drawable.ic_exit, composer, 6), "exit", exitModifier, null, null, 0.0f, null, composer, 48, 120);
            // The trailing ThemeDimens.large spacer keeps the exit icon that far from the bar's
            // end; H() then matches the outer B().
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(base, large));
            composer.H();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
