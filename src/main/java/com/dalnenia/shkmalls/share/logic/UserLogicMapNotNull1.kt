package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLogicMapNotNull1(val upstream: Flow<*>) : Flow<MyProfileDetail> {

    override suspend fun collect(collector: FlowCollector<MyProfileDetail>) {
        // Every collection subscribes upstream anew, so only non-null profile details pass
        // through.
        upstream.collect(UserLogicMapNotNull2<Any?>(collector))
    }
}
