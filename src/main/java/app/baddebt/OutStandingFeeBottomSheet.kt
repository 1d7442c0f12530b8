/*
 * Shows a bottom sheet that lists outstanding parking receipts and, below them, a payment bar. On
 * first composition it starts two collectors on a remembered coroutine scope and then submits the
 * receipts and amount to the Koin-provided PaymentState view model. The parking flow drives
 * navigation: an idle state pops the sheet, and a payment state opens the payment screen with
 * URI-encoded JSON arguments. The payment-method flow sets blockLoadState, which chooses between
 * error boxes and the receipt list and controls whether the bottom bar appears. The back button
 * and the close icon both call resetAction with the hidden flag.
 */
package app.baddebt

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import app.datetime.DateTime
import app.json.GsonProvider
import app.loadstate.BlockLoadState
import app.parking3.ParkingReceipt
import app.parking.baddebt.PaymentState
import app.redeem.ui.RedeemByPointInfoRow
import app.settings.ui.TextComposables
import app.support.AppUtils
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ElevatedSurface
import app.ui.base.ErrorListActionBox
import app.ui.base.NoDataBox
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun OutStandingFeeBottomSheet(
    receiptList: List<BadDebtReceipt>,
    amount: Double,
    hidden: Boolean,
    navController: NavController,
) {
    // The view model is resolved with Koin and shared by the back handler, the close icon, the
    // launched effect and the bottom bar, so all of them act on the same payment state.
    val parkingViewModel: PaymentState = koinViewModel()
    // Held as Compose State and passed to BottomBarContent, so the bar recomposes whenever the
    // view model emits a new total.
    val grossTotal = parkingViewModel.getGrossTotalFlow()
        .collectAsState()

    val composableScope = rememberCoroutineScope()

    // Stays null until getPaymentMethod emits; null is the normal state, where the receipts and
    // the bottom bar are shown.
    var blockLoadState: BlockLoadState? by remember {
        mutableStateOf(null)
    }

    // Handle the back button event
    BackHandler {
        parkingViewModel.resetAction(hidden)
    }

    // Keyed on Unit, so it runs once per entry into composition. The collectors run on
    // composableScope and are cancelled when this composable leaves composition.
    LaunchedEffect(Unit) {
        composableScope.launch {
            parkingViewModel.getParkingFlow().collect {
                // Set on every emission, before the branch, so the previous screen sees the
                // dismiss flag whether the sheet pops or navigates onward.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "OUTSTANDING_SCREEN_DISMISS_CALLBACK",
                    true,
                )
                when(it){
                    // An idle state closes the sheet by popping it off the back stack.
                    PaymentState.ParkingState.IdleParkingState -> {
                        navController.popBackStack()
                    }
                    is PaymentState.ParkingState.ParkingPayment -> {
                        // Each value is turned into JSON and then URI-encoded, so characters such
                        // as slashes or spaces cannot split the route's path segments.
                        val responseString = Uri.encode(
                            GsonProvider.gson.toJson(
                                AppUtils.toBadDebtReceipts(it.list)
                            )
                        )
                        // Inside this initializer, amount still refers to the function parameter,
                        // because the new local does not exist yet. For example, 12.5 becomes the
                        // JSON text 12.5, and encoding leaves it unchanged.
                        val amount = Uri.encode(
                            GsonProvider.gson.toJson(
                                amount
                            )
                        )
                        // Taken from the session response rather than from the grossTotal state,
                        // and it falls back to 0.0 when the response has no amount.
                        val grossTotal = Uri.encode(
                            GsonProvider.gson.toJson(
                                it.createSessionResponse.amount ?: 0.0
                            )
                        )
                        // The raw session JSON string is wrapped in EncodedString and serialized
                        // again, so it travels as one encoded segment.
                        val createSessionResponseStr = Uri.encode(
                            GsonProvider.gson.toJson(
                                EncodedString(it.createSessionResponseGsonStr)
                            )
                        )

                        // The four segments must stay in this order: receipts, amount, gross
                        // total, session response.
                        navController.navigate("BadDebtPaymentScreenNav/$responseString/$amount/$grossTotal/$createSessionResponseStr")
                    }
                }
            }

        }

        composableScope.launch {
            // Each emission replaces blockLoadState, which recomposes the sheet's body.
            parkingViewModel.getPaymentMethod().collect{
                blockLoadState = it
            }
        }

        // Called after both collectors are launched. It passes the outstanding amount as the gross
        // total, together with the receipts converted to ParkingReceipt.
        parkingViewModel.submitInput(
            PaymentState.InitState.InitData(
                grossTotal = amount,
                list = receiptList.map {
                    // Fields are renamed during the mapping: location becomes locationDescription,
                    // carParkId becomes carParkCode and mallId becomes mallCode. The date string
                    // is parsed with DateTime.parse.
                    ParkingReceipt(
                        receiptNumber = it.receiptNumber,
                        carplate = it.carplate,
                        locationDescription = it.location,
                        dateTime = DateTime.parse(it.dateTimeString),
                        carParkCode = it.carParkId,
                        mallCode = it.mallId,
                    )
                }
            )
        )
    }
    BoxWithConstraints(
        modifier = Modifier
            .withEmptyGraphicsLayer()
            .fillMaxSize()
    ) {
        // Sheet height is 80% of the available width
        val width = with(LocalDensity.current) { (constraints.maxWidth * 0.8f).toDp() }
        // Fixed height equal to 80% of the maximum width, converted to dp. For example, a maxWidth
        // of 1080 px at density 3 gives 864 px, which is 288 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(width)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // When hidden is true, the close icon is drawn fully transparent.
                val alpha = if (hidden) 0f else 1f
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppDimens.padding,
                            top = AppDimens.spacing,
                            end = AppDimens.padding,
                            bottom = AppDimens.padding,
                        )
                        .wrapContentSize(Alignment.CenterEnd)
                        .alpha(alpha)
                        .clickable {
                            parkingViewModel.resetAction(hidden)
                        },
                )
                TextComposables.showTextStyleUpper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.padding),
                    text = stringResource(id = R.string.outstanding_fees),
                )
                Spacer(modifier = Modifier.height(AppDimens.spacing))
                // The state is captured in a local so that smart casts work inside each branch.
                when (val state = blockLoadState) {
                    is BlockLoadState.ForgotPasswordErrorState -> {
                        ErrorListActionBox(
                            modifier = Modifier.fillMaxWidth(),
                            errorMessages = state.messages,
                            action = state.actionText,
                            actionText = state.title,
                        )
                    }

                    is BlockLoadState.ErrorState -> {
                        NoDataBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = state.message,
                        )
                    }

                    // This is the normal content: a terms text, then one row per receipt.
                    null -> {

                        val textResource = if (hidden) {
                            // The paid variant of the text is chosen when hidden is true.
                            R.string.default_tc_paid
                        } else {
                            R.string.default_tc
                        }
                        TextComposables.showTextFull(
                            text = stringResource(id = textResource),
                            textColor = ThemeColors.Surface,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.padding)
                        )

                        Spacer(modifier = Modifier.height(AppDimens.spacing))
                        // Each receipt produces one info row followed by a spacer. An empty list
                        // leaves only the terms text.
                        receiptList.forEach {
                            RedeemByPointInfoRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppDimens.padding),
                                orderId = it.receiptNumber,
                                carPlate = it.carplate,
                                locationName = it.location,
                                dateTime = DateTime.parse(it.dateTimeString),
                            )
                            Spacer(modifier = Modifier.height(AppDimens.spacing))
                        }
                    }

                    else -> {}
                }
            }

            // The payment bar appears only in the null state and is aligned to the bottom of the
            // fixed-height box, overlaying the column.
            if (blockLoadState == null) {
                ElevatedSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    paddingStart = AppDimens.padding,
                    paddingTop = AppDimens.padding,
                    paddingEnd = AppDimens.padding,
                    paddingBottom = AppDimens.padding,
                ) {
                    BottomBarContent(parkingViewModel, grossTotal)
                }
            }
        }
    }
}
