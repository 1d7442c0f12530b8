/*
 * Declares the inbox landing screen's contract: the state and error flows it exposes, the events
 * it accepts and the navigation targets it emits, with subclasses supplying the flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.inbox

import kotlinx.coroutines.flow.MutableSharedFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import app.inbox.InboxMessage
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class InboxLandingViewModel : BaseKMMViewModel() {
    /**
     * Nullable, so null is a state distinct from an empty list.
     */
    abstract val notificationList: StateFlow<List<InboxMessage>?>
    /**
     * Being mutable, any holder of the view model can emit errors here as well as collect them.
     */
    abstract val error: MutableSharedFlow<Output.Error>
    abstract val navigateTo: Flow<InboxLandingNavigation>

    sealed interface InboxLandingEvent : Input.Event {
        object Fetch: InboxLandingEvent
        object Back: InboxLandingEvent
        object LoadMore: InboxLandingEvent
        data class ClickInboxMessage (val inboxMessage: InboxMessage): InboxLandingEvent
        data object ClickReadAll : InboxLandingEvent
        // Identifies the message by its Int id only, unlike the click event, which carries the
        // whole message.
        data class DeleteMessage (val messageId: Int): InboxLandingEvent
    }

    sealed interface InboxLandingNavigation : Input.Navigation {
        object Back: InboxLandingNavigation
        /**
         * Carries the full message rather than an id.
         */
        data class InboxDetail(val inboxMessage: InboxMessage): InboxLandingNavigation
    }
}
