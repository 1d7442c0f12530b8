package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnenia.shkmalls.extensions.LazyListStateExtensionsKt;

import app.function.NoArgAction;

public final class LazyListScrolledCheck implements NoArgAction {
    public final int variant;
    public final LazyListState $listState;

    public LazyListScrolledCheck(LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.$listState = lazyListState;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListState lazyListState = this.$listState;
                // True once the list has left its top. At an exact item boundary past the first
                // item the offset is 0, and this is still true.
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0);
            default:
                // Any other variant reports whether the last item is visible.
                return Boolean.valueOf(LazyListStateExtensionsKt.isLastItemVisible(this.$listState));
        }
    }
}
