/*
 * Reads the element at the given index and returns null whatever it finds. An index outside items
 * makes List.get throw IndexOutOfBoundsException.
 */
package app.brandpage;

import java.util.List;

public final class ItemAccessor extends sf.m_2 implements rf.l_2 {
    public final List items;

    public ItemAccessor(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object m(Object p0) {
        int index = ((Number) p0).intValue();
        this.items.get(index);
        return null;
    }
}
