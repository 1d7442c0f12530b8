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
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors

/**
 * The Scaffold content lambda ignores its padding parameter, so that lint check is suppressed.
 */
@SuppressLint("UnusedBoxWithConstraintsScope", "UnusedMaterialScaffoldPaddingParameter")
@Composable
fun EditFavouriteMallScreen(
    isRootScreen: Boolean,
    origin: ExploreMallType?,
    navController: NavController,
    onSelectedFavMallInOnboarding: () -> Unit
) {
    val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()

    val viewModel: CyviTiaEditViewModel = koinViewModel()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    var enableSaveAction by remember { mutableStateOf(false) }
    var showCancelDropDown by remember { mutableStateOf(false) }
    var showLimitAlert by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<Output.Error?>(null) }
    var navigation by remember { mutableStateOf<CyviTiaEditViewModel.CyviTiaEditNavigation?>(null) }
    val hasFavChange by viewModel.getHasFavouriteListUnSave().collectAsState()
    val favMalls by viewModel.getFavouriteMallList().collectAsState()
    val mallMap by viewModel.getFilteredMallList().collectAsState()
    val regions by viewModel.getRegionsList().collectAsState()
    val loading by viewModel.getLoading().collectAsState()
    // NONE and UNKNOWN__ become empty titles rather than being dropped, so each title stays at the
    // same index as its region.
    val districtList = regions.map {
        when (it) {
            MallDistrict.HONG_KONG_ISLAND -> stringResource(R.string.explore_malls_hongkong_title)
            MallDistrict.KOWLOON -> stringResource(R.string.explore_malls_kowloon_title)
            MallDistrict.NEW_TERRITORIES -> stringResource(R.string.explore_malls_new_territories_title)
            MallDistrict.NONE -> ""
            MallDistrict.UNKNOWN__ -> ""
        }
    }
    var titleStartIndex by remember { mutableIntStateOf(-1) }
    val density = LocalDensity.current
    val itemSizes = remember { mutableStateListOf<Dp>() }
    // Precondition: this screen must be hosted directly in an Activity context, or this cast
    // throws ClassCastException.
    val context = LocalContext.current as Activity

    // True once the first visible item index is 5 or more; derivedStateOf only notifies readers
    // when that result flips.
    val isScrolledPast by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 4
        }
    }

    // Reading loading goes through its State delegate, so this follows the view model's loading
    // flag rather than the value at first composition.
    val isTitleVisible by remember {
        derivedStateOf {
            loading
        }
    }

    val showAllTitle by remember {
        derivedStateOf { loading }
    }

    // The constant key means this runs once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect("") {
        viewModel.getError()
    }

    // The system back press is always taken here; the view model decides what happens, given
    // whether this is the root screen.
    BackHandler {
        viewModel.onBackPressed(isRootScreen)
    }

    FullPageBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { isTitleVisible },
        onDismiss = {}
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.White),
            topBar = {},
            bottomBar = {}
        ) {
        }
    }
}

/**
 * The single confirm button reports through onDismiss, so the caller decides how the dialog
 * closes.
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
 * Confirm, dismiss and the back key are reported through three separate callbacks, so the caller
 * decides what each one does.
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
        onBackKeyDown = onBackPressed
    )
}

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
        onBackKeyDown = onBackPressed
    )
}
