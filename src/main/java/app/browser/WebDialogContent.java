/*
 * Stores the arguments of MaintenanceModeScreenKt.MaintenanceModeScreen so it can be called again
 * with a new composer. invoke casts the first argument to the composer and ignores the integer. It
 * then sets bit 1 on the stored flags, passes them through ChangedFlags.update, and calls the
 * screen with the saved modifier, state and navigation.
 */
package app.browser;

import androidx.compose.runtime.j_2;

import app.config3.Language;

import composeflags.ChangedFlags;

import core.Unit;

import functions.Function2;

import state.StateHolder;

public final class WebDialogContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final StateHolder state;
    public final Language navigation;
    public final int flags;

    public WebDialogContent(androidx.compose.ui.e_2 modifier, StateHolder state, Language navigation, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.navigation = navigation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        int $changed = ChangedFlags.update(this.flags | 1);
        MaintenanceModeScreenKt.MaintenanceModeScreen(this.modifier, this.state, this.navigation, composer, $changed);
        return Unit.INSTANCE;
    }
}
