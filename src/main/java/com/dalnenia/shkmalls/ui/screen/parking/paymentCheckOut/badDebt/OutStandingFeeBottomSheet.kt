/*
 * Shows a bottom sheet listing unpaid parking receipts with their outstanding total, and starts
 * their payment. On first composition it sends the receipts and amount to OutStandingFeeViewModel
 * as InitData and starts collecting the model's navigation and error flows. The body reads three
 * pieces of state: grossTotal (shown in the footer), error (which replaces the receipt list) and
 * the showSheet flag (which disables closing and changes the message). Pressing the pay button
 * sends a Payment input. The model then answers on its navigate flow, and that collector moves on
 * to the payment screen.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.google.gson.Gson
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModelImpl
import com.dalnenia.shkmalls.ui.base.ButtonBottomBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import com.dalnenia.shkmalls.ui.component.parking.paymentCheckOut.badDebt.BadDebtReceiptItem
import java.text.NumberFormat
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import mapper.toBadDebtReceipts
import org.koin.compose.viewmodel.koinViewModel
import app.parking.ParkingReceipt
import app.theme.AppColors
import theme.AppSpacing.medium as spacing16
import theme.AppSpacing.large as spacing24

@Composable
fun OutStandingFeeBottomSheet(
  receiptList: List<BadDebtReceipt>,
  amount: Double,
  showSheet: Boolean,
  navController: NavController,
) {
  val model: OutStandingFeeViewModel = koinViewModel()
  val grossTotal by model.grossTotal.collectAsState()
  var error by remember { mutableStateOf<Output.Error?>(null) }
  val coroutineScope = rememberCoroutineScope()
  BackHandler {
    // BackHandler always consumes the back press, so while showSheet is true a back press does
    // nothing.
    if (!showSheet) {
      model.navigate(OutStandingFeeViewModel.OutStandingFeeNavigation.Back)
    }
  }
  // Keyed on Unit, so this runs once per entry into composition: later changes to receiptList or
  // amount are not sent to the model again.
  LaunchedEffect(Unit) {
    coroutineScope.launch {
      // Before handling each target, a dismiss flag is written to the current back stack entry's
      // saved state, so whichever entry is current at that moment receives it.
      model.navigate.collect { navTarget ->
        navController.currentBackStackEntry?.savedStateHandle?.set(
          "OUTSTANDING_SCREEN_DISMISS_CALLBACK",
          true,
        )
        when (navTarget) {
          OutStandingFeeViewModel.OutStandingFeeNavigation.Back -> {
            navController.popBackStack()
          }

          is OutStandingFeeViewModel.OutStandingFeeNavigation.ParkingPayment -> {
            // Navigate to parking payment with arguments
            val receipts = navTarget.list.toBadDebtReceipts()
            // A null badDebtPaymentAmount falls back to 0.0, which becomes the gross total
            // argument.
            val total = navTarget.createSessionResponse.badDebtPaymentAmount ?: 0.0
            val encodedResponse = EncodedString(navTarget.createSessionResponseGsonStr)
            val gson: Gson = com.compose.type_safe_args.annotation.a
            // Uri.encode escapes characters such as "/" inside the JSON, so each value stays a
            // single segment of the route built below.
            val receiptJson = Uri.encode(gson.toJson(receipts))
            val amountJson = Uri.encode(gson.toJson(amount))
            val grossTotalJson = Uri.encode(gson.toJson(total))
            val responseJson = Uri.encode(gson.toJson(encodedResponse))
            // The route carries four encoded JSON segments in this order: receipts, the amount
            // parameter passed to this composable, the session's bad debt total, then the wrapped
            // session response.
            navController.navigate("BadDebtPaymentScreenNav/$receiptJson/$amountJson/$grossTotalJson/$responseJson")
          }

          // A null emission is ignored.
          null -> Unit
        }
      }
    }
    // Any emitted error, including null, replaces the local state. A non-null value swaps the
    // receipt list for an error view and hides the pay button.
    coroutineScope.launch { model.error.collect { error = it } }
    // LocalDateTime.parse throws if dateTimeString is not an ISO-8601 date-time, which would fail
    // this effect.
    val parkingReceiptList = receiptList.map {
      ParkingReceipt(
        it.receiptNumber,
        it.carplate,
        it.location,
        LocalDateTime.parse(it.dateTimeString),
        it.carParkId,
        it.mallId,
      )
    }
    (model as OutStandingFeeViewModelImpl).createInput(
      OutStandingFeeViewModel.OutStandingFeeInput.InitData(
        parkingReceiptList,
        amount,
      ),
    )
  }
  // The 80% figure is taken from the incoming max height in pixels and converted to dp. For
  // example, 2000 px at density 2.5 gives 1600 px, which is 640 dp.
  BoxWithConstraints(modifier = Modifier.navigationBarsPadding().clipToBounds()) {
    // The sheet takes 80% of the available height
    Box(modifier = Modifier
      .fillMaxWidth()
      .height(
        with(LocalDensity.current) { (constraints.maxHeight * 0.8f).toDp() },
      ),
      contentAlignment = Alignment.TopStart) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Image(
          painter = painterResource(R.drawable.ic_close_x),
          contentDescription = "close_button",
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = spacing24,
              top = spacing16,
              end = spacing24,
              bottom = spacing24,
            )
            .wrapContentSize(Alignment.CenterEnd)
            .alpha(if (showSheet) 0f else 1f)
            .clickable {
              if (!showSheet) {
                model.navigate(OutStandingFeeViewModel.OutStandingFeeNavigation.Back)
              }
            },
        )
        H2Text(Modifier.fillMaxWidth().padding(horizontal = spacing24),
          stringResource(R.string.txt_100))
        val sizedSpacer16 = Modifier.size(spacing16)
        Spacer(sizedSpacer16)
        // GeneralError shows a full-page box with code and trace id, and NetworkError shows a
        // sheet-style message. Null shows the receipts, and any other error subtype shows nothing
        // under the heading.
        when (val currentError = error) {
          is Output.Error.GeneralError -> {
            GeneralErrorFullPageBox(
              Modifier
                .fillMaxWidth(),
              currentError.errorCode,
              currentError.traceId,
              currentError.message,
            )
          }

          is Output.Error.NetworkError -> {
            NetworkErrorBottomSheetBox(
              Modifier
                .fillMaxWidth(),
              message = currentError.message,
            )
          }

          null -> {
            val body2Modifier = Modifier.fillMaxWidth().padding(horizontal = spacing24)
            // The showSheet variant of the message mentions excess time as well as the
            // unregistered car.
            val body2Text = if (showSheet) {
              stringResource(R.string.txt_excess_time_and_unregistered_car)
            } else {
              stringResource(R.string.txt_unregistered_car)
            }
            Body2Text(
              body2Modifier,
              body2Text,
              color = AppColors.Background,
            )
            Spacer(sizedSpacer16)
            // The list is drawn from the receiptList parameter, not from the model, and each item
            // re-parses its date string on every recomposition.
            receiptList.forEach {
              BadDebtReceiptItem(
                Modifier.fillMaxWidth().padding(horizontal = spacing24),
                it.receiptNumber,
                it.carplate,
                it.location,
                LocalDateTime.parse(it.dateTimeString),
              )
              val sizedSpacer16 = Modifier.size(spacing16)
              Spacer(sizedSpacer16)
            }
          }

          else -> {}
        }
      }
      // The footer with the total and pay button appears only while no error is held.
      if (error == null) {
        ButtonBottomBar(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
          top = spacing24,
          bottom = spacing24,
          start = spacing24,
          end = spacing24,
        ) {
          Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing16),
            horizontalAlignment = Alignment.Start,
          ) {
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              val modifier = Modifier
              H4RobotoText(
                modifier,
                stringResource(R.string.txt_unpaid_balance),
              )
              val modifier101 = Modifier
              // This local amount shadows the composable's amount parameter, so the footer shows
              // the model's grossTotal.
              val amount = grossTotal
              // The default locale's NumberFormat groups thousands and keeps up to three fraction
              // digits. For example, 1234.5 becomes "1,234.5" in an English locale before it is
              // placed into the currency string.
              val formatAmount = NumberFormat.getInstance().format(amount)
              H2RobotoText(
                modifier101,
                stringResource(R.string.format_currency, formatAmount),
              )
            }
            val modifier102 = Modifier.fillMaxWidth()
            val text5 = stringResource(R.string.txt_proceed_payment)
            // The click only sends Payment to the model. Any move to the payment screen comes back
            // through the navigate collector started in the effect above.
            PrimaryLargeButton(
              modifier102,
              onClick = {
                (model as OutStandingFeeViewModelImpl).createInput(
                  OutStandingFeeViewModel.OutStandingFeeInput.Payment,
                )
              },
              text = text5,
            )
          }
        }
      }
    }
  }
}
