/*
 * Runs the campaign redeem page: it gets its view model from Koin and turns that model's flows
 * into Compose state. It passes the state and some callbacks to CampaignRedeemContent, and it
 * shows DeeplinkSheetContent in a modal bottom sheet above it. One launched effect collects the
 * model's error, navigation, requirement and button-loading streams into local state, then sends
 * the Init input. Each navigation value is handled once and then cleared. Failure, success and
 * reward-detail values move to other routes. A location value opens RedemptionOptionDrawer, and
 * the location picked there goes back to the model as a SelectedRedeemLocation input.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.reward.model.RedeemStock
import campaign.CampaignTierRequirement
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection
import com.dalnenia.shkmalls.model.campaign.LocalCampaignRedeemedReward
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawer
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.trackGuestAction
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CampaignRedeemScreen(
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // When findHomeActivity gives null, deeplinkViewModel below is also null, and both are passed
    // down as null.
    val activity = (LocalContext.current).findHomeActivity()
    val redeemRewardViewModel: CampaignRedeemRewardViewModel = koinViewModel()

    val deeplinkViewModel = activity?.deeplinkViewModel

    val isRecollectReward = redeemRewardViewModel.isRecollectReward
    // Reading reward inside derivedStateOf means a change to reward made through Compose snapshot
    // state reaches this screen without a collected flow.
    val campaign by remember {
        derivedStateOf { redeemRewardViewModel.reward }
    }
    val selectedReceiptTime = redeemRewardViewModel.selectedReceipt
    // Starts empty and is replaced only by non-null values from the requirement flow, so a null
    // emission keeps the previous list.
    var selectedRedemptionOptions by remember { mutableStateOf(emptyList<CampaignTierRequirement>()) }
    val rewardsByMall by redeemRewardViewModel.rewardByMall.collectAsState()
    val redemptionFlow by redeemRewardViewModel.redemptionFlow.collectAsState()
    val hasConfirmed by redeemRewardViewModel.hasRedemptionConfirmed.collectAsState()
    val isEnableRedeem by redeemRewardViewModel.enableRedeem.collectAsState()
    // Holds the latest navigation event until the block at the end handles it and sets it back to
    // null.
    var navigation by remember {
        mutableStateOf<CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation?>(null)
    }

    val listState = rememberLazyListState()
    var isBlockLoading by remember { mutableStateOf(false) }
    // Set from errorTo. While it is non-null, it is passed to both the sheet and the content, and
    // it keeps the location drawer hidden.
    var error by remember { mutableStateOf<Error?>(null) }
    // True while the location drawer is shown. It is set when a RewardRedeemLocation event carries
    // stock and cleared by the drawer's dismiss callback.
    var isRedeemLoading by remember { mutableStateOf(false) }
    // Stock entries offered in the drawer, one item per entry. A picked item's id is matched back
    // against mallId here.
    var rewardsNeedLocationSelection by remember {
        mutableStateOf<List<RedeemStock>>(emptyList())
    }

    // The sheet only rests at Hidden or Expanded, because half-expanded is skipped and
    // confirmValueChange refuses any move to HalfExpanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true,
        )

    // Null when no receipt is selected. Otherwise it is the receipt time formatted as a date
    // string in the device's default locale.
    val selectedReceiptDate = selectedReceiptTime?.toLocalDate()?.toDateString(Locale.getDefault())

    val coroutineScope = rememberCoroutineScope()

    // Drives the bottom sheet: the content's openDeeplink callback sets it true, and the sheet's
    // closeDeeplink sets it false.
    var openDeeplink by remember { mutableStateOf(false) }
    var showLocationRequiredAlert by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once while the screen stays in composition. Each launch returns at
    // once, so Init is sent right after the collectors start. The collectors keep running in the
    // remembered scope after this block ends.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            redeemRewardViewModel.errorTo.collect {
                error = it
            }
        }
        coroutineScope.launch {
            redeemRewardViewModel.navigateTo.collect {
                navigation = it
            }
        }
        coroutineScope.launch {
            redeemRewardViewModel.requirement.collect {
                it?.let { selectedRedemptionOptions = it }
            }
        }
        coroutineScope.launch {
            // The redeem button's loading: only Primary button loading is taken.
            redeemRewardViewModel.buttonLoading.collect {
                // The Primary state's isShow is copied into showLocationRequiredAlert, which is
                // handed to CampaignRedeemContent.
                if (it is ButtonLoading.Primary) showLocationRequiredAlert = it.isShow
            }
        }
        // Init is sent once the four collectors are launched.
        redeemRewardViewModel.createInput(CampaignRedeemRewardViewModel.CampaignRedeemRewardInput.Init)
    }

    // Reruns each time openDeeplink changes. show and hide are suspend calls that animate the
    // sheet, so they run in a coroutine.
    LaunchedEffect(openDeeplink) {
        coroutineScope.launch {
            if (openDeeplink) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    // Reward id from the last RewardRedeemLocation event. It is needed together with the picked
    // stock to build SelectedRedeemLocation.
    var selectedRewardId by remember { mutableStateOf<String?>(null) }

    FullPageBlockLoadingBox(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        { isBlockLoading },
        {},
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.PageBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // Sheet gestures are turned off, so the sheet opens and closes only through
                // openDeeplink.
                ModalBottomSheetLayout(
                    sheetContent = {
                        DeeplinkSheetContent(
                            activity = activity,
                            deeplinkViewModel = deeplinkViewModel,
                            pdfLauncher = pdfLauncher,
                            error = error,
                            isOpen = openDeeplink,
                            closeDeeplink = { openDeeplink = false }
                        )
                    },
                    sheetState = modalBottomSheetState,
                    sheetGesturesEnabled = false,
                    sheetBackgroundColor = Color.Transparent,
                    content = {
                        CampaignRedeemContent(
                            navController = navController,
                            listState = listState,
                            rewardsByMall = rewardsByMall,
                            redeemRewardViewModel = redeemRewardViewModel,
                            selectedReceiptDate = selectedReceiptDate,
                            isRecollectReward = isRecollectReward,
                            activity = activity,
                            deeplinkViewModel = deeplinkViewModel,
                            pdfLauncher = pdfLauncher,
                            redemptionFlow = redemptionFlow,
                            isEnableRedeem = isEnableRedeem,
                            hasConfirmed = hasConfirmed,
                            error = error,
                            campaign = campaign,
                            selectedRedemptionOptions = selectedRedemptionOptions,
                            openDeeplink = { openDeeplink = true },
                            showLocationRequiredAlert = showLocationRequiredAlert
                        )
                    }
                )
            }
            if (isRedeemLoading && error == null) {
                RedemptionOptionDrawer(
                    { isRedeemLoading = false },
                    { item ->
                        val location = rewardsNeedLocationSelection.find { it.mallId == (item as? RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem)?.id }
                        // Nothing is sent if the picked item is not a location item, if no mallId
                        // matches, or if no reward id is stored. This callback does not close the
                        // drawer itself.
                        if (selectedRewardId != null && location != null) {
                            redeemRewardViewModel.createInput(
                                CampaignRedeemRewardViewModel.CampaignRedeemRewardInput.SelectedRedeemLocation(selectedRewardId!!, location)
                            )
                        }
                    },
                    title = stringResource(R.string.failObj_RNCC01_25),
                    cancelButtonName = stringResource(R.string.failObj_RNCC01_24),
                    redemptionList = rewardsNeedLocationSelection.map {
                        // A stock hint is only added for limited locations with fewer than 50 left
                        val locationText = when {
                            // A totalStockCount of -1 shows the plain mall name, whatever the
                            // remaining count is.
                            it.totalStockCount == -1 -> it.mallName
                            // A remaining count of 0 uses a formatted string that takes only the
                            // mall name.
                            it.remainingStockCount == 0 -> stringResource(2131953382, it.mallName)
                            // With 60 remaining, the plain name is shown. With 12 remaining, the
                            // next branch formats the mall name with 12.
                            it.remainingStockCount >= 50 -> it.mallName
                            else -> stringResource(2131953381, it.mallName, it.remainingStockCount)
                        }
                        RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem(
                            it.mallId,
                            locationText
                        )
                    }
                )
            }
            if (navigation != null) {
                // The null branch is there only to make the when exhaustive, since the outer check
                // already rules out null.
                when (val currentNavigation = navigation) {
                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.Failure -> {
                        // Codes are bracketed and joined with ", ". For example, E1 and E2 give
                        // "[E1], [E2]", and a null list gives an empty string.
                        val code =
                            currentNavigation.errors?.map { "[$it]" }?.joinToString() ?: ""

                        // A null traceId becomes empty. Both values are wrapped in EncodedString,
                        // passed through a.toJson and URI-encoded so each one fits as a single
                        // route path segment.
                        navController.navigate(
                            "CampaignRedeemFailScreen/" +
                                Uri.encode(a.toJson(EncodedString(currentNavigation.traceId ?: ""))) + "/" +
                                Uri.encode(a.toJson(EncodedString(code)))
                        )
                    }

                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RedeemSuccess -> {
                        AnalyticsAction.SPENDING_CAMPAIGN_REDEEM_SUCCESS.trackGuestAction()
                        // For each reward, only transactionId, image (null becomes empty) and
                        // rewardName go into the route argument.
                        navController.navigate(
                            "CampaignRedeemSuccessScreen/" + Uri.encode(a.toJson(
                                CampaignRewardsSelection(list = currentNavigation.rewards.map { reward ->
                                    LocalCampaignRedeemedReward(
                                        transactionId = reward.transactionId,
                                        image = reward.image.orEmpty(),
                                        rewardName = reward.rewardName
                                    )
                                })
                            ))
                        )
                    }

                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RewardRedeemLocation -> {
                        // The id is stored even when stock is null, but the drawer opens only when
                        // stock is present.
                        selectedRewardId = currentNavigation.rewardId
                        currentNavigation.stock?.let {
                            isRedeemLoading = true
                            rewardsNeedLocationSelection = it
                        }
                    }

                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RewardDetail -> {
                        navController.navigate(
                            "RewardDetailSimplifyScreen/" + Uri.encode(a.toJson(EncodedString(currentNavigation.rewardId)))
                        )
                    }

                    null -> {}
                }
                // Cleared in the same composition so that recomposing does not navigate again. The
                // next value from navigateTo sets it again.
                navigation = null
            }
        },
    )

}
