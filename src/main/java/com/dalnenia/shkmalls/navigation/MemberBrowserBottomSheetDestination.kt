/*
 * Holds the bottom sheet's one argument, a url kept as EncodedString.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class MemberBrowserBottomSheetDestination {

    companion object

    data class MemberBrowserBottomSheetArgs(
        val url: EncodedString,
    )
}
