/*
 * Shows the parking bad-debt payment screen: a list of unpaid receipts, the gross total and a
 * payment-method picker, with a pay button in the bottom bar. User actions go to
 * ParkingPaymentViewModel as inputs. Its navigation flow and that of ConfirmPaymentViewModel are
 * collected once and turned into NavController moves: to the success and fail screens, the confirm
 * and method-selection sheets, back to the outstanding-fee sheet, or into WeChat Pay. Results that
 * other destinations leave in the current back-stack entry's savedStateHandle are read on
 * recomposition, forwarded to the view models and then cleared. An error from the view model
 * replaces the whole screen with an error box.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import card.CardType2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import com.dalnenia.shkmalls.navigation.BadDebtConfirmPaymentBottomSheetNavDestination
import com.dalnenia.shkmalls.navigation.BadDebtPaymentFailScreenDestination
import com.dalnenia.shkmalls.navigation.OutStandingFeeBottomSheetNavDestination
import com.dalnenia.shkmalls.navigation.SelectPaymentMethodBottomSheetDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.component.parking.paymentCheckOut.badDebt.BadDebtReceiptItem
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointInfoRow
import com.dalnenia.shkmalls.ui.component.payment.SelectCardPaymentView
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.wechat.WeChatRequest
import java.text.NumberFormat
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens
import app.util.WeChatPay
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * receiptList is shown and passed on to the fail, back and confirm destinations together with
 * amount, while grossTotal is only displayed. createSessionResponseGsonStr seeds the payment view
 * model on first composition.
 */
