/*
 * Handles one callback argument in one of three ways chosen by mode. Mode 0 stores a clicked text
 * and sends an in-app browser effect through a redeem view model. Mode 1 forwards a new password
 * to a reset-password view model and then keeps it in passwordState. Any other mode fills a
 * LazyColumn scope with banner entries from the list in textState, followed by one divider block.
 */
package app.parking.redeem2;

import L0.g1_2;

import androidx.compose.runtime.MutableState;

import app.home4.BannerItemContent;
import app.home4.DividerItemContent;
import app.home4.ItemKeyLookup;
import app.campaign2.BrandListViewModel;
import app.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl;
import app.parking.redeemspending.RedeemViewModel;
import app.resetpassword.PasswordViewModel;
import app.resetpassword.ResetPasswordViewModel;
import app.viewmodel3.BaseKmmViewModel;

import d0.B_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemLambdaDispatcher implements Function1 {
    public final int mode;
    public final MutableState textState;
    public final BaseKmmViewModel viewModel;
    public final MutableState passwordState;

    /**
     * This constructor always sets mode 2, which the switch handles in its default branch.
     */
    public RedeemLambdaDispatcher(MutableState textState, BrandListViewModel viewModel, MutableState passwordState) {
        mode = 2;
        this.textState = textState;
        this.viewModel = viewModel;
        this.passwordState = passwordState;
    }

    public RedeemLambdaDispatcher(BaseKmmViewModel viewModel, MutableState textState, MutableState passwordState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.textState = textState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                String s = (String) arg;
                Intrinsics.checkNotNullParameter(s, "picText");
                textState.setValue(s);
                // Here passwordState holds the URL for the browser effect. The view model must be
                // a ConfirmRedeemParkingBySpendingViewModelImpl, or the cast throws
                // ClassCastException.
                RedeemViewModel.RedeemEffect.InAppBrowserEffect effect = new RedeemViewModel.RedeemEffect.InAppBrowserEffect((String) passwordState.getValue());
                ((ConfirmRedeemParkingBySpendingViewModelImpl) (RedeemViewModel) viewModel).navigate(effect);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) arg;
                Intrinsics.checkNotNullParameter(s, "newPassword");
                // textState supplies the Boolean passed with the password, and that Boolean may be
                // null. The input reaches the view model before passwordState is updated.
                PasswordViewModel.PasswordInput.InputNewPassword input = new PasswordViewModel.PasswordInput.InputNewPassword(s, (Boolean) textState.getValue());
                ((ResetPasswordViewModel) (PasswordViewModel) viewModel).handleInput(input);
                passwordState.setValue(s);
                return Unit.INSTANCE;
            }
            default: {
                B_2 scope = (B_2) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List value = (List) textState.getValue();
                // A null list becomes the empty list, giving size 0 and no banner entries, while
                // the divider block is still added. A list of 3 gives size 3, with ItemKeyLookup
                // and BannerItemContent built over that same list.
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
                int size = value.size();
                ItemKeyLookup keyLookup = new ItemKeyLookup(value);
                BannerItemContent itemContent = new BannerItemContent(value, (BrandListViewModel) viewModel);
                scope.b(size, null, keyLookup, new A0.d_2(-1091073711, itemContent, true));
                DividerItemContent dividerContent = new DividerItemContent(passwordState);
                g1_2.b(scope, null, new A0.d_2(-86047304, dividerContent, true), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
