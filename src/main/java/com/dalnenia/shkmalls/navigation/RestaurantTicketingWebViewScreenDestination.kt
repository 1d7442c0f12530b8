/*
 * Builds the route to the restaurant ticketing web view screen, placing type, url and shopDetail
 * in three path segments, each passed through a.toJson and then Uri.encode.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import restaurant.RestaurantWebType

class RestaurantTicketingWebViewScreenDestination {

  data class RestaurantTicketingWebViewScreenArgs(
    val type: RestaurantWebType,
    val url: EncodedString,
    val shopDetail: EncodedString?,
  )

  companion object {
    fun buildRoute(
      type: RestaurantWebType,
      url: EncodedString?,
      shopDetail: EncodedString?,
    ): String {
      val typeFormat = Uri.encode(a.toJson(type))
      val urlFormat = Uri.encode(a.toJson(url))
      val shopDetailFormat = Uri.encode(a.toJson(shopDetail))
      // Uri.encode escapes slashes, so no value can split into extra path segments.
      return "RestaurantTicketingWebViewScreen/$typeFormat/$urlFormat/$shopDetailFormat"
    }
  }
}
