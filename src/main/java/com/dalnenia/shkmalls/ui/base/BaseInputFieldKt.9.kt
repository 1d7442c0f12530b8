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
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors
import app.theme.Dimens

/**
 * Stacks a label, one row (leading icon, field, trailing icon, optional copy), a divider and, only
 * on error, a caption with the message.
 */
@Composable
private fun BaseTextFieldLayout(
    modifier: Modifier = Modifier,
    textField: @Composable () -> Unit,
    label: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showError: Boolean = false,
    showCopy: Boolean = false,
    errorMessage: String = "",
    colors: TextFieldColors,
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    copy: (@Composable () -> Unit)? = null
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Label colour is always taken as enabled and not in error, so it does not change with
        // enabled or showError.
        Body1Text(text = label, textColor = colors.labelColor(true, false, interactionSource).value)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.invoke()
            // With fill = false the box takes at most the width left over but may be narrower, so
            // the trailing icon and copy sit right after the text instead of at the far end.
            Box(modifier = Modifier.weight(1f, false), contentAlignment = Alignment.TopStart) {
                textField()
            }
            trailingIcon?.invoke()
            // Copy appears only when showCopy is true and a copy slot is given.
            if (showCopy) copy?.invoke()
        }
        // The shared interactionSource lets focus switch this divider to the focused colour. Error
        // also switches it to the error width.
        Divider(
            color = colors.indicatorColor(enabled, showError, interactionSource).value,
            thickness = if (showError) AppConfig.DIVIDER_ERROR_WIDTH else AppConfig.DIVIDER_WIDTH
        )
        if (showError) {
            CaptionText(
                text = errorMessage,
                textColor = colors.labelColor(enabled, true, interactionSource).value
            )
        }
    }
}

/**
 * Shows the value as plain text with a dropdown trigger. Keystrokes never reach onValueChange, so
 * the displayed value changes only through value().
 */
@Composable
fun SimpleDropDownInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    editable: Boolean = true,
    placeholder: String,
    errorMessage: String = "",
    showError: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onClickDropDown: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickable: Boolean = true,
    showDropDownIcon: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors = TextFieldDefaults.textFieldColors(
            textColor = AppColors.Surface,
            backgroundColor = Color.Transparent,
            cursorColor = AppColors.Primary,
            errorCursorColor = AppColors.Error,
            focusedIndicatorColor = AppColors.Primary,
            unfocusedIndicatorColor = AppColors.Divider,
            disabledIndicatorColor = AppColors.Surface,
            errorIndicatorColor = AppColors.Error,
            errorLabelColor = AppColors.Error,
            placeholderColor = AppColors.Placeholder
        )
        // The whole row, text area and chevron alike, triggers onClickDropDown. Passing clickable
        // = false turns that off.
        Row(
            modifier = Modifier.clickable(enabled = clickable) {
                onClickDropDown()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(top = 8.dp, end = Dimens.AppSpacing,
                    bottom = 8.dp
                ).weight(1f, false),
                contentAlignment = Alignment.TopStart
            ) {
                // The text is drawn here because the decorationBox below never calls the inner
                // text field. An empty value shows only the placeholder.
                if (value().isNotEmpty()) {
                    Body1Text(text = value())
                }
                // The field's onValueChange ignores input, so the field itself never changes the
                // value.
                BasicTextField(
                    value = value(),
                    onValueChange = { },
                    enabled = editable,
                    readOnly = false,
                    textStyle = MaterialTheme.typography.body1.copy(color = AppColors.Surface),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colors.cursorColor(showError).value),
                    // The value itself is drawn above; the field only shows the placeholder
                    decorationBox = {
                        Box(contentAlignment = Alignment.TopStart) {
                            if (value().isEmpty()) {
                                Body1Text(text = placeholder, textColor = AppColors.Placeholder)
                            }
                        }
                    }
                )
            }
            if (showDropDownIcon) {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_chevron_down
                    ),
                    contentDescription = "button_drop_down",
                    modifier = Modifier.padding(end = Dimens.AppSpacing)
                )
            }
        }
        // Unlike BaseTextFieldLayout, thickness stays at 1.dp on error; only the colour changes.
        Divider(
            color = colors.indicatorColor(enabled, showError, interactionSource).value,
            thickness = 1.dp
        )
        if (showError)
            // Uses AppColors.Error directly rather than a colour from colors.
            CaptionText(text = errorMessage, textColor = AppColors.Error)

    }
}
