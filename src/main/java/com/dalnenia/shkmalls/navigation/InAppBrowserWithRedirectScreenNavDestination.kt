/*
 * Builds the route string for the in-app browser with a redirect, and declares the matching
 * argument holder. Title, url, redirect type and optional JSON data are each serialized to JSON
 * and URI-encoded. The earn-banner flag goes into the path as plain true or false.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.google.gson.Gson
import com.dalnenia.shkmalls.model.EncodedString
import model.parking.InAppBrowserRedirectType

class InAppBrowserWithRedirectScreenNavDestination {

    data class InAppBrowserWithRedirectScreenNavArgs(
        val title: EncodedString,
        val url: EncodedString,
        val isFromEarnBanner: Boolean,
        val inAppBrowserRedirectType: InAppBrowserRedirectType,
        val jsonData: EncodedString?,
    )

    companion object {
        fun getDestination(
            title: EncodedString,
            url: EncodedString,
            isFromEarnBanner: Boolean,
            inAppBrowserRedirectType: InAppBrowserRedirectType,
            jsonData: EncodedString? = null,
        ): String {
            val gson: Gson = a
            val titleArg = Uri.encode(gson.toJson(title))
            val urlArg = Uri.encode(gson.toJson(url))
            // The redirect type goes through Gson like the strings, so its path segment holds
            // URI-encoded JSON rather than the value's toString text.
            val inAppBrowserRedirectTypeArg =
                Uri.encode(gson.toJson(inAppBrowserRedirectType))
            val jsonDataArg = Uri.encode(gson.toJson(jsonData))

            return "InAppBrowserWithRedirectScreenNav/$titleArg/$urlArg/$isFromEarnBanner/$inAppBrowserRedirectTypeArg?jsonData=$jsonDataArg,"
        }
    }
}
