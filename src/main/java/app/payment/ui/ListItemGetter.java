/*
 * Looks up the element of items at the numeric index it is called with, and returns null rather
 * than that element.
 */
package app.payment.ui;

import java.util.List;

public final class ListItemGetter extends sf.m_2 implements rf.l_2 {
    public final List items;

    public ListItemGetter(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object m(Object o) {
        int num = ((Number) o).intValue();
        items.get(num);
        return null;
    }
}
