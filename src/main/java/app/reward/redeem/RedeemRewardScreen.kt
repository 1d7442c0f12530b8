/*
 * Shows the reward payment and redeem screen and routes its outcomes to other destinations. It
 * collects the redeem view model's state flows into Compose state and renders a scaffold with a
 * top bar, a pay button and the redeem content behind a loading overlay. On first composition it
 * starts two collectors: one stores view-model events in pendingEvent, and the other turns
 * payment-card events into navigation. It then dispatches three init actions. Results from other
 * destinations arrive in the current back stack entry's savedStateHandle under two keys, and each
 * is acted on and then set to null so it is handled once.
 */
package app.reward.redeem

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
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
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.rewardPaymentResultRoute
import app.payment.model.PaymentEnablement
import app.payment3.CardPaymentContract
import app.payment3.CardPaymentViewModel
import app.payment3.InitCreditCardPaymentParam
import app.payment3.InitRewardRedeemDetail
import app.payment3.InitRewardRedeemType
import app.payment3.PaymentCardViewModel
import app.payment3.RedeemRewardContract
import app.payment3.RewardRedeemBase
import app.result.ExpiryDate
import app.result.RewardPaymentOption
import app.result.RewardRedeemDetailModel
import app.theme.AppDimens
import app.ui.component.FullPageLoadingWithProgress
import app.ui.component.InformationDialog
import app.ui.component.LoadingTextButton
import app.ui.component.NavigationTopAppBar
import app.util.GsonHolder
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun RedeemRewardScreen(
	model: RewardRedeemDetailModel,
	navController: NavController
) {
	val scope = rememberCoroutineScope()
	val viewModel: RewardRedeemBase = koinViewModel()
	val paymentCardViewModel: PaymentCardViewModel = koinViewModel()
	val rewardDetail by viewModel.rewardDetail.collectAsState()
	val redeemOptions by viewModel.redeemOptions.collectAsState()
	val redeemPayment by viewModel.paymentEnablement.collectAsState()
	val redeemDetail by viewModel.redeemDetail.collectAsState()
	val scrollState = rememberLazyListState()
	// True once the list scrolls past its first item, and drives the top bar elevation;
	// derivedStateOf recomposes readers only when this boolean flips.
	val isScrolled = remember { derivedStateOf { scrollState.firstVisibleItemIndex > 0 } }
	// Holds the latest view-model event until the block after the Scaffold consumes it.
	val pendingEvent = remember { mutableStateOf<RedeemRewardContract.Event?>(null) }
	val loadingCount by viewModel.loadingCount.collectAsState()
	// Any outstanding load shows the overlay; for example, a count of 2 shows it and 0 hides it.
	val isLoading = remember { derivedStateOf { loadingCount > 0 } }
	// Starts as null, so the bottom bar is shown until the flow emits.
	val editingCard by viewModel.editingCard.collectAsState(initial = null)
	val isSaveCardSuccess = remember { mutableStateOf(false) }
	val backStackEntry by navController.currentBackStackEntryAsState()
	// Both results are read on every recomposition and stay non-null until they are reset further
	// down.
	val addCardSuccess = backStackEntry?.savedStateHandle?.get<cf.n_2>("IS_ADD_CARD_SUCCESSFUL")
	val paymentSuccess = backStackEntry?.savedStateHandle?.get<cf.n_2>("IS_PAYMENT_SUCCESSFUL")
	val context = LocalContext.current
	// The WebView's user agent string is sent with the screen's dp width and height in the
	// InitCreditCardPaymentParam dispatch.
	val screenIdentifier = WebView(context).settings.userAgentString
	val screenConfig = LocalConfiguration.current
	val screenHeight = screenConfig.screenHeightDp
	val screenWidth = screenConfig.screenWidthDp

	// Without an expiry date, today is used; 1 is added because Calendar.MONTH is zero-based, so
	// March reads 2 and becomes 3.
	val expiryDate = model.expiryDate ?: run {
		val cal = Calendar.getInstance()
		ExpiryDate(
			cal.get(Calendar.YEAR),
			cal.get(Calendar.MONTH) + 1,
			cal.get(Calendar.DAY_OF_MONTH)
		)
	}
	// True only for a PointsOnlyPayment option whose flag is set; every other option gives false.
	// The value is passed along in both payment routes.
	val isOptionOnlyWithPoint =
		(model.paymentOption as? RewardPaymentOption.PointsOnlyPayment)?.isOptionOnlyWithPoint ?: false
	LaunchedEffect(Unit) {
		scope.launch {
			viewModel.events.collect {
				pendingEvent.value = it
			}
		}
		scope.launch {
			paymentCardViewModel.paymentEvents.collect {
				if (it is PaymentCardViewModel.Event.PaymentRequired) {
					// Each error is wrapped in brackets and joined with joinToString's default ",
					// ", so errors E1 and E2 give "[E1], [E2]" and null errors give an empty
					// string.
					val errorMsg = EncodedString(it.errors?.map { error -> "[$error]" }.orEmpty().joinToString())
					navController.navigate(
						rewardPaymentResultRoute(
							model.rewardRedeemType,
							model.rewardId,
							null,
							it.paymentKey,
							errorMsg,
							isOptionOnlyWithPoint
						)
					)
				} else if (it is PaymentCardViewModel.Event.RedeemSucceeded) {
					// The reward type is serialized to JSON and URI-encoded so it fits in a single
					// route segment.
					navController.navigate(
						"RewardRedeemSuccessScreenNav/" + Uri.encode(GsonHolder.gson.toJson(model.rewardRedeemType))
					)
				}
			}
		}
		// The Unit key means these init actions are dispatched once while the screen stays in
		// composition.
		viewModel.dispatch(InitRewardRedeemDetail(model))
		viewModel.dispatch(InitRewardRedeemType(model.rewardRedeemType))
		viewModel.dispatch(InitCreditCardPaymentParam(screenIdentifier!!, screenWidth, screenHeight))
	}
	Scaffold(
		modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
		topBar = {
			NavigationTopAppBar(
				title = stringResource(R.string.payment),
				onNavigationClick = viewModel::disableLoading,
				isElevated = isScrolled.value,
			)
		},
		bottomBar = {
			if (editingCard == null) {
				// The bottom bar is hidden while a card is being edited, and its label depends on
				// whether payment enablement applies.
				val buttonText = when (redeemPayment) {
					is PaymentEnablement.WithPaymentEnablement -> stringResource(R.string.pay_and_redeem)
					is PaymentEnablement.WithoutPaymentEnablement -> stringResource(R.string.redeem_now)
				}
				LoadingTextButton(
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							horizontal = AppDimens.screenHorizontalPadding,
							vertical = AppDimens.buttonVerticalPadding
						),
					onClick = viewModel::onPay,
					text = buttonText,
					enabled = redeemPayment.isEnabled
				)
			}
		},
	) { padding ->
		FullPageLoadingWithProgress(
			modifier = Modifier.fillMaxSize().padding(padding),
			isLoading = { isLoading.value },
			onRetry = {},
		) {
			RedeemRewardContent(
				scrollState = scrollState,
				model = model,
				expiryDate = expiryDate,
				redeemDetail = redeemDetail,
				rewardDetail = rewardDetail,
				redeemOptions = redeemOptions,
				redeemBase = viewModel,
				editingCard = editingCard,
			)
		}
	}
	// One-shot navigation events from the view model are handled once, then cleared.
	if (pendingEvent.value != null) {
		when (val event = pendingEvent.value) {
			RedeemRewardContract.Event.Close -> {
				navController.navigateUp()
			}

			RedeemRewardContract.Event.ConfirmPayment -> {
				// The route carries the encoded reward type, the reward id and the points-only
				// flag as path segments.
				navController.navigate(
					"RewardConfirmPaymentBottomSheetNav/" +
						Uri.encode(GsonHolder.gson.toJson(model.rewardRedeemType)) +
						"/" + model.rewardId + "/" + isOptionOnlyWithPoint
				)
			}

			is RedeemRewardContract.Event.SelectPaymentMethod -> {
				// A present id is converted with toInt and then to a string before JSON encoding;
				// a null id stays null.
				val selectedPaymentMethodId = event.selectedPaymentMethodId?.let { EncodedString(it.toInt().toString()) }
				navController.navigate(
					"SelectPaymentMethodBottomSheet?selectedPaymentMethodId=" +
						Uri.encode(GsonHolder.gson.toJson(selectedPaymentMethodId)) + ","
				)
			}

			// Card payment events and null need no navigation here.
			CardPaymentContract.Event.Dismiss, is CardPaymentContract.Event.ShowError,
			is CardPaymentContract.Event.ShowSuccess, null -> {}
		}
		// Clearing the event keeps a later recomposition from navigating again for the same event.
		pendingEvent.value = null
	}
	if (addCardSuccess != null) {
		// A true result reloads the payment methods, and any other result opens the saved-card
		// notice dialog.
		if (addCardSuccess.g as Boolean) {
			viewModel.dispatch(RedeemRewardContract.Action.ReloadPaymentMethods)
		} else {
			isSaveCardSuccess.value = true
		}
		// The entry is reset to null so the next recomposition does not act on the same result
		// again.
		backStackEntry?.savedStateHandle?.set("IS_ADD_CARD_SUCCESSFUL", null)
	}
	// The dialog stays open until it is dismissed, which clears the flag.
	if (isSaveCardSuccess.value) {
		InformationDialog(
			title = stringResource(R.string.notice),
			description = stringResource(R.string.your_credit_card_is_saved),
			onDismiss = {
				isSaveCardSuccess.value = false
			}
		)
	}
	if (paymentSuccess != null) {
		// The outcome is forwarded to the card payment view model as a PaymentResult action.
		val isSuccessful = paymentSuccess.g as Boolean
		(paymentCardViewModel as CardPaymentViewModel).onAction(PaymentCardViewModel.Action.PaymentResult(isSuccessful))
		// The payment result is cleared so it reaches the view model only once.
		backStackEntry?.savedStateHandle?.set("IS_PAYMENT_SUCCESSFUL", null)
	}
}
