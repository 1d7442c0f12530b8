package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.BodyText
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.TitleText
import app.theme.AppColors
import app.theme.Dimens

/**
 * Represents [androidx.compose.ui.text.input.KeyboardType.Number] Input Field
 * @param value - text value
 * @param onValueChange - callback function when user enter text
 * @param modifier
 * @param enabled - if false, this composable is disabled
 * @param label - message shown below the field when [hasLabel] is set
 * @param hasLabel - shows [label] below the field and draws cursor and indicator in their error colors
 * @param onFocusChange - callback function when the text field gains or loses focus
 * @param singleLine - set to one single line
 * @param maxLines - maximum number of Lines
 * @param onClickInfoBtn - callback function when user taps the info button
 * @param visualTransformation
 * @param keyboardOptions
 * @param keyboardActions
 * @param interactionSource
 * @param focusRequester
 */
@Composable
fun AmountInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    label: String = "",
    hasLabel: Boolean = false,
    onFocusChange: (Boolean) -> Unit,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onClickInfoBtn: () -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            Arrangement.spacedBy(Dimens.spacingSmall),
            Alignment.CenterVertically) {
            TitleText(text = "Amount", maxLines = 1)
            // The whole image is the tap target for the info callback.
            Image(painter = painterResource(id = R.drawable.svg_info), contentDescription = "info_button",
                modifier = Modifier.clickable {
                    onClickInfoBtn()
                })

        }

        val colors = TextFieldDefaults.textFieldColors(
            textColor = AppColors.text, backgroundColor = Color.Transparent,
            cursorColor = AppColors.primary, errorCursorColor = AppColors.error,
            focusedIndicatorColor = AppColors.primary, unfocusedIndicatorColor = AppColors.divider,
            disabledIndicatorColor = AppColors.disabled, errorIndicatorColor = AppColors.error,
            errorLabelColor = AppColors.error, placeholderColor = AppColors.gray
        )
        // Kept across recompositions and starts false, so the prefix stays gray until there is
        // input or focus. It only affects the prefix colour; onFocusChange is reported separately
        // from the text field.
        var labelFocused by remember { mutableStateOf(false)}
        // The currency prefix turns dark once there is input or the row has focus
        var textColor = AppColors.gray
        // value is a lambda called here and again for the text field, so both read the current
        // text during composition.
        if (value().isNotEmpty() || labelFocused) textColor = AppColors.black
        Row(
            modifier = Modifier
                .onFocusChanged { focusState ->
                    labelFocused = focusState.isFocused
                }
                .fillMaxWidth()
                .padding(vertical = Dimens.AppSpacing),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            BodyText(value = "HK$",modifier = Modifier.padding(end = Dimens.AppSpacing), color = textColor)
            BasicTextField(
                value = value(),
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        onFocusChange(focusState.isFocused)
                        // Runs on every focus change, including focus loss. It is skipped when
                        // there is no keyboard controller.
                        keyboardController?.show()
                    },
                enabled = enabled,
                readOnly = false,
                textStyle = MaterialTheme.typography.body1.copy(color = AppColors.text),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor(hasLabel).value),
                decorationBox = @Composable { innerTextField ->
                    innerTextField()
                },
            )
        }

        // The decoration box draws only the inner text field, so this divider acts as the field's
        // indicator line. hasLabel is again the error flag, and interactionSource supplies the
        // focus state that chooses the focused colour.
        Divider(
            thickness = 1.dp,
            startIndent = 0.dp,
            color = colors.indicatorColor(enabled = enabled, isError = hasLabel, interactionSource).value
        )
        Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        // The spacer above is always drawn, but the caption only appears when hasLabel is true. An
        // empty label still adds a caption line.
        if (hasLabel)
            CaptionText(text = label,
                color = AppColors.error)
    }
}
