/*
 * Given an index, reads items at that position and returns null for it. An out-of-range index
 * makes List.get throw instead.
 */
package app.home4;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemKeyLookup extends Lambda implements Function1 {
    public final List items;

    public ItemKeyLookup(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        items.get(i);
        return null;
    }
}
