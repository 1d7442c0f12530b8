/*
 * Shows the title bar inside an AnimatedVisibility scope. It reads the title from a p0_2 holder,
 * with null replaced by the empty string. It keeps an ActionDispatcher bound to the view model and
 * a ComposeViewRemover bound to the view model and IndexState. It passes them and a modifier built
 * from the layout FillElement to MallSelectorScreenKt.TopBarScreen.
 */
package app.mall3;

import Df.X0_2;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;

import app.payment.ui2.ActionDispatcher;
import app.home.ui.ComposeViewRemover;
import app.tickets.MallSelectorScreenKt;
import app.mall.MallBaseViewModel;

public final class AnimatedTitleContent implements rf.q_2 {
    public final MallBaseViewModel $actions;
    public final IndexState $pageMenu;
    public final p0_2 $title$delegate;

    public AnimatedTitleContent(MallBaseViewModel mallBaseViewModel, IndexState indexState, p0_2 title) {
        this.$actions = mallBaseViewModel;
        this.$pageMenu = indexState;
        this.$title$delegate = title;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        T.w_2 AnimatedVisibility = (T.w_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        androidx.compose.ui.e_2 modifier = X0_2.i(androidx.compose.foundation.layout.i_2.a);
        String value = (String) $title$delegate.getValue();
        // Null becomes "", so TopBarScreen always gets a non-null title.
        String title = value == null ? "" : value;
        composer.L(5004770);
        MallBaseViewModel mallBaseViewModel = this.$actions;
        boolean changedActions = composer.n(mallBaseViewModel);
        Object rememberedValue = composer.i();
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        // The dispatcher is rebuilt only when the view model check returns true or the marker is
        // stored.
        if (changedActions || rememberedValue == empty) {
            rememberedValue = new ActionDispatcher(2, mallBaseViewModel);
            composer.A(rememberedValue);
        }
        rf.a_2 actionDispatcher = (rf.a_2) rememberedValue;
        composer.z();
        composer.L(-1633490746);
        boolean changedActions2 = composer.n(mallBaseViewModel);
        IndexState indexState = this.$pageMenu;
        // Both checks run because of |; either one returning true rebuilds the ComposeViewRemover.
        boolean changedMenu = changedActions2 | composer.K(indexState);
        Object rememberedValue2 = composer.i();
        if (changedMenu || rememberedValue2 == empty) {
            rememberedValue2 = new ComposeViewRemover(mallBaseViewModel, 3, indexState);
            composer.A(rememberedValue2);
        }
        rf.a_2 composeViewRemover = (rf.a_2) rememberedValue2;
        composer.z();
        // TopBarScreen takes the int 0 and the composer first, then modifier, title and the two
        // callbacks, which differs from MallSelectorContent's order.
        MallSelectorScreenKt.TopBarScreen(0, composer, modifier, title, actionDispatcher, composeViewRemover);
        return cf.E_2.a;
    }
}
