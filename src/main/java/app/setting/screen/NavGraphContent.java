/*
 * Draws the settings screen by calling SettingScreenKt.SettingScreen with the stored navigation
 * controller and back callback. The stored changedState, with bit 0 forced on, is passed through
 * B7.b_2.C instead of the incoming flags; for example, 4 becomes 5 before that call.
 */
package app.setting.screen;

import androidx.compose.runtime.Composer;

import cf.E_2;

import rf.p_2;

public final class NavGraphContent implements p_2 {
    public final androidx.navigation.e_2 navController;
    public final rf.a_2 onBack;
    public final int changedState;

    public NavGraphContent(androidx.navigation.e_2 navController, rf.a_2 onBack, int changedState) {
        this.navController = navController;
        this.onBack = onBack;
        this.changedState = changedState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        SettingScreenKt.SettingScreen(navController, onBack, composer, B7.b_2.C(changedState | 1));
        return E_2.a;
    }
}
