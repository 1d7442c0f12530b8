/*
 * Maps a list index to owner.invoke(index, items.get(index)), giving the owner both position and
 * element.
 */
package app.restaurant.ui;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public final CategoryTabsOwner owner;
    public final List items;

    public IndexedItemMapper(CategoryTabsOwner owner, List items) {
        super(1);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        Integer resolvedIndex = index;
        // An index outside the list throws IndexOutOfBoundsException before the owner is called.
        Object it = items.get(index);
        return owner.invoke(resolvedIndex, it);
    }
}
