/*
 * Runs the bottom sheet for turning on automatic parking payment. The composable holds local UI
 * flags, starts two effects and renders its content from those flags. The effects subscribe to the
 * view model's event streams and either copy each event into a flag or turn it into a navigation
 * call. The content block is passed the same MutableState objects and the view model. Both effects
 * launch their collectors in the composable's remembered scope, so the collectors run until the
 * composable leaves composition.
 */
package app.parking.autopay

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.graphql.ShowState
import app.navigation.AutoPayEnableFragmentDirections
import app.parking.autopay2.CardState
import app.theme.AppDimens
import app.ui.base.BottomSheetLoadingBox
import app.ui.block.BlockState
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import midalor.AutoPayViewModel
import midalor.ParkingAutoPaymentViewModelImpl

/**
 * Every flag starts false or null and is shared by reference with the effects and the content
 * block, so a write in one place is seen by the others.
 */
@Composable
internal fun EnableAutoPayBottomSheet(navController: NavController) {
    val viewModel: AutoPayViewModel = koinViewModel<AutoPayViewModel>()
    val scope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    val loadingState = remember { mutableStateOf(false) }
    val btnLoading = remember { mutableStateOf(false) }
    val errorState = viewModel.errorState.collectAsState()
    val openAuthBlock = viewModel.hasTags.collectAsState()
    val authTagsExist = remember { mutableStateOf(false) }
    val authBlock = remember { mutableStateOf(false) }
    val showSuccessState = remember { mutableStateOf(false) }
    val blockState = remember { mutableStateOf<BlockState?>(null) }

    // The constant key means the effect starts once each time the sheet enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(
        "View",
        AutoPayStateEffect(scope, viewModel, btnLoading, loadingState, authTagsExist, showSuccessState, authBlock)
    )
    LaunchedEffect(
        Unit,
        AutoPayNavigationEffect(
            scope,
            viewModel,
            blockState,
            navController
        )
    )


    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = AppDimens.sheetBottomPadding),
    ) {
        // The progress state here comes from showSuccessState, which successEvents sets, not from
        // loadingState.
        BottomSheetLoadingBox(
            isProgress = { showSuccessState.value },
            error = {},
        ) {
            BottomSheetBlockContent(authBlock, openAuthBlock, errorState, loadingState, btnLoading, authTagsExist, blockState, navController, scrollState, viewModel)
        }
    }
}

/**
 * Returns the effect body rather than running it. Its three launches each collect one view model
 * stream in a separate coroutine, so a stream that never completes does not block the others.
 */
private fun AutoPayStateEffect(
    scope: CoroutineScope,
    viewModel: AutoPayViewModel,
    btnLoading: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    authTagsExist: MutableState<Boolean>,
    showSuccessState: MutableState<Boolean>,
    authBlock: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    scope.launch {
        viewModel.loadingEvents.collect { state ->
            val ifFalse = state is AutoPayViewModel.LoadingEvent.Started
            // Only events other than Started reach this when. Stopped clears the flag for its
            // target, and any other event changes no loading flag. For example, Stopped with
            // BUTTON sets btnLoading to false and leaves loadingState as it was.
            if (!ifFalse) when (state) {
                is AutoPayViewModel.LoadingEvent.Stopped -> when (state.target) {
                    LoadingTarget.PAGE -> loadingState.value = false
                    LoadingTarget.BUTTON -> btnLoading.value = false
                    LoadingTarget.ALL -> {
                        loadingState.value = false
                        btnLoading.value = false
                    }
                }
                else -> Unit
            }
            // This is written on every event: it becomes true after Started and false after
            // Stopped or any other event.
            authTagsExist.value = ifFalse
        }
    }
    scope.launch {
        viewModel.showStateEvents.flow.collect { state ->
            when (state) {
                is ShowState.Primary -> {
                    // Primary carries the Boolean that is copied into authBlock. Secondary and
                    // null leave authBlock at its last value.
                    authBlock.value = state.state
                }
                is ShowState.Secondary, null -> Unit
            }
        }
    }
    scope.launch {
        // Each emission overwrites the flag, so a later false turns the progress state off again.
        viewModel.successEvents.flow.collect { showSuccessState.value = it }
    }
}

private fun AutoPayNavigationEffect(
    scope: CoroutineScope,
    viewModel: AutoPayViewModel,
    blockState: MutableState<BlockState?>,
    navController: NavController,
): suspend CoroutineScope.() -> Unit = {
    scope.launch {
        // Each block event replaces the whole current block state.
        viewModel.blockEvents.collect { blockState.value = it }
    }
    scope.launch {
        viewModel.navigationEvents.collect { state ->
            when (state) {
                is AutoPayViewModel.NavigationEvent.OpenPayment -> {
                    // The payment destination receives the event's url wrapped in EncodedString,
                    // with force set to true.
                    navController.navigate(
                        AutoPayEnableFragmentDirections.paymentRefUrl(
                            ref = EncodedString(""),
                            force = true,
                            url = EncodedString(state.url),
                            null
                        )
                    )
                }

                is AutoPayViewModel.NavigationEvent.Result -> {
                    if (state.success) {
                        // popUpTo the graph's start destination pops every entry above it before
                        // the result sheet is pushed. Going back from the result then returns to
                        // the start destination, not to this sheet.
                        navController.navigate("AutoPaySuccessBottomSheetNav") {
                            popUpTo(navController.graph.startDestinationId)
                        }
                    } else navController.navigate("AutoPayFailBottomSheetNav") {
                        popUpTo(navController.graph.startDestinationId)
                    }
                }

                is AutoPayViewModel.NavigationEvent.None -> {
                }
            }
        }
    }
    scope.launch {
        (viewModel as ParkingAutoPaymentViewModelImpl).handleInput(
            AutoPayViewModel.Input.UpdateCard(CardState.Authorize(true))
        )
    }
}
