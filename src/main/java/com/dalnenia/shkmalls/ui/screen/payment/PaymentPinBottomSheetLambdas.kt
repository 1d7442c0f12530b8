/*
 * Holds one composable row-content lambda that shows the PIN verification prompt as an H3 heading
 * in the warning color.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H3Text
import app.theme.AppColors

internal object PaymentPinBottomSheetLambdas {
    /**
     * Being a RowScope extension, it fits any row content slot.
     */
    val paymentPinLambda: @Composable RowScope.() -> Unit = {
        val label = stringResource(R.string.please_verify_pin)

        H3Text(
            text = label,
            color = AppColors.Warning
        )
    }
}
