/*
 * Shows the user's queue records in a scrollable list under a top bar, with a full-page loader and
 * an error dialog. The view model supplies the records and a loading flag as collected state,
 * while two background collectors copy order outcomes and one-shot effects into local MutableState
 * holders. Composition reads those holders: an Error outcome shows a dialog until dismissed, and a
 * NavigateBack effect calls the nav controller once and is then cleared. Back presses, from the
 * system or the top bar, go to the view model as GoBack actions instead of navigating directly.
 */
package app.ui.home

import Df.X0_2
import V0.c_2
import app.R
import app.queueing.RedeemState
import app.navigation.AnalyticsLifecycleObserver
import app.ui.components.FullPageLoading
import app.ui.components.topAppBarWithBackButton
import app.ui.components.showTitledDialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.navigation.e_2
import org.koin.androidx.compose.koinViewModel

@Composable
fun MyQueueRecordScreen(
    navController: e_2
) {
    val state: RedeemState = koinViewModel()
    val coroutineScope = rememberCoroutineScope()

    val listState = rememberLazyListState()
    // True once the first list item has scrolled off; derivedStateOf recomposes readers only when
    // this flips, not on every scroll offset change.
    val isScrolled: Boolean by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val queueRecords by state.getQueueRecords().collectAsState()
    val outcome: MutableState<RedeemState.Outcome?> = remember { mutableStateOf(null) }
    // Filled by the effect collector and cleared below after one use; null means no effect is
    // pending.
    val errorEffect: MutableState<RedeemState.Effect?> = remember { mutableStateOf(null) }
    val loadState = state.getLoadState().collectAsState()
    val isLoading: Boolean by remember { derivedStateOf { loadState.value } }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, so the observer is registered once per entry into composition and removed on
    // dispose, which avoids stacking duplicate observers.
    DisposableEffect(key1 = Unit) {
        val analyticsLifecycleObserver = AnalyticsLifecycleObserver(
            onStart = {
                state.dispatch(RedeemState.Action.OnLaunch)
            },
            onStop = {

            })
        lifecycle.addObserver(analyticsLifecycleObserver)
        onDispose { lifecycle.removeObserver(analyticsLifecycleObserver) }
    }

    // Collect and emit flow to UI or Navigation
    LaunchedEffect(key1 = Unit) {
        // The collectors are launched in the remembered scope, so they keep running after this
        // block returns and stop when the screen leaves composition.
        QueueCollectEffect(
            coroutineScope = coroutineScope,
            state = state,
            outcome = outcome,
            effect = errorEffect
        ).run()
    }

    BackHandler { state.dispatch(RedeemState.Action.GoBack) }

    Scaffold(
        modifier = c_2.d(X0_2.j(Modifier)).fillMaxSize(),
        topBar = {
            topAppBarWithBackButton(
                titleText = stringResource(R.string.qrcode_popup_title),
                onBack = {
                    state.dispatch(RedeemState.Action.GoBack)
                },
                isScrolled = isScrolled
            )
        }
    ) { paddingValues ->
        FullPageLoading(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            isLoading = { isLoading },
            onCallBackSuccessLoading = {}
        ) {
            MyQueueRecordContent(
                paddingValues = paddingValues,
                listState = listState,
                queueRecords = queueRecords
            )
        }

        when (outcome.value) {
            is RedeemState.Outcome.Error -> {
                // Dismissing sets the outcome to null, which removes the dialog until a new
                // outcome is collected.
                showTitledDialog(
                    titleText = stringResource(R.string.error_oops),
                    descriptionText = stringResource(R.string.retrieve_queue_record_error_message),
                    onDismissDialog = {
                        outcome.value = null
                    }
                )
            }
            null -> {}
        }

        // Effects are handled once and then cleared
        if (errorEffect.value != null) {
            when (errorEffect.value) {
                RedeemState.Effect.NavigateBack -> navController.s()
                null -> {}
            }
            // Cleared right after handling so the next recomposition does not repeat the
            // navigation.
            errorEffect.value = null
        }
    }
}
