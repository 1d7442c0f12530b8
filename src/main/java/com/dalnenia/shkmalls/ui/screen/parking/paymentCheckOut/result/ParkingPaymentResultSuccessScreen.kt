/*
 * Shows the confirmation screen after a parking fee payment succeeds, with a success image, a
 * heading, a free-parking grace period in minutes and a Done button. On first composition it
 * starts listening to the view model's navigation flow, then sends the grace period, the payment
 * type and the device's biometric status as inputs. The grace period shown in the text is read
 * back from the view model's state, not from the parameter. Pressing Done sends an Ok input, and
 * the screen pops back to the parking route only when the view model emits ParkingStatus.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel.PaymentSuccessInput
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel.PaymentSuccessNavigation
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.H4RobotoBoldStyle
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import parking.ParkingPaymentType
import app.theme.Dimens

@Composable
fun ParkingPaymentResultSuccessScreen(
    gracePeriodTime: Int,
    navController: NavController,
    parkingPaymentType: ParkingPaymentType,
) {
    // The view model comes from Koin, and gracePeriod is observed as Compose state, so the body
    // text recomposes whenever the view model updates it.
    val model = koinViewModel<PaymentSuccessViewModel>()
    val gracePeriod = model.gracePeriodTime.collectAsState()
    val coroutine = rememberCoroutineScope()

    // Biometrics are reported as available only on Android Q or later; on older versions the
    // helper is never called and the value is false.
    val isBiometricAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        BiometricAuthHelper.isBiometricAvailable()
    } else {
        false
    }

    // Check if biometric is authenticated/invalidated
    val isBiometricAuthenticated = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Authenticated here means the biometric key has not been invalidated; it is false below
        // Android Q.
        !BiometricAuthHelper.isBiometricKeyInvalidated()
    } else {
        false
    }

    // Keyed on Unit, so this block runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        // Collecting in a separate coroutine keeps this block from suspending on the endless
        // collect, so the input calls below still run.
        coroutine.launch {
            model.navigate.collect {
                when (it) {
                    // With inclusive false, the back stack is popped down to the parking route,
                    // which stays on top.
                    PaymentSuccessNavigation.ParkingStatus -> {
                        navController.popBackStack(
                            route = "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
                            inclusive = false,
                        )
                    }
                }
            }
        }
        // The inputs go out in a fixed order after the collector is launched: grace period first,
        // then payment type, then biometric status.
        model.createInput(
            PaymentSuccessInput.InitData(
                gracePeriodTime = gracePeriodTime,
            )
        )

        // Send payment type to ViewModel
        model.createInput(
            PaymentSuccessInput.PaymentType(
                type = parkingPaymentType
            )
        )

        // Send biometric status
        model.createInput(
            PaymentSuccessInput.BiometricAuthentication(
                isBiometricSupported = isBiometricAvailable,
                isBiometricAuthenticated = isBiometricAuthenticated
            )
        )
    }

    // Because the handler is disabled, it does not intercept back presses, and system back works
    // as usual.
    BackHandler(enabled = false) {
    }

    // The Done button sits in the bottom bar, and the image and texts sit in a top-aligned,
    // centred column inside the Scaffold's inner padding.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {},
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.pageSpacing,
                        top = 0.dp,
                        end = Dimens.pageSpacing,
                        bottom = Dimens.AppSpacing,
                    ),
                onClick = { model.createInput(PaymentSuccessInput.Ok) },
                text = stringResource(R.string.done)
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(it)
                    .padding(horizontal = Dimens.pageSpacing, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top gap the height of an icon, above the success image.
                Spacer(modifier = Modifier.size(Dimens.iconSize))
                Image(
                    painter = painterResource(id = R.drawable.action_success),
                    contentDescription = ""
                )
                // Padding of 12 dp on every side gives a 24 dp gap in both directions.
                Spacer(modifier = Modifier.padding(12.dp))
                H2RobotoText(
                    text = stringResource(R.string.you_have_succesfully_paid_your_parking_fee),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Padding of pageSpacing on every side gives a gap twice that size.
                Spacer(modifier = Modifier.padding(Dimens.pageSpacing))
                Body2Text(
                    text = annotatedStringResource(
                        R.string.thank_you_for_using_this_payment_service_you_re_eligible_for_free_parking_until,
                        arrayOf(buildAnnotatedString {
                            // The current grace period number is formatted through the minute_s
                            // resource, styled in bold and passed as the argument of the thank-you
                            // string. For example, a state value of 15 is passed as the text "15".
                            H4RobotoBoldStyle(
                                stringResource(
                                    R.string.minute_s,
                                    gracePeriod.value.toString()
                                )
                            )
                        })
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    )
}
