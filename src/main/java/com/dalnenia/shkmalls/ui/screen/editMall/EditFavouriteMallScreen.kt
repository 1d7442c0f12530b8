/*
 * Shows the favourite-mall editing screen. It collects the view model's flows (unsaved-change
 * flag, favourites, filtered malls, regions, loading) as Compose state, maps regions to localized
 * district titles, and passes these along with locally remembered UI flags into builders for the
 * top bar, bottom buttons and list body. A one-time LaunchedEffect hands the error and navigation
 * holders to EditFavouriteMallEffect. System back is turned into a Back navigation request on the
 * view model. The three dialog composables wrap the shared base dialogs with fixed string
 * resources.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.base.CommonConfirmAlertDialog
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import app.config.AlertAnswerListener
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors

@SuppressLint("UnusedBoxWithConstraintsScope", "UnusedMaterialScaffoldPaddingParameter")
@Composable
fun EditFavouriteMallScreen(
    isRootScreen: Boolean,
    origin: AlertAnswerListener?,
    navController: NavController,
    onSelectedFavMallInOnboarding: () -> Unit
) {
    val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()

    val viewModel: CyviTiaEditViewModel = koinViewModel()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val enableSaveAction = remember { mutableStateOf(false) }
    val showCancelDropDown = remember { mutableStateOf(false) }
    val showLimitAlert = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Output.Error?>(null) }
    val navigation = remember { mutableStateOf<CyviTiaEditViewModel.CyviTiaEditNavigation?>(null) }
    val hasFavChange = viewModel.hasFavouriteListUnSave.collectAsState()
    val favMalls = viewModel.favouriteMallList.collectAsState()
    val mallMap = viewModel.filteredMallList.collectAsState()
    val regions = viewModel.regionsList.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // Recomputed on every recomposition. NONE and UNKNOWN__ map to empty strings rather than being
    // dropped, so the list stays the same length and index-aligned with regions. For example,
    // [KOWLOON, NONE] becomes [kowloon title, ""].
    val districtList = regions.value.map {
        when (it) {
            MallDistrict.HONG_KONG_ISLAND -> stringResource(R.string.explore_malls_hongkong_title)
            MallDistrict.KOWLOON -> stringResource(R.string.explore_malls_kowloon_title)
            MallDistrict.NEW_TERRITORIES -> stringResource(R.string.explore_malls_new_territories_title)
            MallDistrict.NONE -> ""
            MallDistrict.UNKNOWN__ -> ""
        }
    }
    // Starts at -1 and is passed to EditFavouriteMallContent together with itemSizes, which starts
    // empty. Both survive recomposition because they are remembered.
    val titleStartIndex = remember { mutableIntStateOf(-1) }
    val density = LocalDensity.current
    val itemSizes = remember { mutableStateListOf<Dp>() }
    // The cast requires the screen to be hosted in an Activity. Any other context throws
    // ClassCastException.
    val context = LocalContext.current as Activity

    // Becomes true once the first visible item index is 5 or more. Because it is derived, readers
    // such as the nav bar recompose only when the boolean flips, not on every scroll.
    val isScrolledPast = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 4
        }
    }

    // Reads the delegated loading state inside derivedStateOf, so it stays current. It is true
    // only while loading equals BlockLoadingShow and drives the full-page block overlay.
    val isTitleVisible by remember {
        derivedStateOf {
            loading == CyviTiaEditViewModel.CyviTiaEditLoading.BlockLoadingShow
        }
    }

    val showAllTitle by remember {
        derivedStateOf { loading }
    }

    // The constant key makes this run once when the screen enters composition. It is not restarted
    // on recomposition and is cancelled when the screen leaves.
    LaunchedEffect("") {
        EditFavouriteMallEffect(isRootScreen, viewModel, origin, error, navigation, onSelectedFavMallInOnboarding, navController)
    }

    // Intercepts system back instead of popping the back stack directly, so the view model decides
    // what Back does.
    BackHandler {
        viewModel.navigate(CyviTiaEditViewModel.CyviTiaEditNavigation.Back)
    }

    // The overlay is controlled through a lambda so the loading state is read lazily. The empty
    // onClickAction makes taps on the overlay do nothing.
    FullPageBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { isTitleVisible },
        onClickAction = {}
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.White),
            topBar = { CyviTiaEditNavBarContent(isRootScreen, viewModel, isScrolledPast)() },
            bottomBar = { CyviTiaEditButtonsContent(viewModel, error, hasFavChange, showCancelDropDown)() }
        ) {
            // The trailing it is the Scaffold's content PaddingValues, passed to the lambda that
            // EditFavouriteMallContent returns.
            EditFavouriteMallContent(listState, favMalls, viewModel, regions, districtList, coroutineScope, density, mallMap,
                firebaseAnalyticsHelper, origin, navController, titleStartIndex, itemSizes, showLimitAlert, showCancelDropDown, enableSaveAction, error)(it)
        }
    }
}

/**
 * Has a single OK button. Closing it in any way only calls onDismiss.
 */
@Composable
fun LimitReachDialog(onDismiss: () -> Unit) {
    CommonConfirmAlertDialog(
        title = stringResource(id = R.string.explore_malls_alert),
        message = stringResource(id = R.string.explore_malls_max_fav_reached),
        okTitle = stringResource(id = R.string.explore_malls_ok),
        onDismiss = onDismiss
    )
}

/**
 * Confirm forwards to onConfirmClick, while the cancel button calls onBackPressed, so the caller
 * decides what each choice does.
 */
@Composable
fun NoSelectAlert(onDismiss: () -> Unit, onConfirmClick: () -> Unit, onBackPressed: () -> Unit) {
    ConfirmBackDialog(
        title = stringResource(id = R.string.explore_malls_fav_no_choose_title),
        message = stringResource(id = R.string.explore_malls_fav_no_choose_alert),
        cancelTitleRes = R.string.explore_malls_cancel,
        confirmTitleRes = R.string.explore_malls_fav_no_choose_ok,
        onDismiss = onDismiss,
        onConfirmClick = {
            onConfirmClick()
        },
        onCancel = onBackPressed
    )
}

/**
 * Wired the same way as NoSelectAlert, but with the unsaved-changes title, body and button texts.
 */
@Composable
fun UnSavedChangesAlert(onDismiss: () -> Unit, onConfirmClick: () -> Unit, onBackPressed: () -> Unit) {
    ConfirmBackDialog(
        title = stringResource(id = R.string.favour_page_unsave_dialog_title),
        message = stringResource(id = R.string.favour_page_unsave_dialog_body),
        cancelTitleRes = R.string.favour_page_unsave_dialog_button_m1,
        confirmTitleRes = R.string.favour_page_unsave_dialog_button_p1,
        onDismiss = onDismiss,
        onConfirmClick = {
            onConfirmClick()
        },
        onCancel = onBackPressed
    )
}
