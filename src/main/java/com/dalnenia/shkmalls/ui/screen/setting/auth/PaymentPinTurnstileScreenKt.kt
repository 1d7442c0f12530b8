/*
 * Compose screen that makes the user pass a Turnstile check in a web view before asking for a
 * payment PIN OTP. The view model supplies the button's enabled and loading state, a widget reset
 * flag, an error value and one-shot navigation events. The screen sends the widget's token and the
 * button click back to it as inputs. A navigation collector turns each send-OTP result into either
 * a move to the OTP screen or one of two alerts. While a general or network error is held, a
 * full-page error box replaces the whole form.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.web.rememberWebViewState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.iam.TurnStileWidget
import com.dalnenia.shkmalls.ui.component.payment.PaymentPinSetupHeader
import app.theme.Dimens
import quabenix.MaximumOTPGeneratedAlert
import org.koin.compose.viewmodel.koinViewModel
import otp.OtpSendError

@Composable
fun PaymentPinTurnstileScreen(navController: NavController) {
    // Obtained through Koin rather than constructed here, so recomposition reuses the same view
    // model and its flows instead of creating new ones.
    val vm = koinViewModel<PaymentPinTurnstileViewModel>()
    val userMobileData = vm.userMobileData
    val isButtonEnable by vm.isButtonEnable.collectAsState()
    val isButtonLoading = vm.buttonLoading.collectAsState()
    // derivedStateOf reads the loading state, so isLoading changes only when the result of the
    // isShow test flips: a null emission gives false, and isShow true gives true.
    val isLoading by remember { derivedStateOf { isButtonLoading.value?.isShow == true } }
    // The initial false keeps the widget from being reset before the flow has emitted anything.
    val resetTurnstileToken by vm.resetTurnstileToken.collectAsState(false)
    // The initial null makes the first frame draw the normal form rather than an error page.
    val networkError = vm.errorTo.collectAsState(null).value
    val lang by LanguageHelper.config.languageFlow.collectAsState()
    // Maps the app language to the code passed to the Turnstile page; a null language falls back
    // to English, the same as EN.
    val langString = when (lang) {
        Language.SC -> "zh-cn"
        Language.TC -> "zh-tw"
        Language.EN, null -> "en"
    }
    val baseUrl = "https://storage.example/cloudflare-turnstile/index.html?action=PAYMENT_PIN_UPDATE&siteKey=YOUR_TURNSTILE_SITE_KEY&language=$langString"
    val webViewState = rememberWebViewState(baseUrl)
    // Both alert flags use plain remember, so they survive recomposition but not recreation of the
    // screen.
    val showCloudFlareFailedAlert = remember { mutableStateOf(false) }
    val showMaxOTPGeneratedAlert = remember { mutableStateOf(false) }

    // The constant key means collection starts once when the screen enters composition and is
    // cancelled when it leaves, so one event is never handled twice by a restarted collector.
    LaunchedEffect("navigation") {
        vm.navigateTo.collect {
            when (it) {
                is PaymentPinTurnstileViewModel.PaymentPinTurnstileNavigation.SendOTPResult -> {
                    when (val result = it.result) {
                        PaymentPinTurnstileViewModel.OperationResult.Success -> {
                            // Success pushes the OTP screen on top of this one, so going back from
                            // it returns here.
                            navController.navigate(Screen.PaymentPinOTPScreen.route)
                        }

                        is PaymentPinTurnstileViewModel.OperationResult.Failure -> {
                            when (result.error) {
                                OtpSendError.OTPUpToLimit -> {
                                    // Setting this flag makes the maximum-OTP alert below appear
                                    // on the next recomposition.
                                    showMaxOTPGeneratedAlert.value = true
                                }

                                OtpSendError.TurnstileTokenError -> {
                                    // A token error does not navigate; it turns on the widget's
                                    // error text and leaves the user on this screen.
                                    showCloudFlareFailedAlert.value = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Pressing OK clears the flag before popping the back stack, so the alert is not drawn again
    // while the screen is leaving.
    if (showMaxOTPGeneratedAlert.value) {
        MaximumOTPGeneratedAlert(onClickOK = {
            showMaxOTPGeneratedAlert.value = false
            navController.popBackStack()
        })
    }

    // Any general or network error replaces the entire screen, and the else branch below draws
    // nothing for other kinds of output.
    when (networkError) {
        is Output.Error.GeneralError -> GeneralErrorFullPageBox(
            modifier = Modifier.fillMaxWidth(),
            items = networkError.errorCode,
            title = networkError.traceId,
            message = networkError.message,
        )

        is Output.Error.NetworkError -> NetworkErrorFullPageBox(
            modifier = Modifier.fillMaxWidth(),
            message = networkError.message
        )

        null -> {
            // The Scaffold bottom bar holds the request button, which sends ClickNext to the view
            // model; imePadding keeps it above the keyboard.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .clipToBounds(),
                topBar = {
                    BackNavBar(
                        modifier = Modifier.fillMaxWidth(),
                        title = "",
                        onNavigationAction = { navController.popBackStack() },
                    )
                    Spacer(modifier = Modifier.height(Dimens.contentPadding))
                },
                bottomBar = {
                    val btnText = stringResource(R.string.iam_payment_pin_otpRequest)
                    PrimaryLargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .imePadding()
                            .padding(16.dp)
                            .clickable { },
                        onClick = {
                            vm.createInput(PaymentPinTurnstileViewModel.PaymentPinTurnstileInput.ClickNext)
                        },
                        text = btnText,
                        enabled = isButtonEnable,
                        isLoading = isLoading
                    )
                }
            ) { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The gradient starts 96 dp down and is cropped to fill the box, so it sits
                    // behind the header area rather than under the top bar.
                    Image(
                        painter = painterResource(id = R.drawable.gradient_top),
                        contentDescription = "background",
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 96.dp)
                            .clipToBounds()
                    )

                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        PaymentPinSetupHeader(
                            modifier = Modifier.padding(top = Dimens.headerTopPadding),
                            title = stringResource(R.string.iam_paymentPin_setPayment_title)
                        )

                        // The phone number is built as a plus sign, the country code, a space and
                        // the mobile number; for example, code 852 and number 12345678 give "+852
                        // 12345678".
                        Body1Text(
                            modifier = Modifier
                                .padding(top = Dimens.contentPadding),
                            text = stringResource(R.string.iam_mobile_otp_sms_description, "+" + userMobileData?.countryCode?.code + " " + userMobileData?.mobileNumber)
                        )

                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // The reset value from the view model tells the widget to rerun its
                            // challenge, and showError comes from the token-error flag set by the
                            // navigation collector.
                            TurnStileWidget(
                                modifier = Modifier,
                                state = webViewState,
                                showError = showCloudFlareFailedAlert.value,
                                errorText = stringResource(2131952551),
                                reset = resetTurnstileToken,
                                // The widget hands the page's token to the view model.
                                tokenCallback = { token ->
                                    vm.createInput(PaymentPinTurnstileViewModel.PaymentPinTurnstileInput.UpdateTurnstile(token))
                                }
                            )
                        }
                    }
                }
            }
        }

        else -> {}
    }
}
