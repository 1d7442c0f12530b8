/*
 * Draws a text input with a placeholder, a one-pixel-style underline and an optional red caption,
 * built on BasicTextField with its own decoration instead of a Material TextField. A Material
 * color set is built once per composition and only asked for the cursor and underline colors; text
 * and placeholder use theme colors directly. The current text is read through the value lambda
 * both for the field and for the empty check. The same interaction source goes to the text field
 * and the underline, so focus on the field changes the underline color.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText

/**
 * The field is controlled: typed text only appears if onValueChange updates whatever the value
 * lambda reads, since the field always shows value.invoke().
 */
@Composable
fun SingleLineInputField(
    modifier: Modifier,
    value: () -> String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String,
    errorMessage: String,
    isError: Boolean,
    singleLine: Boolean = true,
    maxLines: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // cursorColor(isError) yields errorCursorColor when isError is true, else cursorColor;
    // indicatorColor picks disabled, then error, then focused, then unfocused, in that order.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = AppColors.Surface,
        backgroundColor = Color.Transparent,
        cursorColor = AppColors.Primary,
        errorCursorColor = AppColors.Error,
        focusedIndicatorColor = AppColors.Primary,
        unfocusedIndicatorColor = AppColors.Snackbar,
        disabledIndicatorColor = AppColors.Gray,
        errorIndicatorColor = AppColors.Error,
        errorLabelColor = AppColors.Error,
        placeholderColor = AppColors.OnSurface,
    )
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BasicTextField(
            value = value.invoke(),
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth().padding(vertical = 12.dp),
            enabled = enabled,
            readOnly = false,
            textStyle = MaterialTheme.typography.body1.copy(color = AppColors.Surface),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                // Shows the placeholder while the field is empty
                Box(contentAlignment = Alignment.CenterStart) {
                    // The empty check uses the raw value, not the visually transformed text, so
                    // the placeholder shows only while the stored string has length zero.
                    if (value.invoke().isEmpty()) {
                        Body2Text(
                                modifier = Modifier.wrapContentWidth().fillMaxHeight().wrapContentHeight(Alignment.CenterVertically),
                                text = placeholder,
                                color = AppColors.OnSurface
                            )
                    }
                    // BasicTextField needs innerTextField called exactly once in the decoration
                    // box; it is drawn after the placeholder so the cursor sits on top of it.
                    innerTextField()
                }
            }
        )
        // Reads focus from the shared interaction source: a disabled field gets Gray even when
        // isError is true, an enabled error field gets Error, a focused one Primary, otherwise
        // Snackbar.
        Divider(thickness = 1.dp, color = colors.indicatorColor(enabled, isError, interactionSource).value)
        // This spacer is always added, so toggling the error only adds or removes the caption
        // height.
        SpacerUtils.addSpacer(Dimens.AppSpacing, Modifier)
        // errorMessage is ignored unless isError is true.
        if (isError)
            CaptionText(text = errorMessage, color = AppColors.Error)
    }
}
