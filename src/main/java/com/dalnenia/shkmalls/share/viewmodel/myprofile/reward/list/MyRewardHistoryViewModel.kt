/*
 * Declares the contract for a reward history screen: subclasses supply rewardList as a Flow and
 * react to the events in MyRewardHistoryViewModelInput, with MyRewardHistoryLogic passed as the
 * base's second type argument.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryLogic
import kotlinx.coroutines.flow.Flow

abstract class MyRewardHistoryViewModel : MyRewardListBaseViewModelImpl<MyRewardHistoryViewModel.MyRewardHistoryViewModelInput, MyRewardHistoryLogic>() {
    abstract val rewardList: Flow<List<MyRewardHistory>>

    /**
     * LoadMore and Fetch carry no data, while ClickItemButtonAction carries the tapped history
     * entry.
     */
    sealed interface MyRewardHistoryViewModelInput : Input.Event {
        object LoadMore : MyRewardHistoryViewModelInput
        data object Fetch : MyRewardHistoryViewModelInput
        data class ClickItemButtonAction(val myRewardHistory: MyRewardHistory) : MyRewardHistoryViewModelInput
    }
}
