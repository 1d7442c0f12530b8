/*
 * Draws a four-cell one-time code entry on top of a Compose BasicTextField whose own text is never
 * shown. The field takes the keystrokes and the focus, while its decoration box lays out one
 * weighted column per character, each with a large glyph and an underline. OTPInputField reads the
 * caller's text through the value lambda and builds the cells inline. OTPInputField2 keeps a local
 * TextFieldValue so the cursor position survives, and hands the drawing to
 * OTPVisualRepresentation. In both, the caller owns the text and the error flag, focus goes
 * through the passed FocusRequester, and the caption under the cells appears only while isError is
 * true.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

/**
 * Has no text state of its own: each keystroke goes to onValueChange, and the cells show whatever
 * value() returns on the next recomposition, so a caller that ignores the callback leaves the
 * cells unchanged. The text passes through untouched, so length limits and digit filtering are the
 * caller's job, and only the first four characters are ever drawn.
 */
@Composable
fun OTPInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    placeholder: String,
    label: String,
    isError: Boolean,
    singleLine: Boolean = false,
    maxLines: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester
) {
    // This can be null when no software keyboard controller is available, which the safe call in
    // onFocusChanged covers.
    val keyboardController = LocalSoftwareKeyboardController.current
    val localValue = remember { mutableStateOf("") }
    // Driven by the same interactionSource that is passed to the field below, so it is true while
    // the hidden field holds focus; the underline colors depend on it.
    val isFocused by interactionSource.collectIsFocusedAsState()

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Focus requests from the caller land on this field, and gaining focus also asks for
            // the software keyboard so the user can type into the invisible input.
            BasicTextField(
                value(),
                {
                    onValueChange(it)
                    localValue.value = it
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) keyboardController?.show() },
                enabled = enabled,
                readOnly = false,
                textStyle = TextStyle.Default,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                // The inner text field is not drawn; each digit gets its own cell with an underline
                decorationBox = { innerTextField ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The cell count is fixed at four here, independent of maxLines or the
                        // text length; a cell past the end of the text shows the placeholder
                        // instead of a character.
                        repeat(4) { index ->
                            val char = when {
                                index >= value().length -> placeholder
                                else -> value()[index].toString()
                            }
                            // Empty cells draw the placeholder in the Error color and filled cells
                            // use Surface, whether or not isError is set.
                            val textColor =
                                if (index >= value().length) AppColors.Error else AppColors.Surface
                            // weight(1f) gives the four columns equal widths within the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = char,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = Dimens.AppHorizontalPadding,
                                            vertical = Dimens.AppSpacing
                                        ),
                                    color = textColor,
                                    fontSize = 36.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = AppFonts.Primary,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1
                                )
                                // An underline is lit only under a filled cell while the field is
                                // focused, and every other underline is Gray. For example, focused
                                // with text "12" and no error gives Primary under cells 0 and 1
                                // and Gray under cells 2 and 3; focused with "1234" gives Surface
                                // under all four, or Divider when isError is true.
                                val lineColor = when {
                                    index < value().length && isFocused
                                    -> if (value().length == 4 && !isError) AppColors.Surface
                                else if (isError && value().length == 4) AppColors.Divider
                                           else AppColors.Primary
                                    else -> AppColors.Gray
                                }
                                Divider(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = lineColor,
                                    thickness = 1.dp,
                                    startIndent = 0.dp
                                )
                            }
                        }
                    }
                }
            )
        }
        SpacerUtils.addSpacerReplaceGroup(Modifier, Dimens.AppSpacing)
        // label is shown only as the error caption, not as a field title, and it uses the same
        // Divider color as a full code's underlines in the error state.
        if (isError) {
            CaptionText(
                Modifier,
                label,
                color = AppColors.Divider
            )
        }
    }
}

/**
 * Same contract as OTPInputField, except that enabled and keyboardActions have no defaults and the
 * text is mirrored in a local TextFieldValue. That value keeps the selection and cursor between
 * recompositions instead of rebuilding them from a plain String.
 */
@Composable
fun OTPInputField2(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    placeholder: String,
    label: String,
    isError: Boolean,
    singleLine: Boolean = false,
    maxLines: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Seeded once from value() on first composition; remember has no key, so later changes from
    // the caller reach it only through the LaunchedEffect below.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value())) }

    // Keep the local field in sync when the value changes from outside, cursor at the end
    LaunchedEffect(value()) {

        // Text typed here is already stored locally before the caller echoes it back, so the
        // comparison matches and the user's selection is left alone. Only a different outside
        // change, such as the caller clearing the code, resets the field and puts the cursor at
        // the end.
        if (textFieldValueState.value.text != value()) {
            textFieldValueState.value =
                TextFieldValue(value(), selection = TextRange(value().length))
        }
    }

    Column(modifier = modifier) {
        val textFieldValue = textFieldValueState.value
        // Cells are drawn from the local text, so they follow each keystroke even when the caller
        // does not change value().
        BasicTextField(
            textFieldValue,
            {
                // Reports the plain text to the caller and keeps the full value, with its
                // selection, locally.
                onValueChange(it.text)
                textFieldValueState.value = it
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) keyboardController?.show() },
            enabled = enabled,
            readOnly = false,
            textStyle = TextStyle.Default,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                OTPVisualRepresentation(
                    textFieldValueState.value.text,
                    placeholder = placeholder,
                    isFocused,
                    isError,
                    4
                )
            }
        )
        SpacerUtils.addSpacerReplaceGroup(Modifier, Dimens.AppSpacing)
        // As in OTPInputField, the caption appears only while isError is true.
        if (isError) {
            CaptionText(
                Modifier,
                label,
                color = AppColors.Divider
            )
        }
    }
}

/**
 * Stateless drawing of length cells from a plain string; it takes no input and holds no state.
 * Characters beyond length are not drawn, and an empty text gives length placeholder cells.
 */
@Composable
fun OTPVisualRepresentation(
    text: String,
    placeholder: String,
    focused: Boolean,
    isError: Boolean,
    length: Int
) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(
            Dimens.AppSpacing
        ),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {

        repeat(length) { index ->
            val char: String
            val textColor: Color
            when {
                // A cell past the end of text shows the placeholder in the Error color; a filled
                // cell shows its own character in Surface.
                index >= text.length -> {
                    char = placeholder
                    textColor = AppColors.Error
                }

                else -> {
                    char = text[index].toString()
                    textColor = AppColors.Surface
                }
            }

            Column(modifier = Modifier.weight(1f)) {

                Text(
                    text = char,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.AppHorizontalPadding,
                            vertical = Dimens.AppSpacing
                        ),

                    color = textColor,
                    fontSize = 36.sp,
                    fontFamily = AppFonts.Primary,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )

                // Same rule as the inline version, with the cell count taken from length. For
                // length 6, focused, text "123456" and isError true, every underline is Divider;
                // with text "12" the first two are Primary and the rest are Gray.
                val lineColor = when {
                    index < text.length && focused
                    -> if (text.length == length && focused && !isError) AppColors.Surface
                    else if (isError && text.length == length) AppColors.Divider
                    else AppColors.Primary

                    else -> AppColors.Gray
                }

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = lineColor,
                    thickness = 1.dp,
                    startIndent = 0.dp
                )
            }
        }
    }
}
