/*
 * Wraps a SettingAuthenticationViewModel as a no-argument click callback whose action is chosen
 * once, by kind. Kind 0 sends a SwitchingBiometric input and every other kind sends the
 * ClickPaymentPreference singleton. Both go through createInput and return Unit.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModel;

import kotlin.Unit;

public final class SettingAuthenticationClick implements NoArgAction {

    public final int kind;
    public final SettingAuthenticationViewModel viewModel;

    /**
     * A new SwitchingBiometric is built on each call and always carries false, whatever the
     * current setting is.
     */
    private Unit switchingBiometric() {
        var SwitchingBiometric = new SettingAuthenticationViewModel.SettingAuthenticationInput.SwitchingBiometric(false);
        this.viewModel.createInput(SwitchingBiometric);
        return Unit.INSTANCE;
    }

    public SettingAuthenticationClick(SettingAuthenticationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return switchingBiometric();

            default: return clickPaymentPreference();
        }
    }

    private Unit clickPaymentPreference() {
        SettingAuthenticationViewModel.SettingAuthenticationInput.ClickPaymentPreference clickPaymentPreference = SettingAuthenticationViewModel.SettingAuthenticationInput.ClickPaymentPreference.instance;
        this.viewModel.createInput(clickPaymentPreference);
        return Unit.INSTANCE;
    }
}
