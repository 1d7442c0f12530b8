/*
 * Holds two fixed composable lambdas for the payment PIN OTP screen as static fields, so the same
 * instances are reused.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController

import app.theme.Dimens

import com.dalnenia.shkmalls.ui.component.payment.PaymentPinSetupHeader

object ComposableSingletonsPaymentPinOTPScreenKt {
    /**
     * A lazy list header with top spacing and a string resource as its text.
     */
    @JvmField
    val paymentNoticeLambda: @Composable LazyItemScope.() -> Unit = {
        PaymentPinSetupHeader(
            Modifier.padding(top = Dimens.topSpacing),
            stringResource(2131953594)
        )
    }

    /**
     * Gives PaymentPinOTPScreen its own newly remembered NavController rather than one passed in.
     */
    @JvmField
    val navHostLambda: @Composable () -> Unit = {
        PaymentPinOTPScreen(rememberNavController())
    }
}
