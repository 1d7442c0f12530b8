/*
 * Handles a single String callback in one of two ways, fixed by which constructor built the
 * object. Mode 0 stores the given text in textState and sends an InAppBrowserEffect to a redeem
 * view model, using the URL read from a second state. Mode 1 sends ConfirmRewardEventSelection to
 * a reward detail view model, then navigates to a ViewImageScreen route built from the image URL
 * and the event title.
 */
package app.parking.redeem2;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl;
import app.parking.redeemspending.RedeemViewModel;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;
import app.util.GsonHolder;
import app.viewmodel3.BaseKmmViewModel;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import reward.event.RewardEventDetailDisplayModel;

public final class RedeemActionLambda implements Function1 {
    public final int mode;
    public final BaseKmmViewModel viewModel;
    public final MutableState textState;
    public final Object navOrState;

    /**
     * In mode 0, navOrState is a MutableState whose value is read as the browser URL. The view
     * model must be a ConfirmRedeemParkingBySpendingViewModelImpl, or the cast in invoke throws
     * ClassCastException.
     */
    public RedeemActionLambda(RedeemViewModel viewModel, MutableState textState, MutableState navOrState) {
        mode = 0;
        this.viewModel = viewModel;
        this.textState = textState;
        this.navOrState = navOrState;
    }

    /**
     * In mode 1, navOrState is the NavController and textState holds the
     * RewardEventDetailDisplayModel that supplies the title. The view model must be a
     * RewardEventDetailViewModelImpl.
     */
    public RedeemActionLambda(RewardEventDetailViewModel viewModel, NavController navOrState, MutableState textState) {
        mode = 1;
        this.viewModel = viewModel;
        this.navOrState = navOrState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        String s = (String) arg;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(s, "tncText");
                // The text is stored before the effect is sent, so the state already holds it when
                // navigate runs.
                textState.setValue(s);
                RedeemViewModel.RedeemEffect.InAppBrowserEffect effect = new RedeemViewModel.RedeemEffect.InAppBrowserEffect((String) ((MutableState) navOrState).getValue());
                ((ConfirmRedeemParkingBySpendingViewModelImpl) (RedeemViewModel) viewModel).navigate(effect);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(s, "imgUrl");
                RewardEventDetailViewModel.RewardEventIntent.ConfirmRewardEventSelection selection = RewardEventDetailViewModel.RewardEventIntent.ConfirmRewardEventSelection.INSTANCE;
                ((RewardEventDetailViewModelImpl) (RewardEventDetailViewModel) viewModel).onInput(selection);
                EncodedString encodedUrl = new EncodedString(s);
                RewardEventDetailDisplayModel value;
                // A null display model yields an empty title, so navigation still proceeds when no
                // event data has loaded.
                EncodedString encodedTitle = new EncodedString((value = (RewardEventDetailDisplayModel) textState.getValue()) != null ? value.eventTitle : "");
                Gson gson = GsonHolder.gson;
                // Image URL and title travel as URI-encoded JSON in the route
                String route = M0.t_2.f("ViewImageScreen/", Uri.encode(gson.toJson(encodedUrl)), "/true?title=", Uri.encode(gson.toJson(encodedTitle)), ",");
                NavController.q((NavController) navOrState, route, null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
