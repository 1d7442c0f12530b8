/*
 * Computes a vertical offset from a fixed base height and four Compose states. It reads them fresh
 * on every invocation, so the result follows their current values.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import app.function.NoArgAction;

public final class ListOffsetCalculator implements NoArgAction {
    public final float $baseHeight;
    public final MutableFloatState $scrollOffsetState;
    public final MutableFloatState $listHeightState;
    public final MutableIntState $viewportSizeState;
    public final MutableFloatState $bottomPaddingState;

    public ListOffsetCalculator(float baseHeight, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableIntState mutableIntState, MutableFloatState mutableFloatState3) {
        this.$baseHeight = baseHeight;
        this.$scrollOffsetState = mutableFloatState;
        this.$listHeightState = mutableFloatState2;
        this.$viewportSizeState = mutableIntState;
        this.$bottomPaddingState = mutableFloatState3;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        FloatState scrollOffsetState = this.$scrollOffsetState;
        // f sums the scroll offset and list height. f2 is the room left after it: the base height
        // minus the viewport size minus f.
        float f = scrollOffsetState.getFloatValue() + this.$listHeightState.getFloatValue();
        float f2 = this.$baseHeight - this.$viewportSizeState.getIntValue() - f;
        FloatState bottomPaddingState = this.$bottomPaddingState;
        // If the bottom padding fits in that room (inclusive), the result is f + 8. Otherwise
        // scroll minus padding minus 8 is passed with 0.0f to a_2.a. Example: base 1000, viewport
        // 200, scroll 100 and list 300 give f = 400 and f2 = 400. A padding of 50 returns 408; a
        // padding of 500 passes -408 to a_2.a.
        return bottomPaddingState.getFloatValue() <= f2 ? Float.valueOf(f + 8) : Float.valueOf(kotlin.ranges.a_2.a(scrollOffsetState.getFloatValue() - bottomPaddingState.getFloatValue() - 8, 0.0f));
    }
}
