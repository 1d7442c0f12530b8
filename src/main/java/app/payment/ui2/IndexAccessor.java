/*
 * Both mode values run the same code, so mode does not change the outcome. An index outside the
 * list makes list.get throw.
 */
package app.payment.ui2;

import java.util.List;
import rf.Function1;
import sf.Lambda;

public final class IndexAccessor extends Lambda implements Function1 {
    public final int mode;
    public final List list;

    public IndexAccessor(List list, int mode) {
        super(1);
        this.mode = mode;
        this.list = list;
    }

    // Reads the item at the given index and yields no value.
    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                // An argument that is not a Number fails with ClassCastException.
                int index = ((Number) arg).intValue();
                list.get(index);
                return null;
            }
            default: {
                int index = ((Number) arg).intValue();
                list.get(index);
                return null;
            }
        }
    }
}
