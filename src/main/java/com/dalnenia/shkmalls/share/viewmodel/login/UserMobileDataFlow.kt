/*
 * Exposes an untyped flow as a Flow of UserMobileDataDisplayable, and every collect subscribes to
 * upstream once, routing each item through a new UserMobileDataCollector for conversion.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMobileDataFlow(
    private val upstream: Flow<*>
): Flow<UserMobileDataDisplayable> {

    override suspend fun collect(collector: FlowCollector<UserMobileDataDisplayable>) {
        upstream.collect(
            collector = UserMobileDataCollector(collector)
        )
    }
}
