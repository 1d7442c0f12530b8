/*
 * Sends one settings event to SettingViewModelImpl.createInput, picked by an action code fixed at
 * construction. Code 0 builds a ToggleBiometricAuth carrying false, 1 sends ConfirmLogout, and any
 * other code sends ClickDeleteAccount.
 */
package com.dalnenia.shkmalls.ui.screen.setting;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl;

import kotlin.Unit;

/**
 * NoArgAction for SettingScreen event callbacks (biometric, logout, delete account).
 */
public final class SettingEventHandler implements NoArgAction {

    /**
     * Cast to SettingViewModelImpl in each branch, so another implementation throws
     * ClassCastException on click.
     */
    public final SettingViewModel viewModel;
    public final int action;

    public SettingEventHandler(SettingViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0: { // disable biometric auth
                // Unlike the other branches, this one creates a new event object on each click,
                // and that event can only ask to turn biometric auth off.
                SettingViewModel.SettingEvent.ToggleBiometricAuth event =
                        new SettingViewModel.SettingEvent.ToggleBiometricAuth(false);
                ((SettingViewModelImpl) viewModel).createInput(event);
                return Unit.INSTANCE;
            }
            case 1: { // confirm logout
                SettingViewModel.SettingEvent.ConfirmLogout event =
                        SettingViewModel.SettingEvent.ConfirmLogout.INSTANCE;
                ((SettingViewModelImpl) viewModel).createInput(event);
                return Unit.INSTANCE;
            }
            // Any code other than 0 and 1, such as 2 or -1, lands here and requests account
            // deletion.
            default: { // delete account
                SettingViewModel.SettingEvent.ClickDeleteAccount event =
                        SettingViewModel.SettingEvent.ClickDeleteAccount.INSTANCE;
                ((SettingViewModelImpl) viewModel).createInput(event);
                return Unit.INSTANCE;
            }
        }
    }
}
