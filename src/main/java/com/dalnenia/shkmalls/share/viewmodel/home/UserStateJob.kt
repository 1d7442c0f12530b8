/*
 * Private suspend function over a Fetch event, an Int list, a User and a Language; its empty body
 * does nothing.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.User

private suspend fun userStateJob(
    fetch: HomeV2ViewModel.HomeEvent.Fetch,
    it: List<Int>,
    user: User,
    lng: Language
) {
}
