/*
 * Maps a list index to whatever ListItemContentCreator returns for that index and the item at that
 * position; LazyListBuilder passes it to items alongside the record list it was built from.
 */
package app.ui.home;

import app.list.ListItemContentCreator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyLambda extends Lambda implements Function1 {

    public final ListItemContentCreator builder;

    public final List items;

    public ItemKeyLambda(ListItemContentCreator builder, List list) {
        super(1);
        this.builder = builder;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // The index must lie within items, since List.get throws for any other value.
        Object item = this.items.get(index);
        return this.builder.invoke(Integer.valueOf(index), item);
    }
}
