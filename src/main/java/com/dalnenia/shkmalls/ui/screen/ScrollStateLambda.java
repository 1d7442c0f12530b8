/*
 * Answers a yes-or-no question about a ScrollState's position, read afresh on each call and
 * returned as a boxed Boolean. Kinds 0 and 3 test against Dimens.scrollThreshold; kinds 1, 2, 4
 * and any other value test for any movement away from the start.
 */
package com.dalnenia.shkmalls.ui.screen;

import androidx.compose.foundation.ScrollState;

import app.function.NoArgAction;
import app.theme.Dimens;

public final class ScrollStateLambda implements NoArgAction {
    public final int kind;
    public final ScrollState state;

    public ScrollStateLambda(ScrollState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Inclusive: a position exactly equal to the threshold already returns true.
                return state.getValue() >= Dimens.scrollThreshold;
            case 1:
                // ScrollState's value is never negative, so != 0 here and > 0 below give the same
                // answer.
                return state.getValue() != 0;
            case 2:
                return state.getValue() != 0;
            case 3:
                return state.getValue() >= Dimens.scrollThreshold;
            case 4:
                return state.getValue() > 0;
            default:
                return state.getValue() > 0;
        }
    }
}
