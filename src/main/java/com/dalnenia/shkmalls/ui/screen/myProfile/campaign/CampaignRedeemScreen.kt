package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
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
import campaign.RedemptionOption
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection
import com.dalnenia.shkmalls.model.campaign.LocalCampaignRedeemedReward
import com.dalnenia.shkmalls.navigation.CampaignRedeemFailScreenDestination
import com.dalnenia.shkmalls.navigation.CampaignRedeemSuccessScreenDestination
import com.dalnenia.shkmalls.navigation.RewardDetailSimplifyScreenDestination
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerComponent
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.trackGuestAction
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import redemption.NeedLocationSelectionReward
import theme.ScreenBackgroundColor
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CampaignRedeemScreen(
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val activity = (LocalContext.current).findHomeActivity()
    val redeemRewardViewModel: CampaignRedeemRewardViewModel = koinViewModel()

    // Null when no home activity is found; the sheet and content receive it as is.
    val deeplinkViewModel = activity?.deeplinkViewModel

    val isRecollectReward = redeemRewardViewModel.isRecollectReward
    val campaign by remember {
        derivedStateOf { redeemRewardViewModel.campaign }
    }
    val selectedReceiptTime = redeemRewardViewModel.selectedReceiptTime
    var selectedRedemptionOptions by remember { mutableStateOf(emptyList<RedemptionOption>()) }
    val rewardsByMall by redeemRewardViewModel.getRewardByMall().collectAsState()
    val redemptionFlow by redeemRewardViewModel.getRedemptionFlow().collectAsState()
    val hasConfirmed by redeemRewardViewModel.getHasRedemptionConfirmed().collectAsState()
    val isEnableRedeem by redeemRewardViewModel.isEnableRedeem.collectAsState()
    var navigation by remember {
        mutableStateOf<CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation?>(null)
    }

    val listState = rememberLazyListState()
    var isBlockLoading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<Error?>(null) }
    var isRedeemLoading by remember { mutableStateOf(false) }
    var rewardsNeedLocationSelection by remember {
        mutableStateOf(emptyList<NeedLocationSelectionReward>())
    }

    // HalfExpanded is both skipped and rejected, so the sheet is only ever Hidden or Expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true,
        )

    // Null when no receipt time is selected; otherwise formatted in the device's default locale.
    val selectedReceiptDate = selectedReceiptTime?.toLocalDate()?.toDateString(Locale.getDefault())

    val coroutineScope = rememberCoroutineScope()

    var openDeeplink by remember { mutableStateOf(false) }
    var showLocationRequiredAlert by remember { mutableStateOf(false) }

    // Keyed on Unit so the four collectors start once. They run in the remembered coroutine scope
    // and keep copying view model emissions into local state until this screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            redeemRewardViewModel.error.collect {
                error = it
            }
        }
        coroutineScope.launch {
            redeemRewardViewModel.navigation.collect {
                navigation = it
            }
        }
        coroutineScope.launch {
            redeemRewardViewModel.selectedRewards.collect {
                selectedRedemptionOptions = it
            }
        }
        coroutineScope.launch {
            redeemRewardViewModel.locationRequired.collect {
                showLocationRequiredAlert = it
            }
        }
    }

    // The sheet follows openDeeplink alone, since gestures are disabled on the layout;
    // closeDeeplink sets it back to false to hide it.
    LaunchedEffect(openDeeplink) {
        coroutineScope.launch {
            if (openDeeplink) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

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
                    .background(ScreenBackgroundColor),
                contentAlignment = Alignment.TopStart
            ) {
                ModalBottomSheetLayout(
                    sheetContent = {
                        DeeplinkSheetContent(
                            activity = activity,
                            deeplinkViewModel = deeplinkViewModel,
                            pdfLauncher = pdfLauncher,
                            onError = { error = it },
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
                // Shown only while no error is set. Dismissing clears isRedeemLoading, and a
                // picked location is sent with the reward id and list stored from the last
                // RewardRedeemLocation event.
                RedemptionOptionDrawerComponent(
                    { isRedeemLoading = false },
                    { locationId ->
                        redeemRewardViewModel.selectRedeemLocation(
                            selectedRewardId,
                            rewardsNeedLocationSelection,
                            locationId
                        )
                    },
                    drawerTitle = stringResource(R.string.failObj_RNCC01_25),
                    description = stringResource(R.string.failObj_RNCC01_24),
                    selectRedemptionOptions = rewardsNeedLocationSelection.map {
                        // A stock hint is only added for limited locations with fewer than 50 left
                        val locationText = when {
                            // Checked first, so a stock limit of -1 always shows the plain
                            // location text whatever remainingStock holds.
                            it.stockLimit == -1 -> it.redeemLocationText
                            it.remainingStock == 0 -> stringResource(2131953382, it.redeemLocationText)
                            // At 50 or more the plain text is used; 1 to 49 (e.g. 12) falls to the
                            // else branch, which formats the count into the text.
                            it.remainingStock >= 50 -> it.redeemLocationText
                            else -> stringResource(2131953381, it.redeemLocationText, it.remainingStock)
                        }
                        RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem(
                            it.rewardName,
                            locationText
                        )
                    }
                )
            }
            if (navigation != null) {
                // Copied into a local val because the delegated var cannot be smart-cast inside
                // the branches.
                when (val currentNavigation = navigation) {
                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.Failure -> {
                        // Each error is bracketed and joined with ", ", e.g. ["E1", "E2"] gives
                        // "[E1], [E2]"; a null or empty list gives "".
                        val code =
                            currentNavigation.errors?.map { "[$it]" }?.joinToString() ?: ""

                        navController.navigate(
                            CampaignRedeemFailScreenDestination(
                                traceId = EncodedString(currentNavigation.traceId ?: ""),
                                errorCode = EncodedString(code)
                            )
                        )
                    }

                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RedeemSuccess -> {
                        // Recorded before navigating, once per RedeemSuccess event.
                        AnalyticsAction.SPENDING_CAMPAIGN_REDEEM_SUCCESS.trackGuestAction()
                        navController.navigate(
                            CampaignRedeemSuccessScreenDestination(
                                CampaignRewardsSelection(rewards = currentNavigation.rewards.map { reward ->
                                    LocalCampaignRedeemedReward(
                                        rewardId = reward.transactionId,
                                        image = reward.image.orEmpty(),
                                        rewardName = reward.rewardName
                                    )
                                })
                            )
                        )
                    }

                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RewardRedeemLocation -> {
                        // Stored outside the drawer so the location callback can send the reward
                        // id from this event.
                        selectedRewardId = currentNavigation.rewardId
                        currentNavigation.redeemLocations?.let {
                            // The drawer opens only when locations are present; a null list still
                            // records selectedRewardId but leaves the drawer closed.
                            isRedeemLoading = true
                            rewardsNeedLocationSelection = it
                        }
                    }

                    is CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation.RewardDetail -> {
                        navController.navigate(
                            RewardDetailSimplifyScreenDestination(
                                rewardId = EncodedString(currentNavigation.rewardId)
                            )
                        )
                    }

                    null -> {}
                }
                // Cleared after handling so each navigation event is acted on once; later
                // recompositions skip this block until the view model emits again.
                navigation = null
            }
        },
    )

}
