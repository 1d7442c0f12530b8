/*
 * Groups the arguments that match the url and jsonData nav types: url is required, and jsonData
 * may be null.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class CustomWebViewBridgeScreenNavDestination {
    companion object

    data class CustomWebViewBridgeScreenNavArgs(
        val url:          EncodedString,
        val jsonData:         EncodedString?
    )
}
