/*
 * Shows a full-width, padded column on the app background containing one number entry split into a
 * prefix and a suffix, each backed by its own local string and setter callback. The sample pins
 * the field enabled, with its error message displayed, a numeric keyboard offering a Next action,
 * and no line limit.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun OctopusNumberInputFieldSample() {
    Column(
        Modifier
            .background(AppColors.background)
            .fillMaxWidth()
            .padding(Dimens.paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Plain remember, unlike rememberSaveable, keeps both parts only while this composable
        // stays in the composition, so recreating it resets them to empty strings.
        var octopusNumberPrefix by remember { mutableStateOf("") }
        var octopusNumberSuffix by remember { mutableStateOf("") }
        // Both parts are passed as lambdas that read state, so the field gets current values each
        // time it calls them; the two FocusRequesters are not remembered, so each recomposition
        // supplies new ones.
        OctopusNumberInputField(
            octopusNumberPrefix = { octopusNumberPrefix },
            onOctopusNumberPrefixChanged = { octopusNumberPrefix = it },
            octopusNumberSuffix = { octopusNumberSuffix },
            onOctopusNumberSuffixChanged = { octopusNumberSuffix = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            label = "Octopus number",
            placeholder = "e.g. 12345678(9)",
            errorMessage = "Invalid format. Please input valid Octopus number.",
            isInputErrorDisplayed = true,
            focusEnable = true,
            maxLines = Int.MAX_VALUE,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            goToSecondInputFocusRequester = FocusRequester(),
            focusRequester = FocusRequester(),
        )
    }
}
