/*
 * Shows an event detail screen driven by a Koin-provided ScanResultBase view model. The composable
 * collects the view model's scan config, scan-event, reward config, load-state and effect flows.
 * It hands most of them, with navigation, the host activity, its settings and the locale, to
 * CollectEffects inside a full-page loading wrapper whose spinner follows the scan-event value.
 * Load errors are drawn as action boxes next to that content, and a Done effect pops the back
 * stack and is then cleared.
 */
package app.eventdetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import app.reward.coupon.ScanResultBase
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.NoDataActionBox
import app.ui.base.topBarWithNavigationAction
import app.ui.modifier.fillProviderWithPadding
import app.ui.theme.screenBackground
import app.util.findHomeActivity
import app.viewmodel.BlockLoadState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun EventDetailScreen(
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val scanResult: ScanResultBase = koinViewModel()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Remembered flag that is only passed on to CollectEffects, so its value lasts across
    // recompositions of this screen.
    val loadingObserve = remember { mutableStateOf(false) }
    val uiState by scanResult.getScanConfig().collectAsState()
    val scanEventState by scanResult.scanEvent.collectAsState()
    // Holds the latest one-off effect until the block below handles it and resets it to null.
    val uiEffectState = remember { mutableStateOf<ScanResultBase.EventDetailEffect?>(null) }
    val blockLoadState = remember {
        mutableStateOf<BlockLoadState?>(null)
    }

    // Derived from the list's scroll position
    val backKnob = remember { derivedStateOf { listState.canScrollBackward } }

    // Reward config is not used here; it is only forwarded to CollectEffects.
    val rewardConfig by scanResult.getRewardConfig().collectAsState()

    val associates = LocalContext.current.findHomeActivity()
    // Both lookups return null when the context is not inside a HomeActivity, and then the
    // settings passed to CollectEffects are null too.
    val baseAppSettings = associates?.getAppSettings()

    val localContext: HomeActivity? = LocalContext.current.findHomeActivity()
    // Index 0 is the highest-priority locale in the current configuration.
    val currentLocale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]

    // Collect load states and one-off effects from the view model
    LaunchedEffect(Unit) {
        // Each collector runs in its own coroutine because collect never returns on an open flow,
        // and a single coroutine would block the second collector. The Unit key starts both only
        // once per composition.
        scope.launch {
            scanResult.getLoadStateFlow().collect { blockLoadState.value = it }
        }
        scope.launch {
            scanResult.getEffectFlow().collect { uiEffectState.value = it }
        }
    }

    Scaffold(
        modifier = Modifier
            .fillProviderWithPadding()
            .screenBackground()
            .fillMaxSize(),
        topBar = {
            topBarWithNavigationAction(
                title = stringResource(R.string.event_detail),
                elevation = 0.dp,
                onUp = { scanResult.onBackClick() },
                isShowBackButton = backKnob.value,
            )
        },
    ) { innerPadding ->
        FullPageLoadingWithProgress(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            isLoading = { scanEventState },
            onProgressDismiss = {}
        ) {
            CollectEffects(
                listState,
                uiState,
                navController,
                localContext,
                baseAppSettings,
                pdfLauncher,
                currentLocale,
                rewardConfig,
                scanResult,
                scanEventState,
                loadingObserve
            )
        }
        // ForgotPasswordErrorState shows validation and API errors with a dismiss callback, and
        // ErrorState shows a no-data box. Any other state, or null before the first emission,
        // draws nothing.
        when (val bls = blockLoadState.value) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                ErrorListActionBox(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    validationErrors = bls.validationErrors,
                    onDismissDone = bls.onDismissDone,
                    apiError = bls.apiError
                )
            }

            is BlockLoadState.ErrorState -> NoDataActionBox(
                Modifier.Companion.fillMaxWidth(),
                null,
                null,
                error = bls.error
            )

            else -> {
                // Other states show nothing here
            }
        }

        // Runs during composition. Clearing the value afterwards stops the same Done from popping
        // the back stack again on the next recomposition.
        if (uiEffectState.value != null) {
            when (uiEffectState.value) {
                // Done removes this screen by popping one entry off the navigation back stack.
                ScanResultBase.EventDetailEffect.Done -> navController.popBackStack()
                null -> {}
            }
            // Effect was handled, reset it
            uiEffectState.value = null
        }
    }
}
