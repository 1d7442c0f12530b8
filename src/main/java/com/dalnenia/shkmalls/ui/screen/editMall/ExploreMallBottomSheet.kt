/*
 * Shows a bottom sheet listing malls grouped by district, with a localized header above each group
 * followed by that group's mall rows. The mall groups, a loading flag and a list of ids come from
 * a MallExploreViewModel that Koin supplies, built with exploreMallType as its parameter. Tapping
 * a row hands the sheet's selector flags, the nav controller, the analytics helper and the view
 * model to ExploreMallSelectAction. Error and navigation events from the view model are copied
 * into local state, and a PribeZa navigation event opens that mall's screen and then clears the
 * state.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import android.Manifest
import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.component.editMall.ExploreMallListHeader
import com.dalnenia.shkmalls.ui.component.editMall.ExplorePribeZaBox
import app.theme.Dimens
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ExploreMallBottomSheet(
    navController: NavController,
    selectedMallId: Int?,
    isMallSelector: Boolean,
    isMallRestaurantSelector: Boolean,
    isParkingSelector: Boolean, isViewMallList: Boolean
    , isPribeZaSelector: Boolean, exploreMallType: ExploreMallType) {
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper =
        koinInject()

    // Koin passes exploreMallType to the view model's constructor, so the selector type decides
    // which malls the view model loads.
    val viewModel = koinViewModel<MallExploreViewModel>(parameters = { parametersOf(exploreMallType) })
    val mallList by viewModel.mallList.collectAsState()
    val focusedGroupIndexState: MutableIntState = remember { mutableIntStateOf(-1) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val list = remember { mutableStateListOf<String>() }
    // One title per district group, in the order the groups first appear
    val tabTitle = mallList.groupBy { it.district }.values.map {
        // first() cannot throw here, because groupBy never produces an empty group.
        when (it.first().district) {
            MallDistrict.HONG_KONG_ISLAND -> {
                stringResource(2131952500)
            }
            MallDistrict.KOWLOON -> {
                stringResource(2131952501)
            }
            MallDistrict.NEW_TERRITORIES -> {
                stringResource(2131952502)
            }
            MallDistrict.NONE -> {
                ""
            }
            MallDistrict.UNKNOWN__ -> {
                ""
            }
            // Entries without a district take a title that depends on isMallSelector.
            null -> {
                if (isMallSelector) stringResource(2131953341) else stringResource(2131952499)
            }
        }
    }

    val tabCount = mallList.map {
        it.mallList.size
    }
    var errorState by remember { mutableStateOf<Error?>(null) }
    var navigationState by remember { mutableStateOf<MallExploreViewModel.MallExploreNavigation?>(null) }
    // derivedStateOf limits recomposition to changes of the first visible index, so scroll offsets
    // within an item do not trigger it.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val locationPermissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    var explorableState by remember { mutableStateOf(false) }
    // The sheet must be hosted where LocalContext is an Activity, because this cast throws for any
    // other Context.
    val activity = LocalContext.current as Activity
    // Reduces the loading enum to a Boolean that is true only for LoadingShow. It reads false
    // until the flow emits.
    val isLoading by viewModel.loading.map { it == MallExploreViewModel.MallExploreLoading.LoadingShow }.collectAsState(false)
    val shouldShowLoadingState: Boolean by remember { derivedStateOf { isLoading } }
    val cyviTiaIdListState by viewModel.cyviTiaIdList.collectAsState()
    val currentLocationDistanceState = remember { mutableIntStateOf(0) }
    // The constant key means the effect starts once per entry into composition. Both collectors
    // run in the remembered coroutineScope, which is cancelled when this composable leaves.
    LaunchedEffect("") {
        coroutineScope.launch {
            viewModel.error.collect {
                errorState = it
            }
        }
        coroutineScope.launch {
            viewModel.navigate.collect {
                navigationState = it
            }
        }
    }
    // ExploreMall gets three columns, and every other explore type gets two.
    val gridColumnCount = if (exploreMallType == ExploreMallType.ExploreMall) 3 else 2
    BoxWithConstraints(
        modifier = Modifier
            .clipToBounds()
            .navigationBarsPadding()
            .padding(bottom = Dimens.bottomPadding)
    ) {
        // The plainest form of the first commit's ExploreMallSheetContent/ExploreMallSheetBuilder: a header per
        // district group, then its malls; a tap picks the mall as ExploreMallSelectAction says.
        val cyviTiaIds = rememberUpdatedState(cyviTiaIdListState)
        // Rows are emitted group by group, with one header item followed by one item per mall. For
        // two groups of 3 and 2 malls, that gives indexes 0 (header), 1 to 3, 4 (header) and 5 to
        // 6.
        LazyColumn(state = listState) {
            mallList.forEachIndexed { index, group ->
                // A group without a title (no district) takes the "all malls" label, as ExploreMallItemHeader has it.
                item { ExploreMallListHeader(Modifier.fillMaxWidth(), tabTitle.getOrNull(index).orEmpty().ifEmpty { stringResource(R.string.android_mall_all_mall) }) }
                // A row is marked selected only when its mallId equals selectedMallId.
                items(group.mallList) { mall ->
                    ExplorePribeZaBox(Modifier.clickable(onClick = ExploreMallSelectAction(isMallSelector, coroutineScope,
                        isPribeZaSelector, navController, mall, isMallRestaurantSelector, isParkingSelector, isViewMallList,
                        firebaseAnalyticsHelper, viewModel, exploreMallType, cyviTiaIds)), mall, selectedMallId == mall.mallId)
                }
            }
        }
        // The effect restarts whenever navigationState changes, and only the PribeZa variant leads
        // to navigation.
        LaunchedEffect(navigationState) {
            (navigationState as? MallExploreViewModel.MallExploreNavigation.PribeZa)?.let {
                navController.navigate(PribeZaScreenNavDestination.buildRoute(it.mallId))
            }
            // Resetting the state to null stops the same event from navigating again. It also lets
            // a later event with an equal value register as a change and restart the effect.
            navigationState = null
        }
    }
}
