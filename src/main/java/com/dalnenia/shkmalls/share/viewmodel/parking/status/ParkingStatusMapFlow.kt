package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream user (or null) to its display tier.
class ParkingStatusMapFlow(private val upstream : Flow<User?>) : Flow<MemberTier?> {
    /**
     * Every collect re-collects upstream, and each user is mapped as it arrives, nothing cached.
     */
    override suspend fun collect(collector: FlowCollector<MemberTier?>) =
        upstream.collect(ParkingStatusMapCollector(collector))
}
