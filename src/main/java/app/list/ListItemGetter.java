/*
 * Index function over a captured list, built with a kind value.
 */
package app.list;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemGetter extends Lambda implements Function1 {
    public final int kind;
    public final List items;
    public ListItemGetter(final List<?> list, int i) {
        super(1);
        this.kind = i;
        this.items = list;
    }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both kinds act the same: the argument becomes an int, the element at that index is read
        // and dropped, and null is returned, so an index outside items surfaces as
        // IndexOutOfBoundsException.
        switch (kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                items.get(iIntValue);
                return null;
            default:
                int iIntValue2 = ((Number) obj).intValue();
                items.get(iIntValue2);
                return null;
        }
    }
}
