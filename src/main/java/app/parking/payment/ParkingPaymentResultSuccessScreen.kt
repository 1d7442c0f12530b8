/*
 * Shows the success result after a parking payment and sends the startup actions that the injected
 * auth view model needs for this screen. One launched effect starts a collector for the view
 * model's side effects, then sends three actions in a fixed order: init data for the mall, the
 * checkout mode taken from the tab, and the device's biometric flags. The layout reads the
 * collected auth state to fill in the amount text, and the bottom button calls the view model's
 * config request.
 */
package app.parking.payment

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.auth2.AuthViewModel
import app.auth2.AuthViewModel.AuthAction
import app.auth2.AuthViewModel.AuthSideEffect
import app.parking.ParkingTab
import app.parking3.CheckoutMode
import app.theme.AppDimens
import app.ui.base.PrimaryButton
import app.ui.richtext.annotatedStringResource
import app.ui.richtext.appendHighlighted
import app.ui.text.AnnotatedBodyText
import app.ui.text.HeadlineText
import biometric.BiometricChecker
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Depends on the view model's state and side-effect streams; the only navigation here is the pop
 * triggered by the OpenSettings effect.
 */
@Composable
fun ParkingPaymentResultSuccessScreen(
    mallId: Int,
    navController: NavController,
    selectedTab: ParkingTab,
) {
    val viewModel = koinViewModel<AuthViewModel>()
    val state = viewModel.authState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // Both flags stay false below API 29, so older devices report neither support nor missing
    // enrollment; on API 30 with a sensor but nothing enrolled, both are true.
    val biometricSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && BiometricChecker.isSupported()
    val biometricNotEnrolled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !BiometricChecker.isEnrolled()

    LaunchedEffect(Unit) {
        // Collect effects
        coroutineScope.launch {
            viewModel.authSideEffect.collect { effect ->
                when (effect) {
                    AuthSideEffect.OpenSettings -> {
                        // Pops back to the literal route pattern and keeps that destination
                        // (inclusive false); if it is not on the back stack, nothing is popped.
                        navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false)
                    }
                }
            }
        }

        viewModel.execute(AuthAction.InitData(mallId))
        viewModel
            .execute(
                AuthAction.PaymentType(
                    when (selectedTab.ordinal) {
                        0 -> CheckoutMode.Payment
                        1 -> CheckoutMode.CheckOut
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
        viewModel
            .execute(
                AuthAction.BiometricAuthentication(
                    biometricSupported,
                    biometricNotEnrolled
                )
            )
    }

    // System back is swallowed on this screen
    BackHandler {}

    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = {},
        bottomBar = {
            val text = stringResource(2131952807)
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimens.paddingMedium,
                        end = AppDimens.paddingMedium,
                        bottom = AppDimens.paddingLarge
                    ),
                onClick = { viewModel.getConfig() },
                text = text,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(horizontal = AppDimens.paddingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(AppDimens.resultIconSize))
            Image(painter = painterResource(2131231224), contentDescription = "")
            // Padding on an empty Spacer sets its size, so this gap is 24dp (12dp on each side);
            // the spacer below likewise takes twice paddingMedium.
            Spacer(modifier = Modifier.padding(12.dp))
            HeadlineText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2131952808),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(AppDimens.paddingMedium))
            // The auth state's toString() is put into the format string, and this text is rebuilt
            // each time authState emits.
            val amount = stringResource(2131952806, state.value.toString())
            val highlighted = buildAnnotatedString {
                appendHighlighted(amount)
            }
            // The highlighted amount is passed as the argument of a second string resource, so the
            // highlight stays within the surrounding sentence.
            AnnotatedBodyText(
                modifier = Modifier.fillMaxWidth(),
                text = annotatedStringResource(2131952805, highlighted),
                textAlign = TextAlign.Center,
            )
        }
    }
}
