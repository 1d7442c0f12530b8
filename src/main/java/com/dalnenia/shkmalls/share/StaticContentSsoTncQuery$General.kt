package com.dalnenia.shkmalls.share

data class `StaticContentSsoTncQuery$General`(
    val ssoTnc: String
) {
    /**
     * Prints the short name General instead of the backticked class name.
     */
    override fun toString(): String = "General(ssoTnc=$ssoTnc)"
}
