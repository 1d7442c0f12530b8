/*
 * Shows an auto-pay card-editing bottom sheet backed by an AutoPayViewModel, which Koin resolves
 * from the current ViewModelStoreOwner. Two one-shot effects start collectors on the composable's
 * coroutine scope. The collectors copy the view model's flows into local Compose state and turn
 * OpenWallet events into navigation. At startup the sheet also reports the card as invalid. The
 * collected state is passed into BottomSheetContent, which is wrapped in a LoadingButtonOverlay.
 */
package app.parking.autopay

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.layout.box.withEmptyGraphicsLayer
import app.theme.AppDimens
import app.ui.base.LoadingButtonOverlay
import app.graphql.ShowState
import app.parking.autopay2.CardState
import app.prinetec.BlockLoadState
import midalor.AutoPayViewModel

@Composable
public fun EditCardAutoPayBottomSheet(
  navController: NavController
) {
  // Mirrors viewModel.hasTags, and the overlay's onAction resets it to false.
  var hasTagsState by remember {
    mutableStateOf(value = false)
  }
  var confirmEnabledState by remember {
    mutableStateOf(value = false)
  }
  var cardErrorState by remember {
    mutableStateOf(value = false)
  }
  var blockLoadState by remember {
    mutableStateOf<BlockLoadState?>(value = null)
  }
  // If no owner is provided, checkNotNull throws an IllegalStateException with this message, so
  // the sheet only works under a host that supplies one.
  val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(value = LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  }
  val viewModel = koinViewModel<AutoPayViewModel>(viewModelStoreOwner = viewModelStoreOwner)
  val listState: LazyListState = rememberLazyListState()
  // Jobs launched in this scope are cancelled when the composable leaves composition, not when an
  // effect block returns.
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  val parkingInfoState by viewModel.parkingInfo.collectAsState()

  // The key is constant, so this block runs once when the sheet enters composition. It returns at
  // once, leaving the three collectors running.
  LaunchedEffect(
    key1 = "View",
    block = {
      // Collectors run in the composition's coroutine scope, not the effect's own scope
      coroutineScope.launch {
        viewModel.errorState.flow.collect {
          // Only Primary updates the card error flag, while Secondary and null are ignored.
          when (val errorState: ShowState? = it) {
            is ShowState.Primary -> cardErrorState = errorState.isShow
            is ShowState.Secondary -> Unit
            null -> Unit
          }
        }
      }
      coroutineScope.launch {
        viewModel.hasTags.flow.collect {
          hasTagsState = it
        }
      }
      coroutineScope.launch {
        viewModel.buttonState.collect {
          // Confirm is enabled only while the state is Ready, and every other button state
          // disables it.
          confirmEnabledState = it is AutoPayViewModel.ButtonState.Ready
        }
      }
    }
  )
  LaunchedEffect(
    key1 = Unit,
    block = {
      coroutineScope.launch {
        viewModel.errorEvents.collect {
          blockLoadState = it
        }
      }
      coroutineScope.launch {
        viewModel.navigationEvents.collect {
          // Idle and Dismiss need no action here.
          when (val navigationEvent: AutoPayViewModel.NavigationEvent = it) {
            is AutoPayViewModel.NavigationEvent.Idle -> Unit
            is AutoPayViewModel.NavigationEvent.Dismiss -> Unit
            is AutoPayViewModel.NavigationEvent.OpenWallet -> {
              // A routeArgument of 42 gives the route "MyWalletListScreen/42". Popping the current
              // route inclusively takes this sheet off the back stack, and nothing is popped if
              // the current destination has no route.
              navController.navigate(route = "MyWalletListScreen/" + navigationEvent.routeArgument) {
                navController.currentDestination?.route?.let { route ->
                  popUpTo(route) { inclusive = true }
                }
              }
            }
          }
        }
      }
      coroutineScope.launch {
        // Sent once per entry into composition, so the view model starts from an invalid card.
        viewModel.handleInput(input = AutoPayViewModel.Input.CardChanged(state = CardState.InvalidCard))
      }
    }
  )
  BoxWithConstraints(
    modifier = Modifier.fillMaxSize().withEmptyGraphicsLayer().padding(
      start = 0.dp,
      top = 0.dp,
      end = 0.dp,
      bottom = AppDimens.bottomPadding
    )
  ) {
    LoadingButtonOverlay(
      onAction = remember { { hasTagsState = false } },
      resultAction = remember { {} },
      content = {
        BottomSheetContent(
          parkingInfoState = parkingInfoState,
          confirmEnabledState = confirmEnabledState,
          blockLoadState = blockLoadState,
          navController = navController,
          listState = listState,
          viewModel = viewModel
        )
      }
    )
  }
}
