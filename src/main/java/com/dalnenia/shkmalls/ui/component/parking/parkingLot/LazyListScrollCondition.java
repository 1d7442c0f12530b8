/*
 * Answers one question about a Compose LazyListState per call, reading its first visible item
 * index and scroll offset fresh each time invoke runs. The kind fixed at construction picks one of
 * five checks: scrolled away from the top, the first visible index itself, whether that index is
 * zero, whether the last item is visible, or the not-at-top test of the default branch. Results
 * are boxed as Boolean for most kinds but as Integer for kinds 5, 10 and 19, so a caller has to
 * cast to the type its kind returns.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot;

import androidx.compose.foundation.lazy.LazyListState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.ExtensionUtils;

// Derived scroll state of a lazy list; kind selects which check (scrolled, first index, at top, ...) is returned.
public final class LazyListScrollCondition implements NoArgAction {
    /**
     * Values 0 to 28 select a listed case; any other value, negative included, goes to the
     * default.
     */
    public final int kind;
    /**
     * The one state every kind reads; invoke only calls its getters and never changes it.
     */
    public final LazyListState $listState;

    public LazyListScrollCondition(LazyListState state, int kind) {
        this.kind = kind;
        this.$listState = state;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Worked case for index 4, offset 120: kinds 0 and 1 give true, kind 5 gives 4 and kind 6
        // gives false. For index 0, offset 30: kind 0 gives true and kind 6 also gives true.
        switch (kind) {
            case 0: {
                LazyListState listState = this.$listState;
                // True once the list has left its top. A list resting on an item boundary, such as
                // index 3 with offset 0, gives true.
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            // Kinds 1 to 4, 8, 9, 11 to 16, 18, 20, 24 to 26 and 28 repeat the check of kind 0
            // exactly.
            case 1: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 2: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 3: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 4: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            // Returns the index itself as a boxed Integer, not a Boolean; kinds 10 and 19 do the
            // same.
            case 5:
                return this.$listState.getFirstVisibleItemIndex();
            // Ignores the offset, so a list scrolled partway into item 0 still counts as true;
            // kinds 7 and 17 repeat this check.
            case 6:
                return this.$listState.getFirstVisibleItemIndex() == 0;
            case 7:
                return this.$listState.getFirstVisibleItemIndex() == 0;
            case 8: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 9: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 10:
                return this.$listState.getFirstVisibleItemIndex();
            case 11: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 12: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 13: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 14: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 15: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 16: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 17:
                return this.$listState.getFirstVisibleItemIndex() == 0;
            case 18: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 19:
                return this.$listState.getFirstVisibleItemIndex();
            case 20: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            // The rule for the last item lives in ExtensionUtils.isLastItemVisible; kinds 22, 23
            // and 27 call it the same way.
            case 21:
                return ExtensionUtils.isLastItemVisible(this.$listState);
            case 22:
                return ExtensionUtils.isLastItemVisible(this.$listState);
            case 23:
                return ExtensionUtils.isLastItemVisible(this.$listState);
            case 24: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 25: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 26: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            case 27:
                return ExtensionUtils.isLastItemVisible(this.$listState);
            case 28: {
                LazyListState listState = this.$listState;
                return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 0;
            }
            // With a non-negative index and offset this matches the greater-than-zero test of kind
            // 0; the two tests would part only if a getter returned a negative value.
            default: {
                LazyListState listState = this.$listState;
                // True whenever the list is not at its very top. Index 2 with offset 0 gives true
                // here, as it does for kind 0.
                return listState.getFirstVisibleItemIndex() != 0 || listState.getFirstVisibleItemScrollOffset() != 0;
            }
        }
    }
}
