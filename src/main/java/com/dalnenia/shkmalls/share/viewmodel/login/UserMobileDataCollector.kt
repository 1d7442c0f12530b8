/*
 * Passes each upstream value downstream after calling toDisplayable on it.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import kotlinx.coroutines.flow.FlowCollector

class UserMobileDataCollector<T>(
    private val downstream: FlowCollector<UserMobileDataDisplayable>
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must already be UserMobileDataDisplayable, because the cast fails on anything
        // else.
        downstream.emit(
            (value as UserMobileDataDisplayable)
                .toDisplayable()
        )
    }
}
