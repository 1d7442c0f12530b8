/*
 * Rebuilds the generic detail screen's arguments by hand from the back-stack entry's bundle, then
 * maps them to the screen's detail model. The shared fragment state is passed through so the
 * detail screen works on the same mutable state as the caller.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.model.toDetailType
import com.dalnenia.shkmalls.ui.screen.GenericDetailScreen
import mall.model.MallNewType
import com.dalnenia.shkmalls.model.GenericDetailType

internal class HomeNavGraphGenericDetail(
    val navController: NavController,
    val fragmentState: MutableState<FragmentState>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The detail type is the only required value: a plain cast of a missing entry throws. A
        // missing id reads as 0, and the parcelables and the safe cast to MallNewType become null
        // when absent.
        val args = GenericDetailScreenDestination.GenericDetailScreenArgs(
            detailType = backStackEntry.arguments?.getSerializable("detailType") as GenericDetailType,
            id = backStackEntry.arguments?.getInt("id") ?: 0,
            mallId = backStackEntry.arguments?.getParcelable("mallId"),
            mallName = backStackEntry.arguments?.getParcelable("mallName"),
            mallNewType = backStackEntry.arguments?.getSerializable("mallNewType") as? MallNewType,
        )
        // The mall id and name arrive wrapped in parcelables, so their inner values are unwrapped
        // here, and null stays null.
        GenericDetailScreen(
            args.detailType.toDetailType(
                id = args.id,
                mallId = args.mallId?.value,
                mallName = args.mallName?.value,
                mallNewType = args.mallNewType
            ),
            navController = navController,
            state = fragmentState,
        )
    }
}
