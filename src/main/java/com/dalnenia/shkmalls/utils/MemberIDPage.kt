/*
 * Carries a member ID and whether to show it full-page.
 */
package com.dalnenia.shkmalls.utils

data class MemberIDPage(
    val memberID: String,
    val isShowMemberIDFullPage: Boolean
) {
    override fun toString(): String {
        return "MemberIDPage(memberID=$memberID, isShowMemberIDFullPage=$isShowMemberIDFullPage)"
    }
}
