/*
 * Shows the failure screen for a parking redemption attempt. The fail type is mapped to a reason
 * text and combined with the trace id and the server messages into one error description. That
 * description is sent once to crash reporting when the screen first composes, and is then shown
 * under an icon and a "failed" title. Leaving goes through the system back action or the bottom
 * button, and the button's navigation depends on isSecondaryTitle.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemResult

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import com.dalnenia.shkmalls.utils.UIHelper
import model.parking.CrashlyticsLogSource
import org.koin.compose.koinInject
import parking.PrivoRoFailType
import app.theme.Dimens

@Composable
fun PrivoRoResultFailScreen(
    isSecondaryTitle: Boolean,
    privoRoFailType: PrivoRoFailType,
    errorMsgArray: List<String>?,
    errorTraceId: String?,
    navController: NavController
) {
    val crashlyticsUtil: CrashlyticsUtil = koinInject()

    // The reason text is formatted into fail_fail_desp. Each server message is wrapped in brackets
    // and joined with ", ", so ["A", "B"] becomes "[A], [B]", and a null list becomes "".
    val errorDescription = UIHelper.genErrorDescription(
        stringResource(
            id = R.string.fail_fail_desp, stringResource(
                when (privoRoFailType) {
                    PrivoRoFailType.CarNotParked -> R.string.car_not_parked
                    PrivoRoFailType.DriveInTimeNotAllowed -> R.string.drive_in_time_not_allowed
                    PrivoRoFailType.DuplicateRedeemOfFreeParking -> R.string.duplicate_redeem_of_free_parking
                    PrivoRoFailType.InvalidParameters -> R.string.invalid_parameters
                    PrivoRoFailType.MemberDoesNotOwnVehicle -> R.string.member_does_not_own_vehicle
                    PrivoRoFailType.PaymentHasBeenMade -> R.string.payment_has_been_made
                    // OtherErrors and UnKnown have no specific reason and both show the NA text.
                    PrivoRoFailType.OtherErrors -> R.string.NA
                    PrivoRoFailType.UnKnown -> R.string.NA
                    PrivoRoFailType.FreeParkingHoursHitCeiling -> R.string.free_parking_hours_hit_ceiling
                }
            )
        ),
        errorTraceId,
        errorMsgArray?.map {
            "[$it]"
        }.orEmpty().joinToString()
    )


    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition. A report is sent when a trace id exists, or when there is no trace id but at
    // least one message. With no trace id and no messages, nothing is recorded.
    LaunchedEffect(key1 = Unit, block = {
        if (errorTraceId == null && !errorMsgArray.isNullOrEmpty()) {
            // Only reached when errorTraceId is null, so the log argument here is always null.
            crashlyticsUtil.recordError(
                log = errorTraceId,
                message = errorDescription.toString(),
                throwableType = CrashlyticsLogSource.PARKING_REDEEM_FAIL
            )
        } else if (errorTraceId != null) {
            crashlyticsUtil.recordError(
                log = errorTraceId,
                message = errorDescription.toString(),
                throwableType = CrashlyticsLogSource.PARKING_REDEEM_FAIL
            )
        }
    })

    // System back always pops the back stack, whatever isSecondaryTitle is.
    BackHandler {
        navController.popBackStack()
    }
    // The nav bar's exit button is hidden and its action is empty. This leaves the bottom button
    // and system back as the only ways out.
    Scaffold(modifier = Modifier.fillScreenInsetSafe(), topBar = {
        ExitActionNavBar(
            title = if (isSecondaryTitle) stringResource(id = R.string.validation_redemption)
            else stringResource(id = R.string.validation_redemption_result) ,
            onClickAction = {},
            showExitButton = false
        )
    }, bottomBar = {
        PrimaryLargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.paddingHorizontal),
            text = stringResource(id = R.string.back_to_home),
            onClick = {
                if (isSecondaryTitle) {
                    // In the secondary flow, the current entry is popped directly.
                    navController.popBackStack()
                } else {
                    navController.navigateUp()
                }
            }
        )
    }) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The empty content description marks the icon as decorative, since the title and
            // description text carry the meaning.
            Image(
                modifier = Modifier.padding(top = Dimens.iconPaddingTop),
                painter = painterResource(id = R.drawable.ic_verify_fail),
                contentDescription = ""
            )
            H2RobotoText(
                modifier = Modifier.padding(top = Dimens.titlePaddingTop),
                text = stringResource(id = R.string.failed).uppercase(),
                textAlign = TextAlign.Center
            )
            // Shows the same description that was sent to crash reporting above.
            Text(
                text = errorDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.paddingHorizontal),
                textAlign = TextAlign.Center
            )
        }
    }
}
