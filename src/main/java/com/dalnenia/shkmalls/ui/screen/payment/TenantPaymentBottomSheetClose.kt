package com.dalnenia.shkmalls.ui.screen.payment

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

/**
 * Closes the Tenant Payment Bottom Sheet by navigating back from its host.
 */
suspend fun closeTenantPaymentBottomSheet() {
    // The host is named by its raw route template, with placeholders left unfilled.
    FragmentNavigator.navigateToPrevious(
        FragmentTag.Host("TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}")
    )
}
