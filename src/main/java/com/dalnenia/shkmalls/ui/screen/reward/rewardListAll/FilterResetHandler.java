/*
 * Restores the filter to a given range. The float range state gets the range object itself, the
 * two int states get its ends, and a separate state is set to true.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;

/**
 * Resets the filter range state to the given range and sets the flag state to true.
 */
public final class FilterResetHandler implements Function0<Unit> {

    public final ClosedFloatingPointRange range;
    public final MutableState rangeState;
    public final MutableIntState minValueState;
    public final MutableIntState maxValueState;
    public final MutableState sheetOpenState;

    public FilterResetHandler(
            ClosedFloatingPointRange range,
            MutableState rangeState,
            MutableIntState minValueState,
            MutableIntState maxValueState,
            MutableState sheetOpenState
    ) {
        this.range = range;
        this.rangeState = rangeState;
        this.minValueState = minValueState;
        this.maxValueState = maxValueState;
        this.sheetOpenState = sheetOpenState;
    }

    @Override
    public Unit invoke() {
        rangeState.setValue(range);
        // Each end is cast to Number and then truncated toward zero by the int cast. A start of
        // 250.7 therefore stores 250, while rangeState keeps 250.7; the end works the same way.
        minValueState.setIntValue((int) ((Number) range.getStart()).floatValue());
        maxValueState.setIntValue((int) ((Number) range.getEndInclusive()).floatValue());
        sheetOpenState.setValue(true);
        return Unit.INSTANCE;
    }
}
