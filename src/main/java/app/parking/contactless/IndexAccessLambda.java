/*
 * Reads a list element at an index given as any Number and returns null; both kinds behave the
 * same.
 */
package app.parking.contactless;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexAccessLambda extends Lambda implements Function1 {
    public final int $kind;
    public final List list;

    public IndexAccessLambda(List items, int kind) {
        super(1);
        this.$kind = kind;
        this.list = items;
    }

    @Override
    public Object invoke(Object obj) {
        switch ($kind) {
            case 0: {
                // The Number is truncated by intValue. An index outside the list makes get throw
                // IndexOutOfBoundsException, and the element read is not kept.
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
        }
    }
}
