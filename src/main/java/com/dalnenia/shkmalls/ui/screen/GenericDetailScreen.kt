/*
 * Shows a detail page for a DetailType by collecting the view model's flows into Compose state and
 * sending one Fetch input. Everything is then handed to GenericDetailContent inside a Scaffold
 * whose bottom bar holds an optional call-to-action button. Error and navigation events from the
 * view model are copied into local state holders that the content reads and may reset. The status
 * bar's original icon appearance is saved once, tied to the scroll position, and applied again on
 * each resume unless the fragment state is marked hidden. The home activity's bottom bar
 * visibility follows a flag the content can set.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.dalnenia.shkmalls.extensions.isLightStatusBars
import com.dalnenia.shkmalls.extensions.linkToStatusBarIconTheme
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.bottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.utils.UIHelper
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun GenericDetailScreen(type: DetailType?, navController: NavController, state: MutableState<FragmentState>) {
    val activity = LocalContext.current.findHomeActivity()
    val viewModel: GenericDetailViewModel = koinViewModel()
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val imageUrls = viewModel.imageUrlList.collectAsState()
    val title = viewModel.title.collectAsState()
    val startTime = viewModel.startDateTime.collectAsState()
    val endTime = viewModel.endDateTime.collectAsState()
    val description = viewModel.description.collectAsState()
    val ctaTitle = viewModel.ctaTitle.collectAsState()
    val ctaContent = viewModel.ctaContent.collectAsState()
    val tncLink = viewModel.tncLink.collectAsState()
    // The page count is read lazily, so the pager follows the image list as it loads; a null list
    // gives zero pages.
    val pagerState = rememberPagerState { imageUrls.value?.size ?: 0 }
    val homeActivity = LocalContext.current.findHomeActivity()
    // The latest error event from the view model. While it is non-null, the call-to-action bar is
    // not shown.
    val popUpError = remember { mutableStateOf<Error?>(null) }
    // The latest navigation event, passed to the content as a holder so the content can act on it.
    val navigation = remember { mutableStateOf<GenericDetailViewModel.GenericDetailNavigation?>(null) }
    val isLoading = viewModel.pageLoading.collectAsState()
    // Passed to the content as hidden, which can write it; the SideEffect below pushes it to the
    // activity's bottom bar.
    val rememberHidden = remember { mutableStateOf(false) }
    // Status bar appearance before this screen changed it; survives recreation
    val rememberIsLightStatusBars = rememberSaveable { mutableStateOf<Boolean?>(null) }
    // The null check keeps a value saved before recreation. Without it, a recreated screen would
    // read an appearance it had already changed itself.
    LaunchedEffect("Unit") {
        if (rememberIsLightStatusBars.value == null) {
            rememberIsLightStatusBars.value = homeActivity?.isLightStatusBars()
        }
    }
    // derivedStateOf makes readers recompose only when the flag flips at the top edge, not on
    // every scrolled pixel. For example, scroll values 0 then 12 then 40 give one change, false to
    // true.
    val singleLine by remember {
        derivedStateOf { scrollState.value > 0 }
    }
    linkToStatusBarIconTheme(singleLine, rememberIsLightStatusBars.value)
    val configuration = LocalConfiguration.current
    val baseActivity = LocalContext.current.findHomeActivity()
    val deeplinkViewModel = baseActivity?.deeplinkViewModel
    val baseActivityComposable = LocalContext.current.findBaseActivity()
    val webViewState = when {
        description.value.startsWith("https://") -> rememberWebViewState(description.value)
        description.value.isNotBlank() -> rememberWebViewStateWithHTMLData(
            UIHelper.genHtmlStyleString(description.value)
        )
        else -> null
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val latestPageNavigated = remember { mutableStateOf(false) }
    // The flag is true only after ON_RESUME; any later event such as ON_PAUSE sets it back to
    // false. The observer is removed on dispose, and it is registered again if the lifecycle owner
    // changes.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            latestPageNavigated.value = event == Lifecycle.Event.ON_RESUME
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    // Runs again whenever the fragment state or the resume flag changes. When resumed and not
    // hidden, light status bars are set only while the page is not scrolled, since singleLine
    // false gives true.
    LaunchedEffect(state.value, latestPageNavigated.value, block = {
        if (state.value.byHidden) {
            return@LaunchedEffect
        }
        if (latestPageNavigated.value) {
            baseActivityComposable?.setLightStatusBars(!singleLine)
        }
    })
    // Runs after every successful recomposition, so the activity's bottom bar always matches the
    // latest hidden value.
    SideEffect {
        activity?.setBottomBarHidden(rememberHidden.value)
    }
    // Each collector runs in its own coroutine because collect never returns. Collecting inline
    // would keep the Fetch input from ever being sent.
    LaunchedEffect(Unit) {
        // The collectors use the composable's remembered scope, so they keep running until this
        // screen leaves composition.
        coroutineScope.launch {
            viewModel.error.collect { popUpError.value = it }
        }
        coroutineScope.launch {
            viewModel.navigateTo.collect { navigation.value = it }
        }
        // A null type sends no Fetch, so nothing is loaded.
        type?.let { viewModel.createInput(GenericDetailViewModel.GenericDetailInput.Fetch(it)) }
    }
    BackHandler {
        // Back presses go through the view model's navigation flow instead of popping the
        // NavController directly.
        viewModel.navigate(GenericDetailViewModel.GenericDetailNavigation.Back)
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(), bottomBar = {
            if (popUpError.value == null) {
                // The button appears only when the title is non-null and non-empty. A null
                // ctaContent is sent as an empty string.
                ctaTitle.value?.let {
                    if (it.isNotEmpty())
                        PrimaryLargeButtonBottomBar(
                            modifier = Modifier
                                .navigationBarsPadding()
                                .fillMaxWidth(),
                            enabled = true,
                            text = it,
                            onClick = {
                                viewModel.createInput(GenericDetailViewModel.GenericDetailInput.ClickCta(ctaContent.value ?: ""))
                            }
                        )
                }
            }
        }) { innerPadding ->
        bottomSheetBlockLoadingBox(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
            isLoading = {
                isLoading.value
            }, onClick = {}) {
            // The holders themselves are passed rather than their values, so the content sees
            // later updates and can write error, navigation and hidden.
            GenericDetailContent(
                scrollState = scrollState,
                viewModel = viewModel,
                navController = navController,
                activity = baseActivityComposable,
                homeActivity = activity,
                webViewState = webViewState,
                tncLink = tncLink,
                pagerState = pagerState,
                imageUrls = imageUrls,
                configuration = configuration,
                title = title,
                startTime = startTime,
                endTime = endTime,
                deeplinkViewModel = deeplinkViewModel,
                singleLine = singleLine,
                error = popUpError,
                navigation = navigation,
                hidden = rememberHidden
            )
        }
    }
}
