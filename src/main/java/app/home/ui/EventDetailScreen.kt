/*
 * Builds the reward event detail screen from a Koin-provided RewardEventDetailViewModel, whose
 * many flows it collects as Compose state and passes down to EventDetailContent. On first
 * composition it sends the FetchRewardEventInfo intent and starts collecting the event state and
 * the redeem session into local state. Each non-null event state is handled once by a
 * LaunchedEffect keyed on it: it navigates, pops back or records a queue choice, and then clears
 * itself. While no redeem session has been emitted, a bottom action button sends Submit, and its
 * label and enabled flag come from the redeem status.
 */
package app.home.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import app.json.GsonHolder
import app.mapper.toNavArgs
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation2.findHomeActivity
import app.parking.redeem.BlockLoadState
import app.payment.ui.ActionButton
import app.ui.base.FullPageLoadingWithProgress
import app.result.QueueJoinResult
import app.result.RewardInQueueEntity
import app.reward.detail.RewardEventDetailViewModel
import app.reward.detail.RewardEventDetailViewModel.RewardEventIntent
import app.reward.detail.RewardEventDetailViewModel.RewardEventState
import com.dalnenia.shkmalls.model.EncodedString
import reward.event.RedeemStatus
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun EventDetailScreen(
    navController: NavController,
    eventId: String,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val scrollState = rememberScrollState()
    val isRevealed = remember { mutableStateOf(false) }
    val uiLoading = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val ev: RewardEventDetailViewModel = koinViewModel()
    val currentState = ev.getReduceEnable().collectAsState()
    val rewardEventDetail = ev.getRewardEventDetail().collectAsState()
    val uiState = ev.getLoading().collectAsState()
    val additionalText = ev.getAddEnable().collectAsState()
    val timeSlotList = ev.getTimeSlotList().collectAsState()
    val selectedOption = ev.getSelectedOption().collectAsState()
    val eventDetail = ev.getRedemptionOptions().collectAsState()
    val eventTimeSlots = ev.getEventTimeSlots().collectAsState()
    val mallList = ev.getMallList().collectAsState()
    val timeSlotSelection = ev.getTimeSlotSelection().collectAsState()
    val errorMessage = ev.getErrorMessage().collectAsState()
    val dateSelection = ev.getDateSelection().collectAsState()
    var currentStateForProcess  by remember { mutableStateOf<RewardEventState?>(null) }
    val pageLoading = ev.pageLoading.collectAsState()
    val submitting = ev.submitting.collectAsState()
    // Wrapping submitting in derivedStateOf means only the bottom-bar reads below recompose when
    // the submitting value changes.
    val isSubmitting = remember { derivedStateOf { submitting.value } }
    var currentBlockState by remember { mutableStateOf<BlockLoadState?>(null) }
    var hasLaunchedPdf by remember { mutableStateOf(false) }
    val confirmEnable = ev.getSubmitEnable().collectAsState()
    val redeemInfo = ev.getRedeemInfo().collectAsState()
    // The first locale in the current configuration's list is used, so it follows the user's top
    // language preference.
    val currentLocale = ConfigurationCompat.getLocales(configuration)[0]
    val homeActivity = context.findHomeActivity()
    // This is null when no home activity is found in the context chain, and it is passed on to the
    // content as is.
    val globalSetting = homeActivity?.getAppSettings()
    val lifecycleOwner = context.findHomeActivity()
    var chooseQueue by remember { mutableStateOf<Pair<List<RewardInQueueEntity>, QueueJoinResult>?>(null) }

    // This runs after every successful composition, so a true hasLaunchedPdf, set at the end of
    // state handling, is cleared on the next composition while a home activity exists.
    SideEffect {
        if (hasLaunchedPdf && lifecycleOwner != null) {
            hasLaunchedPdf = false
        }
    }

    // The constant key makes this run once per entry into composition. The coroutines are started
    // in the remembered scope rather than in the effect's own scope, so they are cancelled when
    // the screen leaves composition.
    LaunchedEffect("") {
        // Launch the coroutine without blocking the main thread
        scope.launch {
            ev.onInput(RewardEventIntent.FetchRewardEventInfo(eventId))
        }
        scope.launch {
            // Each emitted state is only stored here. The LaunchedEffect keyed on
            // currentStateForProcess acts on it, which keeps the navigation calls out of the
            // collector.
            ev.getRewardEventState().collect { currentState ->
                currentStateForProcess = currentState
            }
        }
        scope.launch {
            ev.getRedeemSession().collect { session ->
                currentBlockState  = session
            }
        }
    }


    // The bottom bar is rendered only while currentBlockState is still null, so the first value
    // emitted by the redeem session hides the redeem button.
    Scaffold(
        bottomBar = {
            if (currentBlockState == null) {
                val points = mallList.value
                // Button label for each redeem status
                val buttonText = stringResource(
                    when (timeSlotSelection.value.ordinal) {
                        // The label resource is chosen by the RedeemStatus ordinal. Ordinals 0 and
                        // 1 share one label, and an ordinal above 3 throws.
                        0, 1 -> 2131953169
                        2 -> 2131953168
                        3 -> 2131953166
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                // The button is enabled only for EnableRedeem, so a status that only selects a
                // label still leaves it disabled.
                val redeemEnabled = timeSlotSelection.value == RedeemStatus.EnableRedeem
                ActionButton(
                    Modifier.fillMaxWidth().navigationBarsPadding(),
                    { ev.onInput(RewardEventIntent.Submit) },
                    points,
                    redeemEnabled,
                    buttonText,
                    isSubmitting.value
                )
            }
        }
    ) { paddingValues ->
        FullPageLoadingWithProgress(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            { pageLoading.value },
            {}
        ) {
            // The content gets the State holders, not their values, so only the parts that read a
            // given value recompose when it changes.
            EventDetailContent(
                scrollState,
                lifecycleOwner,
                ev,
                navController,
                currentState,
                globalSetting,
                pdfLauncher,
                timeSlotList,
                selectedOption,
                currentLocale,
                isRevealed,
                dateSelection,
                uiLoading,
                additionalText,
                listState,
                eventDetail,
                eventTimeSlots,
                redeemInfo,
                confirmEnable,
                errorMessage,
                rewardEventDetail,
                uiState,
                currentBlockState,
                chooseQueue
            )
        }
    }

    // This restarts whenever the stored state changes. Resetting it to null at the end lets a
    // later emission restart the effect even if it equals the state just handled.
    LaunchedEffect(currentStateForProcess) {
        val state = currentStateForProcess ?: return@LaunchedEffect

        when (state) {
            is RewardEventState.RewardEventIdle -> {
                navController.popBackStack()
            }

            is RewardEventState.RewardEventUnavailable -> {
                NavDispatcher.navigateHost(NavRoute.HostRoute(null), null)
            }

            is RewardEventState.RewardPayment -> {
                // Access nested redeemSessionData properties
                val redeemSessionData = state.redeemSessionData
                val gson = GsonHolder.gson
                // The navigation args are serialized to JSON, wrapped in EncodedString and
                // serialized again. They are then URI-encoded, so quotes, braces and slashes stay
                // within one route path segment.
                val jsonString: String = gson.toJson(redeemSessionData.toNavArgs())
                // Use this JSON string when navigating
                navController.navigate("RedeemRewardScreenNav/${Uri.encode(gson.toJson(EncodedString(jsonString)))}")
            }

            is RewardEventState.PribeZa -> {
                navController.navigate("PribeZaScreenNav/${state.mallId}")
            }

            is RewardEventState.BeInQueue -> {
                // No navigation happens here. The queue list and join result are stored and passed
                // to the content on the next recomposition.
                chooseQueue = Pair(state.rewardInQueueList,state.status)
            }
        }
        // This runs after every non-null state and arms the reset in the SideEffect above.
        hasLaunchedPdf = true
        // Clearing the state restarts this effect with null, which returns at once, so each state
        // is acted on only once.
        currentStateForProcess = null
    }
}
