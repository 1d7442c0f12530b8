/*
 * Builds the in-app browser payment route. The required redirectUrl goes in as a path segment, and
 * the optional cardType and title follow in comma-separated query form. It is paired with an args
 * holder that has the same three fields.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import card.CardType2

@StabilityInferred(parameters = 1)
class PaymentInAppBrowserScreenNavDestination {
    companion object {
        fun getDestination(
            redirectUrl: EncodedString,
            cardType: CardType2? = null,
            title: EncodedString? = null,
        ): String {
            return buildString {
                append("PaymentInAppBrowserScreenNav")
                append("/")
                // Any / or ? in the a.toJson text is percent-escaped by Uri.encode, so it does not
                // split the path segment or start the query early.
                redirectUrl.let { Uri.encode(a.toJson(it)) }?.let { append(it) }
                // The finished string has the shape
                // PaymentInAppBrowserScreenNav/<url>?cardType=<type>,title=<title>, and the
                // closing comma is kept even when title adds nothing.
                append("?cardType=")
                cardType.let { Uri.encode(a.toJson(it)) }?.let { append(it) }
                append(",title=")
                title.let { Uri.encode(a.toJson(it)) }?.let { append(it) }
                append(",")
            }
        }
    }

    data class PaymentInAppBrowserScreenNavArgs(
        val redirectUrl: EncodedString,
        val cardType: CardType2?,
        val title: EncodedString?,
    )
}
