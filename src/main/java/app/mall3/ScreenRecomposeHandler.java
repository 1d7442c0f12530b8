/*
 * Needs only a Composer: the second argument is unboxed and discarded. The captured changed value
 * gets bit 0 set before ChangedBitsHelper.updateChangedFlags turns it into the flags that are
 * passed on; for example, 0 becomes 1.
 */
package app.mall3;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;

import app.compose.bits.ChangedBitsHelper;
import app.functions.Function2;
import app.kotlin.Unit;

/**
 * Recompose callback that calls QuabeMexDetailScreen again with the captured index and nav
 * controller.
 */
public final class ScreenRecomposeHandler implements Function2 {
    public final int $changed;
    public final int $index;
    public final e_2 $navController;

    public ScreenRecomposeHandler(int index, int changed, e_2 navController) {
        this.$index = index;
        this.$navController = navController;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        Composer composer = (Composer) o;
        ((Integer) obj).intValue();
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.$changed | 1);
        // Arguments go in the order index, flags, composer, then navigation controller, which
        // differs from the constructor's order.
        QuabeMexDetailScreenKt.QuabeMexDetailScreen(this.$index, updateChangedFlags, composer, this.$navController);
        return Unit.INSTANCE;
    }
}
