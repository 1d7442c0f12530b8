/*
 * Shows a WelmeVo payment QR code for a conversion and waits for the payment result. The screen
 * borrows a PaymentQRcodeViewModel held by the navigation graph's back stack entry and sends it a
 * Fetch input with the conversion id, QR content, amount and time limit. It collects the
 * ViewModel's error and navigation flows into local Compose state. Each recomposition shows the
 * error page for an error, or acts on a pending navigation event and then clears it.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.WelmeVoPaymentResultScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel.PaymentQRcodeViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel.PaymentQRcodeViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.rememberQrBitmapPainter
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.utils.annotatedStringResource
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The amount and QR content shown come from the first composition (see tempWelmeVo). The analytics
 * event and the result-screen argument use the current qrCodeContent and welmeVo parameters.
 */
@Composable
fun WelmeVoPaymentQRCodeScreen(
    navController: NavController,
    convertId: String,
    welmeVo: Int,
    qrCodeContent: String,
    timeLimit:Int
) {
    // Resolved from Koin at each composition. Only the back button's click handler uses it.
    val analyticsHelper = koinInject<FirebaseAnalyticsHelper>()
    // Using the graph's own back stack entry as owner means every screen in this graph that
    // resolves the ViewModel this way gets the same instance. The graph entry must be on the back
    // stack, or getBackStackEntry throws.
    with(
        koinViewModel<PaymentQRcodeViewModel>(
            viewModelStoreOwner = navController.getBackStackEntry(navController.graph.id)
        )
    ) {
        // These are remembered without keys, so they keep the values from the first composition.
        // Later changes to welmeVo or qrCodeContent are not shown, and the same values go into
        // Fetch.
        var tempWelmeVo by remember { mutableIntStateOf(welmeVo) }
        var tempQrCodeContent by remember { mutableStateOf(qrCodeContent) }

        // Inside with, the welmeVo parameter would hide the ViewModel's welmeVo property, so this.
        // picks the ViewModel's flow.
        val availablePoint by this.welmeVo.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        // Holds the last Output.Error from the ViewModel. Null means no error page is drawn.
        var error by remember { mutableStateOf<Output.Error?>(null) }
        // Holds one pending navigation event. The handler at the end of the function sets it back
        // to null after acting on it.
        var navigation by remember {
            mutableStateOf<PaymentQRcodeViewModelNavigation?>(
                null
            )
        }
        // Not remembered, so it follows the qrCodeContent parameter on every recomposition.
        val paymentQrCodeContent = qrCodeContent

        // Keyed on Unit, so this runs once each time the screen enters composition. The jobs go
        // into the remembered scope, not the effect's own, and are cancelled when the screen
        // leaves composition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                this@with.error.collect {
                    error = it
                }
            }
            coroutineScope.launch {
                navigate.collect {
                    navigation = it
                }
            }
            // createInput is only reached through PaymentQRcodeViewModelImpl. The injected
            // ViewModel must be that class, or the cast throws ClassCastException.
            coroutineScope.launch {
                (this@with as PaymentQRcodeViewModelImpl).createInput(
                    PaymentQRcodeViewModelInput.Fetch(convertId, tempQrCodeContent, tempWelmeVo, timeLimit)
                )
            }
        }

        Scaffold(
            modifier = Modifier
                .fillScreenInsetSafe()
                .background(AppColors.White),
            topBar = {
                BackNavBar(
                    title = stringResource(id = R.string.loyalty_auto_paymentqrcode_title),
                    onNavigationAction = {
                        analyticsHelper.logEventWithParams(WelmeVoEvent.WelmeVoQrClickBackButton(paymentQrCodeContent, welmeVo))
                        navigate(PaymentQRcodeViewModelNavigation.Back)
                    },
                    elevation = 0.dp,
                )
            },
            content = { padding ->

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(Modifier.size(Dimens.Large))

                    Body2Text(
                        text = stringResource(id = R.string.loyalty_auto_paymentqrcode_instruction)
                    )

                    Spacer(Modifier.size(Dimens.AppSpacing))

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.Medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_point_dollar_3x),
                            contentDescription = "point_dollar_icon"
                        )
                        Text(
                            text = formatNumber(tempWelmeVo),
                            color = AppColors.Black,
                            style = TextStyle(
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.Roboto
                            )
                        )
                    }


                    Spacer(Modifier.size(Dimens.Medium))


                    // With empty content no QR image is drawn. The spacers still keep the layout
                    // spacing.
                    if (tempQrCodeContent.isNotEmpty()) {
                        // Drawn as a 200 dp QR bitmap, and FillBounds stretches it to the image
                        // bounds.
                        Image(
                            painter = rememberQrBitmapPainter(tempQrCodeContent, 200.dp),
                            contentDescription = "QR Code",
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    Spacer(Modifier.size(Dimens.Medium))

                    // A negative point value from the ViewModel hides this description. Zero still
                    // shows it.
                    if (availablePoint >= 0) {
                        Body2Text(
                            text = annotatedStringResource(
                                stringId = R.string.loyalty_auto_paymentqrcode_description,
                                arrayOf(buildAnnotatedString {
                                    // The number is built as a styled span and passed as a format
                                    // argument, so only the number is drawn in the primary colour.
                                    withStyle(style = SpanStyle(color = AppColors.Primary)) {
                                        append(availablePoint.toString())
                                    }
                                })
                            )
                        )
                    }
                }
            }
        )

        // Emitted after the Scaffold, so a full-page error appears alongside or over the payment
        // content, depending on the caller's layout.
        when (error) {
            is Output.Error.GeneralError -> {
                // error is a delegated var, so Kotlin cannot smart-cast it. The let and the
                // explicit cast are needed to read the subtype's fields.
                error?.let {
                    // The GeneralError's errorCode, traceId and message fill the page's items,
                    // title and message.
                    val err = (error as Output.Error.GeneralError)
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = err.errorCode,
                        title = err.traceId,
                        message = err.message
                    )
                }
            }

            is Output.Error.NetworkError -> {
                error?.let {
                    // Only the message of a NetworkError reaches the page.
                    val err = (error as Output.Error.NetworkError)
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = err.message
                    )
                }
            }

            else -> {}
        }

        // Runs during composition. Setting navigation to null below triggers one more
        // recomposition, in which this block is skipped.
        navigation?.let { navigationEvent ->
            when (navigationEvent) {
                is PaymentQRcodeViewModelNavigation.Back -> {
                    // Pops this screen from the back stack.
                    navController.popBackStack()
                }

                is PaymentQRcodeViewModelNavigation.PaymentSuccess -> {
                    // The result screen gets tempWelmeVo and the ViewModel's current QR
                    // content, wrapped in EncodedString.
                    navController.navigate(
                        WelmeVoPaymentResultScreenDestination.getDestination(
                            success = true,
                            welmeVoRedeem = tempWelmeVo,
                            entrance = EncodedString(paymentQrCodeContent)
                        )
                    )
                }

                is PaymentQRcodeViewModelNavigation.PaymentFail -> {
                    // Same destination as the success branch, with success false. The failReason
                    // from the event is also passed to the result screen.
                    navController.navigate(
                        WelmeVoPaymentResultScreenDestination.getDestination(
                            success = false,
                            welmeVoRedeem = tempWelmeVo,
                            entrance = EncodedString(paymentQrCodeContent),
                            failReason = navigationEvent.failReason
                        )
                    )
                }
            }
            // Consume the event so it is handled only once
            navigation = null
        }
    }
}
