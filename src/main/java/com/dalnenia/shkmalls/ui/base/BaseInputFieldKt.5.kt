package com.dalnenia.shkmalls.ui.base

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H4Text

// Labelled text field paired with a numeric blanket field, followed by a divider
// and the supporting text shown while in error.
@Composable
fun OctopusInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    blanketValue: () -> String,
    onBlanketValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    labelText: String,
    placeholder: String?,
    supportingText: String?,
    isError: Boolean,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    firstTextFieldFocusRequester: FocusRequester,
    blanketFocusRequester: FocusRequester) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        H4Text(
            text = labelText,
            maxLines = 1
        )
        // These colors are not drawn by BasicTextField itself; they are only read below to pick
        // the cursor brush and the divider color.
        val colors = TextFieldDefaults.textFieldColors(
            textColor = AppColors.Surface,
            backgroundColor = Color.Transparent,
            cursorColor = AppColors.Primary,
            focusedIndicatorColor = AppColors.Primary,
            unfocusedIndicatorColor = AppColors.Divider,
            disabledIndicatorColor = AppColors.Disabled,
            errorCursorColor = AppColors.Error,
            errorIndicatorColor = AppColors.Error,
            errorLabelColor = AppColors.Error,
            placeholderColor = AppColors.Gray
        )
        val keyboardController = LocalSoftwareKeyboardController.current

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val textStyle = MaterialTheme.typography.body1.copy(color = AppColors.Surface)
            // weight(1f) lets this field take the width left over after the blanket field, and the
            // end padding keeps the two apart.
            BasicTextField(
                value = value(),
                onValueChange = onValueChange,
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp,end= Dimens.AppSpacing ).weight(1f).focusRequester(firstTextFieldFocusRequester).onFocusChanged { focusState ->
                    val isFocused = focusState.isFocused;
                    // Showing the keyboard on focus means focusing through the requester also
                    // opens the keyboard. If no keyboard controller is available, nothing happens.
                    if (isFocused) keyboardController?.show()
                },
                enabled = enabled,
                readOnly = false,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor(isError).value),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // The placeholder is shown only while the value is empty. It is drawn
                        // before innerTextField, so the cursor sits on top of it.
                        if (value().isEmpty())
                            Body1Text(text = placeholder, color = AppColors.Gray)

                        innerTextField()
                    }
                }
            )

            // The blanket field uses a number keyboard with a Done action, no matter which
            // keyboardOptions the caller passes.
            BlanketInputField(
                blanketValue,
                onBlanketValueChange,
                Modifier.padding(top = 12.dp, bottom = 12.dp).focusRequester(firstTextFieldFocusRequester).onFocusChanged { focusState ->
                    val isFocused = focusState.isFocused;
                    if (isFocused) keyboardController?.show()
                },
                true,
                true,
                1,
                KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                isError,
                AppColors.BlanketField,
                null,
                null,
                null,
                blanketFocusRequester
            )
        }
        // The divider color follows the interactionSource given to the main field, so error and
        // disabled states win over focus.
        Divider(color = colors.indicatorColor(enabled, isError, interactionSource).value, thickness = 1.dp)
        // The spacer is always present, so the gap below the divider stays the same whether or not
        // the error caption is shown.
        Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        if (isError)
            CaptionText(
                text = supportingText,
                color = AppColors.Error
            )
    }
}
