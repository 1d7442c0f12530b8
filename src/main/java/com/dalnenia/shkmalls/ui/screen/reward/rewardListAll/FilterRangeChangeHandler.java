/*
 * Receives the two slider values, stores each one in its own int state after passing it through
 * roundUpToHundred, and rebuilds the float range state from those stored ints.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.PointRangeSectionKt;

import kotlin.Unit;

/**
 * Handler for slider changes (minValue, maxValue): rounds the values and updates the filter range state.
 */
public final class FilterRangeChangeHandler implements Function2<Float, Float, Unit> {

    public final MutableIntState minValueState;
    public final MutableIntState maxValueState;
    public final MutableState rangeState;

    public FilterRangeChangeHandler(
            MutableState rangeState,
            MutableIntState minValueState,
            MutableIntState maxValueState
    ) {
        this.minValueState = minValueState;
        this.maxValueState = maxValueState;
        this.rangeState = rangeState;
    }

    @Override
    public Unit invoke(Float minVal, Float maxVal) {
        // Unboxing here throws NullPointerException if either argument is null.
        float min = minVal;
        float max = maxVal;
        minValueState.setIntValue(PointRangeSectionKt.roundUpToHundred(min));
        maxValueState.setIntValue(PointRangeSectionKt.roundUpToHundred(max));
        // The range is read back from the int states rather than taken from min and max, so
        // rangeState holds whole numbers that match the int states. Both ends are used in the
        // order received, with no swap when min exceeds max.
        float minVal2 = minValueState.getIntValue();
        float maxVal2 = maxValueState.getIntValue();
        rangeState.setValue(RangesKt.rangeTo(minVal2, maxVal2));
        return Unit.INSTANCE;
    }
}
