/*
 * Saves the member's email, residential id and optional district id by sending one profile-update
 * mutation through the inherited sendMutation.
 */
package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.MyProfileUpdateMemberProfileMutation
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

class UserProfileRepository : MemberRequestRepository() {
    suspend fun saveUserProfile(
        email: String,
        residentialId: String,
        districtId: String? = null
    ) = sendMutation(
        MyProfileUpdateMemberProfileMutation(
            residentialId = residentialId,
            email = email,
            districtId = districtId
        )
    )
}
