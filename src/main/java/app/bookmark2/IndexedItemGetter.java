/*
 * Takes a boxed integer index, reads that element of the captured list and returns null; an
 * out-of-range index throws IndexOutOfBoundsException from List.get.
 */
package app.bookmark2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemGetter extends Lambda implements Function1 {

    public final List $items;

    public IndexedItemGetter(List list) {
        super(1);
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.$items.get(intValue);
        return null;
    }
}
