/*
 * Renders a six-digit PIN entry as a BasicTextField whose visible decoration is drawn by
 * pinCellsContent, while the edited text lives in a locally remembered TextFieldValue. The
 * caller's value lambda seeds that local state once, and syncPinText re-aligns it whenever the
 * lambda's result changes. User edits flow the other way: an accepted edit updates the local state
 * first and is then passed to onValueChange. Focus comes from the caller's interaction source and
 * focus requester, and focus changes hand the keyboard controller to ShowKeyboardOnFocus.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.dalnenia.shkmalls.ui.component.iam.ShowKeyboardOnFocus

@Composable
fun PaymentPinInputField(
    value: () -> String,
    onValueChange: (String) -> String,
    modifier: Modifier,
    hasError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester
) {
    // May be null when no software keyboard controller is provided; it is passed on as is.
    val globalUiController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // remember has no keys, so this initial value is read only on first composition; later
    // external changes reach the field only through the effect below.
    val textFieldValueState = remember {
        mutableStateOf(TextFieldValue(value.invoke()))
    }

    // Re-sync the local field state whenever the external PIN value changes
    LaunchedEffect(value.invoke()) {
        // The effect relaunches only when value.invoke() returns a different string, so
        // recompositions with an equal PIN do not resync.
        syncPinText(value, textFieldValueState)
    }

    // Held as state so a focus change recomposes; rememberUpdatedState below lets the decoration
    // box read the latest focus.
    val isFocused by interactionSource.collectIsFocusedAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicTextField(
            value = textFieldValueState.value,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged(ShowKeyboardOnFocus(globalUiController, 2)),
            onValueChange = { newTextFieldValue ->
                // Only digits, at most one per cell, reach the field and the caller.
                if (newTextFieldValue.text.length <= 6 && newTextFieldValue.text.all { it.isDigit() }) {
                    // A rejected edit, e.g. "12a" or a seven-digit paste, skips both steps, so the
                    // field keeps its previous text and the caller hears nothing.
                    textFieldValueState.value = newTextFieldValue
                    onValueChange(newTextFieldValue.text)
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            decorationBox = pinCellsContent(
                pinLength = 6,
                focusState = rememberUpdatedState(isFocused),
                hasError = hasError,
                textState = textFieldValueState
            ),
            singleLine = singleLine,
            interactionSource = interactionSource,
            maxLines = maxLines
        )
    }
}
