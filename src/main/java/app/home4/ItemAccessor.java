package app.home4;

import java.util.List;

/**
 * Per-index lookup that always returns null.
 */
public final class ItemAccessor extends sf.m_2 implements rf.l_2 {
    public final List items;

    public ItemAccessor(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object m(Object obj) {
        int index = ((Number) obj).intValue();
        // Items have no content type; the lookup only touches the list entry.
        this.items.get(index);
        // For an index outside the list, get throws IndexOutOfBoundsException before this line is
        // reached.
        return null;
    }
}
