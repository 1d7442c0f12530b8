/*
 * Handles a text callback by storing the string in tncText, then asking the view model to open an
 * in-app browser with the current value of tncAccepted. The view model is cast to
 * RedeemByPointViewModel, so it must be of that type.
 */
package app.parking.redeem;

import androidx.compose.runtime.MutableState;

import parking.redeempoint.RedeemByPointState;
import app.parking.redeem.model.RedeemByPointViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TncTextChangeHandler implements Function1 {
    public final RedeemByPointState viewModel;
    public final MutableState tncText;
    public final MutableState tncAccepted;

    public TncTextChangeHandler(RedeemByPointState viewModel, MutableState tncText, MutableState tncAccepted) {
        this.viewModel = viewModel;
        this.tncText = tncText;
        this.tncAccepted = tncAccepted;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        // A null argument is rejected before any state is touched.
        Intrinsics.f(text, "tncText");
        // The store happens before navigate is called, so the state already holds the new text
        // when navigation starts.
        tncText.setValue(text);
        ((RedeemByPointViewModel) viewModel).navigate(
                new RedeemByPointState.RedeemNavigation.OpenInAppBrowser(
                        (String) tncAccepted.getValue()));
        return Unit.INSTANCE;
    }
}
