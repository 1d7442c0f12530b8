/*
 * Hosts the IAM navigation graph inside a modal bottom sheet layout whose sheet starts expanded
 * and cannot rest half expanded. The sheet wraps a full-size box holding a NavHost that starts at
 * the IAM graph route. Its graph builder is made from the nav controller and the PDF result
 * launcher.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.google.accompanist.navigation.material.BottomSheetNavigator

@Composable
fun IAMNavScreen(
    bottomSheetNavigator: BottomSheetNavigator,
    navController: NavHostController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    SHKPModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = remember { { it != ModalBottomSheetValue.HalfExpanded } },
            skipHalfExpanded = true
        ),
        modifier = Modifier,
        sheetBackgroundColor = Color.Transparent
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            val startRoute = NavGraph.IAMNavGraph.route
            // Keyed on both the controller and the launcher, so the graph builder is created again
            // only when one of them changes, not on every recomposition.
            val navHostGraph = remember(navController, pdfLauncher) {
                NavGraphAction(navController, pdfLauncher, 2)
            }

            NavHost(
                navController = navController,
                startDestination = startRoute,
                builder = navHostGraph
            )
        }
    }
}
