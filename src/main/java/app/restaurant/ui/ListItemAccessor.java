/*
 * Reads items.get(index) and returns null, so the call only has an effect for an out-of-range
 * index, which throws.
 */
package app.restaurant.ui;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda implements kotlin.jvm.functions.Function1 {
    public final List items;

    public ListItemAccessor(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        items.get(index);
        return null;
    }
}
