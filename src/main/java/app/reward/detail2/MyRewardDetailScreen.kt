/*
 * Shows the reward detail screen using a view model scoped to the navigation graph's start
 * destination. Its state flows become Compose state, and two more flows are collected into local
 * state by a one-time effect. Everything is handed to RewardScreenContent inside a Scaffold with a
 * top bar. When the screen leaves composition, RouteDisposer clears that start entry's view model
 * store.
 */
package app.reward.detail2

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.config.findActivity
import app.di2.BaseActivity
import app.navigation2.rememberNavigator
import app.reward.coupon.CollectResultBase
import app.reward.model.BlockEntryData
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.topAppBarWithNavigationAction
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun MyRewardDetailScreen(
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Either lookup yields null when the context's activity is not of that type, so prefs and
    // activity may both be null downstream.
    val prefs = findActivity<BaseActivity>(context)?.appPrefs
    val activity = findActivity<HomeActivity>(LocalContext.current)
    // getBackStackEntry throws if the start destination is not on the back stack.
    val backStackEntry =
        navController.getBackStackEntry(navController.graph.startDestinationId)


    // Because the owner is the start entry, this instance is shared with any screen scoped to that
    // entry, and clearing it on dispose affects them too.
    val vm = koinViewModel<CollectResultBase>(viewModelStoreOwner = backStackEntry)
    val navigator = rememberNavigator()
    val preferences by vm.getPrefs().collectAsState()
    var analyticsEvent by remember { mutableStateOf(false) }
    val resultFlow by vm.getResultFlow().collectAsState()
    val retryConfig by vm.getRetryConfig().collectAsState()
    val scanFlow by vm.getScanFlow().collectAsState()
    // Stays null until the analytics flow first emits, so content must handle a missing block
    // entry.
    var state by remember { mutableStateOf<BlockEntryData?>(null) }
    var collect by remember { mutableStateOf<CollectResultBase.CollectState?>(null) }
    val showLoading by remember { derivedStateOf { navigator.isLoading } }
    // scanFlow is a delegated state read inside the block, so these derived values update whenever
    // the scan flow emits.
    val isScanLoading by remember { derivedStateOf { scanFlow.isLoading } }
    val showScanError by remember { derivedStateOf { scanFlow.isError } }

    // Each collect suspends for as long as its flow runs, so the two flows get separate launches.
    // Otherwise the second collector would wait until the first flow ends.
    LaunchedEffect(Unit) {
        scope.launch {
            vm.getAnalytics().collect {
                state = it
            }
        }
        scope.launch {
            vm.getCollectFlow().collect {
                collect = it
            }
        }
    }
    // Clears the back stack entry's view models when the screen leaves composition
    DisposableEffect(Unit){
        RouteDisposer(backStackEntry)
    }


    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
        topBar = {
            topAppBarWithNavigationAction(
                title = stringResource(R.string.your_reward_detail_title),
                showLoading = showLoading,
                onNavigate = { vm.onBackClick() },
            )
        }
    ) {

        // The loading flag is passed as a lambda, so it is read when invoked rather than captured
        // once.
        FullPageLoadingWithProgress(
            Modifier.fillMaxSize(),
            { isScanLoading },
            {},
        ) {
            RewardScreenContent(it, navigator, resultFlow,
                navController, activity, vm,pdfLauncher,retryConfig,preferences,
                id = collect,
                prefs = prefs,
                isScanLoading = isScanLoading,
                showScanError = showScanError,
                analyticsEvent = analyticsEvent,
                blockEntry = state)

        }
    }
}
