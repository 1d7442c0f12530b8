/*
 * A restart callback that calls LoadingScreen again with the captured modifier and flags.
 */
package app.browser;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import core.Unit;

import functions.Function2;

import recompose.ChangedBitsHelper;

public final class LoadingScreenLambda implements Function2 {
    public final e_2 modifier;
    public final int changedFlags;

    public LoadingScreenLambda(e_2 modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before ChangedBitsHelper.updateChangedFlags; the
        // changed argument is not read.
        int updatedFlags = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        LoadingScreenKt.LoadingScreen(modifier, (j_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
