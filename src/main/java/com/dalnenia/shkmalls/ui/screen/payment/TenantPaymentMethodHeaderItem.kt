/*
 * Renders the payment-method section header of a lazy list by passing the localized
 * tenant_payment_method_header text to PaymentMethodHeader when invoked.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dalnenia.shkmalls.R

internal class TenantPaymentMethodHeaderItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PaymentMethodHeader(
            text = stringResource(id = R.string.tenant_payment_method_header)
        )
    }
}
