/*
 * Re-invokes the reward sorting bottom sheet with the arguments it captured, as a Function2 taking
 * a composer and an integer.
 */
package app.carousel;

import androidx.compose.runtime.j_2;

import java.util.List;

import app.rewards.SortOption;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import recompose.RecomposeHelper;

import unit.Unit;

public final class CarouselContent implements Function2 {

    public final SortOption primaryItem;
    public final SortOption secondaryItem;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDone;
    /**
     * Change flags of the original call; invoke sets their lowest bit before updateChangedFlags,
     * so 6 becomes 7.
     */
    public final int changed;

    public CarouselContent(SortOption originalValue, SortOption originalValue2, List arguments,
                           Function1 onSelect, Function0 onDone, int i) {
        primaryItem = originalValue;
        secondaryItem = originalValue2;
        items = arguments;
        this.onSelect = onSelect;
        this.onDone = onDone;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeHelper.updateChangedFlags(changed | 1);
        RewardSortingBottomSheetKt.RewardSortingBottomSheet(primaryItem, secondaryItem, items, onSelect, onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
