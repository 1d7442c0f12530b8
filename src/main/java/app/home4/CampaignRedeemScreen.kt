/*
 * Builds the campaign redeem screen: a full-page loading wrapper around a modal bottom sheet
 * layout, an option picker dialog and handling of one-shot redeem results. Collectors started on
 * first composition fill local states with rewards, errors, redeem results and the refreshing
 * flag, and the content composables read these alongside the view model's flows collected here. A
 * redeem result is acted on during composition and then cleared, so it is handled once. Route
 * arguments are Gson JSON, then URI-encoded.
 */
package app.home4

import Df.X0_2
import L0.h0_2
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection
import com.dalnenia.shkmalls.model.campaign.LocalCampaignRedeemedReward
import components.FullPageBlockLoadingBox
import dialogs.DialogOption
import dialogs.OptionSelectionDialog
import errors.AppError
import java.util.Locale
import json.GsonProvider
import models.CampaignReward
import onboarding.findHomeActivity
import options.RewardOption
import org.koin.androidx.compose.koinViewModel
import app.theme.ThemeColors
import time.toDateTime
import util.formatDate
import viewmodel.CampaignRedeemViewModel

@Composable
fun CampaignRedeemScreen(
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val context = LocalContext.current
    val activity = context.findHomeActivity()

    val viewModel: CampaignRedeemViewModel = koinViewModel()
    val campaignState = activity?.campaignState
    val canRedeem = viewModel.canRedeem

    // derivedStateOf reruns selectionSummary only when a snapshot state it reads changes, and
    // remember keeps one instance across recompositions.
    val selectionSummary = remember { derivedStateOf { viewModel.selectionSummary() } }
    val endAtEpoch = viewModel.endAtEpoch
    // Filled by the rewards collector; stays empty until a non-null list arrives.
    val redeemedRewards = remember { mutableStateOf<List<CampaignReward>>(emptyList()) }
    val campaignDetailState = viewModel.campaignDetail.collectAsState()
    val redeemMutation = viewModel.redeemState.collectAsState()
    val offerFetchMutation = viewModel.offerFetchState.collectAsState()
    val offersFuture = viewModel.offers.collectAsState()

    val redeemResult = remember { mutableStateOf<CampaignRedeemViewModel.RedeemResult?>(null) }
    val listState = rememberLazyListState()
    val isBlocking = remember { mutableStateOf(false) }
    val offerFetchError = remember { mutableStateOf<AppError?>(null) }
    val showOptionDialog = remember { mutableStateOf(false) }
    val rewardOptions = remember { mutableStateOf<List<RewardOption>>(emptyList()) }

    // Only hidden and expanded states are used, and since sheet gestures are disabled below, the
    // sheet moves only when isSheetVisible changes.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // Null when the view model has no end time, so no date text is built.
    val formattedEnd = endAtEpoch?.let { ts ->
        formatDate(toDateTime(ts), Locale.getDefault())
    }

    val scope = rememberCoroutineScope()
    val isSheetVisible = remember { mutableStateOf(false) }
    val isRefreshing = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition; the collectors go into the
    // screen's remembered scope rather than this effect's coroutine, and so stay active until that
    // scope is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        CampaignRedeemEffect(scope, viewModel, redeemedRewards, offerFetchError, redeemResult, isRefreshing)()
    }
    // Shows or hides the bottom sheet whenever its visibility flag changes
    LaunchedEffect(isSheetVisible.value) {
        // Launching into the remembered scope means a later key change restarts this effect
        // without cancelling a show or hide already in progress.
        SnackbarLaunchEffect(scope, sheetState, activity, isSheetVisible)()
    }

    val optionKey = remember { mutableStateOf<String?>(null) }

    FullPageBlockLoadingBox(
        X0_2.g(Modifier.fillMaxSize()),
        { isBlocking.value },
        {}
    ) {
        Box(Modifier.fillMaxSize().background(ThemeColors.screenBackground)) {
            ModalBottomSheetLayout(
                sheetContent = {
                    CampaignRedeemSheetContent(activity, campaignState, pdfLauncher, offerFetchError, isSheetVisible)
                },
                sheetState = sheetState,
                sheetGesturesEnabled = false,
                sheetBackgroundColor = h0_2.f
            ) {
                CampaignRedeemContent(
                    navController,
                    listState,
                    campaignDetailState,
                    viewModel,
                    formattedEnd,
                    canRedeem,
                    activity,
                    campaignState,
                    pdfLauncher,
                    redeemMutation,
                    offersFuture,
                    offerFetchMutation,
                    offerFetchError,
                    selectionSummary,
                    redeemedRewards,
                    isSheetVisible,
                    isRefreshing
                )
            }
        }

        // The picker is hidden while an offer fetch error is set, even when showOptionDialog is
        // still true.
        if (showOptionDialog.value && offerFetchError.value == null) {
            OptionSelectionDialog(
                { showOptionDialog.value = false },
                { selectedId: String -> viewModel.selectOption(rewardOptions.value, optionKey.value, selectedId) },
                stringResource(2131953162),
                stringResource(2131953159),
                rewardOptions.value.map { option ->
                    var label = option.name
                    // Limited options show the remaining quantity when it runs low
                    if (option.quota != -1) {
                        // Example: remaining 0 uses one format string with the name, 12 uses
                        // another with the name and 12, and 50 or more leaves the plain name.
                        val remaining = option.remaining
                        if (remaining == 0) {
                            label = stringResource(2131953161, label)
                        } else if (remaining < 50) {
                            label = stringResource(2131953160, label, remaining)
                        }
                    }
                    DialogOption.Item(option.id, label)
                }
            )
        }

        // A result is handled within this composition pass and then cleared, so recompositions do
        // not repeat it.
        val result = redeemResult.value
        if (result != null) {
            when (result) {
                is CampaignRedeemViewModel.RedeemResult.Failure -> {
                    // Each detail is bracketed and joined with the default comma separator, so
                    // ["A", "B"] becomes "[A], [B]"; null details give an empty string, as does a
                    // null message.
                    val details = EncodedString((result.details?.map { "[$it]" } ?: emptyList()).joinToString())
                    val message = EncodedString(result.message ?: "")
                    val gson = GsonProvider.gson
                    // Uri.encode escapes slashes and other reserved characters in the JSON so each
                    // argument stays a single route segment.
                    navController.navigate(
                        "CampaignRedeemFailScreen/" + Uri.encode(gson.toJson(message)) + "/" +
                            Uri.encode(gson.toJson(details))
                    )
                }
                is CampaignRedeemViewModel.RedeemResult.Success -> {
                    // A null reward name becomes an empty string; id and code are copied as given.
                    val selection = CampaignRewardsSelection(
                        result.rewards.map { LocalCampaignRedeemedReward(it.id, it.name ?: "", it.code) }
                    )
                    navController.navigate(
                        "CampaignRedeemSuccessScreen/" + Uri.encode(GsonProvider.gson.toJson(selection))
                    )
                }
                is CampaignRedeemViewModel.RedeemResult.ChooseOption -> {
                    // The key is saved even when options is null, in which case no dialog opens.
                    optionKey.value = result.key
                    val options = result.options
                    if (options != null) {
                        showOptionDialog.value = true
                        rewardOptions.value = options
                    }
                }
                is CampaignRedeemViewModel.RedeemResult.RewardDetail -> {
                    val rewardId = EncodedString(result.rewardId)
                    navController.navigate(
                        "RewardDetailSimplifyScreen/" + Uri.encode(GsonProvider.gson.toJson(rewardId))
                    )
                }
            }
            // Clearing triggers another recomposition in which result is null, so the when block
            // runs once per emitted result.
            redeemResult.value = null
        }
    }
}
