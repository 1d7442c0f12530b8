/*
 * Maps a row index to null after reading $directoryMalls at that index, so an index outside the
 * list throws IndexOutOfBoundsException.
 */
package app.restaurant.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedListGetter extends Lambda implements Function1 {
    public final List $directoryMalls;

    public IndexedListGetter(List $directoryMalls2) {
        super(1);
        this.$directoryMalls = $directoryMalls2;
    }

    @Override
    public final Object invoke(Object o) {
        int it = ((Number) o).intValue();
        this.$directoryMalls.get(it);
        return null;
    }
}
