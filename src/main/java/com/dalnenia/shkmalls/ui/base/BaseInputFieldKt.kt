/*
 * Jetpack Compose input fields that share one layout: a label row, a BasicTextField that reads its
 * text through a `() -> String` supplier, a 1dp Divider, and a caption shown only in the error
 * state. Each field builds a TextFieldDefaults.textFieldColors set but reads only cursorColor and
 * indicatorColor from it; the underline color comes from the enabled flag, the error flag and the
 * MutableInteractionSource shared with the text field. Text state is hoisted: fields report edits
 * through onValueChange and show whatever the supplier returns. Several fields take a
 * FocusRequester and open the soft keyboard when they gain focus. CreditCardInputField splits one
 * number across four RawCreditCardInputField groups that pass focus forward when a group fills and
 * back on Backspace, and OctopusInputField pairs a text field with a BlanketInputField.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.TextStyle
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import theme.H3_COLOR
import theme.H3_DIMENS
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import theme.Divider
import theme.Error
import theme.FieldSpacing
import theme.Gray
import theme.Primary
import theme.Snackbar
import theme.Surface
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.ui.graphics.RectangleShape
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.material.Text
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.style.TextAlign
import theme.AppDimens
import androidx.compose.material.TextFieldColors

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
    // Read from the composition local once per composition; the focus callback below captures this
    // instance.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Arrangement.Top and Alignment.Start are passed positionally as verticalArrangement and
    // horizontalAlignment.
    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {

        // Header row that keeps the title and the info icon on one line, vertically centred, with
        // a gap of Dimens.spacingSmall between them.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            Arrangement.spacedBy(Dimens.spacingSmall),
            Alignment.CenterVertically) {
            // The title is the literal "Amount" whatever is passed; the label parameter is used
            // only for the caption at the bottom.
            TitleText(text = "Amount", maxLines = 1)
            // The image keeps no state of its own; a tap just forwards to onClickInfoBtn.
            Image(painter = painterResource(id = R.drawable.svg_info), contentDescription = "info_button",
                modifier = Modifier.clickable {
                    onClickInfoBtn()
                })

        }

        // Only cursorColor and indicatorColor are read from this set below; the text color reaches
        // BasicTextField through textStyle instead.
        val colors = TextFieldDefaults.textFieldColors(
            textColor = AppColors.text, backgroundColor = Color.Transparent,
            cursorColor = AppColors.primary, errorCursorColor = AppColors.error,
            focusedIndicatorColor = AppColors.primary, unfocusedIndicatorColor = AppColors.divider,
            disabledIndicatorColor = AppColors.disabled, errorIndicatorColor = AppColors.error,
            errorLabelColor = AppColors.error, placeholderColor = AppColors.gray
        )
        // Remembered across recompositions and written only by the second row's onFocusChanged
        // callback; it decides the colour of the currency prefix.
        var labelFocused by remember { mutableStateOf(false)}
        // The currency prefix turns dark once there is input or the row has focus
        var textColor = AppColors.gray
        // Example: an empty value in an unfocused row keeps the prefix gray, while a value of "12"
        // or a focused row switches it to black.
        if (value().isNotEmpty() || labelFocused) textColor = AppColors.black
        // Puts the currency prefix and the editable field on one line, with vertical padding of
        // Dimens.AppSpacing.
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
            // The prefix is separate text, so it never becomes part of the value that
            // onValueChange receives.
            BodyText(text = "HK$",modifier = Modifier.padding(end = Dimens.AppSpacing), color = textColor)
            // weight(1f, fill = false) caps the field at the width left after the prefix. The
            // decoration box only places the inner field, so there is no placeholder.
            BasicTextField(
                value = value(),
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        onFocusChange(focusState.isFocused)
                        // Runs only on focus gain. It is skipped when there is no keyboard
                        // controller.
                        if (focusState.isFocused) keyboardController?.show()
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

        // hasLabel is passed as isError, so a visible label also turns the underline to the error
        // color. Otherwise interactionSource supplies the focused or unfocused state, and enabled
        // = false gives the disabled color.
        Divider(
            thickness = 1.dp,
            startIndent = 0.dp,
            color = colors.indicatorColor(enabled = enabled, isError = hasLabel, interactionSource).value
        )
        // The spacer is always drawn, so the gap under the divider is there even when no caption
        // follows.
        Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        // With hasLabel set, the label text is drawn in the error color; with it unset, nothing
        // comes after the spacer.
        if (hasLabel)
            CaptionText(text = label,
                color = AppColors.error)
    }
}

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

    // Children stack in a fixed order: header row, text field, divider, spacer, then the error
    // caption if there is one.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header spaces its children by H3_DIMENS.Gap, so the optional icon sits one gap after
        // the label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(H3_DIMENS.Gap)
        ) {
            // maxLines = 1 keeps a long label to a single line.
            H4Text(text = labelText, maxLines = 1)
            // leadingIcon is a drawable resource id; when it is null no image is drawn and
            // onLeadingClick cannot be triggered.
            leadingIcon?.let {
                // Inside let, leadingIcon is smart-cast to non-null Int because it is a parameter.
                Image(
                    painter = painterResource(id = leadingIcon),
                    contentDescription = "",
                    modifier = Modifier.clickable { onLeadingClick() }
                )
            }
        }

        // The error variants of the cursor and indicator are chosen whenever isError is true.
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

        // The 12dp vertical padding sits around the field itself. The supplier is invoked here and
        // again inside the decoration box.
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
                    // The placeholder and the inner field share one TopStart Box, so the cursor
                    // starts where the placeholder text starts. Once the value is non-empty, only
                    // the typed text remains.
                    if (value().isEmpty())
                        Body1Text(
                            text = placeholder,
                            color = H3_COLOR.Gray
                        )
                    // Called after the placeholder, so the editable text is drawn above it;
                    // leaving out this call would leave no visible, editable text.
                    innerTextField()
                }
            }
        )

        // The divider tracks focus through the same interactionSource that the text field updates,
        // so it changes to the focused color while the user is typing.
        Divider(
            thickness = 1.dp,
            color = colors.indicatorColor(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource
            ).value
        )

        // The spacer is always present, so the field keeps the same gap below the divider whether
        // or not an error is shown.
        Spacer(Modifier.height(H3_DIMENS.AppSpacing))

        // supportingText is only shown while isError is true; outside the error state it is never
        // drawn, even if it is non-empty.
        if (isError)
            CaptionText(
                text = supportingText,
                color = H3_COLOR.Error
            )
    }

}

/**
 * Draws a bare text field between a "(" and a ")" in the given color, with no label and no
 * divider. isError affects only the cursor color.
 */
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
    // May be null; the focus callback below uses a safe call, so the keyboard request is skipped
    // without a controller.
    val keyboard = LocalSoftwareKeyboardController.current
    // Only cursorColor is read from this set; the text color comes from textStyle.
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

    // The caller's modifier goes on the row; OctopusInputField uses it to attach a focus requester
    // and a focus callback around the brackets.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The brackets take the color parameter, while the typed text always uses Surface from
        // textStyle.
        Body1Text(
            modifier = Modifier,
            text = "(",
            color = color,
        )

        // wrapContentWidth sizes the field to its content so the closing bracket follows the text
        // instead of the end of the row.
        BasicTextField(
            value = value(),
            onValueChange = onValueChange,
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = FieldSpacing)
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Requests the soft keyboard only when focus is gained; losing focus does
                        // not hide it here.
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

        // Closing bracket, drawn after the field in the same color as the opening one.
        Body1Text(modifier = Modifier, text = ")", color = color)
    }
}

