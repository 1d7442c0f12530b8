/*
 * Adapts a two-argument block into a one-argument callback that passes the fixed index first and
 * the received ItemInfo second. A null item fails checkNotNullParameter, and an item of any other
 * type fails the cast.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.ItemInfo;

public final class IndexCallback implements Function1 {
    public final Function2 block;
    public final int index;

    public IndexCallback(Function2 function2, int i) {
        this.block = function2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemInfo itemInfo = (ItemInfo) obj;
        Intrinsics.checkNotNullParameter(itemInfo, "it");
        Integer valueOf = this.index;
        this.block.invoke(valueOf, itemInfo);
        return Unit.INSTANCE;
    }
}
