/*
 * Opens one of two pickers on the reward event detail screen. It tells the view model which area
 * was clicked, then marks the supplied state as visible. Case 0 reports the date area, and any
 * other index reports the time slot area.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail;

import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class EventDetailDatePickerAction implements NoArgAction {
    public final int caseIndex;
    /**
     * This class only ever sets the state to true; nothing here resets it to false.
     */
    public final MutableState visibilityState;
    public final RewardEventDetailViewModel viewModel;

    public EventDetailDatePickerAction(RewardEventDetailViewModel rewardEventDetailViewModel, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.viewModel = rewardEventDetailViewModel;
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RewardEventDetailViewModel rewardEventDetailViewModel = this.viewModel;
        MutableState mutableState = this.visibilityState;
        // Each branch sends its input first and then sets the given state to true. The caller
        // must pass the state that matches the branch: lambda$2 for date,
        // lambda$5 for time slot.
        switch (i) {
            case 0:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventDateArea.INSTANCE);
                // The state is set after the input call, so the view model has already received
                // the click before the visibility changes.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventTimeSlotArea.INSTANCE);
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
