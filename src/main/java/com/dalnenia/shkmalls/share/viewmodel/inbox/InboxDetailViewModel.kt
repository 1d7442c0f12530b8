/*
 * Defines the inbox detail screen's contract: two input events a view can send, and one back
 * navigation it can observe.
 */
package com.dalnenia.shkmalls.share.viewmodel.inbox

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class InboxDetailViewModel : BaseKMMViewModel() {
    sealed interface InboxDetailInput : Input.Event {
        data class ClickDeepLinkAction(val deeplink: String) : InboxDetailInput
        object Back : InboxDetailInput
    }

    sealed interface InboxDetailNavigation : Input.Navigation {
        object Back : InboxDetailNavigation
    }

    /**
     * The implementation emits Back here after handling a Back input.
     */
    abstract val navigate: Flow<InboxDetailNavigation>
}
