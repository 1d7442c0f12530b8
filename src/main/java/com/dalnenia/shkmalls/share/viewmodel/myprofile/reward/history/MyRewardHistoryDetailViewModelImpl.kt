/*
 * Presents one reward history entry to a screen. Fetch events posted through createInput travel on
 * a shared flow to a pipeline that loads terms and a description from the logic layer on the IO
 * dispatcher and publishes them in state flows, with failures sent to the error flow. The detail
 * is rebuilt from the logic's current history item on each read of state. The fetch pipeline
 * starts as soon as an instance is constructed.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history

import com.dalnenia.shkmalls.share.data.abstract_.Input
import app.myreward.MyRewardHistoryDetail
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.RewardHistoryDisplayType
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryDetailLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class MyRewardHistoryDetailViewModelImpl() : MyRewardHistoryDetailViewModel() {
    private val logic: MyRewardHistoryDetailLogic by inject()

    /**
     * Has no replay, so an event emitted while nothing collects is not delivered later.
     */
    private val inputFlow = MutableSharedFlow<MyRewardHistoryDetailViewModelInput>()
    /**
     * Holds the last error, so a screen that starts collecting later still sees it.
     */
    private val errorFlow = MutableStateFlow<Any?>(null)

    /**
     * Both stay null until a fetch completes.
     */
    private val tncFlow = MutableStateFlow<String?>(null)
    private val descriptionFlow = MutableStateFlow<String?>(null)

    // The pair holds the T&C first and the description second.
    private val fetchJob = inputFlow
        .filterIsInstance<MyRewardHistoryDetailViewModelInput.Fetch>()
        .loadingPageScope("Fetch", { errorFlow.emit(toOutputError(it)) }) {
            val descAndTnc = logic.fetchTncAndDesc()
            tncFlow.emit(descAndTnc.first)
            descriptionFlow.emit(descAndTnc.second)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    override fun createInput(input: Input.Event) {
        // Any other Input.Event type fails this cast with a ClassCastException.
        input as MyRewardHistoryDetailViewModelInput
        // Emission runs in a coroutine on the main dispatcher, so this returns without waiting for
        // the fetch.
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override val error get() = errorFlow

    override val description get() = descriptionFlow

    override val tnc: StateFlow<String?> get() = tncFlow

    /**
     * Null when the logic holds no history item, and a new object is built on every read.
     */
    override val state: MyRewardHistoryDetail?
        get() = with(logic) {
            logic.state.myRewardHistory?.let {
                MyRewardHistoryDetail(
                    it.title,
                    it.imageURL,
                    it.status,
                    it.refCode,
                    it.location,
                    it.expireDate,

                    when (it) {
                        is MyRewardHistory.EventItem -> RewardHistoryDisplayType.Event(it.eventStartTime, it.eventEndTime)
                        is MyRewardHistory.PromoItem -> RewardHistoryDisplayType.Promo(it.promoCode)
                        is MyRewardHistory.RewardItem -> RewardHistoryDisplayType.Reward(it.uniqueCode)
                    }
                )
            }
        }
}
