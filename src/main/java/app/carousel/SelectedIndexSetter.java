/*
 * Stores a list, a target option and an index state, and when invoked writes the target's position
 * in the list into that index state.
 */
package app.carousel;

import app.rewards.SortOption;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectedIndexSetter implements Function0 {
    public final List items;
    public final SortOption target;
    public final MutableIntState indexState;

    public SelectedIndexSetter(List list, SortOption sortOption, MutableIntState mutableIntState) {
        this.items = list;
        this.target = sortOption;
        this.indexState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // indexOf uses equals and returns the first match. If the target is absent it returns -1,
        // and that value is written into the state as is.
        int intValue = this.items.indexOf(this.target);
        this.indexState.setIntValue(intValue);
        return Unit.INSTANCE;
    }
}
