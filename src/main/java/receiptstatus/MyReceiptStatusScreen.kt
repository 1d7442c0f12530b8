/*
 * Shows a receipt list screen whose rows, footer and filter come from a Koin-injected view model,
 * and whose load state and one-shot effects are collected from that view model's flows into local
 * Compose state. One effect starts the initial load and the collectors, a second asks for more
 * rows when the derived item check turns true, and the scaffold draws the list with an error or
 * empty box over it. A NavigateBack effect pops the back stack and is then cleared. A saved-state
 * flag on the current back-stack entry opens the upload result route once per time the flag is
 * set.
 */
package receiptstatus

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.campaign.ui.ActionLambda
import app.model.MyReceiptListViewModelImpl
import app.model.ScreenViewModel
import app.theme.AppDimens
import app.ui.base.ErrorListActionBox
import app.ui.base.NoDataActionBox
import app.ui.base.NonEmptyListCheck
import app.ui.base.screenBackground
import app.ui.base.screenInsets
import app.ui.base.topAppBarWithNavigationAction
import jsonutil.GsonHolder
import kotlinx.coroutines.launch
import loadstate.BlockLoadState
import org.koin.androidx.compose.koinViewModel
import registrationform.LazyValueProvider

@Composable
fun MyReceiptStatusScreen(
    navController: NavController
) {
    val viewModel: ScreenViewModel = koinViewModel()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val items = viewModel.getItems().collectAsState()
    val loadState = remember { mutableStateOf<BlockLoadState?>(null) }
    val effectState = remember { mutableStateOf<ScreenViewModel.UiEffect?>(null) }
    val filterState = viewModel.filterState.collectAsState()
    val footerState = viewModel.footerState.collectAsState()
    // Derived from the list state and only read as the app bar's isScrolled value, so the bar
    // recomposes just when this result changes.
    val scrolledToEnd = remember { derivedStateOf(ActionLambda(7, listState)) }
    // Its value is the key of the LoadMore effect below, so that effect runs again every time this
    // result flips.
    val hasItems = remember { derivedStateOf(NonEmptyListCheck(listState, 2, items)) }

    // Saveable, so the one-shot guard for the upload flag survives recreation. It is false only
    // between navigating to the result screen and the flag no longer being true.
    val observed = rememberSaveable { mutableStateOf(true) }
    val entry = navController.currentBackStackEntryAsState()

    // Keyed on Unit, so it runs once per entry into composition. The jobs run in the remembered
    // scope, which is cancelled when this screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            coroutineScope.launch {
                initialLoad(viewModel)
            }
        }
        coroutineScope.launch {
            // Mirrors each load state so the error or empty box below recomposes with it.
            viewModel.getUiState().collect {
                loadState.value = it
            }
        }
        coroutineScope.launch {
            // Effects are held here until the content block handles and clears them.
            viewModel.getEffects().collect {
                effectState.value = it
            }
        }
    }

    LaunchedEffect(hasItems.value) {
        // LoadMore is sent only when the check is true and the footer state is false. The cast
        // fails at runtime if Koin supplies another ScreenViewModel.
        if (hasItems.value && !footerState.value) {
            (viewModel as MyReceiptListViewModelImpl).dispatchInput(
                ScreenViewModel.UiEvent.LoadMore
            )
        }
    }

    Scaffold(
        modifier = Modifier.screenBackground().screenInsets().fillMaxSize(),
        topBar = {
            topAppBarWithNavigationAction(
                title = stringResource(2131952633),
                elevation = 0.dp,
                onNavigationClick = {
                    healthscreen.applySide(viewModel)
                },
                isScrolled = scrolledToEnd.value
            )
        },
        bottomBar = {},
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = AppDimens.horizontal,
                    vertical = AppDimens.vertical
                ),
                verticalArrangement = Arrangement.spacedBy(AppDimens.vertical),
                content = LazyValueProvider(items, footerState, filterState, 1)
            )
            when (val state = loadState.value) {
                is BlockLoadState.Error -> ErrorListActionBox(
                    Modifier.fillMaxWidth(),
                    state.details,
                    state.code,
                    state.message
                )
                is BlockLoadState.Empty -> NoDataActionBox(
                    Modifier.fillMaxWidth(),
                    null,
                    null,
                    state.message
                )
                else -> {}
            }
            if (effectState.value != null) {
                // The effect is handled during composition and then set to null, so a later
                // recomposition does not pop the back stack a second time.
                when (effectState.value) {
                    ScreenViewModel.UiEffect.NavigateBack -> navController.popBackStack()
                    null -> Unit
                }
                effectState.value = null
            }
        }
    )

    // Opens the result screen once after a receipt upload reported success
    val entryValue = entry.value?.savedStateHandle?.get<Boolean>("isUploadReceiptSuccess")
    // For example, if the flag is true and the guard is true, the flag is cleared, the guard turns
    // false and the route opens. Once the flag reads null, the guard is set back to true.
    if (entryValue == true && observed.value) {
        entry.value?.savedStateHandle?.set<Boolean>("isUploadReceiptSuccess", null)
        observed.value = false
        val extra1 = GsonHolder.gson.toJson(null as Any?)
        val extra2 = GsonHolder.gson.toJson(null as Any?)
        // Uri.encode escapes each extra so that it stays one path segment of the route.
        val route = "UploadReceiptResultNormalScreen/${Uri.encode(extra1)}/${Uri.encode(extra2)}"
        navController.navigate(route)
    } else if (entryValue != true) {
        observed.value = true
    }
}
