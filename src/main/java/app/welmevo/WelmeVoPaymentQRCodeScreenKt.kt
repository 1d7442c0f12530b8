/*
 * Shows the point dollar payment page: a title, the point amount, a QR code drawn from the QR
 * content and, once the reward flow holds a non-negative value, a highlighted reward hint. The
 * ConvertState is taken from the navigation graph's back stack entry, and on first composition
 * PaymentScreenEffects is started to fill errorState and paymentResultState. Each recomposition
 * then checks those states. Error and no-data states show action boxes, while a payment result
 * either pops the screen or navigates to the result screen, after which the result is cleared.
 */
package app.welmevo

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import app.analytics4.AnalyticsTracker
import app.convert.state.ConvertState
import app.json.GsonHolder
import app.loadstate.BlockLoadState
import app.points.PaymentMethodType
import app.points.formatPointAmount
import app.theme.AppDimens
import app.theme.AppFonts
import app.theme.ThemeColors
import app.ui.base.ErrorListActionBox
import app.ui.base.NoDataActionBox
import app.ui.base.rememberQrCodePainter
import app.ui.base.topAppBarWithNavigationAction
import app.ui.modifier.applyNavigationBarInset
import app.ui.modifier.applyStatusBarInset
import app.ui.resources.annotatedStringResource
import app.ui.text.HintText
import app.ui.text.PageTitleText
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import s1.z_2

/**
 * Point dollar payment QR code screen.
 */
@Composable
fun WelmeVoPaymentQRCodeScreen(
    controller: NavController,
    convertId: String,
    welmeVo: Int,
    qrCodeContent: String,
    expireTimestamp: Int,
) {
    val analyticsTracker = koinInject<AnalyticsTracker>()
    // The view model is shared through the navigation graph's back stack entry
    val parent = controller.getBackStackEntry(controller.graph.id)
    val viewModel: ConvertState = koinViewModel(viewModelStoreOwner = parent)
    
    // The id from the view model, not the convertId argument, is used for the back action and the
    // result routes. The argument only goes into the fetch event sent by the effects.
    val currentConvertId = viewModel.getConvertId()
    // Remembered so recomposition keeps these values. The arguments only seed them, so later
    // changes to welmeVo or qrCodeContent are not picked up.
    val welmeVoState = remember { mutableIntStateOf(welmeVo) }
    val qrCodeState = remember { mutableStateOf(qrCodeContent) }
    val rewardState = viewModel.getRewardFlow().collectAsState()
    val coroutineScope = rememberCoroutineScope()
    
    val errorState = remember { mutableStateOf<BlockLoadState?>(null) }
    val paymentResultState = remember { mutableStateOf<ConvertState.PaymentResult?>(null) }

    // Keyed on Unit so the effects start once each time the screen enters composition. They launch
    // in coroutineScope rather than this effect's own scope, which ties their lifetime to the
    // remembered scope that is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        PaymentScreenEffects(coroutineScope, viewModel, errorState, paymentResultState, qrCodeState, welmeVoState, convertId, expireTimestamp).run()
    }

    Scaffold(
        modifier = Modifier
            .applyStatusBarInset()
            .applyNavigationBarInset()
            .fillMaxSize()
            .background(color = ThemeColors.background),
        topBar = {
            topAppBarWithNavigationAction(
                title = stringResource(R.string.str_point_dollar),
                barHeight = 0f,
                onBackClick = WelmeVoPaymentBackAction(analyticsTracker, currentConvertId, welmeVo, viewModel)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxWidth().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(AppDimens.titleTopSpacing))
            PageTitleText(text = stringResource(2131952943))
            Spacer(modifier = Modifier.height(AppDimens.titleBottomSpacing))
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231190),
                    contentDescription = "point_dollar_icon"
                )
                Text(
                    text = formatPointAmount(welmeVoState.intValue),
                    color = ThemeColors.pointAmountText,
                    style = TextStyle(
                        fontSize = 36.sp,
                        fontWeight = z_2.z,
                        fontFamily = AppFonts.amountFontFamily
                    )
                )
            }
            Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
            // No QR image is drawn while the content is empty, so only the two spacers remain in
            // that area.
            if (qrCodeState.value.isNotEmpty()) {
                Image(
                    painter = rememberQrCodePainter(qrCodeState.value, 200),
                    contentDescription = "QR Code",
                    contentScale = b1.h.a_2.f
                )
            }
            Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
            // A negative value means there is nothing to show yet
            if (rewardState.value >= 0) {
                // The reward number is wrapped in a highlight-coloured span and passed as the
                // argument of the hint string resource, so only the number takes the highlight
                // colour.
                HintText(
                    text = annotatedStringResource(
                        2131952944,
                        buildAnnotatedString {
                            withStyle(SpanStyle(color = ThemeColors.highlight)) {
                                append(rewardState.value.toString())
                            }
                        }
                    )
                )
            }
        }
    }
    
    // Read once into a local so the smart casts below hold. Any other state, including the initial
    // null, draws neither box.
    val stateValue = errorState.value
    if (stateValue is BlockLoadState.Error) {
        ErrorListActionBox(Modifier.fillMaxWidth(), stateValue.title, stateValue.message, stateValue.onAction)
    } else if (stateValue is BlockLoadState.NoData) {
        NoDataActionBox(Modifier.fillMaxWidth(), null, null, stateValue.onAction)
    }
    
    // Handled during composition. A Cancelled result pops this screen, while Success and Failure
    // navigate to the result screen with the current point amount and the view model's convert id.
    // Any other result value is only cleared.
    if (paymentResultState.value != null) {
        val result = paymentResultState.value
        if (result is ConvertState.PaymentResult.Cancelled) {
            controller.popBackStack()
        } else if (result is ConvertState.PaymentResult.Success) {
            // This uses the current state value, which may differ from the welmeVo parameter.
            val welmeVo = welmeVoState.intValue
            // The convert id is wrapped in EncodedString, turned into JSON, and percent-encoded by
            // Uri.encode so quotes and slashes fit inside one route segment. For an amount of 150
            // the route starts with WelmeVoPaymentResultScreen/true/150/ followed by that encoded
            // id.
            val encoded = Uri.encode(GsonHolder.gson.toJson(EncodedString(currentConvertId)))
            // Gson writes a null as the text null, so the success route still carries a failReason
            // query value.
            val failReasonJson = Uri.encode(GsonHolder.gson.toJson(null as Any?))
            controller.navigate("WelmeVoPaymentResultScreen/true/$welmeVo/$encoded?failReason=$failReasonJson,")
        } else if (result is ConvertState.PaymentResult.Failure) {
            val welmeVo = welmeVoState.intValue
            val encoded = Uri.encode(GsonHolder.gson.toJson(EncodedString(currentConvertId)))
            // Every Failure result reports PaymentMethodType.OverTwoMin as its reason, whatever
            // caused it.
            val failReasonJson = Uri.encode(GsonHolder.gson.toJson(PaymentMethodType.OverTwoMin))
            controller.navigate("WelmeVoPaymentResultScreen/false/$welmeVo/$encoded?failReason=$failReasonJson,")
        }
        // Each result is handled once
        paymentResultState.value = null
    }
}
