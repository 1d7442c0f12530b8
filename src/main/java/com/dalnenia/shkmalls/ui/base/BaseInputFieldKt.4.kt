package com.dalnenia.shkmalls.ui.base

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * Read-only picker field with a label row, a tappable value row, a divider and optional error
 * text. The value arrives as a lambda so each read happens inside the composable that reads it.
 * Selection is expected to happen through onClickDropDown rather than by typing.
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

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.Spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            H4Text(text = labelText, maxLines = 1)

            // The icon has its own click handler, separate from onClickDropDown. Tapping it does
            // not open the dropdown.
            iconRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier.clickable(
                        onClick = onIconClick
                    )
                )
            }
        }
        // The whole value row, including the arrow, opens the dropdown. Passing clickable = false
        // disables that without changing how the field looks.
        Row(
            modifier = Modifier.clickable(enabled = clickable, onClick = onClickDropDown),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) caps the text box at the width left over after the arrow.
            // The arrow always keeps its size, and a short value does not stretch the box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp, end = Dimens.ContentPadding, bottom = 12.dp)
                    .weight(1f, fill = false)
            ) {
                // The value and the placeholder are mutually exclusive: the text is drawn here
                // only when non-empty, and the placeholder inside decorationBox only when empty.
                // So exactly one of them shows, with no overlap.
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
                            if (value().isEmpty()) {
                                Body1Text(text = placeholderText, color = AppColors.Error)
                            }
                        }
                    }
                )
            }
            if (showArrow) {
                Image(
                    painter = painterResource(R.drawable.ic_drop_down),
                    contentDescription = "button_drop_down",
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = Dimens.ContentPadding, bottom = 0.dp)
                )
            }
        }
        // Shares interactionSource with the BasicTextField, so the divider follows that field's
        // focus state. Its colour depends on enabled, isError and focus. The enabled parameter
        // drives only this divider; whether the text field is enabled comes from isEditable.
        Divider(
            color = currentColorScheme.indicatorColor(
                enabled,
                isError,
                interactionSource
            ).value,
            thickness = 1.dp
        )
        // The spacer is always present. The supporting text below is added only when isError is
        // true, so the field grows taller in the error state. An empty supportingText still counts
        // as a caption in that case.
        Spacer(modifier = Modifier.height(Dimens.ContentPadding))
        if (isError) {
            CaptionText(text = supportingText, color = AppColors.Snackbar)
        }
    }
}

/**
 * maxWidth comes from the BoxWithConstraintsScope receiver. The card therefore spans the full
 * width of the enclosing BoxWithConstraints, whatever width the passed modifier sets.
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
    Row(
        modifier = modifier
            .width(maxWidth)
            .background(color = primaryColor, shape = MaterialTheme.shapes.small)
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(Dimens.Spacing),
        ) {
            H2Text(title, color = secondaryColor)
            H3Text(subtitle, color = secondaryColor)
            // Bottom arrangement inside a fill-size column pushes the description to the bottom of
            // the available space, below the title and subtitle.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Body2Text(description, color = secondaryColor)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.Spacing),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            // With onClick null, the icon and the "Expand" text stay non-clickable. Otherwise both
            // trigger the same callback.
            Image(
                painter = painterResource(id = icon), contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = onClick != null,
                    onClick = onClick ?: {}
                )
            )
            if (isExpand) {
                Body2Text("Expand", color = secondaryColor, modifier = Modifier.clickable(
                    enabled = onClick != null,
                    onClick = onClick ?: {}
                ))
            }
        }
    }
}

@Composable
fun CardImageButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    Card(modifier = Modifier.then(modifier),
        shape = RectangleShape,
        colors = app.ui.theme.defaultCardColors(),
        onClick = onClick) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            H3Text(text)
            Image(painter = painterResource(icon), contentDescription = "")
        }
    }
}
