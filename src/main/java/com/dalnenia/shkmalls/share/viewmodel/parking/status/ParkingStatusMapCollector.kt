/*
 * Wraps a tier collector so it accepts users and forwards each user's display tier downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.coroutines.flow.FlowCollector

class ParkingStatusMapCollector<T>(private val upstream: FlowCollector<MemberTier?>) : FlowCollector<T?> {
    /**
     * The value must be a User or null, and a null user passes on as a null tier.
     */
    override suspend fun emit(value: T?) = upstream.emit((value as User?)?.displayTier)
}
