/*
 * Builds the detail page for a reward event by collecting the state flows of a view model that
 * Koin provides, and sends each user tap back to it as an input through createInput. The detail
 * body sits inside two nested bottom sheets: the outer one picks a date, and the inner one picks a
 * time slot, a redemption option and a quantity. A redeem bar sits below them. Local mutable
 * states for drawer visibility, navigation, error and queue status are shared between the sheets,
 * the body and two LaunchedEffects. A new navigation value restarts the effect at the bottom,
 * which hands it to handleNavigation.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import android.content.Intent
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBottomButtonBar
import app.reward.event.RedeemButtonState
import app.reward.model.RewardInQueueEntity
import org.koin.compose.viewmodel.koinViewModel

/**
 * eventId is used only to start observeEventDetail, and pdfLauncher is passed straight down to
 * EventStampBalanceSummary.
 */
@Composable
fun EventDetailScreen(
	navController: NavController,
	eventId: String,
	pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
	val scrollState = rememberScrollState()
	
	// Controls the outer date sheet. Tapping the date area opens it, and choosing a date closes
	// it.
	val dateDrawerVisible = remember {
		mutableStateOf(false)
	}
	
	// Controls the inner time slot sheet. It opens on a tap of the time slot area or right after a
	// date is chosen, and ChooseTimeSlot closes it through showDrawer.
	val redeemNowDrawerVisible = remember {
		mutableStateOf(false)
	}
	
	// Held at screen level, so the time slot list's scroll position is not tied to the sheet
	// content.
	val timeSlotListState = rememberLazyListState()
	val viewModel: RewardEventDetailViewModel = koinViewModel()
	val detailModel by viewModel.rewardEventInfo.collectAsState()
	val availableDateList by viewModel.availableDateList.collectAsState()
	val availableTimeSlotList by viewModel.availableTimeSlotList.collectAsState()
	val redemptionOptions by viewModel.redemptionOptionList.collectAsState()
	val selectedDateItem by viewModel.selectedDate.collectAsState()
	val selectedTimeSlotItem by viewModel.selectedTimeSlotItem.collectAsState()
	val selectedOption by viewModel.selectedRedemptionOption.collectAsState()
	val currentQuantity by viewModel.currentQuantity.collectAsState()
	// Holds the view model's points balance and feeds the bottom bar's pointsBalance.
	val redemptionQuantity by viewModel.myPointsBalance.collectAsState()
	val redeemButtonState by viewModel.redeemButtonState.collectAsState()
	val enableTimeSlotSelection by viewModel.enableTimeSlotSelection.collectAsState()
	val isBookMarked by viewModel.isBookMarked.collectAsState()
	val navigation = remember { mutableStateOf<RewardEventDetailViewModel.RewardEventDetailNavigation?>(null) }
	val scope = rememberCoroutineScope()
	val pageLoading by viewModel.pageLoading.collectAsState()
	val redeemLoading by viewModel.buttonLoading.collectAsState()
	// Loading shows only when redeemLoading is non-null and its isShow is true, so a null value
	// counts as not loading.
	val buttonLoading by remember {
		derivedStateOf {
			redeemLoading?.isShow == true
		}
	}

	// Stays null while the page is fine. Any non-null value removes the redeem bar, and the same
	// state is handed to EventStampBalanceSummary.
	val error = remember { mutableStateOf<Error?>(null) }
	// Read by the SideEffect below to choose the status bar colour.
	val updateRewardDetailLiveTimeStampEnable = remember { mutableStateOf(false) }
	val isAddEnable by viewModel.isAddEnable.collectAsState()
	val isReduceEnable by viewModel.isReduceEnable.collectAsState()

	// Takes the first locale of the current configuration, which both sheets use to format dates.
	val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]
	// Both lookups are null-safe, so a context without a matching activity yields null for
	// deeplinkViewModel and activity.
	val deeplinkViewModel = LocalContext.current.findBaseActivity()?.deeplinkViewModel
	val activity = LocalContext.current.findHomeActivity()

	// Holds a possibly null queue list paired with its enqueue status. It stays null until a queue
	// update is stored.
	val updateRedemptionStatus = remember {
		mutableStateOf<Pair<List<RewardInQueueEntity>?, RedemptionEnqueueStatus>?>(null)
	}

	// SideEffect runs after every successful composition, so the colour is reapplied each time:
	// transparent while the live time stamp is enabled, black otherwise. A null activity leaves
	// the bar untouched.
	SideEffect {
		activity?.window?.statusBarColor = (if (updateRewardDetailLiveTimeStampEnable.value) Color.Transparent else Color.Black).toArgb()
	}

	// The constant key runs this block once while the screen stays in composition.
	LaunchedEffect("") {
		// Each navigation event and error is copied into state so the keyed LaunchedEffect at the
		// bottom and the page can react to it.
		scope.observeEventDetail(viewModel, eventId, navigation, error)
	}
	
	Scaffold(
		bottomBar = {
			// The redeem bar is hidden while the page shows an error
			if (error.value == null) {
				// The bar is clickable only in the EnableRedeem state.
				RewardDetailBottomButtonBar(
					modifier = Modifier
						.fillMaxWidth()
						.navigationBarsPadding(),
					onClickAction = {
						viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.OnRedeemClicked)
					},
					pointsBalance = redemptionQuantity,
					enabled = redeemButtonState == RedeemButtonState.EnableRedeem,
					buttonName = stringResource(when (redeemButtonState) {
						RedeemButtonState.EnableRedeem -> R.string.redeem_now
						// Shows the same label as EnableRedeem, so only the enabled flag tells the
						// two states apart.
						RedeemButtonState.DisableRedeem -> R.string.redeem_now
						RedeemButtonState.QuotaFull -> R.string.quota_full
						RedeemButtonState.ComingSoon -> R.string.coming_soon_capital
					}),
					showLoading = buttonLoading
				)
			}
		}
	) {
		// pageLoading is passed as a lambda, so the box reads its current value when it calls it.
		fullPageBlockLoadingBox(
			modifier = Modifier
				.fillMaxSize()
				.padding(it),
			isLoading = { pageLoading },
			onClick = {}
		) {
			// The outer sheet holds the date picker. Its content is empty while the date list is
			// null or empty.
			BottomModalSheetLayout(
				sheetContent = {
					if (!availableDateList.isNullOrEmpty()) {
						FormatDateSheet(
							dateList = availableDateList.orEmpty(),
							selectedDate = selectedDateItem,
							locale = locale
						) {
							// Sends the chosen date's id, then closes the date sheet and opens the
							// time slot sheet, chaining the two steps.
							viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventDate(it.id))
							dateDrawerVisible.value = false
							redeemNowDrawerVisible.value = true
						}
					}
				},
				floatingButtonEnable = dateDrawerVisible
			) {
				// The inner sheet is nested as the outer sheet's content, so the date sheet stays
				// the outermost layer.
				BottomModalSheetLayout(
					sheetContent = {
						ChooseTimeSlot(
							locale = locale,
							date = selectedDateItem,
							listState = timeSlotListState,
							availableTimeSlotList = availableTimeSlotList,
							selectedTimeSlotItem = selectedTimeSlotItem,
							enableTimeSlotSelection = enableTimeSlotSelection,
							onClickTimeSlot = {
								viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventTimeSlot(it.id))
							},
							quantity = currentQuantity,
							redemptionOptions = redemptionOptions,
							selectedOption = selectedOption,
							onClickOption = remember(viewModel) { RewardEventDetailSelectionCallback(viewModel, 2) },
							showDrawer = {
								redeemNowDrawerVisible.value = false
							},
							quantityTrashOnClick = {
								viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.ReduceQuantity)
							},
							quantityAddOnClick = {
								viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.AddQuantity)
							},
							isAddEnable = isAddEnable,
							isReduceEnable = isReduceEnable
						)
					},
					floatingButtonEnable = redeemNowDrawerVisible
				) {
					// Each area tap first sends its input to the view model and then opens the
					// matching drawer.
					EventStampBalanceSummary(
						scrollState = scrollState,
						detailModel = detailModel,
						deeplinkViewModel = deeplinkViewModel,
						activity = activity,
						navController = navController,
						error = error,
						launcher = pdfLauncher,
						isBookMarked = isBookMarked,
						updateRedemptionStatus = updateRedemptionStatus,
						viewModel = viewModel,
						onClickDateArea = {
							viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventDateArea)
							dateDrawerVisible.value = true
						},
						onClickTimeSlotArea = {
							viewModel.createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventTimeSlotArea)
							redeemNowDrawerVisible.value = true
						}
					)
				}
			}
		}
	}

	// Keyed on the current navigation value, this effect restarts only when a different value is
	// stored. Storing an equal value again does not restart it.
	LaunchedEffect(navigation.value) {
		// Back pops the top back stack entry. A queue update is stored and the live time stamp
		// enabled together, which also turns the status bar transparent on the next composition.
		navController.handleNavigation(navigation, updateRewardDetailLiveTimeStampEnable, updateRedemptionStatus)
	}
}
