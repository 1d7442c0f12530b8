/*
 * Closes the tenant payment result bottom sheet by going back from its host tag, with a bundle
 * holding action "close" and the isSuccess flag for the previous screen. It is a suspend function,
 * so callers launch it in a coroutine.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.core.os.bundleOf
import com.dalnenia.shkmalls.navigation.TenantPaymentResultBottomSheetDestination
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

internal suspend fun closeTenantPaymentResult(isSuccess: Boolean) {
    FragmentNavigator.navigateToPrevious(
        FragmentTag.Host("TenantPaymentResultBottomSheet/{isSuccess}"),
        bundleOf(
            "action" to "close",
            "isSuccess" to isSuccess,
        )
    )
}
