/*
 * Holds the SSO login route arguments: the third-party app name and the callback URL, both typed
 * as EncodedString.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class SsoLoginScreenNavDestination {
    companion object

    data class SsoLoginScreenNavArgs(
        val thirdPartyAppName: EncodedString,
        val formattedCallbackUrl: EncodedString
    )

}
