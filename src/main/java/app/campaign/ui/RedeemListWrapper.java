/*
 * Stores the arguments of StampCardScreensKt.RedeemList, including the item count, list, click
 * callback and item-content callback, and replays them when invoked with a composer.
 */
package app.campaign.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import recompose.ChangedBitsHelper;

public final class RedeemListWrapper implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int count;
    public final List items;
    public final Function1 onItemClick;
    public final Function3 itemContent;
    public final int changed;

    public RedeemListWrapper(androidx.compose.ui.e_2 modifier, int count, List items, Function1 onItemClick, Function3 itemContent, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.items = items;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is forced on first, e.g. 0 becomes 1, before updateChangedFlags.
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        Function1 onItemClick = this.onItemClick;
        Function3 itemContent = this.itemContent;
        StampCardScreensKt.RedeemList(this.modifier, this.count, this.items, onItemClick, itemContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
