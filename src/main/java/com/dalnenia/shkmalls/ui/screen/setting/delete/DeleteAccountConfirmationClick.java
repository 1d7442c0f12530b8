/*
 * Turns clicks on the delete-account confirmation screen into events for its view model. kind, set
 * at construction, picks the event on each invoke: 0 sends Back, 1 sends ClickDelete, and any
 * other value also sends Back. Only kind 1 ever sends ClickDelete. Each helper casts the view
 * model to SettingDeleteAccountConfirmationViewModelImpl before calling createInput, and returns
 * Unit.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel;
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModelImpl;

import kotlin.Unit;

public final class DeleteAccountConfirmationClick implements NoArgAction {

    public final int kind;
    public final SettingDeleteAccountConfirmationViewModel viewModel;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return back();
            case 1: return clickDelete();
            default: return defaultBack();
        }
    }

    /**
     * The constructor accepts any SettingDeleteAccountConfirmationViewModel, but every invoke path
     * casts it to SettingDeleteAccountConfirmationViewModelImpl. Any other implementation
     * therefore throws ClassCastException on the first click, not here.
     */
    public DeleteAccountConfirmationClick(SettingDeleteAccountConfirmationViewModel settingDeleteAccountConfirmationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingDeleteAccountConfirmationViewModel;
    }

    private Unit clickDelete() {
        SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.ClickDelete clickDelete = SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.ClickDelete.instance;
        ((SettingDeleteAccountConfirmationViewModelImpl) this.viewModel).createInput(clickDelete);
        return Unit.INSTANCE;
    }

    private Unit back() {
        SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.Back back = SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.Back.instance;
        ((SettingDeleteAccountConfirmationViewModelImpl) this.viewModel).createInput(back);
        return Unit.INSTANCE;
    }

    /**
     * Fallback for kind values other than 0 and 1. It sends the same Back singleton as back().
     */
    private Unit defaultBack() {
        SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.Back back = SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.Back.instance;
        ((SettingDeleteAccountConfirmationViewModelImpl) this.viewModel).createInput(back);
        return Unit.INSTANCE;
    }
}
