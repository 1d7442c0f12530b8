/*
 * Returns the given User unchanged; the inbox event has no effect on the result.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import com.dalnenia.shkmalls.share.data.home.User

private suspend fun hasUnreadInboxJob(
    inbox: HomeV2ViewModel.HomeEvent.FetchUnreadInbox,
    it: User
): User {
    return it
}
