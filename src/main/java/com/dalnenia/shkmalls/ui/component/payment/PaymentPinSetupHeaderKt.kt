/*
 * Shows a PIN setup title as full-width, semibold H2RobotoText, extending the modifier the caller
 * passes.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

@Composable
fun PaymentPinSetupHeader(
    modifier: Modifier,
    title: String
) {
    H2RobotoText(
        modifier = modifier.fillMaxWidth(),
        text = title,
        weight = FontWeight.SemiBold
    )
}
