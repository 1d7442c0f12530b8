/*
 * Joins Material's ModalBottomSheetLayout to accompanist's BottomSheetNavigator, so bottom sheet
 * destinations of a navigation graph are drawn inside a modal sheet. rememberBottomSheetNavigator
 * builds the navigator from a sheet state, and SHKPModalBottomSheetLayout draws that navigator's
 * sheetContent over the screen content.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

/**
 * Wraps ModalBottomSheetLayout with sheet drag gestures turned off, so the user cannot swipe the
 * sheet open or closed; it moves only through sheetState, which the navigator drives. The sheet
 * drawn here and the one the navigator shows and hides line up only when sheetState is the same
 * object the navigator was built from. Shape, elevation and colors default to the Material theme
 * and ModalBottomSheetDefaults.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@ExperimentalMaterialApi
@Composable
fun SHKPModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.large,
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = bottomSheetNavigator.sheetContent,
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = shape,
        sheetElevation = elevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = content
    )
}

@OptIn(ExperimentalMaterialNavigationApi::class)
@ExperimentalMaterialApi
@Composable
internal fun rememberBottomSheetNavigator(
    sheetState: ModalBottomSheetState,
): BottomSheetNavigator {
    // Keyed on sheetState, so recompositions reuse one navigator and a new one is built only when
    // a different state object is passed in.
    return remember(sheetState) {
        BottomSheetNavigator(sheetState)
    }
}