/**
 * Shows one card number as four editable groups of up to four characters, separated by dashes. It
 * rebuilds the full string from the edited group and sends it to onValueChange.
 */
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
        // Example: "12345" (length 5) becomes "12345" followed by 11 spaces. A value of 16 or more
        // characters is used unchanged.
        value().length < 16 -> value() + " ".repeat(16 - value().length)
        else -> value()
    }

    // Used by each group's change callback to move focus on once that group is full.
    val screenFocus = LocalFocusManager.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Four passes give group start indices 0, 4, 8 and 12.
        for (i in 0..3) {
            val beginIndex = (i * 4)

            // Trimming removes the padding spaces. Example with "12345": group 0 is "1234", group
            // 1 is "5", and groups 2 and 3 start past the length and are "". A group that starts
            // exactly at the length (index 4 for "1234") reads only padding, so it trims to "".
            val subValue = when {
                beginIndex <= value().length -> modValue
                    .substring(beginIndex)
                    .take(4).trim()
                else -> ""
            }

            // Arguments are positional: the weight modifier, enabled as isEnabled, label as each
            // group's placeholder, isError, and false as singleLine. The value lambda returns the
            // subValue computed in this composition.
            RawCreditCardInputField(
                { subValue },
                { newValue: String ->
                    // Put the edited group back into the padded number
                    modValue = modValue.replaceRange(beginIndex, beginIndex + 4, newValue.take(4).padEnd(4))
                    // trimEnd drops only the trailing padding. Example: "1234" with group 1 edited
                    // to "56" gives "123456". Clearing group 0 to "12" while later groups hold
                    // digits keeps the inner spaces, as in "12  5678…".
                    onValueChange(modValue.trimEnd())
                    // A group reaching four characters passes focus to the next focusable in
                    // order; from the last group, that is whatever follows this row.
                    if (newValue.length >= 4) {
                        screenFocus.moveFocus(FocusDirection.Next)
                    }
                },
                Modifier.weight(1f, fill = false),
                enabled,
                label,
                isError,
                false,
            )

            // Dashes go only between groups, so four groups get three separators.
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

/**
 * Drop-down style field: it shows the given value or a placeholder, ignores typed input, and sends
 * taps on the value row to onClickDropDown.
 */
@Composable
fun DropDownInputField(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isEditable: Boolean = true,
    labelText: String,
    placeholderText: String,
    supportingText: String = "",
    isError: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onClickDropDown: () -> Unit,
    onIconClick: () -> Unit = {},
    @DrawableRes iconRes: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickable: Boolean = true,
    showArrow: Boolean = true,
) {
    // The error cursor and indicator use AppColors.Snackbar. The placeholderColor entry is never
    // read, because the placeholder below sets its color directly.
    val currentColorScheme = TextFieldDefaults.textFieldColors(
        textColor = AppColors.Surface,
        backgroundColor = Color.Transparent,
        cursorColor = AppColors.Primary,
        errorCursorColor = AppColors.Snackbar,
        focusedIndicatorColor = AppColors.Primary,
        unfocusedIndicatorColor = AppColors.Outline,
        disabledIndicatorColor = AppColors.Surface,
        errorIndicatorColor = AppColors.Snackbar,
        errorLabelColor = AppColors.Snackbar,
        placeholderColor = AppColors.Error
    )

    // Stack order: label row, value row, divider, spacer, then the error caption if isError is
    // set.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row spaced by Dimens.Spacing; the icon appears only when iconRes is given.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.Spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxLines = 1 keeps the label on one line.
            H4Text(text = labelText, maxLines = 1)

            // iconRes null means no icon, so onIconClick is never reached.
            iconRes?.let {
                // This icon has its own clickable, separate from the value row below, so a tap on
                // it calls onIconClick rather than onClickDropDown.
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier.clickable(
                        onClick = onIconClick
                    )
                )
            }
        }
        // The clickable flag turns tap handling on or off without changing how the row looks; each
        // tap calls onClickDropDown.
        Row(
            modifier = Modifier.clickable(enabled = clickable, onClick = onClickDropDown),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) limits the value area to the width left after the arrow
            // image, and the end padding keeps text away from the arrow.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp, end = Dimens.ContentPadding, bottom = 12.dp)
                    .weight(1f, fill = false)
            ) {
                // The visible value is this Body1Text, drawn in the same Box as the text field
                // below it.
                if (value().isNotEmpty()) {
                    Body1Text(text = value())
                }
                // Typed input is not applied; the field only displays the given value.
                BasicTextField(
                    value = value(),
                    onValueChange = {},
                    modifier = Modifier,
                    enabled = isEditable,
                    readOnly = false,
                    textStyle = MaterialTheme.typography.body1.copy(color = AppColors.Surface),
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(currentColorScheme.cursorColor(isError).value),
                    decorationBox = { innerTextField ->
                        // The value is drawn by Body1Text above; innerTextField is not placed.
                        Box {
                            // The placeholder is the only thing the decoration box draws, and only
                            // while the value is empty.
                            if (value().isEmpty()) {
                                Body1Text(text = placeholderText, color = AppColors.Error)
                            }
                        }
                    }
                )
            }
            // showArrow only hides the arrow; the row stays clickable either way.
            if (showArrow) {
                Image(
                    painter = painterResource(R.drawable.ic_drop_down),
                    contentDescription = "button_drop_down",
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = Dimens.ContentPadding, bottom = 0.dp)
                )
            }
        }
        // Arguments are positional (enabled, isError, interactionSource); the interaction source
        // is the one handed to the text field above.
        Divider(
            color = currentColorScheme.indicatorColor(
                enabled,
                isError,
                interactionSource
            ).value,
            thickness = 1.dp
        )
        // Gap of Dimens.ContentPadding between the divider and the optional caption.
        Spacer(modifier = Modifier.height(Dimens.ContentPadding))
        // The caption uses AppColors.Snackbar, matching the error entries in the color set above.
        if (isError) {
            CaptionText(text = supportingText, color = AppColors.Snackbar)
        }
    }
}

