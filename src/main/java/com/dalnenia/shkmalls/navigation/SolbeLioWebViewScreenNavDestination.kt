/*
 * Holds the single required url argument, typed to match SolbeLioWebViewScreenNav_UrlNavType.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class SolbeLioWebViewScreenNavDestination {
    companion object

    data class SolbeLioWebViewScreenNavArgs(
        val url:          EncodedString
    )
}
