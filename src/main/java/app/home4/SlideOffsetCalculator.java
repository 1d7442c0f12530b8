/*
 * Computes a float offset from shared states each time it is called. It returns offsetBottom + 8
 * when sizeState fits in the container space left below offsetBottom; otherwise it returns
 * minOffset - size - 8, passed to FloatRangeHelper.coerceAtLeast with 0f.
 */
package app.home4;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import app.util.FloatRangeHelper;
import kotlin.jvm.functions.Function0;

public final class SlideOffsetCalculator implements Function0 {
    public final float containerHeight;
    public final MutableFloatState minOffsetState;
    public final MutableFloatState offsetState;
    public final MutableFloatState sizeState;
    public final MutableIntState spacing;

    public SlideOffsetCalculator(float containerHeight, MutableFloatState minOffsetState, MutableFloatState offsetState, MutableIntState spacing, MutableFloatState sizeState) {
        this.containerHeight = containerHeight;
        this.minOffsetState = minOffsetState;
        this.offsetState = offsetState;
        this.spacing = spacing;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        MutableFloatState minOffsetState = this.minOffsetState;
        float f10 = minOffsetState.getFloatValue();
        float offsetBottom = this.offsetState.getFloatValue() + f10;
        float spacingValue = this.spacing.getIntValue();
        // Example: containerHeight 1000, spacing 40, minOffset 300 and offset 100 give
        // offsetBottom 400 and containerBottom 560. A size of 200 fits and returns 408; a size of
        // 600 gives 300 - 600 - 8 = -308 before the 0f call.
        float containerBottom = this.containerHeight - spacingValue - offsetBottom;
        MutableFloatState sizeState = this.sizeState;
        if (sizeState.getFloatValue() <= containerBottom) {
            return offsetBottom + 8;
        }
        // This fallback uses only minOffsetState and sizeState, not offsetState or spacing.
        float f12 = minOffsetState.getFloatValue() - sizeState.getFloatValue() - 8;
        return FloatRangeHelper.coerceAtLeast(f12, 0f);
    }
}
