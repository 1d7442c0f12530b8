/*
 * Shows a phone-number input field inside a white, padded, full-width column. Its text and label
 * are kept in saveable state, so they survive recomposition and configuration changes.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.theme.AppColors
import app.theme.Dimens

/**
 * Input field with a placeholder inside a padded column.
 */
@Composable
fun PlaceholderInputFieldContent() {
    // Children stack from the top and line up at the start edge, inside one uniform padding.
    Column(modifier = Modifier
        .background(color = AppColors.White)
        .fillMaxWidth()
        .padding(Dimens.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // Starts empty; onValueChange writes each edit here, and onClear sets it back to an empty
        // string.
        val inputText = rememberSaveable { mutableStateOf("") }
        // Held in saveable state but never reassigned here, so the label stays this fixed text.
        val inputLabelMock = rememberSaveable { mutableStateOf("Placeholder") }
        PhoneNumberInputField(
            onClear = { inputText.value = "" },
            onValueChange = { inputText.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Placeholder",
            label = inputLabelMock.value,
            readOnly = false,
            onDone = { },
            focusRequester = FocusRequester())
    }
}
