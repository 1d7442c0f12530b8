/*
 * Shows the detail of one reward as a screen whose background color and message both follow the
 * reward's status. A Koin-provided ScreenState view model supplies the detail, the refresh flag
 * and its event stream. On first composition the screen starts collecting events into loadState
 * and sends a FetchOp to the view model. The content sits in a Scaffold with a back bar and a
 * RefreshableLayout that reads the refresh flag. While hintVisible is true, an effect clears it
 * after five seconds.
 */
package app.home5

import D.scopeOf
import Ib.BackTopBar
import Ib.RefreshableLayout
import R8.RewardStatus
import U7.AppConfigHost
import Va.ScreenState
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import app.theme.screenBackgroundColor
import app.theme.statusHighlightColor
import app.theme.statusNeutralColor
import kotlinx.coroutines.launch
import app.navigation2.findActivity
import org.koin.androidx.compose.koinViewModel
import app.links.SessionManager
import u8.RewardEvent

@Composable
fun RewardHistoryDetailScreen(
    navController: NavController?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val screenState = SessionManager.currentUser()
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]
    val vm = koinViewModel<ScreenState>()
    val rewardDetail = vm.rewardDetail()
    val fetchResponse by vm.refreshing.collectAsState()
    val contentState = vm.contentState().collectAsState()
    val actionState = vm.actionState().collectAsState()
    val network: AppConfigHost? = findActivity(LocalContext.current)
    val appConfig = network?.appConfig()
    val outlet: HomeActivity? = findActivity(LocalContext.current)
    val haptics = e1.E0_2.e_4.current
    val pageState = d0.I_2.a()
    val scope = rememberCoroutineScope()
    val hintVisible = remember { mutableStateOf(false) }
    val loadState = remember { mutableStateOf<RewardEvent?>(null) }
    val snackVisible = remember { mutableStateOf(false) }

    // A detail without a status is shown as not activated yet.
    val status = rewardDetail?.status ?: RewardStatus.Idle
    // Colors fall into two pairs: Idle and Consumed share the neutral color, and Success and
    // Expired share the highlight color. For example, a null detail becomes Idle and gets the
    // neutral background.
    val screenBg = when (status) {
        RewardStatus.Idle -> statusNeutralColor
        RewardStatus.Success -> statusHighlightColor
        RewardStatus.Consumed -> statusNeutralColor
        RewardStatus.Expired -> statusHighlightColor
    }
    // The message is chosen from the same status as the color, so the two always match. Expired
    // shows the retry hint string rather than a transaction message.
    val toastMsg = when (status) {
        RewardStatus.Success -> stringResource(R.string.txn_success)
        RewardStatus.Consumed -> stringResource(R.string.txn_already_consumed)
        RewardStatus.Idle -> stringResource(R.string.txn_not_activated)
        RewardStatus.Expired -> stringResource(R.string.h_hint_retry)
    }

    // Keyed on Unit, this runs once each time the screen enters composition. Events are collected
    // in the remembered scope, so loadState always holds the latest event. The fetch is launched
    // on the view model's dispatcher, in the scope from scopeOf(vm.scopeOwner).
    LaunchedEffect(Unit) {
        scope.launch { vm.events().collect { loadState.value = it } }
        val input = ScreenState.FetchRequest.FetchOp
        scopeOf(vm.scopeOwner).launch(vm.dispatcher()) { vm.handle(input) }
    }

    Scaffold(
        modifier = V0.c_2.d(Df.X0_2.j(Modifier)).fillMaxSize(),
        topBar = {
            BackTopBar(
                label = stringResource(R.string.h_back_title),
                onBackClick = { navController?.navigateUp() },
            )
        },
    ) { paddingValues ->
        RefreshableLayout(
            Modifier
                .fillMaxSize()
                .background(screenBackgroundColor)
                .padding(paddingValues),
            { fetchResponse },
            {},
        ) {
            // The effect is composed only while the hint is visible. Once hintDismissEffect sets
            // the flag to false after 5000 ms, the effect leaves composition. If the hint is
            // hidden earlier, the effect leaves composition then and its pending delay is
            // cancelled.
            if (hintVisible.value) {
                LaunchedEffect(Unit, block = hintDismissEffect(hintVisible))
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBg),
            ) {
                // The status message is drawn inside the box that carries the status color.
                Text(text = toastMsg)
            }
        }
    }
}
