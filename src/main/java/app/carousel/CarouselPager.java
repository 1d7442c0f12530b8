/*
 * Click action that resolves the chosen sort option and reports it, calling onSelect before
 * onDone.
 */
package app.carousel;

import androidx.compose.runtime.n0_2;

import java.util.List;

import functions.Function0;
import functions.Function1;

import app.rewards.SortOption;

import unit.Unit;

public final class CarouselPager implements Function0 {

    public final Function1 onSelect;
    public final List items;
    public final SortOption fallbackItem;
    public final Function0 onDone;
    public final n0_2 index;

    public CarouselPager(Function1 onSelect, List items, SortOption fallbackItem, Function0 onDone, n0_2 index) {
        this.onSelect = onSelect;
        this.items = items;
        this.fallbackItem = fallbackItem;
        this.onDone = onDone;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // An index at or past the list end selects fallbackItem: with three items, index 3 gives
        // the fallback and index 1 the second item. index is read twice.
        SortOption sortOption =
                index.getIntValue() < items.size() ? (SortOption) items.get(index.getIntValue()) : fallbackItem;
        onSelect.invoke(sortOption);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
