/*
 * Body of a BoxWithConstraints that shows the page list. It keeps a PageListBuilder over the
 * pages, the nav controller and the activity, rebuilt when any of the three checks returns true.
 * It passes that builder, a modifier from the FillElement with AppDimens.bottomPadding, and the
 * stored d0.E_2 page state to d0.b_2.a.
 */
package app.mall3;

import android.app.Activity;

import app.theme.AppDimens;

import java.util.ArrayList;

public final class PageBoxContent implements rf.q_2 {
    /**
     * Page state passed unchanged to d0.b_2.a.
     */
    public final d0.E_2 $pageState;
    public final androidx.navigation.e_2 $navController;
    public final ArrayList $pages;
    public final Activity $activity;

    public PageBoxContent(d0.E_2 pageState, androidx.navigation.e_2 navController, ArrayList pages, Activity activity) {
        this.$pageState = pageState;
        this.$navController = navController;
        this.$pages = pages;
        this.$activity = activity;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        b0.o_2 BoxWithConstraints = (b0.o_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the mask test holds and composer.C() returns true, only composer.f() runs.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            // AppDimens.bottomPadding is the only non-zero padding value; 7 is passed as the final
            // int.
            androidx.compose.ui.e_2 modifierPadding = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.i_2.a, 0.0F, 0.0F, 0.0F, AppDimens.bottomPadding, 7);
            composer.L(-1746271574);
            androidx.navigation.e_2 navController = this.$navController;
            boolean changedNavController = composer.n(navController);
            ArrayList pages = this.$pages;
            boolean changedPages = changedNavController | composer.n(pages);
            Activity activity = this.$activity;
            // The | operators make all three checks run; any one returning true rebuilds the
            // PageListBuilder.
            boolean changedAny = changedPages | composer.n(activity);
            Object rememberedValue = composer.i();
            if (changedAny || rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                rememberedValue = new PageListBuilder(pages, navController, activity);
                composer.A(rememberedValue);
            }
            rf.l_2 content = (rf.l_2) rememberedValue;
            composer.z();
            // content is passed as the final lambda argument, after the page state and the default
            // slots.
            d0.b_2.a(modifierPadding, $pageState, null, false, null, null, null, false, null, content, composer, 6, 508);
        }
        return cf.E_2.a;
    }
}
