/*
 * Holds the typed arguments of ViewUploadImageScreen and builds its route string the same way as
 * ViewImageScreenDestination, differing only in the route prefix.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedString

class ViewUploadImageScreenDestination {

    data class ViewUploadImageScreenArgs(
        val imgURL: EncodedString,
        val title: EncodedString?,
        val isColorBlack: Boolean
    )

    companion object {


        fun getDestination(imgURL: EncodedString, title: EncodedString? = null, isColorBlack: Boolean): String {
            // Each EncodedString is serialised with toJson, then escaped with Uri.encode, so its
            // content cannot split the path. For example, isColorBlack = false yields
            // ViewUploadImageScreen/<imgURL>/false?title=<title>.
            return "ViewUploadImageScreen/" +
                    "${Uri.encode((HelperNavTypesKt.a).toJson(imgURL))}/" +
                    "$isColorBlack?title=" +
                    "${Uri.encode((HelperNavTypesKt.a).toJson(title))},"
        }
    }


}
