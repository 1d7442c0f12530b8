/*
 * Turns a stream of profiles into a stream of profile details. Each upstream value is cast to
 * MyProfile, and only non-null details reach the downstream collector.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.myprofile.MyProfile
import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import kotlinx.coroutines.flow.FlowCollector

// Forwards the profile detail of each emitted profile, skipping nulls.
class UserLogicProfileDetailCollector<T>(val downstream: FlowCollector<MyProfileDetail>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast accepts null but throws ClassCastException for any other non-MyProfile value,
        // which ends the collection.
        val myProfile = value as MyProfile?
        val profileDetail = myProfile?.profileDetail
        if (profileDetail != null) {
            downstream.emit(profileDetail)
        }
    }
}
