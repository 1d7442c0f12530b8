package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens

// Password input with a label, a placeholder, a visibility toggle icon and an optional error text.
@Composable
fun PasswordInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    labelText: String,
    placeholderText: String,
    supportingText: String = "",
    isError: Boolean = false,
    passwordVisible: Boolean,
    onPasswordVisibleStateChange: (Boolean) -> Unit,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester
) {
    // Keyed on passwordVisible, so the transformation is rebuilt only when visibility flips; while
    // hidden, every character is drawn as '*'.
    val visualTransformation by remember(passwordVisible) {
        mutableStateOf(
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(
                '*'
            )
        )
    }

    val softwareKeyboard = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H4Text(
            text = labelText,
            maxLines = 1
        )
        // BasicTextField does not take these colours, so they are used only for the cursor brush
        // and the divider below.
        val inputFieldColors = TextFieldDefaults.textFieldColors(
            textColor = AppColors.Surface,
            backgroundColor = Color.Transparent,
            cursorColor = AppColors.Primary,
            errorCursorColor = AppColors.Error,
            focusedIndicatorColor = AppColors.Primary,
            unfocusedIndicatorColor = AppColors.Divider,
            disabledIndicatorColor = AppColors.Disabled,
            errorIndicatorColor = AppColors.Error,
            errorLabelColor = AppColors.Error,
            placeholderColor = AppColors.Gray
        )
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The text is read through a lambda here and again in the decoration box. The
            // non-filling weight lets the field shrink so the toggle icon keeps its room.
            BasicTextField(value = value.invoke(),
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, end = Dimens.AppSpacing, bottom = 12.dp)
                    .weight(1f, fill = false)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Runs on every focus gain, including one requested through
                        // focusRequester; if no keyboard controller is available, nothing is
                        // shown.
                        if (it.isFocused) softwareKeyboard?.show()
                    },
                enabled = enabled,
                textStyle = MaterialTheme.typography.body1.copy(color = AppColors.Surface),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(inputFieldColors.cursorColor(isError).value),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder shows only while the text is empty. It is drawn first so
                        // the inner field, with its cursor, sits on top.
                        if (value.invoke().isEmpty()) {
                            Body1Text(
                                text = placeholderText,
                                color = AppColors.Gray
                            )
                        }
                        innerTextField()
                    }
                })
            Image(
                modifier = Modifier
                    .clickable {
                        // Visibility state belongs to the caller: the icon only reports the
                        // inverse, and the text stays masked until a new passwordVisible arrives.
                        onPasswordVisibleStateChange.invoke(!passwordVisible)
                    },
                painter = painterResource(
                    id = if (passwordVisible) 2131231534 else 2131231407
                ),
                contentDescription = "password_toggle",
            )
        }
        // The divider shares the field's interactionSource, so its colour tracks focus as well as
        // the enabled and error states.
        Divider(
            thickness = 1.dp,
            color = inputFieldColors.indicatorColor(enabled, isError, interactionSource).value
        )
        Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        // supportingText is ignored unless isError is set, but the spacer above is always kept.
        if (isError) {
            CaptionText(
                text = supportingText,
                color = AppColors.Error,
            )
        }
    }
}
