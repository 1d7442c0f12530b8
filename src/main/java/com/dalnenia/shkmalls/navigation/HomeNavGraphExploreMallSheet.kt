/*
 * Rebuilds the explore-mall sheet's arguments from the back-stack entry and shows the sheet with
 * them. A negative mall id stands for "no mall selected", and the selector flags and explore type
 * pass through unchanged.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallBottomSheet

internal class HomeNavGraphExploreMallSheet(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The destination decodes every argument from the entry, so this class never reads the
        // bundle keys itself.
        val args = ExploreMallBottomSheetDestination.fromBackStackEntry(backStackEntry)
        ExploreMallBottomSheet(
            navController = navController,
            selectedMallId = if (args.selectedMallId < 0) {
                null
            } else {
                args.selectedMallId
            },
            isMallSelector = args.isMallSelector,
            isMallRestaurantSelector = args.isMallRestaurantSelector,
            isParkingSelector = args.isParkingSelector,
            isViewMallList = args.isViewMallList,
            isPribeZaSelector = args.isPribeZaSelector,
            exploreMallType = args.exploreMallType
        )
    }
}
