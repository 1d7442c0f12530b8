/*
 * Declares the abstract view model for a reward history detail: a single Fetch event as input,
 * with description, terms, the detail and an error exposed to observers.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history

import app.myreward.MyRewardHistoryDetail
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MyRewardHistoryDetailViewModel : BaseKMMViewModel() {
    interface MyRewardHistoryDetailViewModelInput : Input.Event {
        data object Fetch : MyRewardHistoryDetailViewModelInput
    }

    abstract val description: StateFlow<String?>
    /**
     * A plain nullable property rather than a flow, so reading it gives no change notifications.
     */
    abstract val state: MyRewardHistoryDetail?
    abstract val tnc: StateFlow<String?>
    /**
     * Mutable, unlike the other flows, so holders of the view model can set or clear the error.
     */
    abstract val error: MutableStateFlow<Any?>
}
