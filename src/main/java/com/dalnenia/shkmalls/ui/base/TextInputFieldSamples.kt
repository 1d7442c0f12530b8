/*
 * Stacks two BaseTextInputField instances in a white padded column, both bound to one saveable
 * String, so typing in either one changes the text shown in both on the next recomposition. The
 * first field has a label and a placeholder and no error; the second has an error text and
 * hasError set to true. Because the content is identical, the normal and error styles can be
 * compared side by side.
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.Dimens

internal object TextInputFieldSamples {
    val instance: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(AppColors.White)
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts empty and survives configuration changes; both fields below read and write
            // this one value.
            var input by rememberSaveable { mutableStateOf("") }
            BaseTextInputField(
                value = { input },
                onValueChange = { input = it },
                modifier = Modifier
                    .fillMaxWidth(),
                label = "Hello",
                placeholder = "Placeholder",
                hasError = false
            )
            // Uses the same value and callback as the first field; only the error arguments
            // differ.
            BaseTextInputField(
                value = { input },
                onValueChange = { input = it },
                modifier = Modifier
                    .fillMaxWidth(),
                label = "Hello",
                error = "Error",
                hasError = true
            )
        }
    }
}
