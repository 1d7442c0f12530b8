@file:JvmName("BaseInputFieldKt")

package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.VisualTransformation
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import theme.Divider
import theme.Error
import theme.FieldSpacing
import theme.Gray
import theme.Primary
import theme.Snackbar
import theme.Surface

@Composable
fun BlanketInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    isError: Boolean,
    color: Color,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val textFieldColor = TextFieldDefaults.textFieldColors(
        textColor = Surface,
        backgroundColor = Color.Transparent,
        cursorColor = Primary,
        errorCursorColor = Error,
        focusedIndicatorColor = Primary,
        unfocusedIndicatorColor = Gray,
        disabledIndicatorColor = Snackbar,
        errorIndicatorColor = Error,
        errorLabelColor = Error,
        placeholderColor = Divider,
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field is wrapped in brackets drawn in the given colour.
        Body1Text(
            modifier = Modifier,
            text = "(",
            textColor = color,
        )

        BasicTextField(
            value = value(),
            onValueChange = onValueChange,
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = FieldSpacing)
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // The soft keyboard is shown on every focus gain, including one made
                        // through focusRequester. The controller may be null, so the call is
                        // skipped then.
                        keyboard?.show()
                    }
                },
            enabled = enabled,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            textStyle = (MaterialTheme.typography.body1).copy(color = Surface),
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textFieldColor.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )

        Body1Text(modifier = Modifier, text = ")", textColor = color)
    }
}

@Composable
fun CreditCardInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: String,
    isError: Boolean
) {
    // Pad to 16 characters so every group of four can be cut out
    var modValue = when {
        value().length < 16 -> value() + " ".repeat(16 - value().length)
        else -> value()
    }

    val screenFocus = LocalFocusManager.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Four groups of four cover the 16 padded characters.
        for (i in 0..3) {
            val beginIndex = (i * 4)

            val subValue = when {
                // Groups starting past the typed text stay empty. modValue is always at least 16
                // long, so substring never fails for a start of 12 or less. trim removes the
                // padding inside the group.
                beginIndex <= value().length -> modValue
                    .substring(beginIndex)
                    .take(4).trim()
                else -> ""
            }

            rawCreditCardInputField(
                { subValue },
                { newValue: String ->
                    // Put the edited group back into the padded number
                    modValue = modValue.replaceRange(beginIndex, beginIndex + 4, newValue.take(4).padEnd(4))
                    // trimEnd drops only the trailing padding, so gaps inside stay: with "1234"
                    // stored, typing "78" into the third group while the second is empty gives
                    // "1234    78".
                    onValueChange(modValue.trimEnd())
                    // A full group of four moves focus to the next focusable element, so digits
                    // can be typed without tapping each group.
                    if (newValue.length >= 4) {
                        screenFocus.moveFocus(FocusDirection.Next)
                    }
                },
                Modifier.weight(1f, fill = false),
                true,
                label,
                isError,
                false,
                null,
                null,
                null,
                null
            )

            // Dashes go only between groups, so there are three.
            if (i < 3) {
                Body1Text(
                    text = "-",
                    modifier = Modifier
                        .padding(horizontal = FieldSpacing)
                )
            }
        }
    }
}
