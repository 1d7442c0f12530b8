/*
 * Holds a sample composable that shows WelmeVoPaymentInputField in a white, full-width column,
 * with its content stacked from the top-left.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors

// Sample content for the Point $ input field
internal val welmeVoPaymentInputFieldSample: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AppColors.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label "100" is the large text beside the icon, and 2500 goes into the formatted
        // caption on the right, so the two texts show different values.
        WelmeVoPaymentInputField(
            modifier = Modifier.fillMaxWidth(),
            amount = 2500L,
            label = "100"
        )
    }
}
