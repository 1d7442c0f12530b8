/*
 * Answers scroll questions about a lazy list state as boxed Booleans. The case index chooses
 * between asking whether the last item is visible and asking whether the list has moved off its
 * top. Cases 0, 2 and 3 use the last-item check. Cases 1, 4, 5 and any other value use the
 * scrolled-from-top check. Each answer is read from the state at the moment invoke runs.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList;

import androidx.compose.foundation.lazy.LazyListState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.ListStateExtensions;

public final class BrandListScrollCheck implements NoArgAction {
    /**
     * Any int is accepted. Values outside 0 to 5 fall to default, which gives the same test as
     * cases 1, 4 and 5.
     */
    public final int caseIndex;
    public final LazyListState listState;

    public BrandListScrollCheck(LazyListState lazyListState, int i) {
        this.caseIndex = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        LazyListState lazyListState = this.listState;
        switch (i) {
            case 0:
                LazyListState lazyListState2 = lazyListState;
                // Delegates to the extension helper, so the result follows that helper's rule for
                // visibility.
                return Boolean.valueOf(ListStateExtensions.isLastItemVisible(lazyListState2));
            case 1:
                // Scrolled when the first visible index is above 0 or its offset is above 0. Index 0
                // with offset 12 gives true, and index 0 with offset 0 gives false.
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0);
            case 2:
                LazyListState lazyListState3 = lazyListState;
                return Boolean.valueOf(ListStateExtensions.isLastItemVisible(lazyListState3));
            case 3:
                LazyListState lazyListState4 = lazyListState;
                return Boolean.valueOf(ListStateExtensions.isLastItemVisible(lazyListState4));
            case 4:
                // Same test as case 1: true only when the list is off its top position.
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0);
            case 5:
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0);
            default:
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0);
        }
    }
}
