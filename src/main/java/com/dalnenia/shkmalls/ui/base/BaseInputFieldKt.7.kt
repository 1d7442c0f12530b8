package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors
import app.theme.Dimens

// Phone number input field: region code with a drop-down, the text field,
// a bottom divider and the supporting text shown on error.
@Composable
fun PhoneNumberInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    placeholder: String?,
    regionCode: String,
    supportingText: String = "",
    isError: Boolean,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClickDropDown: () -> Unit,
    focusRequester: FocusRequester
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val textColors = TextFieldDefaults.textFieldColors(
        textColor = AppColors.Input,
        backgroundColor = Color.Transparent,
        cursorColor = AppColors.Primary,
        errorCursorColor = AppColors.Warning,
        focusedIndicatorColor = AppColors.Primary,
        unfocusedIndicatorColor = AppColors.CallOut,
        disabledIndicatorColor = AppColors.Disabled,
        errorIndicatorColor = AppColors.Warning,
        errorLabelColor = AppColors.Warning,
        placeholderColor = AppColors.Placeholder,
    )
    val paddingHorizontal: Dp = Dimens.Spacing

    Column(modifier = modifier) {
        /* Input with bottom border */
        Row(verticalAlignment = Alignment.CenterVertically) {
            /* Label */
            Row(verticalAlignment = Alignment.CenterVertically) {
                Body1Text(text = regionCode, maxLines = 1)

                Image(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow),
                    contentDescription = "country_code_drop_down",
                    modifier = Modifier
                        .padding(start = paddingHorizontal, end = 12.dp)
                        .clickable {
                            // Only the arrow image is clickable. Tapping the region code text does
                            // not open the drop-down.
                            onClickDropDown.invoke()
                        }
                )
            }

            val currentValue = value()
            val textType = MaterialTheme.typography.body1.copy(
                color = AppColors.Input
            )

            // With weight(1f, fill = false), the text field takes at most the width left after the
            // region code and arrow, and it is not stretched to fill that width.
            val modifierR = Modifier.fillMaxWidth()
                .padding(
                    top = 12.dp,
                    end = paddingHorizontal,
                    bottom = 12.dp
                )
                .weight(1f, fill = false)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // The software keyboard is hidden whenever this field is not focused. The
                    // controller can be null, in which case nothing happens.
                    if (!it.isFocused) keyboardController?.hide()
                }

            // The cursor brush takes the error cursor colour whenever isError is true, and the
            // primary colour otherwise.
            BasicTextField(
                value = currentValue,
                onValueChange = { onValueChange(it) },
                modifier = modifierR,
                enabled = enabled,
                readOnly = false,
                textStyle = textType,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(
                    textColors.cursorColor(
                        isError = isError
                    ).value
                ),
                decorationBox = { innerTextField ->
                    Box() {
                        // The value is read again here so the placeholder follows the current
                        // text. It shows only while the text is empty, and the inner field is
                        // drawn after it, on top, so the cursor stays visible over the
                        // placeholder.
                        val valueA = value()
                        if (valueA.isEmpty()) Body1Text(text = placeholder, color = AppColors.Placeholder)
                        innerTextField.invoke()
                    }
                }
            )
        }
        // The divider stands in for the field's bottom border. It gets its colour from the same
        // interactionSource that BasicTextField uses, so it changes with focus, error and enabled
        // state.
        Divider(
            color = textColors.indicatorColor(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource
            ).value,
            thickness = 1.dp
        )
        // This empty column acts as a spacer of Dimens.Spacing between the divider and the
        // supporting text. The supporting text below appears only when isError is true, so the
        // field's height grows on error.
        Column(modifier = Modifier.size(paddingHorizontal)) {}

        /* Supporting Text */
        if (isError) CaptionText(text = supportingText, color = AppColors.Warning)

    }


}
