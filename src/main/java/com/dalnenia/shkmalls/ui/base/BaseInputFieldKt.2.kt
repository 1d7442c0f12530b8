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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import theme.H3_COLOR
import theme.H3_DIMENS

// Lays out a text field with its label, optional clickable icon, placeholder decoration,
// underline divider and an error text shown while isError is set.
@Composable
fun BaseInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    labelText: String,
    placeholder: String = "",
    supportingText: String = "",
    isError: Boolean,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onLeadingClick: () -> Unit = {},
    leadingIcon: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(H3_DIMENS.Gap)
        ) {
            H4Text(text = labelText, maxLines = 1)
            // With leadingIcon null, the row holds only the label and onLeadingClick is never
            // called.
            leadingIcon?.let {
                Image(
                    painter = painterResource(id = leadingIcon),
                    contentDescription = "",
                    modifier = Modifier.clickable { onLeadingClick() }
                )
            }
        }

        // Built once per composition and shared by the cursor brush and the divider, so both
        // follow the same error state.
        val colors = TextFieldDefaults.textFieldColors(
            textColor = H3_COLOR.Surface,
            backgroundColor = Color.Transparent,
            cursorColor = H3_COLOR.Primary,
            errorCursorColor = H3_COLOR.Error,
            focusedIndicatorColor = H3_COLOR.Primary,
            unfocusedIndicatorColor = H3_COLOR.Divider,
            disabledIndicatorColor = H3_COLOR.Snackbar,
            errorIndicatorColor = H3_COLOR.Error,
            errorLabelColor = H3_COLOR.Error,
            placeholderColor = H3_COLOR.Gray,
        )

        // Only cursorColor and indicatorColor are taken from colors. The text and placeholder
        // colours are set directly, and the cursor turns to the error colour while isError is set.
        BasicTextField(
            value = value(),
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            enabled = enabled,
            textStyle = MaterialTheme.typography.body1.copy(color = H3_COLOR.Surface),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(isError = isError).value),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.TopStart) {
                    // The placeholder shows only while the current text is empty, so it goes away
                    // on the first typed character.
                    if (value().isEmpty())
                        Body1Text(
                            text = placeholder,
                            color = H3_COLOR.Gray
                        )
                    // Drawn after the placeholder so the text sits on top in the Box. It must
                    // always be called, or no editable text is shown.
                    innerTextField()
                }
            }
        )

        // Reads the same interactionSource passed to the text field, so the underline follows
        // focus; passing different sources would leave the divider out of step with focus.
        Divider(
            thickness = 1.dp,
            color = colors.indicatorColor(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource
            ).value
        )

        Spacer(Modifier.height(H3_DIMENS.AppSpacing))

        // supportingText appears only while isError is true. The spacer above is always kept, so
        // the gap stays the same either way.
        if (isError)
            CaptionText(
                text = supportingText,
                color = H3_COLOR.Error
            )
    }

}
