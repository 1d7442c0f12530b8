/*
 * Holds the single message argument the inbox detail destination receives.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail

class InboxMessageDetailScreenDestination {
    data class InboxMessageDetailScreenArgs(
        val message: InBoxMessageDetail,
    )
    companion object {}
}
