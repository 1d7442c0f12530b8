/*
 * Renders a full-width, padded column on the app background holding one password field whose typed
 * text and visibility flag live in local state, so typing and toggling both flow back into the
 * field on the next recomposition.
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
import androidx.compose.ui.focus.FocusRequester
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PasswordInputFieldSample() {
    Column(
        Modifier
            .background(AppColors.background)
            .fillMaxWidth()
            .padding(Dimens.paddingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        var password by rememberSaveable { mutableStateOf("") }
        // rememberSaveable keeps the text and this flag across configuration changes; the toggle
        // callback below flips the flag, so it alternates starting from hidden.
        var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
        // FocusRequester() is built inline without remember, so each recomposition passes a new
        // instance.
        PasswordInputField(
            text = { password },
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Placeholder",
            label = "Password",
            isError = false,
            isPasswordVisible = isPasswordVisible,
            onVisibilityChange = { isPasswordVisible = !isPasswordVisible },
            focusRequester = FocusRequester(),
        )
    }
}
