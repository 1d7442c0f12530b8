/*
 * Maps each upstream value, expected to be a User or null, to its displayTier; null emits null,
 * while any non-User value makes the cast throw ClassCastException.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.coroutines.flow.FlowCollector

class MemberTierMapFlowCollector<T>(
    private val downstream: FlowCollector<MemberTier?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val user = value as User?
        downstream.emit(user?.displayTier)
    }
}
