/*
 * Computes on each call whether the inbox list is showing its end, reading the current items from
 * a Compose State and the scroll position from a LazyListState. The result is a boxed Boolean. The
 * variant picks a switch branch, but every branch runs the same test and differs only in whether
 * the value is read as a List or a Collection.
 */
package com.dalnenia.shkmalls.ui.screen.inbox;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import com.dalnenia.shkmalls.extensions.LazyListExtensions;

import app.function.NoArgAction;

import java.util.Collection;
import java.util.List;

// True only when the list has items and the list state reports its last item as visible.
public final class InboxListScrollEnabled implements NoArgAction {
    /**
     * Chooses the switch branch; 0 to 3 have their own cases and any value above 3 shares the
     * default branch.
     */
    public final int variant;
    public final LazyListState listState;
    public final State items;

    public InboxListScrollEnabled(LazyListState lazyListState, State state, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
        this.items = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A null or empty collection returns false without consulting listState, so an
                // empty list never counts as scrolled to its end.
                Collection collection = (Collection) this.items.getValue();
                return (collection == null || collection.isEmpty()) ? false : LazyListExtensions.isLastItemVisible(this.listState);
            }
            case 1: {
                Collection collection = (Collection) this.items.getValue();
                return (collection == null || collection.isEmpty()) ? false : LazyListExtensions.isLastItemVisible(this.listState);
            }
            case 2:
                // Variant 2 casts the value to List and checks only isEmpty before asking whether
                // the last item is visible.
                return ((List) this.items.getValue()).isEmpty() ? false : LazyListExtensions.isLastItemVisible(this.listState);
            case 3: {
                Collection collection = (Collection) this.items.getValue();
                return (collection == null || collection.isEmpty()) ? false : LazyListExtensions.isLastItemVisible(this.listState);
            }
            default: {
                Collection collection = (Collection) this.items.getValue();
                return (collection == null || collection.isEmpty()) ? false : LazyListExtensions.isLastItemVisible(this.listState);
            }
        }
    }
}
