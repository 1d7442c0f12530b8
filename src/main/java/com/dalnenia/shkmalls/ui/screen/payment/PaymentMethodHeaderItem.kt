/*
 * Shows PaymentMethodHeader with the localized payment-method string as its title, taking no
 * parameters.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dalnenia.shkmalls.R

@Composable
fun PaymentMethodHeaderItem() {
    PaymentMethodHeader(title = stringResource(R.string.payment_method))
}