/**
 * Two-column colored card. Declaring it on BoxWithConstraintsScope gives access to maxWidth from
 * the enclosing BoxWithConstraints.
 */
@Composable
fun BoxWithConstraintsScope.DoubleCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String,
    @DrawableRes icon: Int,
    primaryColor: Color,
    secondaryColor: Color,
    onClick: (() -> Unit)? = null,
    isExpand: Boolean = false,
) {
    // width(maxWidth) makes the card as wide as the enclosing constraints allow, and the
    // background is drawn in MaterialTheme.shapes.small.
    Row(
        modifier = modifier
            .width(maxWidth)
            .background(color = primaryColor, shape = MaterialTheme.shapes.small)
    ) {
        // Left column holds the title, the subtitle and a bottom-aligned description, all in
        // secondaryColor.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(Dimens.Spacing),
        ) {
            H2Text(text = title, color = secondaryColor)
            H3Text(text = subtitle, color = secondaryColor)
            // fillMaxSize with Arrangement.Bottom pushes the description to the bottom of the
            // space left under the subtitle.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Body2Text(text = description, color = secondaryColor)
            }
        }
        // Right column: the icon at the top and, when isExpand is set, the "Expand" text at the
        // bottom, both end-aligned by SpaceBetween.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.Spacing),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            // clickable needs a non-null lambda, so a null onClick becomes a no-op and enabled =
            // false turns off tap handling.
            Image(
                painter = painterResource(id = icon), contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = onClick != null,
                    onClick = onClick ?: {}
                )
            )
            // The "Expand" text reuses the icon's onClick, so both targets trigger the same
            // action.
            if (isExpand) {
                Body2Text(text = "Expand", color = secondaryColor, modifier = Modifier.clickable(
                    enabled = onClick != null,
                    onClick = onClick ?: {}
                ))
            }
        }
    }
}

