/*
 * Reacts to each change of the sheet phase. It sets the loading flag to whether the phase is
 * COLLAPSED. On PULL_TO_REFRESH, it marks refreshing and sends a pull-to-refresh request for the
 * selected mode. Refreshing stays true until LoadingStateCollector clears it, after which
 * CollapsedSheetEffect expands the sheet.
 */
package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bottomsheet.BottomSheetState
import app.bottomsheet.CollapsePhase
import app.model.VisitTab
import home.viewmodel.jobs.MallStore

@Composable
internal fun PullRefreshEffect(
    sheet: BottomSheetState,
    refreshing: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    selectedMode: State<VisitTab?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    viewModel: MallStore
) {
    LaunchedEffect(sheet.sheetValue.value) {
        loading.value = sheet.sheetValue.value == CollapsePhase.COLLAPSED
        if (sheet.sheetValue.value == CollapsePhase.PULL_TO_REFRESH) {
            refreshing.value = true
            // With no selected mode, refreshing is still set to true but no request is sent.
            selectedMode.value?.let { mode ->
                val pullLatitude = latitude.value
                val pullLongitude = longitude.value
                // A Nearby mode is rebuilt with the coordinates held right now, either of which
                // may be null; other modes are sent as they are.
                if (mode is VisitTab.Nearby) {
                    viewModel.send(
                        MallStore.Action.PullToRefreshAction(
                            VisitTab.Nearby(pullLatitude, pullLongitude)
                        )
                    )
                } else {
                    viewModel.send(MallStore.Action.PullToRefreshAction(mode))
                }
            }
        }
    }
}
