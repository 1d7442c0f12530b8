/*
 * Displays a full-width, padded column on the app background with one card number field whose text
 * lives in a single local string, read through a lambda and written back by the change callback.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun CreditCardInputFieldSample() {
    Column(
        Modifier
            .background(AppColors.background)
            .fillMaxWidth()
            .padding(Dimens.paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Plain remember starts the text empty and drops it when the composition is recreated; the
        // field below runs with focus disabled and no error shown.
        var cardNumberPrefix by remember { mutableStateOf("") }
        CreditCardInputField(
            text = { cardNumberPrefix },
            onValueChange = { cardNumberPrefix = it },
            modifier = Modifier.fillMaxWidth(),
            isError = false,
            label = "XXXX",
            focusEnable = false,
        )
    }
}
