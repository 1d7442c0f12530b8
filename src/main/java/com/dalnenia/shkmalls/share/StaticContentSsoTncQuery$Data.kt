package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query

data class `StaticContentSsoTncQuery$Data`(
    val general: `StaticContentSsoTncQuery$General`
) : Query.Data {
    /**
     * Prints the short name Data followed by the nested general value.
     */
    override fun toString(): String = "Data(general=$general)"
}
