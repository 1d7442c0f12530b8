/*
 * Renders the payment-details section header of a lazy list by passing the localized
 * payment_details_item_name text to PaymentMethodHeader when invoked.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dalnenia.shkmalls.R

internal class TenantPaymentDetailsHeaderItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PaymentMethodHeader(
            text = stringResource(id = R.string.payment_details_item_name)
        )
    }
}
