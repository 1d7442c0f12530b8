/*
 * Shows the screen after a failed bad-debt payment: a nav bar whose action opens the
 * outstanding-fee bottom sheet, a centred icon with two lines of text, and a retry button at the
 * bottom. The receipts and amount are only passed on to that bottom-sheet destination. They are
 * not shown here. The system back button is swallowed, so the user leaves through the nav-bar
 * action or the retry button. A private composable lambda holds a second, top-aligned layout of
 * fail icon, title and description that uses the Scaffold's inner padding.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import com.dalnenia.shkmalls.navigation.OutStandingFeeBottomSheetNavDestination
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import app.theme.Dimens
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

/**
 * Takes the receipts and amount only so the nav-bar action can build the outstanding-fee
 * destination from them. Because remember is keyed on all three inputs, a new list, amount or
 * controller produces a fresh click lambda instead of one holding old values.
 */
@Composable
fun BadDebtPaymentFailScreen(
    receiptList: List<BadDebtReceipt>,
    amount: Double,
    navController: NavController,
) {
    // Swallows back presses so the user can't leave this screen with the system back button.
    BackHandler(onBack = {})

    // The retry button calls BadDebtPaymentAction with the controller and 1 and then invokes the
    // result at once. The trailing Unit makes the click lambda return Unit whatever that call
    // returns.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                title = stringResource(id = R.string.parking_outstanding_fee),
                onClickAction = remember(navController, receiptList, amount) {
                    { navController.navigate(OutStandingFeeBottomSheetNavDestination(BadDebtReceipts(receiptList), amount, true)) }
                },
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Centred inside the full-size Box, so the icon and texts sit in the middle of the
                // screen, with only side padding applied.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding)
                ) {
                    // An unspecified tint keeps the drawable's own colours, and a null description
                    // leaves the icon out of accessibility announcements.
                    Icon(
                        modifier = Modifier
                            .size(72.dp)
                            .align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.ic_payment_failed),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    // The two padding calls stack into 20dp above and 8dp below the heading, which
                    // is drawn in the theme black at 60% alpha.
                    Text(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.parking_payment_unsuccessful),
                        style = TextThemeFonts.AutoScalableTextStyle,
                        color = TextThemeFonts.PromoParkingDeeperBlack.copy(0.6f)
                    )

                    // Uses the heading's style but with normal weight, 80% alpha and centred
                    // lines. The extra 8dp side inset keeps wrapped lines away from the edges.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.parking_failed_to_connect_with_payment_incomplete),
                        style = TextThemeFonts.AutoScalableTextStyle,
                        fontWeight = FontWeight.Normal,
                        color = TextThemeFonts.PromoParkingDeeperBlack.copy(0.8f),
                        textAlign = TextAlign.Center
                    )
                }
            }
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding),
                onClick = remember(navController) { { BadDebtPaymentAction(navController, 1)(); Unit } },
                text = stringResource(id = R.string.parking_try_again)
            )
        }
    )
}

/**
 * The Scaffold padding is applied first and the content padding second, so both insets add up
 * before the children stack from the top.
 */
private val failContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(paddingValues)
            .padding(horizontal = Dimens.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Inside the Column only the spacer's height counts, so it pushes the icon down by the
        // theme's top spacing.
        Spacer(Modifier.size(Dimens.topSpacing))

        Image(
            painter = painterResource(id = R.drawable.ic_fail_circle),
            contentDescription = ""
        )

        Spacer(Modifier.size(12.dp))

        // Full width lets TextAlign.Center centre each wrapped line of the title and description
        // across the column.
        H2RobotoText(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_fail_title), TextAlign.Center)

        // The gap between the title and the description reuses the content padding value.
        Spacer(Modifier.size(Dimens.contentPadding))

        Body2Text(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_fail_desc), TextAlign.Center)
    }
}
