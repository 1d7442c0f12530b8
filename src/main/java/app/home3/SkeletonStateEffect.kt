/*
 * Starts three long-running collectors once, when the caller first composes. They copy navState's
 * scroll offset into loadingProgress, clear isRefreshing from the loading flow, and mirror the
 * sheet's expanded flag into sheetExpanded. Each collect suspends, so each is launched separately
 * in the passed scope and the effect body returns at once.
 */
package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.bottomsheet.BottomSheetState
import app.navigation.NavViewModel
import home.viewmodel.jobs.MallStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SkeletonStateEffect(
    coroutineScope: CoroutineScope,
    navState: NavViewModel,
    loadingProgress: MutableState<Float>,
    viewModel: MallStore,
    isRefreshing: MutableState<Boolean>,
    sheetState: BottomSheetState,
    sheetExpanded: MutableState<Boolean>
) {
    LaunchedEffect(Unit) {
        coroutineScope.launch { ScrollOffsetEffect(navState, loadingProgress) }
        coroutineScope.launch { LoadingStateEffect(isRefreshing, viewModel) }
        coroutineScope.launch { SheetStateEffect(sheetState, sheetExpanded) }
    }
}
