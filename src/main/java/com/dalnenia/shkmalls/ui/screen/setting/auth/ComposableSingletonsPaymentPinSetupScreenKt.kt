/*
 * Keeps the payment PIN setup screen's composable lambdas as static fields: a header item, a
 * caption subtitle item, and the screen itself with a newly remembered NavController.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController

import app.theme.AppColors
import app.theme.Dimens

import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.component.payment.PaymentPinSetupHeader

object ComposableSingletonsPaymentPinSetupScreenKt {
    /**
     * Same header layout as the OTP notice, but with a different string resource.
     */
    @JvmField
    val paymentNoticeLambda: @Composable LazyItemScope.() -> Unit = {
        PaymentPinSetupHeader(
            Modifier.padding(top = Dimens.topSpacing),
            stringResource(2131953131)
        )
    }

    /**
     * Drawn in AppColors.captionColor with no modifier, so it takes the item's default placement.
     */
    @JvmField
    val subtitleTextLambda: @Composable LazyItemScope.() -> Unit = {
        CaptionText(
            text = stringResource(2131953133),
            color = AppColors.captionColor
        )
    }

    @JvmField
    val navHostLambda: @Composable () -> Unit = {
        PaymentPinSetupScreen(rememberNavController())
    }
}
