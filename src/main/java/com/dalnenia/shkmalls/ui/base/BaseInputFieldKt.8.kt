package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import theme.AppDimens

// Raw credit card input field and search input field, with their text, key and focus handling.
@Composable
fun RawCreditCardInputField(
    textSupplier: () -> String,
    onValueChange: ScreenActionHandler,
    modifier: Modifier,
    isEnabled: Boolean,
    placeholder: String,
    isError: Boolean,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    val focusManager = LocalFocusManager.current
    val customTextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = AppColors.OnSurface,
        backgroundColor = Color.Transparent,
        cursorColor = AppColors.Primary,
        errorCursorColor = AppColors.Error,
        focusedIndicatorColor = AppColors.Primary,
        unfocusedIndicatorColor = AppColors.Divider,
        disabledIndicatorColor = AppColors.Disable,
        errorIndicatorColor = AppColors.Error,
        errorLabelColor = AppColors.Error,
        placeholderColor = AppColors.Gray
    )

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BasicTextField(
            value = textSupplier.invoke(),
            onValueChange = onValueChange,
            modifier = Modifier.onKeyEvent { keyEvent ->
                // Backspace on an empty field moves focus back to the previous field
                if (keyEvent.key == Key.Backspace && textSupplier.invoke().isEmpty()) {
                    // moveFocus returns true only when a previous focus target exists, and that
                    // consumes the Backspace. With no target it returns false and the key reaches
                    // the field. The text is read through the supplier at key time, so the check
                    // sees the latest value.
                    focusManager.moveFocus(FocusDirection.Previous)
                } else {
                    // Returning false leaves every other key to the text field, including
                    // Backspace while text remains, so normal editing still happens.
                    false
                }
            }.padding(vertical = 12.dp),
            enabled = isEnabled,
            readOnly = false,
            textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(customTextFieldColors.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    // The placeholder shows only while the text is empty and disappears with the
                    // first typed character.
                    if (textSupplier.invoke().isEmpty()) {
                        Text(
                            text = placeholder,
                            style = MaterialTheme.typography.body1,
                            color = AppColors.Gray
                        )
                    }
                    // BasicTextField expects innerTextField to be called exactly once in
                    // decorationBox. It comes after the placeholder, so the cursor and text draw
                    // on top of it inside the Box.
                    innerTextField()
                }
            },
        )
        // The divider uses the same interactionSource as the field, so its colour tracks the
        // field's focus and error state. Passing a different instance to the field would leave the
        // divider stuck on the unfocused colour.
        Divider(
            color = customTextFieldColors.indicatorColor(
                enabled = isEnabled,
                isError = isError,
                interactionSource = interactionSource
            ).value,
            thickness = 1.dp
        )
    }
}

@Composable
fun SearchInputField(
    textSupplier: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    isEnabled: Boolean = true,
    placeholder: String,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester
) {

    val customTextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = AppColors.OnSurface,
        backgroundColor = Color.Transparent,
        cursorColor = AppColors.Primary,
        focusedIndicatorColor = AppColors.Primary,
        unfocusedIndicatorColor = AppColors.Background,
        disabledIndicatorColor = AppColors.Disable,
        placeholderColor = AppColors.Background
    )

    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In this Row, weight(1f, fill = false) lets the field take at most the width left
            // beside the clear icon without forcing it to fill that space.
            BasicTextField(
                value = textSupplier.invoke(),
                onValueChange = { onValueChange.invoke(it) },
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 12.dp, end = AppDimens.FieldEndPadding, bottom = 12.dp)
                    .weight(1f, fill = false)
                    .focusRequester(focusRequester)
                    .onFocusChanged(remember(keyboardController) {
                        { focusState ->
                            // Show the soft keyboard when the field gains focus
                            if (focusState.isFocused) {
                                // The controller can be null where no software keyboard is
                                // available. The safe call then skips showing it and focus still
                                // moves.
                                keyboardController?.show()
                            }
                        }
                    }),
                enabled = isEnabled,
                readOnly = false,
                textStyle = MaterialTheme.typography.body1.copy(color = AppColors.OnSurface),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder shows only on empty text and is aligned to the start,
                        // matching the left-aligned input text.
                        if (textSupplier.invoke().isEmpty()) {
                            Text(
                                text = placeholder,
                                style = MaterialTheme.typography.body1,
                                color = AppColors.Background
                            )
                        }
                        innerTextField()
                    }
                }
            )
            Image(
                painterResource(R.drawable.ic_clear_now),
                contentDescription = "password_toggle",
                modifier = Modifier.clickable(onClick = {

                })
            )
        }
        // isError is fixed at false here, so the divider only moves between the focused, unfocused
        // and disabled colours.
        Divider(
            color = customTextFieldColors.indicatorColor(
                enabled = isEnabled,
                isError = false,
                interactionSource = interactionSource
            ).value,
            thickness = 1.dp
        )
    }
}
