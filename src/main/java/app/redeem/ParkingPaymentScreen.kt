/*
 * Shows the parking payment screen and turns view-model output into navigation. On first
 * composition it dispatches InitParkingPayment with the serialized session response. It then
 * collects two flows in child coroutines: card payment events and the parking view model's
 * actions. Each action leads to a route change, a WeChat Pay request or a return to the previous
 * screen. Results that other destinations leave under the IS_ADD_CARD_SUCCESSFUL and
 * IS_PAYMENT_SUCCESSFUL keys of the current back stack entry's saved state are read during
 * composition, forwarded to a view model and then set to null.
 */
package app.redeem

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.components.AppTopBar
import app.ui.base.ErrorBox
import app.components.ErrorMessageBox
import app.redeem.FullPageLoadingBox
import app.components.PrimaryButton
import app.components.SimpleAlert
import app.soldato.CardType
import app.model.PageKind
import app.payment3.CardPaymentViewModel
import app.payment3.InitParkingPayment
import app.payment3.ParkingPaymentViewModelBase
import app.payment3.PaymentContract
import app.state.ErrorState
import app.theme.AppDimens
import app.ui.modifier.defaultScreenInsets
import app.ui.modifier.screenBackground
import app.ui.rememberPaddingValues
import app.util.GsonHolder
import app.wechat.WeChatApi
import app.wechat.callback.WeChatSendCallback
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ParkingPaymentScreen(
    carPlate: String,
    location: String,
    floorId: Int,
    levelId: Int,
    amount: Double,
    createSessionResponseGsonStr: String,
    navController: NavController
) {
    // Both view models are resolved through Koin, so the same instances are kept across
    // recompositions of this screen.
    val vm = koinViewModel<ParkingPaymentViewModelBase>()
    val cardViewModel = koinViewModel<CardPaymentViewModel>()
    val state by vm.pendingValue.collectAsState()
    val configureChangePasswordScreenIsValid by vm.passwordValid.collectAsState()
    val wechatEnabled by vm.wechatPayEnabled.collectAsState()
    val safeInsets = rememberPaddingValues()
    val coroutineScope = rememberCoroutineScope()
    // errorState is a flow with no initial value, so null stands in until it emits; null also
    // means no error, and the pay button is shown only then.
    val cardState by vm.errorState.collectAsState(initial = null)

    var showAlertForCardAddFail by remember {
        mutableStateOf(false)
    }

    // The saved-state values below are read during composition. They are picked up whenever the
    // current entry changes or the screen recomposes for any other reason.
    val navEvent = navController.currentBackStackEntryAsState()
    val isAddCardSuccessful =
        navEvent.value?.savedStateHandle?.get<Pair<Boolean, CardType>>("IS_ADD_CARD_SUCCESSFUL")

    val isPaymentSuccessful =
        navEvent.value?.savedStateHandle?.get<Pair<Boolean, CardType>>("IS_PAYMENT_SUCCESSFUL")

    val resultState by vm.resultState.collectAsState()
    // derivedStateOf recomposes readers only when the flag itself flips, not on every change to
    // resultState.
    val isPageLoading by remember { derivedStateOf { resultState.isPageLoading } }
    val isPaying by remember { derivedStateOf { resultState.isPaying } }

    // The effect is keyed on Unit, so it runs once per entry into composition. Each collect
    // suspends for as long as its flow stays active, so each needs its own launch. Otherwise the
    // second collector would never start.
    LaunchedEffect(Unit) {
        vm.dispatch(
            InitParkingPayment(
                createSessionResponseGsonStr
            )
        )

        coroutineScope.launch {
            cardViewModel.eventFlow.collect {
                when (it) {
                    is CardPaymentViewModel.CardPaymentEvent.PaymentSuccess -> {
                        // With needRiderSurvey null the route becomes
                        // ParkingPaymentSuccessScreenNav/0/ followed by the encoded JSON.
                        // Uri.encode escapes the JSON's quotes and braces so they fit in one path
                        // segment.
                        navController.navigate(
                            "ParkingPaymentSuccessScreenNav/" + (it.needRiderSurvey ?: 0) + "/" +
                                Uri.encode(GsonHolder.gson.toJson(PageKind.Payment))
                        )
                    }

                    is CardPaymentViewModel.CardPaymentEvent.PaymentFail -> navController.navigate(
                        "ParkingPaymentFailScreen"
                    )

                    else -> {}
                }
            }

        }

        coroutineScope.launch {
            vm.actionFlow.collect {
                when( it){
                    // Load leaves this screen by popping it off the back stack.
                    PaymentContract.PaymentSelection.Load -> navController.popBackStack()

                    PaymentContract.PaymentSelection.Reset -> navController.navigate("ParkingConfirmPaymentBottomSheetNav")

                    is PaymentContract.PaymentSelection.SelectCardById -> {
                        // An id of 5 becomes EncodedString("5"). A null id keeps selectedCard
                        // null, which Gson serializes as the literal text null, so the argument is
                        // always present.
                        val selectedCard = it.selectedCardId?.let { id -> EncodedString(id.toString()) }
                        navController.navigate(
                            "SelectPaymentMethodBottomSheet?selectedPaymentMethodId=" +
                                Uri.encode(GsonHolder.gson.toJson(selectedCard)) + ","
                        )
                    }

                    ParkingPaymentViewModelBase.PaymentResult.PaymentResultStart -> {
                        navController.navigate("ParkingPaymentFailScreen")
                    }
                    is ParkingPaymentViewModelBase.PaymentResult.PaymentSuccess -> {
                        navController.navigate(
                            "ParkingPaymentSuccessScreenNav/" + it.gracePeriodTime + "/" +
                                Uri.encode(GsonHolder.gson.toJson(PageKind.Payment))
                        )
                    }

                    is ParkingPaymentViewModelBase.PaymentResult.WeChatPayment -> {
                        // Build the WeChat Pay request from the server's prepay response
                        val response = it.startWeChatPaymentResponse
                        // PayReq takes every field as a string, so the numeric timestamp is
                        // converted first.
                        val timeStamp = response.timeStamp.toString()
                        val req = PayReq()
                        req.appId = "WECHAT_APP_ID_PLACEHOLDER"
                        req.partnerId = response.partnerId
                        req.prepayId = response.prepayId
                        req.packageValue = response.packageValue
                        req.nonceStr = response.nonceStr
                        req.timeStamp = timeStamp
                        req.sign = response.sign
                        // The callback dispatches ResetFlag to the view model once WeChatApi
                        // invokes it.
                        WeChatApi.api.sendReq(
                            req,
                            WeChatSendCallback{
                                vm.dispatch(ParkingPaymentViewModelBase.ResetFlag)
                            }
                        )
                    }


                }
            }
        }
    }

    // The pay button is enabled only while WeChat Pay is enabled, and it shows a loading state
    // while a payment is in progress.
    Scaffold(
        modifier = Modifier.defaultScreenInsets().screenBackground(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.nav_payment_title),
                onBackClick = { vm.onBackClick() }
            )
        },
        bottomBar = {
            if (cardState == null) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(AppDimens.screenPadding),
                    onClick = { vm.onPayClick() },
                    text = stringResource(R.string.payment_confirm_payment),
                    enabled = wechatEnabled,
                    isLoading = isPaying
                )
            }
        }
    ){ insets->

        FullPageLoadingBox(
            modifier = Modifier.fillMaxSize().padding(insets),
            isLoading = { isPageLoading },
            onDismiss = {}
        ){

            // ParkingPaymentContent receives the view model itself as well as the collected state
            // and validity flag.
            ParkingPaymentContent(
                paddingValues = insets,
                safeInsets = safeInsets,
                vm = vm,
                carPlate = carPlate,
                location = location,
                floorId = floorId,
                levelId = levelId,
                amount = amount,
                isValid = configureChangePasswordScreenIsValid,
                state = state
            )

        }

        // A local copy of the delegated property is needed for the smart casts below. Error types
        // not matched here render nothing.
        val error = cardState
        if(error is ErrorState.ForgotPasswordErrorState ){
            ErrorBox(
                Modifier.fillMaxWidth(),
                error.messages,
                error.buttonText,
                error.title
            )
        }else if (error is ErrorState.ErrorState) {
            ErrorMessageBox(
                Modifier.fillMaxWidth(),
                null,
                null,
                error.message
            )
        }

        // The Pair's first value tells success: true retries the payment flow through the view
        // model, and false opens the alert.
        if (isAddCardSuccessful != null) {
            if (isAddCardSuccessful.first)
                vm.dispatch(PaymentContract.Action.Retry)
            else
                showAlertForCardAddFail = true

            // Consume the result so it is handled only once
            navEvent.value?.savedStateHandle?.set("IS_ADD_CARD_SUCCESSFUL", null)
        }

        // The alert flag lives in remembered state, so the alert stays up after the saved-state
        // key is cleared, until the user dismisses it.
        if(showAlertForCardAddFail){
            SimpleAlert(
                titleText = stringResource(R.string.add_card_read_queue_number_title),
                bodyText = stringResource(R.string.add_card_read_queue_number_desctiption),
                onDismiss = {
                    showAlertForCardAddFail = false
                }
            )
        }

        //兩種情況：顯示錯誤或付款成功
        isPaymentSuccessful?.run {

            // Only the Boolean half of the Pair is forwarded; the CardType is ignored here.
            cardViewModel.dispatch(
                CardPaymentViewModel.Action.PaymentFinished(
                    first
                )
            )

            // Clearing the key stops PaymentFinished from being dispatched again on later
            // recompositions.
            navEvent.value?.savedStateHandle?.set("IS_PAYMENT_SUCCESSFUL", null)
        }

    }

}
