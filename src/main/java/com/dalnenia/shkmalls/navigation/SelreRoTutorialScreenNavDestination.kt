/*
 * Builds the tutorial route by passing each argument through a.toJson and Uri.encode, so each one
 * fills one path segment. SelreRoTutorialScreenNavArgs holds the pair, with displayModel non-null.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString

class SelreRoTutorialScreenNavDestination {
    companion object {
        fun buildRoute(mallId: EncodedInteger?,
                       displayModel: EncodedString?): String {
            return "SelreRoTutorialScreenNav/${Uri.encode(a.toJson(mallId))}/${Uri.encode(a.toJson(displayModel))}"
        }
    }

    data class SelreRoTutorialScreenNavArgs(
        val mallId: EncodedInteger?,
        val displayModel: EncodedString
    )
}
