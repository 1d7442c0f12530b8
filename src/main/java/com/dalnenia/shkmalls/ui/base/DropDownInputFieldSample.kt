/*
 * Shows a SimpleDropDownInputField in the same white padded column as the other samples, with its
 * open or closed flag held in a saveable Boolean. The field reads the flag through
 * showDropDownMenu and asks for changes through onExpandedStateChanged, so the sample owns the
 * state and decides each change. onBackPressed sets the flag back to false.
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

internal object DropDownInputFieldSample {
    val instance: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(AppColors.White)
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts closed; rememberSaveable keeps an open menu open across rotation.
            var expanded by rememberSaveable { mutableStateOf(false) }
            // The flag is passed as a lambda, so it is read wherever the field calls it rather
            // than once at the call site.
            SimpleDropDownInputField(
                showDropDownMenu = { expanded },
                onExpandedStateChanged = { expanded = it },
                modifier = Modifier
                    .fillMaxWidth(),
                labelString = "Placeholder",
                editable = false,
                onBackPressed = { expanded = false }
            )
        }
    }
}
