/*
 * Holds only a result shape: Data wraps MemberProfile, whose updateShopBookmark flag carries the
 * reply.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Mutation

class UpdateShopBookmarkMutation {
    data class Data(
        val memberProfile: MemberProfile
    ) : Mutation.Data

    data class MemberProfile(
        val updateShopBookmark: Boolean
    )

    companion object
}
