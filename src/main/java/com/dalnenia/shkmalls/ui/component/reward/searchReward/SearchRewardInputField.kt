/*
 * Draws a rounded search box: a bare text field with a placeholder label on the left and a search
 * icon on the right. Text is read through the value lambda and written back only through
 * onValueChange, so the caller owns the state. The caller's focusRequester is attached to the
 * field, and gaining focus shows the software keyboard, so requesting focus from outside also
 * opens the keyboard.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * value is a lambda read both for the field's content and for the empty check in decorationBox.
 * Because singleLine defaults to false, maxLines sets how tall the field may grow, and the default
 * keyboard options set the IME action to Done.
 */
@Composable
fun SearchRewardInputField(
    modifier: Modifier,
    value: () -> String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    label: String,
    singleLine: Boolean = false,
    maxLines: Int,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester
) {
    // The controller can be null when none is available, which is why it is shown through a safe
    // call.
    val controller = LocalSoftwareKeyboardController.current
    // Background and clip use the same medium shape, so the fill and everything drawn inside share
    // one rounded outline.
    Row(
        modifier = modifier.background(AppColors.Dialog, AppShapes.AppShapes.medium)
            .clip(AppShapes.AppShapes.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the field take the remaining width without forcing it to fill,
        // leaving room for the icon; end padding is zero because the icon supplies its own.
        Box(
            modifier = Modifier.fillMaxWidth().padding(
                start = Dimens.Padding,
                top = 12.dp,
                bottom = 12.dp,
                end = 0.dp
            ).weight(1f, false),
            contentAlignment = Alignment.TopStart) {
            // The focus callback is remembered with controller as its key, so the same lambda is
            // reused across recompositions until the controller changes.
            BasicTextField(
                value = value(),
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged(remember(controller) {
                        // Brings up the software keyboard once the field gains focus
                        { focusState: FocusState ->
                            if (focusState.isFocused) {
                                // Only gaining focus does anything; losing focus leaves the
                                // keyboard as it is.
                                controller?.show()
                            }
                        }
                    }),
                enabled = enabled,
                textStyle = MaterialTheme.typography.body2,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    // Shows the label as a placeholder while the field is empty
                    if (value().isEmpty()) {
                        // Since value() is read on each pass, the label comes back whenever the
                        // caller's text becomes empty again, for example after clearing.
                        Text(
                            text = label,
                            style = MaterialTheme.typography.body2
                        )
                    }
                    innerTextField()
                }
            )
        }
        // The icon has no click handler, so a tap on it does nothing here.
        Image(
            modifier = Modifier.padding(start = 0.dp, top = Dimens.AppSpacing, bottom = Dimens.AppSpacing, end = Dimens.Padding),
            painter = painterResource(id = R.drawable.icon_reward_search),
            contentDescription = "icon_reward_search"
        )
    }
}
