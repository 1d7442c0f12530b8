/*
 * Passes MyBookmarkNavigation.ExploreReward values on to the wrapped collector and discards every
 * other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector

class ExploreRewardFilterCollector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value fails this check and is dropped, like any other type.
        if (value is MyBookmarkViewModel.MyBookmarkNavigation.ExploreReward) {
            downstream.emit(value)
        }
    }
}
