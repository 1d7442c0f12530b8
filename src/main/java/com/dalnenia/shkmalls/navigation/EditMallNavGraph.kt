/*
 * Registers the edit-mall nested graph under NavGraph.EditMallNavGraph.route, opening at the
 * favourite-mall screen. Each destination decodes its back stack entry through its destination
 * class and passes the values to its composable. The bottom sheet also turns a negative mall id
 * into null.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreen
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallBottomSheet

fun NavGraphBuilder.addEditMallNavGraph(navController: NavController) {
    navigation(
        startDestination = EditFavouriteMallScreenDestination.route,
        route = NavGraph.EditMallNavGraph.route
    ) {
        pushComposable(
            EditFavouriteMallScreenDestination.route,
            listOf(
                navArgument("isOnBoarding") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("entrance") {
                    // entranceNavType is created with null allowed, which matches this flag.
                    type = entranceNavType
                    nullable = true
                }
            )
        ) {
            val arg = EditFavouriteMallScreenDestination.parseArguments(it)
            EditFavouriteMallScreen(arg.isOnBoarding, arg.entrance, navController) {}
        }
        // Placeholder names and order must match navArguments() and the segments written by
        // ExploreMallBottomSheetDestination.buildRoute, or values land in the wrong arguments.
        bottomSheet(
            "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
            ExploreMallBottomSheetDestination.navArguments()
        ) {
            // fromBackStackEntry falls back to 0 and false when the arguments bundle is missing,
            // so in that case the id reaches the sheet as 0, not null.
            val arg = ExploreMallBottomSheetDestination.fromBackStackEntry(it)
            // A negative id means no mall is selected
            ExploreMallBottomSheet(navController = navController,
                selectedMallId = if (arg.selectedMallId < 0) null else arg.selectedMallId,
                isMallSelector = arg.isMallSelector,
                isMallRestaurantSelector = arg.isMallRestaurantSelector,
                isParkingSelector = arg.isParkingSelector,
                isViewMallList = arg.isViewMallList,
                isPribeZaSelector = arg.isPribeZaSelector,
                exploreMallType = arg.exploreMallType)
        }
    }
}
