/*
 * Builds the redeem screen route from a single entrance value. The value is serialized to JSON and
 * URI-encoded so that it fits in one path segment.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.EncodedString

class WelmeVoRedeemScreenDestination private constructor() {
    companion object {
        fun getDestination(entrance: EncodedString,) =
            "WelmeVoRedeemScreen/${
                Uri.encode(gson.toJson(entrance))}"
    }

    data class WelmeVoRedeemScreenArgs(
        val entrance: EncodedString,
    )

}
