/*
 * Builds the in-app browser route string from its arguments and declares a data class holding
 * those same four values.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.google.gson.Gson
import com.dalnenia.shkmalls.model.EncodedString

class InAppBrowserDestination {
    data class InAppBrowserArgs(
        val title: EncodedString,
        val isDisableNavigate: Boolean,
        val url: EncodedString,
        val backRoute: EncodedString?,
    )

    companion object {

        fun getDestination(
            title: EncodedString,
            isDisableNavigate: Boolean,
            url: EncodedString,
            backRoute: EncodedString? = null,
        ): String {
            val gson: Gson = a
            // Each EncodedString is turned into JSON and then URI-encoded, so slashes or question
            // marks inside it are escaped and stay within one path segment.
            val titleArg: String = Uri.encode(gson.toJson(title))
            val urlArg: String = Uri.encode(gson.toJson(url))
            // With the default null backRoute, Gson writes the JSON text null, and that text is
            // still sent as the query value.
            val backRouteArg: String = Uri.encode(gson.toJson(backRoute))
            return "InAppBrowser/$titleArg/$isDisableNavigate/$urlArg?backRoute=$backRouteArg,"
        }
    }
}
