/*
 * Answers scroll-position questions about one LazyListState as a no-argument callback. Kind 0
 * returns a Boolean telling whether the list has moved off its very top. Any other kind delegates
 * to LazyListExtensions.isLastItemVisible.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange;

import androidx.compose.foundation.lazy.LazyListState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.LazyListExtensions;

public final class ResetPasswordScrollCheck implements NoArgAction {

    public final int kind;
    public final LazyListState listState;

    public ResetPasswordScrollCheck(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return Boolean.valueOf(isScrolled(this.listState));
            default: return LazyListExtensions.isLastItemVisible(this.listState);
        }
    }

    /**
     * Example: index 0 with offset 0 gives false, while index 0 with offset 12, or index 3 with
     * offset 0, gives true.
     */
    private static final boolean isScrolled(LazyListState lazyListState) {
        // Scrolled when the first visible index is past 0 or its offset is above 0.
        return lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0;
    }
}
