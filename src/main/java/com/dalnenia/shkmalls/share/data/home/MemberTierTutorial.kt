/*
 * Tutorial states for member tiers; only VIP carries data, its renewal flag.
 */
package com.dalnenia.shkmalls.share.data.home

sealed class MemberTierTutorial {
    object Hidden: MemberTierTutorial()
    object SelectedMember: MemberTierTutorial()
    data class VIP(val isRenewal: Boolean): MemberTierTutorial()
}
