/*
 * Shows the success result after a coupon or voucher scan: a green tick, a title, a message and,
 * when a code is given, the code drawn as a barcode or QR image with its text below. When the
 * screen first enters composition, it starts collecting the view model's navigate flow into local
 * state and sends an Init input carrying isMyReward. The system back press and the top bar's exit
 * action both get their handlers from UseCouponSuccessBackHandler with the same view model,
 * differing only in the second argument. When a Back event arrives, the screen pops the back stack
 * to the reward list destination and then clears the event.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModelImpl
import com.dalnenia.shkmalls.ui.base.BarCodeImage
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.rememberQrBitmapPainter
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.myreward.QrCodeResultType
import app.theme.Dimens

@Composable
fun MyRewardDetailScanResultWithUniqueCodeScreen(
    code: String,
    displayType: QrCodeResultType,
    isMyReward: Boolean,
    navController: NavController,
) {
    // Koin must resolve this to UseCouponSuccessViewModelImpl, because the Init call below casts
    // it to that class and would throw ClassCastException for any other implementation.
    val viewModel: UseCouponSuccessViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    // Holds the latest event from the navigate flow, with null meaning none is pending. Because it
    // is Compose state, setting it triggers a recomposition, and that recomposition runs the check
    // at the end of this function.
    var navigation by remember {
        mutableStateOf<UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation?>(null)
    }

    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition. The collector gets its own coroutine because collect suspends for as long as
    // the flow is active, and awaiting it here would keep the Init input from ever being sent.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.navigate.collect { navigation = it }
        }
        (viewModel as UseCouponSuccessViewModelImpl).createInput(
            UseCouponSuccessViewModel.UseCouponSuccessViewModelInput.Init(isMyReward)
        )
    }

    // Passes 0 for the system back press, while the top bar's exit action below passes 1.
    BackHandler(onBack = UseCouponSuccessBackHandler(viewModel, 0))
    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            ExitActionNavBar(
                title = stringResource(id = R.string.scan_receipt_success_nav_title),
                onClickAction = UseCouponSuccessBackHandler(viewModel, 1)
            )
        },
    ) {
        // padding(it) applies the Scaffold's inner padding so the content starts below the top
        // bar. The 20dp spacing separates the header, divider, message and code block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = Dimens.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.size(Dimens.spacerSize))
                Image(
                    painterResource(id = R.drawable.ic_green_tick),
                    contentDescription = "result image"
                )
                Spacer(Modifier.height(12.dp))
                H2Text(text = stringResource(id = R.string.scan_receipt_success_title))
            }
            GenericDivider()
            Body2Text(
                text = stringResource(id = R.string.scan_coupon_voucher_success_message),
                textAlign = TextAlign.Center,
                weight = FontWeight.Medium,
                family = FontFamily(Font(R.font.basiercircle_medium)),
                unit = 18.sp,
            )
            // An empty code hides the whole code block whatever displayType is, and
            // QrCodeResultType.NONE hides it even when a code is present.
            if (code.isNotEmpty()) {
                when (displayType) {
                    QrCodeResultType.BARCODE, QrCodeResultType.QRCODE -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding)
                        ) {
                            Body2Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.scan_receipt_unique_code_first_voucher),
                                textAlign = TextAlign.Center,
                            )
                            // Only the image differs between the two types: BARCODE draws a
                            // barcode, and QRCODE builds a QR painter from the same content. In
                            // both cases the raw code is also printed below as text.
                            if (displayType == QrCodeResultType.BARCODE) {
                                BarCodeImage(modifier = Modifier.fillMaxWidth(), content = code)
                            } else {
                                Image(
                                    painter = rememberQrBitmapPainter(content = code),
                                    contentDescription = "QR Code",
                                    modifier = Modifier,
                                    contentScale = ContentScale.FillBounds,
                                )
                            }
                            Body2Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = code,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    QrCodeResultType.NONE -> Unit
                }
            }
        }
    }
    // Handle a pending navigation event once, then clear it
    if (navigation != null) {
        when (navigation!!) {
            UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back -> {
                // With inclusive set to false, every destination above the one matching this route
                // pattern is popped and the reward list stays on top. If no entry matches,
                // popBackStack returns false and the stack is left unchanged.
                navController.popBackStack("MyRewardListScreen/{tab}/{entrance}", false)
            }
        }
        navigation = null
    }
}
