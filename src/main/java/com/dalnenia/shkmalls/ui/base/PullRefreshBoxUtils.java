package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.MutableState;

public final class PullRefreshBoxUtils {

    // Writes the boolean held by a PullRefreshBox state.
    public static final void setPullRefreshBoxState(MutableState state, boolean value) {
        // Writing snapshot state schedules recomposition of everything that reads it.
        state.setValue(value);
    }
}
