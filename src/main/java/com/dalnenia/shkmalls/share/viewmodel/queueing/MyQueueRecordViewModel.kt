/*
 * Defines the contract a queue-record screen binds to: subclasses supply the record list, loading,
 * error and navigation streams, and the nested types name the single fetch event, the back
 * navigation, the show and dismiss loading states and the message-carrying error.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing

import analytics.EntranceSource
import app.queue.QueueRecord
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MyQueueRecordViewModel : BaseKMMViewModel(), EntranceSource {
    /**
     * Null and an empty list are separate states here, and since the type is mutable, any holder
     * of the view model can write the value.
     */
    abstract val queueRecordList: MutableStateFlow<List<QueueRecord>?>

    abstract val loading: StateFlow<MyQueueRecordLoading>

    abstract val error: MutableSharedFlow<MyQueueRecordError>

    abstract val navigate: Flow<MyQueueRecordNavigation>

    sealed class MyQueueRecordError(message: String) : Output.Error {
        data class Error(val message: String) : MyQueueRecordError(message)
    }

    interface MyQueueRecordInput : Input.Event {
        object Fetch : MyQueueRecordInput
    }

    interface MyQueueRecordNavigation : Input.Navigation {
        object Back : MyQueueRecordNavigation
    }

    interface MyQueueRecordLoading : Output.Loading {
        object LoadingShow : MyQueueRecordLoading
        object LoadingDismiss : MyQueueRecordLoading
    }
}
