package app.mall3;

import java.util.ArrayList;

// Content type of each list row; every row has the same (null) type.
public final class ItemKeyFunction extends sf.m_2 implements rf.l_2 {
    public final ArrayList items;

    public ItemKeyFunction(ArrayList items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object m(Object obj) {
        int index = ((Number) obj).intValue();
        // get still throws IndexOutOfBoundsException for an index outside items.
        this.items.get(index);
        return null;
    }
}
