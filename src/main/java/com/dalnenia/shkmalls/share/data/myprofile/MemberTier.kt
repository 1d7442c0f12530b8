package com.dalnenia.shkmalls.share.data.myprofile

/**
 * The member's tier: regular, selected (potential VIP) or VIP.
 */
enum class MemberTier {
    Regular, SelectedMember, VIP
}