@Composable
fun BadDebtPaymentScreen(
    receiptList: List<BadDebtReceipt>,
    amount: Double,
    grossTotal: Double,
    createSessionResponseGsonStr: String,
    navController: NavController
) {
    // Both view models are requested against this one owner, so they come from its ViewModelStore
    // instead of being created per call site.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val parkingPaymentViewModel = koinViewModel<ParkingPaymentViewModel>(
        viewModelStoreOwner = viewModelStoreOwner
    )
    val confirmPaymentViewModel = koinViewModel<ConfirmPaymentViewModel>(
        viewModelStoreOwner = viewModelStoreOwner
    )
    val coroutineScope = rememberCoroutineScope()
    // Each collected flow triggers recomposition when it changes: the WeChat flag and card feed
    // the method picker, and the ready flag enables the pay button.
    val isSelectWeChatState by parkingPaymentViewModel.isSelectWeChat.collectAsState()
    val selectedCard by parkingPaymentViewModel.selectedCard.collectAsState()
    val paymentState by parkingPaymentViewModel.isReadyToConfirmPayment.collectAsState()

    // Injected with koinInject rather than koinViewModel; it is used here only for the offset read
    // below.
    val memberIdViewModel = koinInject<MemberIdViewModel>()

    // Stays null until the error flow emits; any non-null value switches the Box content to an
    // error view.
    val errorState: MutableState<Output.Error?> = remember { mutableStateOf(null) }
    val listState = rememberLazyListState()
    // derivedStateOf notifies only when the Boolean flips, not on every scroll pixel. Example:
    // with three receipts, the top-bar divider appears once the third receipt (index 2) is the
    // first visible item.
    val isScrolled by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 1
        }
    }
    // Set when an add-card result reports failure and cleared by the dialog's dismiss.
    val showDialog = remember { mutableStateOf(false) }

    val loadingState by parkingPaymentViewModel.loadingFlow.collectAsState()
    // The button spinner shows only for the ButtonLoadingShow loading value; every other loading
    // value leaves the button idle.
    val isButtonLoading by remember {
        derivedStateOf {
            loadingState == ParkingPaymentViewModel.ParkingPaymentLoading.ButtonLoadingShow
        }
    }

    // As State, so a change of the current entry or its handle recomposes the screen and the two
    // results below are read again.
    val navStackBackEntry = navController.currentBackStackEntryAsState()

    // Results handed back by the add-card and payment screens
    val isAddCardSuccess: Pair<Boolean, CardType2>? =
        navStackBackEntry.value?.savedStateHandle?.get("IS_ADD_CARD_SUCCESSFUL")
    val isPaymentSuccess: Pair<Boolean, CardType2>? =
        navStackBackEntry.value?.savedStateHandle?.get("IS_PAYMENT_SUCCESSFUL")

    // Applied as extra top padding on the Scaffold, in dp.
    val offset by memberIdViewModel.offset.collectAsState()

    // Keyed on Unit, so the collectors and the init input are set up once per entry into
    // composition. The collectors run in the remembered scope and are cancelled when this
    // composable leaves composition.
    LaunchedEffect(Unit) {
        /**
         * Collect the error state and input initialize the payment type
        **/
        coroutineScope.launch {
            parkingPaymentViewModel.error.collect { error ->
                errorState.value = error
            }
        }

        // Passes the serialized session response so the view model can set up the payment before
        // the user acts.
        parkingPaymentViewModel.createInput(
            ParkingPaymentViewModel.ParkingPaymentInput.InitParkingPayment(
                createSessionResponseGsonStr
            )
        )

        coroutineScope.launch {
            // Only the fail and success results of card confirmation lead anywhere. Fail rebuilds
            // the fail route from the same receipts and amount; every other navigation value is
            // ignored.
            confirmPaymentViewModel.navigate.collect { navigation ->
                when (navigation) {
                    is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentFail -> {
                        navController.navigate(
                            BadDebtPaymentFailScreenDestination.buildRoute(
                                BadDebtReceipts(receiptList),
                                amount
                            )
                        )
                    }

                    is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentSuccess -> {
                        navController.navigate(
                            "BadDebtPaymentSuccessScreen"
                        )
                    }

                    else -> Unit
                }
            }
        }

        /**
         * Collect the navigation state and navigate to the different screen
        **/
        coroutineScope.launch {
            // This when has no else branch, so it must cover every value the flow can emit,
            // including the shared BasePaymentNavigation cases.
            parkingPaymentViewModel.navigation.collect { navigation ->
                when (navigation) {
                    is ParkingPaymentViewModel.ParkingPaymentNavigation.PaymentSuccess -> {
                        navController.navigate("BadDebtPaymentSuccessScreen")
                    }

                    ParkingPaymentViewModel.ParkingPaymentNavigation.PaymentFail -> {
                        navController.navigate(
                            BadDebtPaymentFailScreenDestination.buildRoute(
                                BadDebtReceipts(receiptList),
                                amount
                            )
                        )
                    }

                    is ParkingPaymentViewModel.ParkingPaymentNavigation.WeChatPayment -> {
                        // Copies the server's start-payment fields into a WeChat request in the
                        // order the constructor takes them; only the timestamp needs converting,
                        // to a String.
                        val startWeChatPaymentResponse = navigation.startWeChatPaymentResponse
                        val request = WeChatRequest.PaymentRequest(
                            startWeChatPaymentResponse.appId,
                            startWeChatPaymentResponse.partnerId,
                            startWeChatPaymentResponse.prepayId,
                            startWeChatPaymentResponse.pkg,
                            startWeChatPaymentResponse.nonceStr,
                            startWeChatPaymentResponse.timestamp.toString(),
                            startWeChatPaymentResponse.sign
                        )

                        // The callback does not decide success itself; it asks the view model to
                        // check the payment status, and the result comes back through this same
                        // navigation flow.
                        WeChatPay.sendReq(request) {
                            parkingPaymentViewModel.createInput(ParkingPaymentViewModel.ParkingPaymentInput.CheckWeChatPaymentStatus)
                        }
                    }

                    // Returns to the outstanding-fee sheet with the same receipts and amount plus
                    // a true flag.
                    BasePaymentViewModel.BasePaymentNavigation.Back -> {
                        navController.navigate(
                            OutStandingFeeBottomSheetNavDestination(
                                BadDebtReceipts(receiptList),
                                amount,
                                true
                            )
                        ) {
                            // The options lambda runs while navigate builds its options, so this
                            // pop happens before the sheet is pushed and removes the current
                            // entry.
                            navController.popBackStack()
                        }
                    }

                    // The confirm sheet gets the same receipts and amount, so it shows what this
                    // screen lists.
                    BasePaymentViewModel.BasePaymentNavigation.ConfirmPayment -> {
                        navController.navigate(
                            BadDebtConfirmPaymentBottomSheetNavDestination.buildRoute(
                                BadDebtReceipts(receiptList),
                                amount
                            )
                        )
                    }

                    is BasePaymentViewModel.BasePaymentNavigation.SelectPaymentMethod -> {
                        // A null selectedCardId yields a null argument. Otherwise the id is
                        // converted with toInt and back to text before wrapping; for example 12
                        // becomes "12".
                        navController.navigate(
                            SelectPaymentMethodBottomSheetDestination.getDestination(
                                navigation.selectedCardId?.let { EncodedString(it.toInt().toString()) }
                            ))
                    }
                }
            }
        }
    }

    // The white Box stays behind whichever branch below is drawn.
    Box(
        modifier = Modifier.background(AppColors.White)
    ) {
        // Only one branch is shown at a time, so an error view fully replaces the payment content
        // until errorState is cleared.
        when (val error = errorState.value) {
            is Output.Error.NetworkError -> {
                NetworkErrorBottomSheetBox(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.White),
                    message = error.message
                )
            }

            is Output.Error.GeneralError -> {
                // The error's codes, trace id and message are passed through as items, title and
                // message; the 70dp top padding keeps the box below the top edge.
                GeneralErrorBottomSheetBox(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 70.dp),
                    items = error.errorCode,
                    title = error.traceId,
                    message = error.message
                )
            }

            else -> {
                // The back action and the pay button send inputs rather than navigating directly.
                // Navigation only happens when the view model answers on its navigation flow.
                Scaffold(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .clipToBounds()
                        .padding(top = offset.dp),
                    topBar = {
                        ExitActionNavBar(
                            title = stringResource(R.string.outstanding_selected),
                            onClickAction = {
                                parkingPaymentViewModel.createInput(
                                    BasePaymentViewModel.BasePaymentInput.Back
                                )
                            },
                            showDivider = isScrolled
                        )
                    },
                    bottomBar = {
                        PrimaryLargeButtonBottomBar(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                parkingPaymentViewModel.createInput(
                                    BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment
                                )
                            },
                            text = stringResource(R.string.pay),
                            enabled = paymentState,
                            isLoading = isButtonLoading
                        )
                    }
                ) { paddingValue ->

                    // Receipts first, then the amount to pay, then the card selection
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValue),
                        state = listState,
                        content = {
                            items(receiptList) { receipt ->
                                BadDebtReceiptItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Dimens.horizontalPadding),
                                    receiptNumber = receipt.receiptNumber,
                                    carplate = receipt.carplate,
                                    location = receipt.location,
                                    dateTime = LocalDateTime.parse(receipt.dateTimeString)
                                )

                                // Each receipt row is followed by a spacer. Its date text is
                                // parsed with kotlinx LocalDateTime.parse, which accepts only the
                                // ISO-8601 form and throws on anything else.
                                Spacer(
                                    modifier = Modifier.size(Dimens.spacing)
                                )
                            }

                            item {
                                // grossTotal is formatted with the default locale's NumberFormat.
                                // Example: 1234.5 shows as 1,234.5 in an English locale before
                                // going into the HKD amount string.
                                RedeemByPointInfoRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Dimens.horizontalPadding),
                                    title = stringResource(R.string.payment_details),
                                    content = {
                                        val numberFormat = NumberFormat.getInstance()
                                        val formattedValue = numberFormat.format(grossTotal)
                                        H2RobotoText(
                                            text = stringResource(R.string.HKD_amount, formattedValue)
                                        )
                                    }
                                )

                                Spacer(
                                    modifier = Modifier.size(Dimens.spacing)
                                )

                                // An 8dp gray band separates the payment details from the
                                // payment-method section.
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = AppColors.Gray,
                                    thickness = 8.dp
                                )
                            }

                            item {
                                Spacer(
                                    modifier = Modifier.size(Dimens.spacing)
                                )
                                // The picker shows either the selected card or WeChat Pay from the
                                // collected states. A click only sends ClickSelectPaymentMethod to
                                // the view model.
                                SelectCardPaymentView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(Dimens.horizontalPadding),
                                    selectedCard = selectedCard,
                                    isWeChatPay = isSelectWeChatState,
                                    onClickSelectPaymentMethod = {
                                        parkingPaymentViewModel.createInput(
                                            BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod()
                                        )
                                    }
                                )
                            }
                        }
                    )

                    // The add-card result is handled during composition. True reloads the default
                    // card; false opens the failure dialog. The key is then set to null, so the
                    // next recomposition reads null and the result is not handled again.
                    isAddCardSuccess?.let {
                        if (it.first) {
                            parkingPaymentViewModel.createInput(
                                BasePaymentViewModel.BasePaymentInput.FetchDefaultCard
                            )
                        }else{
                            showDialog.value = true
                        }

                        navStackBackEntry.value?.savedStateHandle?.set(
                            "IS_ADD_CARD_SUCCESSFUL",
                            null
                        )
                    }

                    // The dialog stays up across recompositions until its dismiss resets
                    // showDialog.
                    if (showDialog.value) {
                        ErrorAlertDialog(
                            message = stringResource(R.string.error_message_add_card_failed),
                            confirmButtonTitle = stringResource(R.string.close),
                            onDismiss = {
                                showDialog.value = false
                            }
                        )
                    }

                    // The card payment result is passed to the confirm view model with only the
                    // success flag, and message, errors and traceId are null. That view model then
                    // emits PaymentSuccess or PaymentFail on the flow collected above. Clearing
                    // the key afterwards makes the result handled once.
                    isPaymentSuccess?.let {
                        val creditCardPaymentResult = ConfirmPaymentViewModel.ConfirmPaymentInput.CreditCardPaymentResult(
                            isSuccess = it.first,
                            message = null,
                            errors = null,
                            traceId = null
                        )
                        (confirmPaymentViewModel as ConfirmPaymentViewModelImpl).createInput(
                            creditCardPaymentResult
                        )

                        navStackBackEntry.value?.savedStateHandle?.set(
                            "IS_PAYMENT_SUCCESSFUL",
                            null
                        )
                    }
                }
            }
        }
    }
}

/**
 * A composable lambda for LazyItemScope that adds a single spacer of Dimens.itemSpacing.
 */
private val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(Dimens.itemSpacing))
}
