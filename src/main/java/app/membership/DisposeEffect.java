/*
 * Runs when the effect ends. It sends `AutoFetchIpeResult(false)` to the shared `IpeState` and
 * then, only if an activity is present, reapplies the navigation bar style with `true` to it.
 */
package app.membership;

import L0.O0_2;

import androidx.compose.runtime.M_2;

import app.di2.BaseActivity;
import app.ipe.AutoFetchIpeResult;
import app.ipe.IpeState;
import app.navigation.WindowUtilsKt;
import app.theme.ThemeColors;

public final class DisposeEffect implements M_2 {
    public final IpeState ipeState;
    public final BaseActivity activity;

    public DisposeEffect(IpeState ipeState, BaseActivity activity) {
        this.ipeState = ipeState;
        this.activity = activity;
    }

    @Override
    public final void e() {
        // The message goes out before the activity check, so `ipeState` is told even when no
        // activity is available.
        AutoFetchIpeResult autoFetchIpeResult = new AutoFetchIpeResult(false);
        this.ipeState.send(autoFetchIpeResult);
        BaseActivity baseActivity = this.activity;
        if (baseActivity != null) {
            O0_2 primaryGradient = ThemeColors.PrimaryGradient;
            WindowUtilsKt.applyNavigationBarStyle(baseActivity, true);
        }
    }
}