/**
 * Full-width Material 3 card showing a title and an icon at opposite ends; the whole card reacts
 * to onClick.
 */
@Composable
fun CardImageButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    // Modifier.then(modifier) results in just the caller's modifier. The onClick overload of Card
    // makes the whole card the touch target.
    Card(modifier = Modifier.then(modifier),
        shape = RectangleShape,
        colors = app.ui.theme.defaultCardColors(),
        onClick = onClick) {
        // SpaceBetween puts the text at the start and the icon at the end of the row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            H3Text(text = text)
            Image(painter = painterResource(icon), contentDescription = "")
        }
    }
}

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
    // Stack order: label, the row with both fields, divider, spacer, then the error caption if
    // isError is set.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // maxLines = 1 keeps the label on one line.
        H4Text(
            text = labelText,
            maxLines = 1
        )
        // Only cursorColor and indicatorColor are read from this set; the placeholder color is
        // given directly below.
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
        // Shared by both focus callbacks below; it may be null, so each call is made with ?.
        val keyboardController = LocalSoftwareKeyboardController.current

        // The first field has weight(1f), so it takes the width left after BlanketInputField has
        // been measured at its own size.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val textStyle = MaterialTheme.typography.body1.copy(color = AppColors.Surface)
            // The 12dp top and bottom padding matches the padding given to the blanket field, so
            // both line up in the centred row.
            BasicTextField(
                value = value(),
                onValueChange = onValueChange,
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp,end= Dimens.AppSpacing ).weight(1f).focusRequester(firstTextFieldFocusRequester).onFocusChanged { focusState ->
                    val isFocused = focusState.isFocused;
                    // Opens the keyboard when this field gains focus; losing focus does not close
                    // it.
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
                        // A null placeholder becomes "", so an empty value then shows no hint
                        // text.
                        if (value().isEmpty())
                            Body1Text(text = placeholder.orEmpty(), color = AppColors.Gray)

                        innerTextField()
                    }
                }
            )

            // Arguments are positional: enabled true, singleLine true, maxLines 1, a numeric
            // keyboard with the Done action, the shared isError, and AppColors.BlanketField as the
            // bracket color. blanketFocusRequester is attached both in this modifier and through
            // focusRequester.
            BlanketInputField(
                blanketValue,
                onBlanketValueChange,
                Modifier.padding(top = 12.dp, bottom = 12.dp).focusRequester(blanketFocusRequester).onFocusChanged { focusState ->
                    val isFocused = focusState.isFocused;
                    // This callback sits on BlanketInputField's row modifier, in addition to the
                    // keyboard request inside BlanketInputField's own text field.
                    if (isFocused) keyboardController?.show()
                },
                true,
                true,
                1,
                KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                isError,
                AppColors.BlanketField,
                focusRequester = blanketFocusRequester
            )
        }
        // The divider follows only the first field's interactionSource. BlanketInputField creates
        // its own default source, so focusing the blanket field does not change the underline.
        Divider(color = colors.indicatorColor(enabled, isError, interactionSource).value, thickness = 1.dp)
        // Gap of Dimens.AppSpacing before the optional caption.
        Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        // A null supportingText becomes "", which keeps CaptionText's parameter non-null.
        if (isError)
            CaptionText(
                text = supportingText.orEmpty(),
                color = AppColors.Error
            )
    }
}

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
    // Keyed on passwordVisible, so the transformation is rebuilt only when the flag changes.
    // Example: while hidden, "abc" is shown as "***" and the stored value stays "abc".
    val visualTransformation by remember(passwordVisible) {
        mutableStateOf(
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(
                '*'
            )
        )
    }

    // May be null; the focus callback below uses ?.
    val softwareKeyboard = LocalSoftwareKeyboardController.current

    // Stack order: label, the row with the field and the toggle, divider, spacer, then the error
    // caption if isError is set.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines = 1 keeps the label on one line.
        H4Text(
            text = labelText,
            maxLines = 1
        )
        // Only cursorColor and indicatorColor are read from this set.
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
        // The toggle image follows the field; the field's weight with fill = false leaves room for
        // the image at its own size.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // value.invoke() is the same as value(); the lambda passed to onValueChange just
            // forwards the new text.
            BasicTextField(value = value.invoke(),
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, end = Dimens.AppSpacing, bottom = 12.dp)
                    .weight(1f, fill = false)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Opens the keyboard on focus gain only.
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
                        // The hint shows only while the value is empty. The transformation is not
                        // applied to it, so the placeholder is never masked.
                        if (value.invoke().isEmpty()) {
                            Body1Text(
                                text = placeholderText,
                                color = AppColors.Gray
                            )
                        }
                        // Drawn after the placeholder so the masked or plain text appears above
                        // it.
                        innerTextField()
                    }
                })
            // The toggle does not hold the visibility itself. It reports the opposite of
            // passwordVisible, and the caller must pass the new flag back in for the mask to
            // change.
            Image(
                modifier = Modifier
                    .clickable {
                        onPasswordVisibleStateChange.invoke(!passwordVisible)
                    },
                painter = painterResource(
                    id = if (passwordVisible) 2131231534 else 2131231407
                ),
                contentDescription = "password_toggle",
            )
        }
        // Reflects focus through the interactionSource shared with the field; isError switches it
        // to AppColors.Error.
        Divider(
            thickness = 1.dp,
            color = inputFieldColors.indicatorColor(enabled, isError, interactionSource).value
        )
        // Gap of Dimens.AppSpacing before the optional caption.
        Spacer(modifier = Modifier.height(Dimens.AppSpacing))
        // supportingText is drawn only in the error state.
        if (isError) {
            CaptionText(
                text = supportingText,
                color = AppColors.Error,
            )
        }
    }
}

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
    // Used only to hide the keyboard when focus is lost. Unlike the other fields here, this one
    // never calls show.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The error cursor, indicator and label use AppColors.Warning; the placeholder color is given
    // directly in the decoration box.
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
    // One value is reused as the arrow's start padding, the field's end padding and the size of
    // the bottom gap.
    val paddingHorizontal: Dp = Dimens.Spacing

    // Stack order: the code and field row, divider, a spacer block, then the error caption if
    // isError is set.
    Column(modifier = modifier) {
        /* Input with bottom border */
        Row(verticalAlignment = Alignment.CenterVertically) {
            /* Label */
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The region code is display-only; choosing another code goes through
                // onClickDropDown.
                Body1Text(text = regionCode, maxLines = 1)

                // padding comes before clickable in the chain, so the padding around the arrow is
                // not part of the touch area.
                Image(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow),
                    contentDescription = "country_code_drop_down",
                    modifier = Modifier
                        .padding(start = paddingHorizontal, end = 12.dp)
                        .clickable {
                            // Only the arrow reacts to taps; the region code text does not.
                            onClickDropDown.invoke()
                        }
                )
            }

            // The value is read once for the field; the decoration box reads the supplier again
            // for the placeholder check.
            val currentValue = value()
            // Typed text uses AppColors.Input, the same entry as textColor in the color set.
            val textType = MaterialTheme.typography.body1.copy(
                color = AppColors.Input
            )

            // weight(1f, fill = false) caps the field at the width left after the region-code
            // block; the requester lets callers move focus here.
            val modifierR = Modifier.fillMaxWidth()
                .padding(
                    top = 12.dp,
                    end = paddingHorizontal,
                    bottom = 12.dp
                )
                .weight(1f, fill = false)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Hides the keyboard when focus leaves the field; gaining focus does not call
                    // show.
                    if (!it.isFocused) keyboardController?.hide()
                }

            // readOnly = false and the enabled flag together decide whether the user can edit the
            // field.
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
                        // The supplier is read again inside the decoration box, so the placeholder
                        // check uses the latest text.
                        val valueA = value()
                        // A null placeholder becomes "" and is drawn in AppColors.Placeholder.
                        if (valueA.isEmpty()) Body1Text(text = placeholder.orEmpty(), color = AppColors.Placeholder)
                        innerTextField.invoke()
                    }
                }
            )
        }
        // Underline color comes from enabled, isError and the interactionSource shared with the
        // field.
        Divider(
            color = textColors.indicatorColor(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource
            ).value,
            thickness = 1.dp
        )
        // An empty Column sized paddingHorizontal by paddingHorizontal, which only adds a vertical
        // gap of that height.
        Column(modifier = Modifier.size(paddingHorizontal)) {}

        /* Supporting Text */
        if (isError) CaptionText(text = supportingText, color = AppColors.Warning)

    }


}

