/*
 * Turns inputs into paging calls and a choice for each clicked item. Three jobs each filter
 * inputEvents by type and start as soon as the instance is built. Fetch calls init on
 * historyPaging, and LoadMore asks it for the next page. A click either emits a rebuilt reward on
 * rewardFlow, or stores the item in logic.state and navigates to the detail. The list itself comes
 * straight from the paging's items flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

/**
 * The coupon history: pages of used, expired and still usable rewards. A usable reward or event
 * opens as in the coupon list; anything else opens the history detail.
 */
class MyRewardHistoryViewModelImpl : MyRewardHistoryViewModel() {
    override val logic: MyRewardHistoryLogic by inject()

    /**
     * This is a getter, so each read builds a new flow; null item lists from the paging are
     * dropped.
     */
    override val rewardList: Flow<List<MyRewardHistory>> get() = logic.historyPaging.items.filterNotNull()

    private val fetchJob = inputEvents.filterIsInstance<MyRewardHistoryViewModelInput.Fetch>()
        .onEachScope({ emit(it, "fetch reward history failed") }) { logic.historyPaging.init() }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val loadMoreJob = inputEvents.filterIsInstance<MyRewardHistoryViewModelInput.LoadMore>()
        .onEachScope({ emit(it, "load more reward history failed") }) { logic.historyPaging.fetchNextPage() }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * After a click passes, further clicks within 1000 ms are dropped, so a double tap opens only
     * one screen.
     */
    private val clickItemJob = inputEvents.filterIsInstance<MyRewardHistoryViewModelInput.ClickItemButtonAction>()
        .throttleFirst(1000L)
        .onEach { input ->
            val history = input.myRewardHistory
            // An item counts as usable only when ableToUse is true and its status is neither Used
            // nor Expired. For example, a RewardItem with ableToUse true but status Expired gets
            // null and opens the detail.
            val finished = history.status is RewardStatus.Used || history.status is RewardStatus.Expired
            // PromoItem always yields null, so a promotion always opens the detail.
            val usable = when (history) {
                is MyRewardHistory.RewardItem -> if (history.ableToUse && !finished) MyReward.Reward(
                    history.refId, history.imageURL, history.title, history.expireDate, history.location,
                    history.ableToUse, history.rewardRedemptionTransactionId, history.rewardTypeTxt,
                ) else null
                is MyRewardHistory.EventItem -> if (history.ableToUse && !finished) MyReward.Event(
                    history.refId, history.imageURL, history.title, history.expireDate, history.location,
                    history.ableToUse, history.rewardRedemptionTransactionId, history.rewardTypeTxt,
                    history.eventStartTime, history.eventEndTime, null,
                ) else null
                is MyRewardHistory.PromoItem -> null
            }
            if (usable != null) {
                rewardFlow.emit(usable)
            } else {
                // Stored before navigating, so the detail screen finds it in the scope's state.
                logic.state.myRewardHistory = history
                navigate(MyRewardListBaseViewModelNavigation.RewardHistoryDetail)
            }
        }
        .launchIn(scopeHolder)
}
