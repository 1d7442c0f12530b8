/*
 * Reads the item at the given index and discards it, then returns null; any failure can only come
 * from List.get.
 */
package app.campaign.ui;

import java.util.List;

public final class IndexLookupLambda extends sf.m_2 implements rf.l_2 {
    public final List items;

    public IndexLookupLambda(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object m(Object obj) {
        int index = ((Number) obj).intValue();
        items.get(index);
        return null;
    }
}