// Raw credit card input field and search input field, with their text, key and focus handling.
@Composable
fun RawCreditCardInputField(
    textSupplier: () -> String,
    onValueChange: (String) -> Unit,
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

    // Lets Backspace on an empty group move focus to the previous group.
    val focusManager = LocalFocusManager.current
    // Only cursorColor and indicatorColor are read from this set.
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

    // Each group is just a field over a divider, with no label or caption.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Text is centred because each group is narrow and holds at most four characters from the
        // parent.
        BasicTextField(
            value = textSupplier.invoke(),
            onValueChange = onValueChange,
            modifier = Modifier.onKeyEvent { keyEvent ->
                // Backspace on an empty field moves focus back to the previous field
                if (keyEvent.key == Key.Backspace && textSupplier.invoke().isEmpty()) {
                    // moveFocus returns a Boolean that becomes the onKeyEvent result, so the key
                    // is consumed when focus moves. Example: Backspace in an empty second group
                    // moves focus to the first group.
                    focusManager.moveFocus(FocusDirection.Previous)
                } else {
                    // Returning false leaves the key unhandled here, so normal deletion happens
                    // inside a non-empty field.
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
                    // The placeholder is centred in the same Box as the text and shown only while
                    // the group is empty.
                    if (textSupplier.invoke().isEmpty()) {
                        Text(
                            text = placeholder,
                            style = MaterialTheme.typography.body1,
                            color = AppColors.Gray
                        )
                    }
                    // Drawn after the placeholder so the typed digits appear above it.
                    innerTextField()
                }
            },
        )
        // Each group has its own underline, driven by that group's own interactionSource.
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

/**
 * Search field with a hint, a trailing icon and an underline, and no error state.
 */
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

    // No error colors are given, so the library defaults fill them; the divider below always
    // passes isError = false.
    val customTextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = AppColors.OnSurface,
        backgroundColor = Color.Transparent,
        cursorColor = AppColors.Primary,
        focusedIndicatorColor = AppColors.Primary,
        unfocusedIndicatorColor = AppColors.Background,
        disabledIndicatorColor = AppColors.Disable,
        placeholderColor = AppColors.Background
    )

    // May be null; the remembered focus callback below calls show with ?.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Stack order: the row with the field and the icon, then the divider.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The focus callback is remembered with keyboardController as its key, so one lambda
            // instance is reused until the controller changes.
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
                        // The hint is start-aligned and centred vertically, and shown only while
                        // the text is empty.
                        if (textSupplier.invoke().isEmpty()) {
                            Text(
                                text = placeholder,
                                style = MaterialTheme.typography.body1,
                                color = AppColors.Background
                            )
                        }
                        // Drawn after the hint so the typed text appears above it.
                        innerTextField()
                    }
                }
            )
            // The icon keeps its own size next to the weighted field.
            Image(
                painterResource(R.drawable.ic_clear_now),
                contentDescription = "password_toggle",
                modifier = Modifier.clickable(onClick = {

                })
            )
        }
        // isError is fixed to false, so the underline only switches between the focused, unfocused
        // and disabled colors.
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

