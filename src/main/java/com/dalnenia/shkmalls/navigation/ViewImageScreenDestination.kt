/*
 * Holds the typed arguments of ViewImageScreen and builds the route string that opens it.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedString

class ViewImageScreenDestination {

    data class ViewImageScreenArgs(
        val imgURL: EncodedString,
        val title: EncodedString?,
        val isColorBlack: Boolean
    )

    companion object {


        fun getDestination(imgURL: EncodedString, title: EncodedString? = null, isColorBlack: Boolean): String {
            // imgURL and title are serialised with toJson and then percent-escaped by Uri.encode,
            // so slashes or question marks inside them stay within one segment. With isColorBlack
            // = true the route reads ViewImageScreen/<imgURL>/true?title=<title>.
            return "ViewImageScreen/" +
                    "${Uri.encode((HelperNavTypesKt.a).toJson(imgURL))}/" +
                    "$isColorBlack?title=" +
                    "${Uri.encode((HelperNavTypesKt.a).toJson(title))},"
        }
    }


}
