/*
 * Turns a boolean switch change into a SwitchingNearby event for the reward-list view model. When
 * enabled, it reads two numeric values from Compose states through MyRewardFilterBottomSheetKt
 * accessors and wraps them in NearbyStatus.Enable. When disabled, it sends NearbyStatus.Disable
 * without reading either state.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward;

import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.share.data.NearbyStatus;
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardNearbySwitchHandler implements Function1 {
    public final MyRewardListMallViewModel viewModel;
    public final MutableState firstValueState;
    public final MutableState secondValueState;

    public RewardNearbySwitchHandler(MyRewardListMallViewModel myRewardListMallViewModel, MutableState mutableState, MutableState mutableState2) {
        this.viewModel = myRewardListMallViewModel;
        this.firstValueState = mutableState;
        this.secondValueState = mutableState2;
    }

    // Enabling nearby only takes effect once both stored values are available.
    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean enabled = (Boolean) obj;
        // createInput is reached through the base view model type.
        BaseKMMBridgeViewModel model = this.viewModel;
        if (enabled) {
            Number first = MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$16(this.firstValueState);
            // A null first value ends the call with no event, and the second state is then never
            // read.
            if (first != null) {
                double firstValue = first.doubleValue();
                Number second = MyRewardFilterBottomSheetKt._access$MyRewardFilterBottomSheet$lambda$19(this.secondValueState);
                // A null second value likewise drops the switch change silently.
                if (second != null) {
                    double secondValue = second.doubleValue();
                    // Argument order follows the states: first 22.3 and second 114.1 give
                    // Enable(22.3, 114.1).
                    model.createInput(new MyRewardListMallViewModel.MyRewardListEvent.SwitchingNearby(new NearbyStatus.Enable(firstValue,
                            secondValue)));
                }
            }
        } else {
            model.createInput(new MyRewardListMallViewModel.MyRewardListEvent.SwitchingNearby(NearbyStatus.Disable.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
