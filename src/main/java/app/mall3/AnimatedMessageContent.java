/*
 * Shows the message panel inside an AnimatedVisibility scope. It reads the message text from a
 * p0_2 holder and builds three callbacks bound to the view model. It then passes them, the text
 * and a modifier built from the layout FillElement to MallSelectorScreenKt.MallSelectorContent.
 * Each callback object comes back from composer.i() and is replaced only when a change check on
 * its captured objects returns true or the stored value is the j_2.a_2.a marker.
 */
package app.mall3;

import Df.X0_2;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;

import app.shop.ticket.BooleanActionDispatcher;
import app.home.ui.HomeComposeAction;
import app.home.ui.MainFragmentAction;
import app.tickets.MallSelectorScreenKt;
import app.mall.MallBaseViewModel;

public final class AnimatedMessageContent implements rf.q_2 {
    /**
     * View model that all three callbacks are bound to.
     */
    public final MallBaseViewModel $actions;
    /**
     * Page menu state captured by the MainFragmentAction and HomeComposeAction callbacks.
     */
    public final IndexState $pageMenu;
    public final p0_2 $message$delegate;

    public AnimatedMessageContent(MallBaseViewModel mallBaseViewModel, IndexState indexState, p0_2 message) {
        this.$actions = mallBaseViewModel;
        this.$pageMenu = indexState;
        this.$message$delegate = message;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        T.w_2 AnimatedVisibility = (T.w_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        androidx.compose.ui.e_2 modifier = X0_2.i(androidx.compose.foundation.layout.i_2.a);
        String value = (String) $message$delegate.getValue();
        // A null message becomes the empty string, so MallSelectorContent never receives null.
        String message = value == null ? "" : value;
        composer.L(5004770);
        MallBaseViewModel mallBaseViewModel = this.$actions;
        boolean changedActions = composer.n(mallBaseViewModel);
        Object rememberedValue = composer.i();
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        // A new BooleanActionDispatcher is built only when the view model check returns true or
        // nothing but the marker is stored; otherwise the earlier object is reused.
        if (changedActions || rememberedValue == empty) {
            rememberedValue = new BooleanActionDispatcher(6, mallBaseViewModel);
            composer.A(rememberedValue);
        }
        rf.a_2 booleanActionDispatcher = (rf.a_2) rememberedValue;
        composer.z();
        composer.L(-1633490746);
        boolean changedActions2 = composer.n(mallBaseViewModel);
        IndexState indexState = this.$pageMenu;
        // The non-short-circuit | makes composer.K(indexState) run even when the view model check
        // already returned true.
        boolean changedMenu = changedActions2 | composer.K(indexState);
        Object rememberedValue2 = composer.i();
        if (changedMenu || rememberedValue2 == empty) {
            rememberedValue2 = new MainFragmentAction(mallBaseViewModel, indexState, 2);
            composer.A(rememberedValue2);
        }
        rf.a_2 mainFragmentAction = (rf.a_2) rememberedValue2;
        composer.z();
        composer.L(-1633490746);
        // Same rebuild rule as above: the view model check or the IndexState check.
        boolean changedMenu2 = composer.n(mallBaseViewModel) | composer.K(indexState);
        Object rememberedValue3 = composer.i();
        if (changedMenu2 || rememberedValue3 == empty) {
            rememberedValue3 = new HomeComposeAction(mallBaseViewModel, 3, indexState);
            composer.A(rememberedValue3);
        }
        rf.a_2 homeComposeAction = (rf.a_2) rememberedValue3;
        composer.z();
        // Callbacks go in fixed positions: dispatcher, MainFragmentAction, then HomeComposeAction;
        // the trailing 0 is the int argument.
        MallSelectorScreenKt.MallSelectorContent(modifier, message, booleanActionDispatcher, mainFragmentAction,
                homeComposeAction, composer, 0);
        return cf.E_2.a;
    }
}
