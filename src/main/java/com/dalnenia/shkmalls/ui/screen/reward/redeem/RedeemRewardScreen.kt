/*
 * Shows the redeem-reward page for one reward. The page has a card describing the reward and its
 * point, cash or offline requirement, an optional payment-method picker, and a bottom button that
 * confirms the redemption. User actions go as inputs to a RewardPaymentViewModel, and the screen
 * reacts to its state flows and to one-shot navigation values, which are held in local state and
 * cleared after use. Final payment outcomes come from a ConfirmPaymentViewModel and lead to the
 * success or fail destinations. Results from other destinations arrive through the back stack
 * entry's saved state handle under two keys, which are read and then reset to null.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.reward.model.RewardRedeemDetailModel
import app.theme.Dimens
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RewardRedeemFailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardRedeemSuccessScreenNavDestination
import com.dalnenia.shkmalls.navigation.SelectPaymentMethodBottomSheetDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.payment.RedeemRewardPrimaryButtonState
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.myProfile.reward.RedeemRewardCard
import com.dalnenia.shkmalls.ui.component.myProfile.reward.DummyRedeemDetailDisplayModel
import com.dalnenia.shkmalls.ui.component.myProfile.reward.RedeemRequirement
import com.dalnenia.shkmalls.ui.component.payment.SelectCardPaymentView
import com.dalnenia.shkmalls.extensions.defaultShadow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.koin.compose.viewmodel.koinViewModel
import java.util.Calendar

/**
 * Takes the reward detail to redeem and the NavController used for every route change. Both view
 * models are obtained from Koin inside the composable rather than passed in.
 */
