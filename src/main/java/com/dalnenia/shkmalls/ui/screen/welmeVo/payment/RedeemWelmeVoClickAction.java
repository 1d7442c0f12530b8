package com.dalnenia.shkmalls.ui.screen.welmeVo.payment;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel;
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl;

import kotlin.Unit;

/**
 * Each click casts the view model to RedeemWelmeVoViewModelImpl, so any other implementation
 * throws ClassCastException.
 */
public final class RedeemWelmeVoClickAction implements NoArgAction {
    // Selects the action: 0 navigates back, anything else requests the QR code
    public final int variant;
    public final RedeemWelmeVoViewModel viewModel;

    public RedeemWelmeVoClickAction(RedeemWelmeVoViewModel redeemWelmeVoViewModel, int variant) {
        this.variant = variant;
        this.viewModel = redeemWelmeVoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((RedeemWelmeVoViewModelImpl) this.viewModel).navigate(RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            // Negative values and every value above 0 request the QR code.
            default:
                ((RedeemWelmeVoViewModelImpl) this.viewModel).createInput(RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.GetWelmeVoQRcode.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
