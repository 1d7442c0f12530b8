/*
 * Restart lambda that calls RewardListScreen again with the enabled flag, NavController and change
 * flags it captured; RewardListScreen registers it on its restart scope.
 */
package app.reward.detail2;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRetryLambda implements Function2 {
    public final boolean enabled;
    public final NavController navController;
    public final int changedFlags;

    public ScreenRetryLambda(int i, NavController navController, boolean z) {
        this.enabled = z;
        this.navController = navController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit value 1 is set in the stored flags before B7.b_2.C is applied; the second argument
        // is unboxed but not used.
        int i = B7.b_2.C(this.changedFlags | 1);
        boolean z = this.enabled;
        RewardListScreenKt.RewardListScreen(i, composer, this.navController, z);
        return Unit.INSTANCE;
    }
}
