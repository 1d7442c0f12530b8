/*
 * Computes a boxed Boolean from two Compose states. It returns FALSE when the list held in the
 * MutableState is null or empty. Otherwise it returns whether ShkpExtensionUtils.isLastItemVisible
 * reports the last item of the LazyListState as visible. Both variants run the same steps, so the
 * variant value never changes the result.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.ShkpExtensionUtils;

import java.util.Collection;
import java.util.List;

public final class RestaurantCanScrollAction implements NoArgAction {
    // Both variants perform the same check
    public final int variant;
    public final MutableState itemsState;
    public final LazyListState listState;

    public RestaurantCanScrollAction(LazyListState lazyListState, MutableState mutableState, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
        this.itemsState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListState lazyListState = this.listState;
                MutableState mutableState = this.itemsState;
                // The state value must be a List or null; any other type throws ClassCastException
                // here. If invoke runs inside a snapshot-observing scope, reading getValue also
                // ties that scope to later changes of the items.
                Collection items = (Collection) (List) mutableState.getValue();
                // Example: a null or empty list returns FALSE without consulting the list state,
                // so the visibility check only runs when at least one item exists.
                return (items == null || items.isEmpty()) ? Boolean.FALSE : Boolean.valueOf(ShkpExtensionUtils.isLastItemVisible(lazyListState));
            default:
                LazyListState lazyListState2 = this.listState;
                MutableState mutableState2 = this.itemsState;
                Collection items2 = (Collection) (List) mutableState2.getValue();
                return (items2 == null || items2.isEmpty()) ? Boolean.FALSE : Boolean.valueOf(ShkpExtensionUtils.isLastItemVisible(lazyListState2));
        }
    }
}
