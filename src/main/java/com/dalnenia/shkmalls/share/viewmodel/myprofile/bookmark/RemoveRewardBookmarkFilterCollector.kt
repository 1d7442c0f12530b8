/*
 * Passes RemoveFromBookmarkReward inputs on to the wrapped collector and discards every other
 * value.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.FlowCollector

class RemoveRewardBookmarkFilterCollector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value fails this check and is dropped, like any other type or input.
        if (value is MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkReward) {
            downstream.emit(value)
        }
    }
}
