/*
 * Builds the payment result route. success and welmeVoRedeem become plain path segments, and
 * entrance becomes encoded JSON. failReason goes into a query parameter.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import app.points.FailReason
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.EncodedString

class WelmeVoPaymentResultScreenDestination private constructor() {
    companion object {
        /**
         * For example, (true, 50, e) gives "WelmeVoPaymentResultScreen/true/50/", then e's encoded
         * JSON, then "?failReason=null" when failReason is left at its null default.
         */
        fun getDestination(success: Boolean, welmeVoRedeem: Int, entrance: EncodedString, failReason: FailReason? = null) =
            "WelmeVoPaymentResultScreen/$success/$welmeVoRedeem/${
                Uri.encode(gson.toJson(entrance))}?failReason=${
                Uri.encode(gson.toJson(failReason))},"
    }

    data class WelmeVoPaymentResultScreenArgs(
        val success: Boolean,
        val welmeVoRedeem: Int,
        val entrance: EncodedString,
        val failReason: FailReason?,
    )

}
