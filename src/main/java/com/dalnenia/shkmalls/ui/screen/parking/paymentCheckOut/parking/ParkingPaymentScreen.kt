/*
 * Shows the parking payment checkout: car plate, car park, redeemed points and the amount due,
 * plus a payment-method picker and a confirm button. Two view models, resolved with Koin, drive
 * the screen. ParkingPaymentViewModel is started once with the session response string. Its
 * navigation events move to the back stack, the payment-method sheet, the confirm sheet, the
 * result screens or WeChat Pay. Results written by other screens into this back-stack entry's
 * saved state are read on each recomposition. They are passed to the view models and then cleared,
 * so each one is handled only once.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.parking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.ParkingPaymentSuccessScreenNavDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.SelectPaymentMethodBottomSheetDestination
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointInfoRow
import com.dalnenia.shkmalls.ui.component.payment.SelectCardPaymentView
import com.dalnenia.shkmalls.utils.wechat.WeChatRequest
import parking.ParkingPaymentType
import app.theme.AppColors
import app.theme.Dimens
import app.util.WeChatPay
import java.text.NumberFormat

@Composable
fun ParkingPaymentScreen(
    carPlate: String,
    location: String,
    pointsUsed: Int,
    pointsTotal: Int,
    amount: Double,
    createSessionResponseGsonStr: String,
    navController: NavController
) {
    val viewModel: ParkingPaymentViewModel = koinViewModel()
    val confirmPaymentViewModel: ConfirmPaymentViewModel = koinViewModel()

    // WeChat selection and the chosen card are passed together to SelectCardPaymentView, which
    // renders the current payment method.
    val isSelectWeChat by viewModel.isSelectWeChat.collectAsState()
    val selectedCard by viewModel.selectedCard.collectAsState()

    // True when the view model allows confirming; it is the only thing that enables the bottom
    // button.
    val paymentState by viewModel.isReadyToConfirmPayment.collectAsState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Starts as null, so no error box is drawn and the bottom button is shown until the view model
    // emits an error.
    val errorState: Output.Error? by viewModel.error.collectAsState(null)

    // Set when adding a card reports failure, and cleared only by dismissing the error dialog.
    var showAddCardDialog by remember { mutableStateOf(false) }

    val backStackEntry by navController.currentBackStackEntryAsState()
    // These Pair values are written into this entry's saved state by other screens; only the
    // Boolean in first is read, as the success flag. They stay null until such a result arrives.
    val isAddCardSuccessful = backStackEntry?.savedStateHandle?.get<Pair<Boolean, *>>(
        "IS_ADD_CARD_SUCCESSFUL")
    val isPaymentSuccessful = backStackEntry?.savedStateHandle?.get<Pair<Boolean, *>>(
        "IS_PAYMENT_SUCCESSFUL")

    val loadingState by viewModel.loadingFlow.collectAsState()
    // derivedStateOf turns the single loading flow into two flags, so each dependent reader
    // recomposes only when its own flag flips. The full-page blocker and the button spinner
    // therefore never read the same loading value.
    val selreRoLoading by remember { derivedStateOf { loadingState == BasePaymentViewModel.BasePaymentLoading.LoadingShow } }
    val processingGateLoading by remember { derivedStateOf { loadingState == ParkingPaymentViewModel.ParkingPaymentLoading.ButtonLoadingShow } }

    // Keyed on Unit, so the init input and both collectors start once per entry into composition.
    // The collectors run in the composition's coroutine scope rather than the effect's own.
    LaunchedEffect(Unit) {
        viewModel.createInput(ParkingPaymentViewModel.ParkingPaymentInput.InitParkingPayment(createSessionResponseGsonStr))

        scope.launch {
            // Payment outcomes reported through the confirm view model, including the card result
            // forwarded from saved state further down, are routed here.
            confirmPaymentViewModel.navigate.collect {
                if (it is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentFail) {
                    navController.navigate(Screen.ParkingPaymentFailScreen.route)
                } else if (it is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentSuccess) {
                    val paymentSuccessRoute = ParkingPaymentSuccessScreenNavDestination.getDestination(
                        it.successData as? Int ?: 0,
                        ParkingPaymentType.Payment
                    )
                    navController.navigate(paymentSuccessRoute)
                }
            }
        }

        scope.launch {
            // A single collector turns every screen-level event from the payment view model into
            // navigation or a WeChat Pay request.
            viewModel.navigation.collect {
                if (it == BasePaymentViewModel.BasePaymentNavigation.Back) {
                    navController.navigateUp()
                } else if (it == BasePaymentViewModel.BasePaymentNavigation.ConfirmPayment) {
                    navController.navigate(Screen.ParkingConfirmPaymentBottomSheetNav.route)
                } else if (it is BasePaymentViewModel.BasePaymentNavigation.SelectPaymentMethod) {
                    val selectedCardIdEncodedString =
                        it.selectedCardId?.let { EncodedString(it.toInt().toString()) }
                    val selectPaymentMethodRoute = SelectPaymentMethodBottomSheetDestination.getDestination(
                        selectedCardIdEncodedString
                    )
                    navController.navigate(selectPaymentMethodRoute)
                } else if (it == ParkingPaymentViewModel.ParkingPaymentNavigation.PaymentFail) {
                    navController.navigate(Screen.ParkingPaymentFailScreen.route)
                } else if (it is ParkingPaymentViewModel.ParkingPaymentNavigation.PaymentSuccess) {
                    val paymentSuccessRoute = ParkingPaymentSuccessScreenNavDestination.getDestination(
                        it.gracePeriodTime,
                        ParkingPaymentType.Payment
                    )
                    navController.navigate(paymentSuccessRoute)
                } else if (it is ParkingPaymentViewModel.ParkingPaymentNavigation.WeChatPayment) {
                    // Fields of the start-payment response are mapped onto the WeChat request,
                    // with the timestamp turned into text. The trailing lambda asks the view model
                    // to check the payment status.
                    with(it.startWeChatPaymentResponse) {
                        WeChatPay.sendReq(
                            WeChatRequest.PaymentRequest(
                                appId,
                                nonceStr = nonceStr,
                                partnerId = partnerId,
                                packageValue = pkg,
                                prepayId = prepayId,
                                timeStamp = timestamp.toString(),
                                sign = sign
                            )
                        ) { viewModel.createInput(ParkingPaymentViewModel.ParkingPaymentInput.CheckWeChatPaymentStatus) }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.payment_title),
                onNavigationAction = {
                    viewModel.createInput(BasePaymentViewModel.BasePaymentInput.Back)
                },
            )
        },
        bottomBar = {
            if (errorState == null) {
                // Hidden while an error is shown. The button is enabled only by paymentState, and
                // it spins only during ButtonLoadingShow, not during the full-page loading.
                BaseButton(
                    text = stringResource(R.string.next_title),
                    enabled = paymentState,
                    isLoading = processingGateLoading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.Medium),
                    onClick = {
                        viewModel.createInput(BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment)
                    }
                )
            }
        },

        ) { paddingValues ->
        FullPageBlockLoadingBox(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            { selreRoLoading },
            {}
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.size(Dimens.Small))

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.Medium),
                    verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    RedeemByPointInfoRow(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.car_plate_title)
                    ) {
                        // The car plate is shown exactly as it was passed in.
                        BaseText(text = carPlate)
                    }

                    RedeemByPointInfoRow(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.car_park_title)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(painterResource(R.drawable.location), "")
                            BaseText(text = location)
                        }
                    }

                    RedeemByPointInfoRow(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.u_gift_redeemed_points_title),
                    ) {
                        // The redeemed-points text is built by putting pointsUsed and then
                        // pointsTotal into the string resource's format arguments.
                        BaseText(
                            text = stringResource(
                                R.string.redeem_by_point_redeeming_point_title, pointsUsed,
                                pointsTotal
                            ),
                        )
                    }
                }

                Spacer(modifier = Modifier.size(Dimens.Medium))

                RedeemByPointInfoRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.Medium),
                    stringResource(R.string.u_gift_deduction_amount_title),
                ) {
                    // NumberFormat.getInstance() follows the device locale and keeps at most three
                    // fraction digits by default. In a US locale, for example, 1234.5 shows as
                    // "1,234.5" and 12.3456 as "12.346".
                    val doubleString: String =
                        NumberFormat.getInstance().format(amount)
                    BaseText(
                        text = stringResource(
                            id = R.string.ev_confirm_charge_dollar_title,
                            doubleString
                        ),
                    )
                }

                Spacer(modifier = Modifier.size(Dimens.Small))

                Divider(
                    color = AppColors.Gray,
                    thickness = 8.dp,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.size(Dimens.Small))

                // Tapping the payment-method area sends an input to the view model instead of
                // navigating directly. The view model replies with a SelectPaymentMethod event
                // carrying the current card id.
                SelectCardPaymentView(
                    Modifier
                        .fillMaxWidth()
                        .padding(Dimens.Medium),
                    selectedCard,
                    isSelectWeChat,
                    {
                        viewModel.createInput(BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod())
                    },
                )

            }
        }

        // errorState is a delegated property, so Kotlin cannot smart-cast it. Each branch
        // therefore casts it again to read its fields.
        when (errorState) {
            is Output.Error.GeneralError -> {
                // The error codes, if present, are joined into one comma-separated string before
                // display.
                GeneralErrorBox(
                    Modifier.fillMaxWidth(),
                    (errorState as Output.Error.GeneralError).errorCode?.joinToString(),
                    (errorState as Output.Error.GeneralError).traceId,
                    (errorState as Output.Error.GeneralError).message,
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = (errorState as Output.Error.NetworkError).message,
                )
            }

            else -> {}
        }

        // This runs in the composable body, so it fires on any recomposition while the value is
        // present. A true flag refetches the default card, and false opens the add-card error
        // dialog.
        isAddCardSuccessful?.let {
            if (it.first) {
                viewModel.createInput(BasePaymentViewModel.BasePaymentInput.FetchDefaultCard)
            } else {
                showAddCardDialog = true
            }

            // Clearing the key to null stops the same add-card result from being handled again on
            // the next recomposition.
            backStackEntry?.savedStateHandle?.set<Any>(
                "IS_ADD_CARD_SUCCESSFUL", null
            )
        }

        if (showAddCardDialog) {
            ErrorAlertDialog(
                message = stringResource(R.string.failed_remind_people_title_1),
                confirmButtonTitle = stringResource(R.string.failed_remind_people_title_2),
                onDismiss = {
                    showAddCardDialog = false
                },
            )
        }

        isPaymentSuccessful?.let {
            // Only the success flag is forwarded; the other three arguments are passed as null.
            // The resulting navigation arrives through the confirm view model's navigate flow
            // collected above.
            confirmPaymentViewModel.createInput(
                ConfirmPaymentViewModel.ConfirmPaymentInput.CreditCardPaymentResult(
                    it.first, null, null, null
                )
            )

            // The payment result is cleared after forwarding, so it is sent to the confirm view
            // model only once.
            backStackEntry?.savedStateHandle?.set<Any>(
                "IS_PAYMENT_SUCCESSFUL", null
            )

        }
    }

}