@Composable
fun RedeemRewardScreen(
    model: RewardRedeemDetailModel,
    navController: NavController,
) {
    val coroutineScope = rememberCoroutineScope()
    // The reward view model supplies the page state and the navigation events. Only the navigate
    // flow of the confirm view model is collected here, and it chooses between the fail and
    // success screens.
    val rewardPaymentViewModel = koinViewModel<RewardPaymentViewModel>()
    val confirmPaymentViewModel = koinViewModel<ConfirmPaymentViewModel>()

    // These flows are collected as Compose state, so each new value recomposes the payment
    // selector and the bottom button that read it.
    val selectedCard by rewardPaymentViewModel.selectedCard.collectAsState()
    val isSelectWeChat by rewardPaymentViewModel.isSelectWeChat.collectAsState()
    val primaryButtonState by rewardPaymentViewModel.primaryButtonState.collectAsState()
    val showPaymentSelector by rewardPaymentViewModel.isShowPayment.collectAsState()

    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // offset change.
    val showScrollTop by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }

    // Holds the latest navigation event from the reward view model until the handler near the end
    // of this function acts on it and sets it back to null.
    val navigation = remember {
        mutableStateOf<BasePaymentViewModel.BasePaymentNavigation?>(null)
    }
    val loading by rewardPaymentViewModel.loadingFlow.collectAsState()
    val isLoading by remember { derivedStateOf { loading == BasePaymentViewModel.BasePaymentLoading.LoadingShow } }
    // A null value means no error. Any non-null value hides the bottom button and draws an error
    // page over the list.
    val errorFlow by rewardPaymentViewModel.error.collectAsState(initial = null)

    // Set to true when adding a card reports failure, and read by the dialog further down.
    val showPasswordAlert = remember { mutableStateOf(false) }

    val backStackEntry by navController.currentBackStackEntryAsState()

    // Read again on each recomposition from the current entry's saved state handle. Only the
    // Boolean in first is used; second is ignored.
    val isAddCardSuccessful = backStackEntry?.savedStateHandle?.get<Pair<Boolean, *>>(
        "IS_ADD_CARD_SUCCESSFUL"
    )

    val isPaymentSuccessful = backStackEntry?.savedStateHandle?.get<Pair<Boolean, *>>(
        "IS_PAYMENT_SUCCESSFUL"
    )

    // The WebView user agent and the screen size in dp are passed to the view model below as the
    // browser and device parameters for card payment.
    val userAgent = WebView(LocalContext.current).settings.userAgentString
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Falls back to today when the reward has no date
    val date = model.useBy ?: kotlin.run {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so the +1 is needed: in March it returns 2 and LocalDate
        // receives 3.
        LocalDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    // This is true only for a points-only reward whose isOptionOnlyWithPoint flag is set. Cash and offline
    // requirements map to null, which falls back to false.
    val isOnlinePayment = model.redeemRequirement.let {
        when (it) {
            is RequiredPayment.PointsAndCashPayment,
            is RequiredPayment.OfflinePayment,
            -> null

            is RequiredPayment.PointsOnlyPayment -> it.isOptionOnlyWithPoint
        }
    } ?: false

    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition. The
    // collectors are launched on the remembered scope, which is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Each event is copied into local state rather than acted on here, so the navigation
            // itself happens in the handler during composition.
            rewardPaymentViewModel.navigation.collect {
                navigation.value = it
            }
        }

        coroutineScope.launch {
            confirmPaymentViewModel.navigate.collect {
                when (it) {
                    is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentFail -> {
                        // Error codes are wrapped in brackets and joined with the default ", "
                        // separator: errors ["E1", "E2"] give "[E1], [E2]", and null errors give
                        // an empty string. No queuing result is passed for this path.
                        navController.navigate(
                            RewardRedeemFailScreenNavDestination.createRoute(
                                rewardRedeemType = model.rewardRedeemType,
                                rewardId = model.id,
                                rewardQueuingResult = null,
                                traceId = it.traceId,
                                errorCodeListString = EncodedString(
                                    it.errors?.joinToString { error -> "[$error]" } ?: ""
                                ),
                                isPointOnly = isOnlinePayment
                            )
                        )
                    }

                    is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentSuccess ->
                        navController.navigate(
                            RewardRedeemSuccessScreenNavDestination.getDestination(model.rewardRedeemType)
                        )

                    else -> Unit
                }
            }
        }

        // Three inputs are sent in this order: the full reward detail, its redeem type, then the
        // card payment device parameters.
        rewardPaymentViewModel.createInput(
            RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemDetail(
                model
            )
        )
        rewardPaymentViewModel.createInput(
            RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType(
                model.rewardRedeemType
            )
        )
        rewardPaymentViewModel.createInput(
            RewardPaymentViewModel.RewardPaymentInput.InitCreditCardPaymentParam(
                deviceBrowser = userAgent,
                deviceWidth = screenWidth,
                deviceHeight = screenHeight
            )
        )
    }

    // Padding for the system bars keeps the content clear of the status and navigation bars, and
    // clipToBounds stops children drawing outside the scaffold.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(R.string.redeem_reward),
                onNavigationAction = {
                    rewardPaymentViewModel.createInput(
                        BasePaymentViewModel.BasePaymentInput.Back
                    )
                },
                showDivider = showScrollTop
            )
        },
        bottomBar = {
            if (errorFlow == null) {
                // The label follows the button state: WithOutPayment shows the redeem text, and
                // WithPayment shows confirm-and-pay. Whether the button is enabled comes from
                // isEnable, and a click sends ClickConfirmPayment.
                PrimaryLargeButtonBottomBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.AppSpacing, vertical = Dimens.ButtonVerticalPadding),
                    text = when (primaryButtonState) {
                        is RedeemRewardPrimaryButtonState.WithOutPayment -> stringResource(R.string.redeem)
                        is RedeemRewardPrimaryButtonState.WithPayment -> stringResource(R.string.confirm_and_pay)
                    },
                    enabled = primaryButtonState.isEnable,
                    onClick = {
                        rewardPaymentViewModel.createInput(
                            BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment
                        )
                    }
                )
            }
        }
    ) { paddingValues ->
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isLoading = { isLoading },
            {}
        ) {
            // The list has a single item, so the card and the optional payment selector scroll
            // together. listState is shared with showScrollTop.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = Dimens.AppSpacing,
                    vertical = Dimens.AppSpacing
                )
            ) {
                item {
                    // Each RequiredPayment case maps to a display requirement whose values are
                    // converted to strings. The offline and points-and-cash cases carry cash,
                    // point and currency, while points-only carries just the point count.
                    RedeemRewardCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultShadow(),
                        model = DummyRedeemDetailDisplayModel(
                            description = model.description,
                            imageUrl = model.imageUrl,
                            mallName = model.mallName,
                            expireDate = date,
                            requirement = when (val requiredPayment = model.redeemRequirement) {
                                is RequiredPayment.OfflinePayment -> RedeemRequirement.OfflinePayment(
                                    amount = requiredPayment.cash.toString(),
                                    point = requiredPayment.point.toString(),
                                    currency = requiredPayment.currency.toString()
                                )

                                is RequiredPayment.PointsAndCashPayment -> RedeemRequirement.PointAndDollar(
                                    amount = requiredPayment.cash.toString(),
                                    point = requiredPayment.point.toString(),
                                    currency = requiredPayment.currency.toString()
                                )

                                is RequiredPayment.PointsOnlyPayment -> RedeemRequirement.PointOnly(
                                    point = requiredPayment.point.toString()
                                )
                            }
                        ),
                        false
                    )

                    // Shown only while the isShowPayment flow is true. Tapping it sends
                    // ClickSelectPaymentMethod to the reward view model.
                    if (showPaymentSelector) {
                        SelectCardPaymentView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens.SectionSpacing),
                            selectedCard = selectedCard,
                            isWeChatPay = isSelectWeChat,
                            onClickSelectPaymentMethod = {
                                rewardPaymentViewModel.createInput(
                                    BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod()
                                )
                            }
                        )
                    }
                }
            }
            // Drawn after the list inside the loading box, so the error page is layered over it.
            // Error types other than general and network draw nothing.
            if (errorFlow != null) {
                when (errorFlow) {
                    is Output.Error.GeneralError -> {
                        // The explicit cast is needed because errorFlow is a delegated local,
                        // which Kotlin cannot smart-cast after the is check.
                        val error = errorFlow as Output.Error.GeneralError
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = error.errorCode,
                            title = error.traceId,
                            message = error.message,
                        )
                    }

                    is Output.Error.NetworkError -> {
                        val error = errorFlow as Output.Error.NetworkError
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = error.message
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    // Runs during composition, so each event must be consumed exactly once; the reset at the end
    // prevents the same route being opened again on the next recomposition.
    navigation.value?.let { navigationValue ->
        when (navigationValue) {
            BasePaymentViewModel.BasePaymentNavigation.Back -> navController.popBackStack()
            // The redeem type is turned into JSON and passed through Uri.encode so its characters
            // cannot split route segments. For example, reward id 12 with a points-only flag gives
            // "RewardConfirmPaymentBottomSheetNav/<encoded type>/12/true".
            BasePaymentViewModel.BasePaymentNavigation.ConfirmPayment -> navController.navigate(
                "RewardConfirmPaymentBottomSheetNav/${Uri.encode(a.toJson(model.rewardRedeemType))}/${model.id}/$isOnlinePayment"
            )

            is BasePaymentViewModel.BasePaymentNavigation.SelectPaymentMethod -> navController.navigate(
                SelectPaymentMethodBottomSheetDestination.getDestination(
                    navigationValue.selectedCardId?.let { cardId ->
                        EncodedString(cardId.toString())
                    }
                )
            )

            // Parking payment navigation is not handled on this screen
            is ParkingPaymentViewModel.ParkingPaymentNavigation.WeChatPayment -> Unit

            is ParkingPaymentViewModel.ParkingPaymentNavigation.PaymentSuccess -> Unit

            ParkingPaymentViewModel.ParkingPaymentNavigation.PaymentFail -> Unit
        }
        // Clearing the value here is what makes the event one-shot.
        navigation.value = null
    }

    // A true first value asks the view model to fetch the default card, and false opens the error
    // dialog. The key is then set to null so the same result is not handled again.
    isAddCardSuccessful?.let {
        if (it.first) {
            rewardPaymentViewModel.createInput(
                BasePaymentViewModel.BasePaymentInput.FetchDefaultCard
            )
        } else {
            showPasswordAlert.value = true
        }
        backStackEntry?.savedStateHandle?.set(
            "IS_ADD_CARD_SUCCESSFUL", null
        )
    }

    // Stays visible until dismissed, which sets the flag back to false.
    if (showPasswordAlert.value) {
        ErrorAlertDialog(
            title = stringResource(R.string.card_profile_error_alert_title),
            message = stringResource(R.string.reg_fail),
            confirmButtonTitle = stringResource(R.string.dialog_button_ok),
            onDismiss = { showPasswordAlert.value = false }
        )
    }

    // Only the success flag is forwarded; message, errors and trace id are null. The fail or
    // success screen is opened by the navigate collector in the launched effect.
    isPaymentSuccessful?.let {
        confirmPaymentViewModel.createInput(
            ConfirmPaymentViewModel.ConfirmPaymentInput.CreditCardPaymentResult(
                isSuccess = it.first,
                message = null,
                errors = null,
                traceId = null
            )
        )

        // Cleared after forwarding so a later recomposition does not send the same result twice.
        backStackEntry?.savedStateHandle?.set(
            "IS_PAYMENT_SUCCESSFUL", null
        )
    }
}
