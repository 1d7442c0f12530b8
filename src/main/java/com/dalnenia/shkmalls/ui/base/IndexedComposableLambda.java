/*
 * Restarts one of seven composables that each take two callbacks. They include confirm and setting
 * dialogs, a tutorial screen, a registration dialog and an account-locked alert. The index stored
 * at construction selects the callee. invoke passes firstAction and secondAction in that order,
 * together with the Composer and re-encoded changed flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.setting.SettingComponent;
import com.dalnenia.shkmalls.ui.screen.affluent.MidTierTutorialScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreenKt;

import quabenix.IamAlertKt;

import kotlin.Unit;

public final class IndexedComposableLambda implements ComposableFunction2 {

    // Selects which composable is restarted
    public final int index;
    /**
     * Passed as the first callback to every callee, so its meaning follows the selected
     * composable. It is never invoked here.
     */
    public final NoArgAction firstAction;
    public final NoArgAction secondAction;
    /**
     * Changed flags of the first call. Each restart passes changed | 1, so 2 becomes 3.
     */
    public final int changed;

    public IndexedComposableLambda(NoArgAction firstAction, NoArgAction secondAction, int changed, int index) {
        this.index = index;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    /**
     * Every case unboxes or null-checks the Integer argument but never uses its value. A null
     * argument therefore throws before the composable runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (index) {
            case 0:
                integer.intValue();
                BaseAlertDialogKt.ConfirmAlertDialog(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                SettingComponent.SettingPromptDialog(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                SettingComponent.SettingAlertDialog(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                SettingComponent.SettingConfirmDialog(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                integer.getClass();
                MidTierTutorialScreenKt.MidTierTutorialScreen(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                integer.intValue();
                RegistrationFormScreenKt.RegistrationFormDialog(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any index outside 0 to 5, including negatives, shows the account-locked alert.
            default:
                integer.intValue();
                IamAlertKt.AccountLockedAlert(firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
