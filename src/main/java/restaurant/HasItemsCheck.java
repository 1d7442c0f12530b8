/*
 * Reports whether the list in itemsState has entries and, only then, returns the result of
 * A1.y_2.m on the stored source.
 */
package restaurant;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HasItemsCheck implements Function0 {
    public final d0.E_2 source;
    public final MutableState itemsState;

    public HasItemsCheck(d0.E_2 listState, MutableState mutableState) {
        this.source = listState;
        this.itemsState = mutableState;
    }

    @Override
    public final Object invoke() {
        List list = (List) this.itemsState.getValue();
        // A null or empty list gives false without calling A1.y_2.m.
        return (list == null || list.isEmpty()) ? false : A1.y_2.m(this.source);
    }
}
