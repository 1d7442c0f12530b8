/*
 * Shows the outstanding bad-debt receipts and a button to pay them. The view models come from
 * Koin, and BadDebtPaymentEffect starts once to fill paymentLoadingState and handle navigation.
 * That state picks between an error box, an empty box and the normal scaffold with the receipt
 * list. Results from other destinations come back through the current back stack entry's
 * savedStateHandle under two keys. Each key is handled in composition and then set back to null,
 * so it is acted on once. A tap on the pay button dispatches OpenWeChatPay, and paymentStatus
 * decides whether the button is enabled.
 */
package app.baddebt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.soldato.CardType2
import app.navigation.NavViewModel
import app.payment3.BlockLoadState
import app.payment3.CardPaymentViewModel
import app.payment3.CardPaymentViewModel.CardAction
import app.payment3.ParkingPaymentViewModelBase
import app.payment3.PaymentCardViewModel
import app.theme.pageBackgroundColor
import app.ui.base.BottomBarButton
import app.ui.base.ErrorBox
import app.ui.base.NoDataBox
import app.ui.base.showTitledDialog
import app.ui.base.topAppBarWithClickAction
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import kotlinx.coroutines.launch

@Composable
fun BadDebtPaymentScreen(
    receiptList: List<BadDebtReceipt>,
    grossTotal: Double,
    outstandingAmount: Double,
    createSessionResponseGsonStr: String,
    navController: NavHostController,
) {
    val parkingPaymentViewModelBase = koinViewModel<ParkingPaymentViewModelBase>()
    val creditCardsViewModel = koinViewModel<CardPaymentViewModel>()
    // This flag goes to the list content; the bottom button is enabled by paymentStatus instead.
    val confirmPaymentEnabled = parkingPaymentViewModelBase.wechatPayEnabledState.collectAsState()
    val paymentCardViewModel = parkingPaymentViewModelBase.paymentCardState.collectAsState()
    val paymentStatus =
        parkingPaymentViewModelBase.getPaymentStatusFlow().collectAsState()
    val navViewModel = koinInject<NavViewModel>()

    // Starts as null, so the scaffold branch shows until the first load state arrives.
    var paymentLoadingState = remember {
        mutableStateOf<BlockLoadState?>(null)
    }

    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every change of
    // the scroll index.
    val scrollToTop = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    val coroutineScope = rememberCoroutineScope()
    val openParkingRequestDialog = remember { mutableStateOf(false) }
    // Observing the entry as state makes the screen recompose when another destination pops back,
    // so the results below are read again.
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    // In both pairs, first is the success flag; the CardType2 half is not used on this screen.
    val cardResponse =
        currentBackStackEntry.value?.savedStateHandle?.get<Pair<Boolean, CardType2>>(
            "IS_ADD_CARD_SUCCESSFUL"
        )
    val paymentResponse = currentBackStackEntry.value?.savedStateHandle?.get<Pair<Boolean, CardType2>>(
            "IS_PAYMENT_SUCCESSFUL"
        )

    // The Unit key runs this once while the screen stays composed. The collectors run on the
    // remembered coroutineScope rather than the effect's own scope, so they live as long as this
    // composable does.
    LaunchedEffect(Unit) {
        BadDebtPaymentEffect(
            coroutineScope,
            parkingPaymentViewModelBase,
            createSessionResponseGsonStr,
            paymentLoadingState,
            creditCardsViewModel,
            navController,
            receiptList,
            grossTotal,
        )
    }

    // Extra top inset from NavViewModel, applied in dp to the scaffold below.
    val topPadding = navViewModel.topBarPadding.collectAsState()

    Box(modifier = Modifier.background(pageBackgroundColor)) {
        // Null and any state other than Error or Empty, such as loading, fall through to the
        // normal scaffold.
        when (val loadState = paymentLoadingState.value) {
            is BlockLoadState.Error -> {
                ErrorBox(
                    Modifier.fillMaxSize().padding(top = 70.dp),
                    loadState.title,
                    loadState.message,
                    loadState.code
                )
            }

            is BlockLoadState.Empty -> {
                NoDataBox(
                    Modifier.fillMaxSize().background(pageBackgroundColor),
                    null,
                    null,
                    loadState.message
                )
            }

            else -> {
                // Tapping the top bar scrolls the list back to the first item, and the bar is only
                // visible once that item has scrolled away.
                Scaffold(
                    modifier = Modifier
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .padding(top = topPadding.value.dp),
                    topBar = {
                        topAppBarWithClickAction(
                            title = stringResource(2131952809),
                            onClick = { coroutineScope.launch { listState.animateScrollToItem(0) } },
                            visible = scrollToTop.value
                        )
                    },
                    bottomBar = {
                        BottomBarButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { parkingPaymentViewModelBase.dispatch(
                                ParkingPaymentViewModelBase.PaymentRequest.OpenWeChatPay) },
                            text = stringResource(2131952798),
                            enabled = paymentStatus.value
                        )
                    }
                ) { paddingValues ->
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        content =  BadDebtLazyListContent(
                            receiptList,
                            outstandingAmount,
                            parkingPaymentViewModelBase,
                            paymentCardViewModel,
                            confirmPaymentEnabled
                        )
                    )
                    // A successful card add retries the payment, and a failed one opens the
                    // dialog. The key is then cleared, so the next recomposition reads null and
                    // does nothing.
                    cardResponse?.let {
                        if(cardResponse.first){
                            parkingPaymentViewModelBase.dispatch(PaymentCardViewModel.Action.Retry)
                        }
                        else{
                            openParkingRequestDialog.value = true
                        }
                        currentBackStackEntry.value?.savedStateHandle?.set("IS_ADD_CARD_SUCCESSFUL", null)
                    }

                    // The dialog stays up while the flag is true; its positive button clears the
                    // flag.
                    if (openParkingRequestDialog.value) {
                        showTitledDialog(
                            title = stringResource(2131951636),
                            description = stringResource(2131951637),
                            positiveButton = { openParkingRequestDialog.value = false }
                        )
                    }
                    // Passes the payment result to the card view model. The effect collects that
                    // view model's events and navigates to the success or fail screen; the key is
                    // then cleared so the result is not sent twice.
                    paymentResponse?.let {
                        creditCardsViewModel.handleAction(CardAction.CreditCardPaymentResult(paymentResponse.first))
                        currentBackStackEntry.value?.savedStateHandle?.set("IS_PAYMENT_SUCCESSFUL",null)
                    }
                }
            }
        }
    }
}
