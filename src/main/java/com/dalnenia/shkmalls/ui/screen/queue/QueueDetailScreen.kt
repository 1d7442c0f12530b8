/*
 * Builds the queue detail page. A view model from Koin feeds brand, pax group, maximum-people and
 * link state into a lazy list inside a scaffold that has a back bar and a confirm button. On first
 * composition the screen starts collectors for the view model's error and navigation flows, copies
 * each emission into local state, then sends Fetch with the queue id followed by Init with the
 * entrance. Clicks go back to the view model through QueueDetailClickAction codes, and any
 * navigation event that returns is acted on during composition and then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.queue.QueueDetailEntrance
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.utils.createOnResumeLifecycleObserver
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun QueueDetailScreen(
    queueId: Int,
    entrance: QueueDetailEntrance,
    navController: NavController
) {
    // Koin supplies the view model, and every child item and click action on this screen receives
    // this same instance.
    val viewModel: QueueDetailViewModel = koinViewModel()

    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Each StateFlow is read as Compose state, so a new value recomposes only the parts of the
    // screen that read it.
    val brandLogoURL by viewModel.brandLogoURL.collectAsState()
    val brandName by viewModel.brandName.collectAsState()
    val paxGroupList by viewModel.paxGroupList.collectAsState()
    val maximumPeople by viewModel.maximumPeople.collectAsState()
    val tncAndPicsLink by viewModel.tncAndPicsLink.collectAsState()
    val isScrolledToEnd by remember {
        derivedStateOf { !lazyListState.canScrollForward }
    }
    // This is true once the list has moved away from its top, and it drives the divider under the
    // top bar. derivedStateOf limits recomposition to changes of this boolean rather than to every
    // scroll offset.
    val shouldShowShadow by remember {
        derivedStateOf { lazyListState.canScrollBackward }
    }
    // Holds the last error the view model emitted. The dialog branches reset it to null on
    // dismiss, while a plain Error has no dismiss and stays until another emission replaces it.
    var errorState: Output.Error? by remember {
        mutableStateOf(null)
    }
    // Holds a pending navigation event until the composition below performs it and sets it back to
    // null.
    var navState: QueueDetailViewModel.QueueDetailNavigation? by remember {
        mutableStateOf(null)
    }

    // Maps the loading flow to a boolean: null stays null, LoadingDismiss becomes true and any
    // other loading value becomes false.
    val uiLoading by viewModel.loading.map { it?.let { l -> l == QueueDetailViewModel.QueueDetailLoading.LoadingDismiss } }.collectAsState(null)
    // The blocking loader shows unless the view model has emitted LoadingDismiss. null gives true,
    // LoadingDismiss gives false and any other value gives true, so the page starts blocked.
    val showLoading by remember {
        derivedStateOf {
            if (uiLoading == null) {
                true
            } else !(uiLoading!!)
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The activity is used only as the context for opening the in-app browser.
    val activity = LocalContext.current.findBaseActivity()

    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        // The collectors run in the screen's remembered scope, so they are cancelled when the
        // screen leaves composition.
        coroutineScope.launch {
            viewModel.error.collect { errorState = it }
        }
        coroutineScope.launch {
            viewModel.navigate.collect { navState = it }
        }

        // Fetch with the queue id is sent before Init with the entrance.
        viewModel.createInput(QueueDetailViewModel.QueueDetailInput.Fetch(queueId))
        viewModel.createInput(QueueDetailViewModel.QueueDetailInput.Init(entrance))
    }

    // The observer is added when the screen enters composition and removed on dispose, so the
    // lifecycle stops calling into this view model once the screen is gone.
    DisposableEffect(key1 = Unit) {
        val observer = createOnResumeLifecycleObserver(viewModel)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.queue_detail_header),
                onNavigationAction = remember(viewModel) {
                    // remember(viewModel) keeps one callback instance across recompositions. Code
                    // 0 maps to Back in QueueDetailClickAction.
                    QueueDetailClickAction(viewModel, 0)
                },
                showDivider = shouldShowShadow
            )
        },
        bottomBar = {
            PrimaryLargeButtonBottomBar(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(viewModel) {
                    // Code 1 belongs to the confirm button and sends GetTicket.
                    QueueDetailClickAction(viewModel, 1)
                },
                text = stringResource(id = R.string.confirm),
            )
        },
        content = { innerPadding ->

            FullPageBlockLoadingBox(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                isLoading = { showLoading },
                onClickAction = {}
            ) {
                // The list runs in this order: the merchant header, one row per pax group, the
                // people editor, then the terms link.
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(Dimens.HorizontalPadding, Dimens.VerticalPadding)
                ) {
                    item {
                        MerchantHeaderItem(
                            imageUrl = brandLogoURL,
                            merchantName = brandName,
                        )
                    }
                    items(paxGroupList) { item ->
                        QueueItemContent(item = item)
                    }
                    item {
                        PaxEditItem(
                            viewModel = viewModel,
                            count = maximumPeople,
                        )
                    }
                    item {
                        TncLinkItem(
                            viewModel = viewModel,
                            tncUrl = tncAndPicsLink,
                        )
                    }
                }
            }

            when (val error = errorState) {
                is QueueDetailViewModel.QueueDetailError.CannotProceedError -> ErrorAlertDialog(
                    title = stringResource(id = R.string.something_went_wrong_sub_title),
                    message = stringResource(id = R.string.something_went_wrong_des),
                    confirmButtonTitle = stringResource(id = R.string.payment_ok),
                    onDismiss = { errorState = null }
                )

                is QueueDetailViewModel.QueueDetailError.Error -> NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = error.message
                )

                is QueueDetailViewModel.QueueDetailError.QueueSuspendedError -> ErrorAlertDialog(
                    title = stringResource(id = R.string.something_went_wrong_sub_title),
                    message = stringResource(id = R.string.something_went_wrong_des),
                    confirmButtonTitle = stringResource(id = R.string.payment_ok),
                    onDismiss = { errorState = null }
                )

                else -> {}
            }

            if (navState != null) {
                // navState is a delegated var, so it is copied into a local val to let the
                // InAppBrowser branch smart-cast and read url.
                when (val navigation = navState) {

                    QueueDetailViewModel.QueueDetailNavigation.Back -> {
                        // Back leaves the screen by popping the navigation stack.
                        navController.popBackStack()
                    }

                    is QueueDetailViewModel.QueueDetailNavigation.InAppBrowser -> {
                        // The browser title is the same terms string that the link text shows.
                        WebViewHelper.handleNavToInAppBrowser(
                            title = stringResource(id = R.string.queue_collection_warning_tnc),
                            url = navigation.url,
                            isLogin = false,
                            navController = navController,
                            context = activity,
                        )
                    }

                    // The branch sets a flag on this screen's back stack entry, then moves to the
                    // record screen.
                    QueueDetailViewModel.QueueDetailNavigation.MyQueueRecord -> {
                        // The flag is written to the current entry's saved state under this key
                        // before navigating, so the entry holds it when the record screen opens.
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "SET_HOST_SCREEN_INTERCEPT_BACK",
                            true
                        )
                        navController.navigate("MyQueueRecordScreenNav") {
                            // popUpTo targets the current destination without inclusive, so any
                            // entries above it are popped and this screen stays below the record
                            // screen. If there is no current destination, popUpTo is skipped.
                            navController.currentDestination?.id?.let { popUpTo(it) }
                        }
                    }

                    // The null branch keeps the when exhaustive over the nullable subject.
                    null -> {}
                }
                // The navigation event is handled once, then cleared
                navState = null
            }

        }
    )
}

/**
 * A class implementing () -> Unit maps integer codes to view-model calls. 0 is back, 1 is get ticket,
 * 2 is pax minus, and every other value, not only 3, is pax plus.
 */
internal class QueueDetailClickAction(
    private val viewModel: QueueDetailViewModel,
    val actionType: Int
) : () -> Unit {
    /**
     * Code 0 goes through navigate, so it returns to the screen as a navigation event. The other
     * codes are sent as inputs through createInput.
     */
    override fun invoke() {
        when (actionType) {
            0 -> viewModel.navigate(QueueDetailViewModel.QueueDetailNavigation.Back)

            1 -> viewModel.createInput(QueueDetailViewModel.QueueDetailInput.GetTicket)

            2 -> viewModel.createInput(QueueDetailViewModel.QueueDetailInput.DecreasePax)

            else -> viewModel.createInput(QueueDetailViewModel.QueueDetailInput.IncreasePax)
        }
    }
}
