/*
 * Renders a top bar through TopBarKt.topAppBarWithBackButton with a string-resource title, a back
 * action and an icon with its own handler. Both handlers are cached and rebuilt only when their
 * inputs change. NavBackAction depends on navController, and OpenSearchSheetCallback depends on
 * scope, navController and phaseIndex.
 */
package app.mall.directory3;

import androidx.compose.runtime.j_2$a_2$a;

import app.ui.base.TopBarKt;
import app.util3.NavBackAction;

public final class SearchSheetContent implements rf.p_2 {
    public final androidx.navigation.e_2 navController;
    public final Df.I_2 scope;
    public final int $phaseIndex;

    public SearchSheetContent(int phaseIndex, Df.I_2 scope, androidx.navigation.e_2 navController) {
        this.$phaseIndex = phaseIndex;
        this.scope = scope;
        this.navController = navController;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // When the low two bits of changedArg equal 2 and C() returns true, only f() runs and no
        // bar is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String title = C0.m_2.q(2131952433, composer);
            composer.L(5004770);
            androidx.navigation.e_2 navController = this.navController;
            boolean navChanged = composer.n(navController);
            Object backAction = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // A new NavBackAction is built only when the navController check reports a change or
            // nothing is cached yet.
            if (navChanged || backAction == empty) {
                backAction = new NavBackAction(6, navController);
                composer.A(backAction);
            }
            rf.a_2 onBack = (rf.a_2) backAction;
            composer.z();
            Integer icon = 2131231212;
            composer.L(-1746271574);
            Df.I_2 scope = this.scope;
            boolean scopeOrNavChanged = composer.n(scope) | composer.n(navController);
            int phaseIndex = this.$phaseIndex;
            // The non-short-circuit | runs all three checks even when an earlier one is already
            // true.
            boolean invalid = scopeOrNavChanged | composer.k(phaseIndex);
            Object searchAction = composer.i();
            if (invalid || searchAction == empty) {
                searchAction = new OpenSearchSheetCallback(phaseIndex, scope, navController);
                composer.A(searchAction);
            }
            rf.a_2 onSearch = (rf.a_2) searchAction;
            composer.z();
            // onBack and onSearch are the cached handlers from above, so the bar receives the same
            // instances until their inputs change.
            TopBarKt.topAppBarWithBackButton(null, title, onBack, icon, onSearch, 0.0F, 0L, null, false, null, composer, 3072, 993);
        }
        return cf.E_2.a;
    }
}
