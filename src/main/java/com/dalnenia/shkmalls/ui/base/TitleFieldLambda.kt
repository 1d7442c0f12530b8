/*
 * Shows a DropDownInputField in a white, full-width, padded column that starts at the left, with
 * the field's text kept in local state.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.Dimens

@Composable
private fun titleFieldLambda() {
    Column(
        modifier = Modifier
            .background(AppColors.White)
            .fillMaxWidth()
            .padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the typed text across recomposition and saved-state restoration,
        // and it starts empty.
        val state = rememberSaveable { mutableStateOf("") }
        // The field reads the state through the value lambda, onValueChange writes each edit back,
        // and onClear empties it.
        DropDownInputField(
            value = { state.value },
            modifier = Modifier.fillMaxWidth(),
            title = "Title",
            onValueChange = { state.value = it },
            placeholder = "Placeholder",
            isError = false,
            onClear = { state.value = "" },
        )
    }
}
