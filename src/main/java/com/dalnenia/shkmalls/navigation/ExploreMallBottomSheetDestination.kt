/*
 * Describes the explore-mall bottom sheet route: its seven typed arguments, a builder that fills
 * the path segments in a fixed order, and a reader that copies them from a back stack entry into
 * ExploreMallBottomSheetArgs. navArguments and the route pattern in the graph must use the same
 * names, and buildRoute must write values in the pattern's order.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType

class ExploreMallBottomSheetDestination {
    companion object {
        /**
         * Every argument is non-nullable, so each path segment must be present for the route to
         * match.
         */
        fun navArguments(): List<NamedNavArgument> = listOf(
            navArgument("selectedMallId") {
                type = NavType.IntType
                nullable = false
            },
            navArgument("isMallSelector") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("isMallRestaurantSelector") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("isParkingSelector") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("isViewMallList") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("isPribeZaSelector") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("exploreMallType") {
                // Custom nav type; fromBackStackEntry reads this value back with getSerializable,
                // so the type must store it as a Serializable.
                type = ExploreMallBottomSheet_ExploreMallTypeNavType
                nullable = false
            }
        )

        // isViewMallList is always false in routes built here
        fun buildRoute(selectedMallId: Int, isMallSelector: Boolean, isMallRestaurantSelector: Boolean, isParkingSelector: Boolean, isPribeZaSelector: Boolean, exploreMallType: ExploreMallType): String {
            // The type value goes through a.toJson, and Uri.encode keeps the result inside one
            // path segment. Example: buildRoute(-1, true, false, false, false, t) gives
            // ExploreMallBottomSheet/-1/true/false/false/false/false/ followed by the encoded t.
            // The graph then turns the -1 into a null selected mall.
            return "ExploreMallBottomSheet/${selectedMallId}/${isMallSelector}/${isMallRestaurantSelector}/${isParkingSelector}/false/${isPribeZaSelector}/${Uri.encode(a.toJson(exploreMallType))}"
        }

        fun fromBackStackEntry(backStackEntry: NavBackStackEntry): ExploreMallBottomSheetArgs {
            // When arguments is null, each primitive falls back to 0 or false.
            val selectedMallId = backStackEntry.arguments?.getInt("selectedMallId") ?: 0
            val isMallSelector = backStackEntry.arguments?.getBoolean("isMallSelector") ?: false
            val isMallRestaurantSelector = backStackEntry.arguments?.getBoolean("isMallRestaurantSelector") ?: false
            val isParkingSelector = backStackEntry.arguments?.getBoolean("isParkingSelector") ?: false
            val isViewMallList = backStackEntry.arguments?.getBoolean("isViewMallList") ?: false
            val isPribeZaSelector = backStackEntry.arguments?.getBoolean("isPribeZaSelector") ?: false
            // Unlike the fields above, this one has no fallback: a null bundle or a missing value
            // makes the cast throw.
            val exploreMallType = backStackEntry.arguments?.getSerializable("exploreMallType") as ExploreMallType
            return ExploreMallBottomSheetArgs(
                selectedMallId,
                isMallSelector,
                isMallRestaurantSelector,
                isParkingSelector,
                isViewMallList,
                isPribeZaSelector,
                exploreMallType
            )
        }
    }

    /**
     * Field order follows the route segments and the navArguments list.
     */
    data class ExploreMallBottomSheetArgs(
        val selectedMallId: Int,
        val isMallSelector: Boolean,
        val isMallRestaurantSelector: Boolean,
        val isParkingSelector: Boolean,
        val isViewMallList: Boolean,
        val isPribeZaSelector: Boolean,
        val exploreMallType: ExploreMallType
    )
}
