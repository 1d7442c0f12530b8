/*
 * Sends the add-card view model to one of two links when clicked: type 0 opens a TncLink and any
 * other value a PicLink. Each link is built from a value that an accessor reads from the shared
 * Compose State.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel;

import kotlin.Unit;

public final class AddCardLinkClickHandler implements NoArgAction {
    public final MyWalletAddCardViewModel viewModel;
    public final State state;

    public AddCardLinkClickHandler(MyWalletAddCardViewModel viewModel, State state, int i) {
        this.type = i;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The accessor runs inside invoke rather than in the constructor, so the link gets
                // whatever it returns at the moment of the click.
                this.viewModel.navigate(new MyWalletAddCardViewModel.MyWalletAddCardNavigation.TncLink(AddCardBottomSheetKt._access$AddCardBottomSheet$lambda$7(this.state)));
                return Unit.INSTANCE;
            default:
                this.viewModel.navigate(new MyWalletAddCardViewModel.MyWalletAddCardNavigation.PicLink(AddCardBottomSheetKt._access$AddCardBottomSheet$lambda$8(this.state)));
                return Unit.INSTANCE;
        }
    }

    // Selects which link this handler opens.
    public final int type;
}
