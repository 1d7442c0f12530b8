/*
 * Two-argument callback that takes a pair of Double values and stores each one in its own Compose
 * MutableState. It then writes false into a third state, doing all three writes through accessor
 * functions of MyRewardFilterBottomSheetKt. The states are held by reference, so the writes reach
 * whatever composable owns and reads them.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward;

import app.function.ComposableFunction2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class RewardFilterSliderCallback implements ComposableFunction2 {
    public final MutableState firstValueState;
    public final MutableState secondValueState;
    public final MutableState flagState;

    public RewardFilterSliderCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.firstValueState = mutableState;
        this.secondValueState = mutableState2;
        this.flagState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for any non-Double argument.
        Double first = (Double) obj;
        // The unboxed value is discarded, but the call throws NullPointerException on a null
        // argument, so a null never reaches the states.
        first.doubleValue();
        Double second = (Double) obj2;
        second.doubleValue();
        MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$17(this.firstValueState, first);
        MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$20(this.secondValueState, second);
        // The flag is cleared only after both values have been stored.
        MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$32(this.flagState, false);
        return Unit.INSTANCE;
    }
}
