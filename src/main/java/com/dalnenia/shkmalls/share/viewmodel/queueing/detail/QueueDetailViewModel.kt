/*
 * Declares, without behaviour, what a queue-detail screen's view model must expose: events arrive
 * as QueueDetailInput values, and state leaves through flows for loading, navigation, errors,
 * party size and brand details. Subclasses supply every flow and must also implement
 * EntranceSource.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import app.queue.PaxGroup
import app.queue.QueueDetailEntrance
import analytics.EntranceSource
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class QueueDetailViewModel: BaseKMMViewModel(), EntranceSource {

    interface QueueDetailInput: Input.Event {
        data class Init(val queueDetailEntrance: QueueDetailEntrance): QueueDetailInput
        data class Fetch(val shopId: Int): QueueDetailInput
        object IncreasePax: QueueDetailInput
        object DecreasePax: QueueDetailInput
        object FetchBookingDetail: QueueDetailInput
        object GetTicket: QueueDetailInput
    }

    /**
     * Null is allowed, so a collector must handle a state that is neither LoadingShow nor
     * LoadingDismiss.
     */
    abstract val loading: StateFlow<QueueDetailLoading?>

    sealed interface QueueDetailLoading: Output.Loading {
        object LoadingShow: QueueDetailLoading
        object LoadingDismiss: QueueDetailLoading
    }

    /**
     * A plain Flow rather than a StateFlow, so navigation carries no required current value.
     */
    abstract val navigate: Flow<QueueDetailNavigation>

    sealed interface QueueDetailNavigation: Input.Navigation {
        object Back: QueueDetailNavigation
        object MyQueueRecord: QueueDetailNavigation
        data class InAppBrowser(val url: String): QueueDetailNavigation
    }

    /**
     * Typed as MutableStateFlow, so any holder of the view model can assign it, including null.
     */
    abstract val error: MutableStateFlow<QueueDetailError?>

    /**
     * The constructor's message is not kept as a property; each subclass declares its own message.
     */
    sealed class QueueDetailError(message: String) : Output.Error {
        data class CannotProceedError(val message: String): QueueDetailError(message)
        data class Error(val message: String): QueueDetailError(message)
        data class QueueSuspendedError(val message: String): QueueDetailError(message)
    }

    /**
     * Also mutable from outside the subclass, unlike the read-only flows that follow.
     */
    abstract val currentSelectedPeople: MutableStateFlow<Int>
    abstract val brandName: StateFlow<String>
    abstract val brandLogoURL: StateFlow<String>

    abstract val maximumPeople: StateFlow<Int>

    abstract val paxGroupList: StateFlow<List<PaxGroup>>
    abstract val tncAndPicsLink: StateFlow<String>

}
