/*
 * Holds either a callback or a SettingFenlaTroViewModel in one untyped target field, and
 * interprets it by kind on each invoke. Kind 0 runs the target as a NoArgAction. Any other kind
 * sends the ClickConfirmAccountDeletion singleton to the view model. Both paths return Unit, so
 * callers see the same result whichever branch ran.
 */
package com.dalnenia.shkmalls.ui.screen.setting.tnc;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel;
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModelImpl;

import kotlin.Unit;

public final class FenlaTroClick implements NoArgAction {

    public final int kind;
    // a callback for kind 0, the view model otherwise
    public final Object target;

    public FenlaTroClick(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return invokeAction(this.target);
            default: return confirmAccountDeletion(this.target);
        }
    }

    /**
     * The target must implement NoArgAction or this throws ClassCastException. Whatever the
     * callback returns is discarded.
     */
    private static final Unit invokeAction(Object obj) {
        ((NoArgAction) obj).invoke();
        return Unit.INSTANCE;
    }

    private static final Unit confirmAccountDeletion(Object obj) {
        // The target must be a SettingFenlaTroViewModelImpl, or the cast throws when the
        // user confirms.
        SettingFenlaTroViewModel.SettingFenlaTroEvent.ClickConfirmAccountDeletion clickConfirmAccountDeletion = SettingFenlaTroViewModel.SettingFenlaTroEvent.ClickConfirmAccountDeletion.INSTANCE;
        ((SettingFenlaTroViewModelImpl) (SettingFenlaTroViewModel) obj).createInput(clickConfirmAccountDeletion);
        return Unit.INSTANCE;
    }
}
