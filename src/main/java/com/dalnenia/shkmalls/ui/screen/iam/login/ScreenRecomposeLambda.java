/*
 * Redraws one of seven screen composables when Compose calls this callback with a Composer and a
 * changed mask. Each instance stores a navigation controller, a content callback and an int of
 * flags. On invoke it hands all three, together with the Composer, to the screen picked by mode.
 * The screen receives a flags value rebuilt from the stored flags, not the mask passed to invoke.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreenKt;
import com.dalnenia.shkmalls.ui.screen.iam.registration.SetupPasswordScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.editProfile.EditProfileScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.SettingScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.delete.AccountDeletionScreenKt;
import com.dalnenia.shkmalls.ui.screen.setting.tnc.FenlaTroScreenKt;

import kotlin.Unit;

/**
 * Re-invokes one screen composable with the captured controller, content and flags. Modes 0 to 5
 * each pick a screen, and every other mode draws FenlaTroScreen.
 */
public final class ScreenRecomposeLambda implements ComposableFunction2 {
    /**
     * Chooses the screen: 0 is PasswordLoginScreen, 1 is RegistrationFormScreen, 2 is
     * SetupPasswordScreen, 3 is EditProfile, 4 is SettingScreen, 5 is AccountDeletionScreen, and
     * any other value is FenlaTroScreen.
     */
    public final int mode;
    public final NavController controller;
    public final NoArgAction content;
    /**
     * Changed mask captured at construction. Invoke sets its lowest bit before each screen call
     * and never modifies the field itself.
     */
    public final int flags;

    public ScreenRecomposeLambda(NavController controller, NoArgAction content, int i, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changedFlags;
        switch (this.mode) {
            case 0:
                // Setting bit 0 and passing the mask through updateChangedFlags yields the value
                // handed to the screen. For example, with flags 6, 6 | 1 is 7 before
                // normalisation, and flags 0 becomes 1. Every branch builds the mask the same way.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PasswordLoginScreenKt.PasswordLoginScreen(this.controller, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RegistrationFormScreenKt.RegistrationFormScreen(this.controller,this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SetupPasswordScreenKt.SetupPasswordScreen(this.controller, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EditProfileScreenKt.EditProfile(this.controller, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 4:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingScreenKt.SettingScreen(this.controller, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 5:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AccountDeletionScreenKt.AccountDeletionScreen(this.controller, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            // Mode 6 or a negative mode such as -1 also lands here and draws FenlaTroScreen.
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FenlaTroScreenKt.FenlaTroScreen(this.controller, this.content, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
