/*
 * Shows a bottom sheet for turning on auto-pay when no card is saved. It copies AutoPayViewModel
 * flows into Compose state and acts on the view model's navigation events. Two launched effects
 * start the collectors on the remembered coroutine scope, and the second also reports
 * CardState.NoCard to the view model. The sheet body gets the loading flag and the latest
 * enable-click status.
 */
package app.parking.autopay

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.parking.autopay2.CardState
import com.dalnenia.shkmalls.model.EncodedString
import components.CommonBottomSheet
import kotlinx.coroutines.launch
import loading.BlockLoadState
import org.koin.androidx.compose.koinViewModel
import route.addCardScreenRoute
import app.graphql.ShowState
import app.theme.AppDimens
import midalor.AutoPayViewModel

@Composable
fun EnableAutoPayWithNoCardButEnabledBottomSheet(navController: NavController) {
    val autoPayViewModel = koinViewModel<AutoPayViewModel>()
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Changed only by ShowState.Primary emissions; Secondary and null leave the last value in
    // place.
    val showBottomSheet = remember { mutableStateOf(false) }
    // True only while statusFlow's latest value is Status.Loading; any other status sets it back
    // to false.
    val autoPayLoadingStatus = remember { mutableStateOf(false) }
    val isAutoPayEnabled = remember { mutableStateOf(false) }
    // Stays null until enableAutoPayViewStatus emits its first value.
    val clickEnableAutoPay = remember { mutableStateOf<BlockLoadState?>(null) }

    // Mirrors the view model's visibility, loading and enable flows into local state
    LaunchedEffect(key1 = "View") {
        // The collectors run on the remembered scope rather than the effect's own scope, so they
        // end when this composable leaves composition.
        coroutineScope.launch {
            autoPayViewModel.showState.collect { showStates ->
                when (showStates) {
                    is ShowState.Primary -> showBottomSheet.value = showStates.isShow
                    is ShowState.Secondary, null -> Unit
                }
            }
        }
        coroutineScope.launch {
            autoPayViewModel.statusFlow.collect { status ->
                autoPayLoadingStatus.value = status is AutoPayViewModel.Status.Loading
            }
        }
        coroutineScope.launch {
            autoPayViewModel.isEnable.collect {
                isAutoPayEnabled.value = it
            }
        }
    }

    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            autoPayViewModel.enableAutoPayViewStatus.collect {
                clickEnableAutoPay.value = it
            }
        }
        coroutineScope.launch {
            // ToAddCard opens the add-card route with the entrance encoded and the flag set to
            // true. ToLogin is ignored. ToMyWallet appends the raw entrance to the wallet route.
            autoPayViewModel.navigationEvent.collect { status ->
                when (status) {
                    is AutoPayViewModel.Navigation.ToAddCard -> navController.navigate(
                        addCardScreenRoute(EncodedString(""), true, EncodedString(status.entrance), null)
                    )
                    is AutoPayViewModel.Navigation.ToLogin -> Unit
                    is AutoPayViewModel.Navigation.ToMyWallet ->
                        navController.navigate("MyWalletListScreen/" + status.entrance) {
                            // Clears every destination above the graph's start, so going back from
                            // the wallet list returns to the start screen.
                            popUpTo(navController.graph.startDestinationId)
                        }
                }
            }
        }
        // The key is constant, so the no-card state is sent once per composition.
        coroutineScope.launch {
            autoPayViewModel.onEvent(AutoPayViewModel.Event.CardStateChanged(CardState.NoCard))
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = AppDimens.bottomPadding)
    ) {
        // Dismissing resets only the local enabled flag, and back presses are ignored.
        CommonBottomSheet(
            onDismissRequest = { isAutoPayEnabled.value = false },
            onBackPressed = {},
        ) {
            EnableAutoPayWithNoCardButEnabledContent(
                lazyListState,
                navController,
                autoPayViewModel,
                autoPayLoadingStatus.value,
                clickEnableAutoPay.value,
            )
        }
    }
}
