/*
 * Mirrors a View's vertical scroll position into Compose state: each scroll change writes the new
 * scrollY into a shared MutableIntState, which composables can read.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile;

import android.view.View;

import androidx.compose.runtime.MutableIntState;

public final class MyProfileScrollListener implements View.OnScrollChangeListener {
    public final MutableIntState $scrollOffset;

    public MyProfileScrollListener(MutableIntState mutableIntState) {
        this.$scrollOffset = mutableIntState;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the new vertical offset is kept, so the state holds the absolute scrollY rather
        // than a delta; horizontal and old positions are ignored.
        this.$scrollOffset.setIntValue(scrollY);
    }
}
