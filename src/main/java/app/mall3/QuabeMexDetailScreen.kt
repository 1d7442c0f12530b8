/*
 * Shows the detail page for one mall. It subscribes to the view model's state flows and copies its
 * call-action and mall-list streams into local state. It then asks the view model to fetch the
 * mall for mallId. A full-page loader uses the mall state as its loading signal, and its content
 * hands every collected state, the padding holder, the navigation controller and the activity to
 * UserList.
 */
package app.mall3

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.e_2
import app.navigation2.findHostContext
import app.ui.base.FullPageLoadingWithProgress
import kotlinx.coroutines.launch
import loading.BlockLoadState
import quabemex.detail.QuabeMexDetailViewModel
import org.koin.androidx.compose.koinViewModel
import padding.rememberPaddingValuesHolder

@Composable
fun QuabeMexDetailScreen(
    mallId: Int,
    navController: e_2
) {
    val vm = koinViewModel<QuabeMexDetailViewModel>()
    val paddingValuesHolder = rememberPaddingValuesHolder()
    val scope = rememberCoroutineScope()
    // The cast throws if the composition's context is not an Activity, so this screen must be
    // hosted by one.
    val activity = LocalContext.current as Activity

    val popupsState = vm.popups.collectAsState()
    val floorPlansState = vm.floorPlans.collectAsState()
    val offersState = vm.offers.collectAsState()
    val bannersState = vm.banners.collectAsState()
    val emails = vm.emails.collectAsState()
    val shopList = vm.shopList.collectAsState()
    val browsers = vm.browsers.collectAsState()
    val maps = vm.maps.collectAsState()
    val categories = vm.categories.collectAsState()
    val mallStates1 = vm.mallStates.collectAsState()
    // Both stay null until their flows first emit, so whatever reads them must handle null.
    val blockLoadState = remember { mutableStateOf<BlockLoadState?>(null) }
    val contactAction = remember { mutableStateOf<QuabeMexDetailViewModel.ContactAction?>(null) }
    // Read lazily through the loader's lambda, so the loader sees the current mall state each time
    // it asks.
    val mapView = remember { derivedStateOf { mallStates1.value } }

    val host = findHostContext(LocalContext.current)

    // Start collecting the view model's streams once, then request the mall's data
    LaunchedEffect(Unit) {
        // These collectors run in the screen's remembered scope, not the effect's, and are
        // cancelled only when the screen leaves composition.
        scope.launch {
            vm.calls.collect { actionState ->
                contactAction.value = actionState
            }
        }
        scope.launch {
            vm.mallList.collect { fetchState ->
                blockLoadState.value = fetchState
            }
        }
        // Sent after both collectors are launched, and only once per entry into composition
        // because the effect is keyed on Unit, so a new mallId alone does not refetch.
        vm.onEvent(QuabeMexDetailViewModel.Event.FetchMall(mallId))
    }

    val readingPane = remember { derivedStateOf { paddingValuesHolder.value } }
    val hostReady = remember { mutableStateOf(false) }

    // Runs after each successful composition, and the flag stays true once a host context has been
    // found.
    SideEffect {
        if (host != null && !hostReady.value) {
            hostReady.value = true
        }
    }

    FullPageLoadingWithProgress(
        modifier = Modifier.fillMaxSize(),
        loadingAction = { mapView.value },
        doneAction = {},
        content = {
            UserList(
                host,
                paddingValuesHolder,
                vm,
                navController,
                activity,
                readingPane,
                mallId,
                maps,
                categories,
                popupsState,
                floorPlansState,
                offersState,
                bannersState,
                emails,
                shopList,
                browsers,
                blockLoadState,
                contactAction,
                hostReady
            )
        }
    )
}
