/*
 * Stores a modifier and two actions and, when invoked with a composer, calls
 * StampCardScreensKt.StampCardScreen with them in the same order.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class RedeemScreenWrapper implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public RedeemScreenWrapper(androidx.compose.ui.e_2 modifier, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 0 set first, e.g. 2 becomes 3.
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        StampCardScreensKt.StampCardScreen(this.modifier, this.primaryAction, this.secondaryAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
