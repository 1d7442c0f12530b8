package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history

import app.myreward.MyRewardHistoryDetail
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.z_2

abstract class MyRewardHistoryDetailViewModel : BaseKMMViewModel() {
    interface MyRewardHistoryDetailViewModelInput : Input.Event {
        /**
         * As a data object, every Fetch reference is equal and its toString is the plain name.
         */
        data object Fetch : MyRewardHistoryDetailViewModelInput
    }

    abstract val description: z_2<String>
    abstract val state: o<Any>
    /**
     * Nullable, so readers must handle a missing detail.
     */
    abstract val tnc: MyRewardHistoryDetail?
    abstract val error: MutableStateFlow<Any?>
}
