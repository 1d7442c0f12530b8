/*
 * Acts as a cold flow adapter: each collect subscribes to upstream again and filters it through
 * UserLogicProfileDetailCollector, similar to mapNotNull.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLogicProfileDetailFlow(val upstream: Flow<*>) : Flow<MyProfileDetail> {

    override suspend fun collect(collector: FlowCollector<MyProfileDetail>) {
        upstream.collect(UserLogicProfileDetailCollector<Any?>(collector))
    }
}
