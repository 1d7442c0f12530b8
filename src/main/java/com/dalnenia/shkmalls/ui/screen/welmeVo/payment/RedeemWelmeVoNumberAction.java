/*
 * Turns two actions on the redeem screen into UpdateNumberInput events for the view model. It
 * reads the current amount from a Compose State through accessor functions of
 * WelmeVoPaymentRedeemScreenKt and sends the resulting number through createInput. The cast to
 * RedeemWelmeVoViewModelImpl makes any other view model implementation throw ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel;
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl;

import kotlin.Unit;
import kotlin.text.w_2;

public final class RedeemWelmeVoNumberAction implements NoArgAction {
    // Selects the action: 0 submits the entered number, anything else removes its last digit
    public final int variant;
    public final RedeemWelmeVoViewModel viewModel;
    public final State amountState;

    public RedeemWelmeVoNumberAction(RedeemWelmeVoViewModel redeemWelmeVoViewModel, State state, int variant) {
        this.variant = variant;
        this.viewModel = redeemWelmeVoViewModel;
        this.amountState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 forwards the value read from the state unchanged as the new number
                // input.
                int amountInput = WelmeVoPaymentRedeemScreenKt._access$WelmeVoPaymentRedeemScreen$lambda$3(this.amountState);
                ((RedeemWelmeVoViewModelImpl) this.viewModel).createInput(new RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput(amountInput));
                return Unit.INSTANCE;
            default:
                State state = this.amountState;
                // A value whose decimal text is one character long, 0 to 9, resets the input to 0;
                // for example 7 sends UpdateNumberInput(0). Values such as 42 or -5 have two
                // characters and take the other branch. That branch reads the state a second time,
                // and the text returned by w_2.d0 must parse as an int, or Integer.parseInt throws
                // NumberFormatException.
                if (String.valueOf(WelmeVoPaymentRedeemScreenKt._access$WelmeVoPaymentRedeemScreen$lambda$5(state)).length() == 1) {
                    ((RedeemWelmeVoViewModelImpl) this.viewModel).createInput(new RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput(0));
                } else {
                    ((RedeemWelmeVoViewModelImpl) this.viewModel).createInput(new RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput(Integer.parseInt(w_2.d0(1, String.valueOf(WelmeVoPaymentRedeemScreenKt._access$WelmeVoPaymentRedeemScreen$lambda$5(state))))));
                }
                return Unit.INSTANCE;
        }
    }
}
