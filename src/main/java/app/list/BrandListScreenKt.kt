/*
 * Builds a brand list screen: it gets an analytics tracker and a mode-specific view model from
 * Koin, collects the view model's grouped data, UI state and default-navigation flow, and turns
 * the groups into region titles and item counts. One long-lived effect sends every view-model
 * event to the tracker and stores it as the selected mall. All derived values, state holders and
 * screen flags go to MallListContent inside a styled BoxWithConstraints, which draws the screen.
 */
package app.list

import android.app.Activity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.R
import app.analytics4.AnalyticsTracker
import app.mall.explore.PribeZaRoute
import app.state.PageStateHolder
import app.theme.AppDimens
import app.ui.modifier.containerStyle
import app.ui.modifier.rootStyle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BrandListScreen(
    navController: NavHostController,
    selectedId: Int?,
    hasMalls: Boolean,
    isLoading: Boolean,
    showClose: Boolean,
    hasFilter: Boolean,
    isEmpty: Boolean,
    mode: SelectionMode
) {
    val tracker = koinInject<AnalyticsTracker>()
    // The mode is passed as a Koin parameter. Parameters only apply when the view model is first
    // created, so a later different mode for the same store owner gets the existing instance.
    val viewModel = koinViewModel<PribeZaRoute>(parameters = { parametersOf(mode) })
    val sheetState by viewModel.getBackNavigation().collectAsState()

    // -1 means that no index is selected yet. MallListContent receives this holder and can change
    // it.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    val pageState = remember { PageStateHolder<Any?>() }

    // One title per region group; regions with ordinal 3 and 4 have no title
    val brandList = sheetState.groupBy { it.region }
        .values
        .map { group ->
            when (group.first().region?.ordinal) {
                0 -> stringResource(R.string.seoul)
                1 -> stringResource(R.string.gyeonggi)
                2 -> stringResource(R.string.jeju)
                3, 4 -> ""
                // A group whose region is null gets a title that depends on isLoading. Any ordinal
                // above 4 throws during composition.
                null -> if (isLoading) stringResource(R.string.no_brand_selected) else stringResource(R.string.main_filter_sort_all)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    // There is one count for each element of sheetState, but brandList has one title for each
    // distinct region. The two lists differ in length when elements share a region. For example,
    // regions [0, 1, 0] give two titles, in first-occurrence order, and three counts.
    val brandsList = sheetState.map { it.items.size }

    val selectedMallState = remember { mutableStateOf<Any?>(null) }
    val sheetType = remember { mutableStateOf<Any?>(null) }
    // derivedStateOf makes readers recompose only when the flag flips, such as when the first
    // visible index goes from 0 to 1, not on every scroll offset change.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    val permissionState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )

    val sheetVisible = remember { mutableStateOf(false) }
    // The composition's context must be an Activity, or this cast throws ClassCastException.
    val activity = LocalContext.current as Activity

    val collectedPribeZa by viewModel.getDefaultNavigation().collectAsState()
    val hasPribeZa = remember { derivedStateOf { collectedPribeZa != null } }
    val uiState by viewModel.getUiState().collectAsState()

    // The constant key starts collection once per entry into composition. Each event is logged
    // with the mode, becomes the selected mall and clears the sheet type.
    LaunchedEffect("") {
        viewModel.getEvents().collect { event ->
            tracker.onEvent(mode, event)
            selectedMallState.value = event
            sheetType.value = null
        }
    }

    // Showing the close control switches the grid from two columns to three.
    val columns = if (showClose) 3 else 2

    BoxWithConstraints(
        modifier = Modifier.rootStyle().containerStyle().padding(bottom = AppDimens.bottomPadding)
    ) {
        MallListContent(
            mode = mode,
            tracker = tracker,
            navController = navController,
            hasMalls = hasMalls,
            isLoading = isLoading,
            isEmpty = isEmpty,
            showClose = showClose,
            hasFilter = hasFilter,
            listState = listState,
            permissionState = permissionState,
            selectedId = selectedId,
            brandList = brandList,
            coroutineScope = coroutineScope,
            columns = columns,
            brandsList = brandsList,
            mallGroups = sheetState,
            density = density,
            viewModel = viewModel,
            uiState = uiState,
            activity = activity,
            selectedMallState = selectedMallState,
            sheetVisible = sheetVisible,
            selectedIndex = selectedIndex,
            pageState = pageState,
            isScrolled = isScrolled,
            hasPribeZa = hasPribeZa,
            sheetType = sheetType
        )
    }
}
