/*
 * Reads the element at the given Number's int position in items and returns null; ArrayList.get
 * throws for a position outside the list.
 */
package app.carousel;

import java.util.ArrayList;

public final class ItemIndexGetter extends sf.m_2 implements rf.l_2 {
    public final ArrayList items;

    public ItemIndexGetter(ArrayList arrayList) {
        super(1);
        this.items = arrayList;
    }

    @Override
    public final Object m(Object obj) {
        int index = ((Number) obj).intValue();
        items.get(index);
        return null;
    }
}