/**
 * Slot layout: a label, a row of optional leading and trailing slots around the given text field,
 * an underline whose thickness depends on showError, and an optional error message.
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
    // Stack order: label, slot row, divider, then the error message if showError is set.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The label color is queried with enabled = true and error = false, so it can follow focus
        // through interactionSource but never shows the disabled or error color.
        Body1Text(text = label, color = colors.labelColor(true, false, interactionSource).value)
        // The slots are laid out in order: leading, text field, trailing, then copy.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null leadingIcon adds nothing.
            leadingIcon?.invoke()
            // weight(1f, false) caps the text field box at the width left after the other slots,
            // without forcing it to fill that width.
            Box(modifier = Modifier.weight(1f, false), contentAlignment = Alignment.TopStart) {
                textField()
            }
            // A null trailingIcon adds nothing.
            trailingIcon?.invoke()
            // The copy slot appears only when showCopy is true and copy is non-null.
            if (showCopy) copy?.invoke()
        }
        // The thickness switches between two AppConfig constants, and the color takes the error
        // variant while showError is set.
        Divider(
            color = colors.indicatorColor(enabled, showError, interactionSource).value,
            thickness = if (showError) AppConfig.DIVIDER_ERROR_WIDTH else AppConfig.DIVIDER_WIDTH
        )
        // The message color is labelColor with error = true, so it follows the errorLabelColor of
        // the passed colors.
        if (showError) {
            CaptionText(
                text = errorMessage,
                color = colors.labelColor(enabled, true, interactionSource).value
            )
        }
    }
}

/**
 * Read-only drop-down field: the value or a placeholder appears in a tappable row with an optional
 * chevron, and taps go to onClickDropDown.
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
    // Stack order: value row, divider, then the error caption if showError is set; no spacer is
    // placed before the caption.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only cursorColor and indicatorColor are read; the placeholder and the caption set their
        // colors directly.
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
        // clickable = false turns off the tap without changing how the row looks.
        Row(
            modifier = Modifier.clickable(enabled = clickable) {
                // The only way this row reacts to a tap.
                onClickDropDown()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) caps the value box at the width left after the chevron, with 8dp
            // vertical padding.
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(top = 8.dp, end = Dimens.AppSpacing,
                    bottom = 8.dp
                ).weight(1f, false),
                contentAlignment = Alignment.TopStart
            ) {
                // The visible value is this Body1Text, placed in the same TopStart Box as the text
                // field.
                if (value().isNotEmpty()) {
                    Body1Text(text = value())
                }
                // Typed text is discarded by the empty onValueChange; editable only controls the
                // enabled flag of the field.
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
                            // The decoration box never calls its inner field, so only this
                            // placeholder can appear, and only while the value is empty.
                            if (value().isEmpty()) {
                                Body1Text(text = placeholder, color = AppColors.Placeholder)
                            }
                        }
                    }
                )
            }
            // showDropDownIcon only hides the chevron; the row stays clickable.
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
        // Underline color follows enabled, showError and the interactionSource handed to the text
        // field.
        Divider(
            color = colors.indicatorColor(enabled, showError, interactionSource).value,
            thickness = 1.dp
        )
        // The caption is drawn straight under the divider, without the spacer that
        // DropDownInputField places there.
        if (showError)
            CaptionText(text = errorMessage, color = AppColors.Error)

    }
}
