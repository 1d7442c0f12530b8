/*
 * Shows one shop's queue details and turns the QueueStore's streams into screen state, dialogs and
 * navigation. On entry it starts collecting two one-off streams, then sends the fetch and init
 * inputs. Top-bar back and bottom-button cancel are sent back to the store as inputs. The store's
 * replies come back as errors or effects: errors show as an error box or dialog, and effects pop
 * the screen, open a browser, or replace the back stack.
 */
package app.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import app.common.BlockLoadState
import app.navigation.AnalyticsLifecycleObserver
import app.queue.QueueDetailEntrance
import app.queue.detail.QueueStore
import app.ui.base.ActionButton
import app.ui.base.ContentStateBox
import app.ui.base.ErrorBox
import app.ui.base.TitledDialog
import app.ui.base.TopBarWithNavigationIcon
import app.utils.context
import app.utils.openWebLink
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun QueueDetailScreen(
    shopId: Int,
    entrance: QueueDetailEntrance,
    navController: NavController
) {
    val viewModel: QueueStore = koinViewModel()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val title by viewModel.title.collectAsState()
    val subtitle by viewModel.subtitle.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val count by viewModel.count.collectAsState()
    val uiState by viewModel.state.collectAsState()
    // The bottom action button is disabled whenever this is true, so cancel cannot be tapped in
    // the middle of a fling.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }
    // The shadow only shows once item 0 has fully left the top. A partly scrolled first item still
    // gives index 0, so there is no shadow.
    val showTopBarShadow by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Holds the latest value from viewModel.effects. The error branches below read it, and the
    // dialogs clear it.
    var navEvents by remember { mutableStateOf<BlockLoadState?>(null) }
    // Holds the latest value from viewModel.events. The effect branch below applies it once and
    // then resets it to null.
    var effectsState by remember { mutableStateOf<QueueStore.QueueEffect?>(null) }
    val errorsState = viewModel.errors.collectAsState()
    // Reduces the error flow to a boolean, which ContentStateBox reads through a lambda.
    val errors by remember { derivedStateOf { errorsState.value != null } }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val composeContext = LocalContext.current.context()

    // With a Unit key this runs once each time the screen enters composition. Both collectors are
    // launched before the fetch and init inputs are sent.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.effects.collect {
                navEvents = it
            }
        }

        coroutineScope.launch {
            viewModel.events.collect {
                effectsState = it
            }
        }

        viewModel.handleInput(QueueStore.QueueEvent.FetchEvent(shopId))
        viewModel.handleInput(QueueStore.QueueEvent.InitEvent(entrance))
    }

    // The observer passes the screen's lifecycle changes to the store. It is removed on dispose so
    // it cannot outlive the screen.
    DisposableEffect(Unit) {
        val observer = AnalyticsLifecycleObserver(viewModel)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        topBar = {
            TopBarWithNavigationIcon(
                title = stringResource(2131952973),
                onNavigationClick = {
                    viewModel.handleInput(QueueStore.QueueEvent.BackEvent)
                },
                showShadow = showTopBarShadow
            )
        },
        bottomBar = {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    viewModel.handleInput(QueueStore.QueueEvent.CancelEvent)
                },
                text = stringResource(2131952972),
                enabled = !isScrolling
            )
        }
    ) { paddingValues ->
        // content
        ContentStateBox(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            { errors },
            {}
        ) {
            QueueDetailContent(listState, title, subtitle, loading, count, viewModel, uiState)
        }

        // errors
        when (val error = navEvents) {
            is QueueStore.QueueError.GenericError -> {
                // Nothing here resets navEvents, so the box stays until the store emits another
                // value.
                ErrorBox(Modifier.fillMaxWidth(), null, null, error.message)
            }

            is QueueStore.QueueError.QueueSuspendedError -> {
                // Dismissing the dialog sets navEvents back to null, which removes the dialog on
                // the next recomposition.
                TitledDialog(
                    stringResource(2131952971),
                    stringResource(2131952969),
                    stringResource(2131952970)
                ) {
                    navEvents = null
                }
            }

            is QueueStore.QueueError.CannotProceedError -> {
                // Shows the same dialog, with the same resources and dismissal, as the
                // suspended-queue case.
                TitledDialog(
                    stringResource(2131952971),
                    stringResource(2131952969),
                    stringResource(2131952970)
                ) {
                    navEvents = null
                }
            }

            null -> {
            }

            else -> {
            }
        }

        // nav effects
        if (effectsState != null) {
            // The state is cleared after handling, so repeated emissions still trigger. For
            // example, a second FinishedEffect changes null to FinishedEffect and is handled
            // again. Without the reset it would equal the current value and cause no state change.
            when (val effect = effectsState) {
                QueueStore.QueueEffect.FinishedEffect -> {
                    navController.popBackStack()
                }

                is QueueStore.QueueEffect.OpenBrowserEffect -> {
                    openWebLink(
                        stringResource(2131952979),
                        effect.url,
                        true,
                        navController,
                        composeContext,
                        null
                    )
                }

                QueueStore.QueueEffect.CloseEffect -> {
                    // Sets this flag on the current entry before leaving it, so it is stored on
                    // that entry's saved state.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "SET_HOST_SCREEN_INTERCEPT_BACK",
                        true
                    )
                    // Popping up to the graph id with inclusive set clears the whole back stack,
                    // so the record screen becomes the only destination.
                    navController.navigate("MyQueueRecordScreenNav") {
                        popUpTo(navController.graph.id) {
                            inclusive = true
                        }
                    }
                }

                null -> {
                }
            }
            effectsState = null
        }
    }
}
