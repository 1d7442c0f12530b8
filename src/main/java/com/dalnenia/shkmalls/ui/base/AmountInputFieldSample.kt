/*
 * Shows one AmountInputField inside a white, full-width, padded column, with the entered amount
 * held in a saveable nullable Float. The field reads the amount through its value lambda and
 * writes it back through onValueChange, so the sample owns the state and every edit recomposes the
 * field with the new number. A FocusRequester created with remember is passed in, so the same
 * requester object survives recompositions.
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.theme.AppColors
import app.theme.Dimens

internal object AmountInputFieldSample {
    /**
     * Exposed as a composable lambda value rather than a function, so a caller runs it by invoking
     * instance() inside its own composition.
     */
    val instance: @Composable () -> Unit = {
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = Modifier
                .background(AppColors.White)
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts as null until the field reports a value; rememberSaveable keeps it across
            // configuration changes such as rotation, since a nullable Float can be saved.
            var amount by rememberSaveable { mutableStateOf<Float?>(null) }
            // The field takes no default arguments, so every parameter is passed in order.
            AmountInputField(
                value = { amount },
                onValueChange = { amount = it },
                modifier = Modifier
                    .fillMaxWidth(),
                hasDecimalDigits = false,
                null,
                false,
                { },
                false,
                0,
                { },
                null,
                null,
                null,
                null,
                focusRequester = focusRequester
            )
        }
    }
}
