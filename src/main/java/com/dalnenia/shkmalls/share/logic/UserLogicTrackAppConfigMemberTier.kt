package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier

/**
 * Keeps the user's member tier when member tiers are supported, otherwise falls back to Regular.
 */
internal fun trackAppConfigMemberTier(
    data: User,
    memberTierSupported: Boolean
): User {
    // When unsupported, any stored tier, even a higher one, is reported as Regular.
    val newTier = if (memberTierSupported) {
        data.tier
    } else {
        MemberTier.Regular
    }
    return data.copy(tier = newTier)
}
