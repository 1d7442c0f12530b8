/*
 * Builds the route string for the in-app browser screen and declares the seven arguments that
 * screen receives.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import app.points.WelmeVoRedeemWarning

class WelmeVoInAppBrowserNavDestination {
  companion object {
    fun getDestination(
      title: EncodedString,
      isDisableNavigate: Boolean,
      url: EncodedString,
      entrance: EncodedString,
      isEnoughPoint: Boolean,
      welmeVoInvalidMsg: WelmeVoRedeemWarning? = null,
      backRoute: EncodedString? = null,
    ): String {
      // Each object argument passes through a.toJson and then Uri.encode, so reserved characters
      // stay inside one route segment. The two Booleans are inserted as plain true or false.
      val titleArg = Uri.encode(a.toJson(title))
      val urlArg = Uri.encode(a.toJson(url))
      val entranceArg = Uri.encode(a.toJson(entrance))
      val welmeVoInvalidMsgArg = Uri.encode(a.toJson(welmeVoInvalidMsg))
      val backRouteArg = Uri.encode(a.toJson(backRoute))
      // The five required values fill path segments in a fixed order that the route pattern must
      // match. The warning and back route, which both default to null, go in the query part.
      return "WelmeVoInAppBrowserNav/$titleArg/$isDisableNavigate/$urlArg/$entranceArg/$isEnoughPoint" +
        "?welmeVoInvalidMsg=$welmeVoInvalidMsgArg,backRoute=$backRouteArg,"
    }
  }

  data class WelmeVoInAppBrowserNavArgs(
    val title: EncodedString,
    val isDisableNavigate: Boolean,
    val url: EncodedString,
    val entrance: EncodedString,
    val isEnoughPoint: Boolean,
    val welmeVoInvalidMsg: WelmeVoRedeemWarning?,
    val backRoute: EncodedString?,
  )
}
