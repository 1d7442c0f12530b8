/*
 * Builds route strings for EditFavouriteMallScreen and reads its arguments back: getDestination
 * fills the route pattern, and parseArguments rebuilds EditFavouriteMallScreenArgs from the
 * entry's bundle.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import app.config.AlertAnswerListener
import com.compose.type_safe_args.annotation.a

class EditFavouriteMallScreenDestination {
    companion object {
        /**
         * Ends in a comma, matching the comma that getDestination appends, so both must change
         * together.
         */
        const val route = "EditFavouriteMallScreen/{isOnBoarding}?entrance={entrance},"

        fun getDestination(isOnBoarding: Boolean, entrance: AlertAnswerListener? = null): String {
            // For true this gives EditFavouriteMallScreen/true?entrance= followed by the
            // URI-encoded a.toJson result and a comma.
            return "EditFavouriteMallScreen/" + isOnBoarding + "?entrance=" + Uri.encode(a.toJson(entrance)) + ","
        }

        // Reads the screen arguments back from the navigation entry's bundle
        fun parseArguments(backStackEntry: NavBackStackEntry): EditFavouriteMallScreenArgs {
            // Missing arguments yield false, and an entrance that is not an AlertAnswerListener
            // becomes null through the safe cast.
            return EditFavouriteMallScreenArgs(
                isOnBoarding = backStackEntry.arguments?.getBoolean("isOnBoarding") ?: false,
                entrance = backStackEntry.arguments?.getSerializable("entrance") as? AlertAnswerListener
            )
        }
    }

    data class EditFavouriteMallScreenArgs(
        val isOnBoarding: Boolean,
        val entrance: AlertAnswerListener?
    )
}
