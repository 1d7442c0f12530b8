/*
 * Builds the route string for the card-binding browser and declares its typed arguments.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedString
import card.CardType2

@StabilityInferred(parameters = 1)
class BindCardInAppBrowserNavDestination {
  companion object {
    /**
     * Places the redirect URL as a path segment and cardType as a query parameter, each converted
     * by HelperNavTypesKt.a.toJson and then escaped with Uri.encode, so characters such as / or ?
     * inside the JSON cannot split the route.
     */
    fun getDestination(redirectUrl: EncodedString, cardType: CardType2? = null): String =
        "BindCardInAppBrowserNav/${Uri.encode(HelperNavTypesKt.a.toJson(redirectUrl))}?cardType=${Uri.encode(HelperNavTypesKt.a.toJson(cardType))},"
  }

  @StabilityInferred(parameters = 1)
  data class BindCardInAppBrowserNavArgs(
    val redirectUrl: EncodedString,
    val cardType: CardType2?)
}
