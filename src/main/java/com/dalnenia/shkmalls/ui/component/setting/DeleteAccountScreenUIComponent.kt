/*
 * Compose building blocks for an account-deletion settings screen: an account detail block with a
 * current-password field, a selectable list of deletion reasons, a descriptive header, and a plain
 * title bar. None of these composables hold state. The password text, its visibility, the selected
 * reason and the free-text reason all arrive as parameters, and every edit leaves through a
 * callback. The caller must therefore store each change and pass the new value back before the UI
 * reflects it. AccountDeletionReasonList draws one AccountDeletionReasonCell per reason. When the
 * "others" reason is selected, it adds an OtherDeletionReasonInputField below that reason.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens
import unnamed.DeleteReasonType

/**
 * Shows the account code and email as label/value rows above a password field. errorText drives
 * both the helper text and the error state, so an empty string means no error. readOnly only
 * disables the field; the rows above it are always plain text.
 */
@Composable
fun UserAccountDetail(
    modifier: Modifier,
    userAccountCode: String,
    userAccountEmail: String,
    passwordInput: (String) -> Unit,
    currentPasswordInput: String,
    onPasswordVisibleChange: (Boolean) -> Unit,
    passwordVisibility: Boolean,
    focusRequester: FocusRequester,
    errorText: String,
    passwordInteractionSource: MutableInteractionSource,
    readOnly: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            H4Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.setting_delete_account_screen_account),
            )
            H2Text(text = userAccountCode)
        }
        Spacer(modifier = Modifier.size(Dimens.Spacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            H4Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.input_email),
            )
            Body2Text(text = userAccountEmail)
        }
        Spacer(modifier = Modifier.size(Dimens.LargeSpacing))
        // The field is controlled: typed text goes to passwordInput and appears only after the
        // caller passes it back as currentPasswordInput. Visibility toggling works the same way
        // through onPasswordVisibleChange and passwordVisibility.
        PasswordInputField(
            value = { currentPasswordInput },
            onValueChange = { passwordInput(it) },
            modifier = Modifier.fillMaxWidth(),
            labelText = stringResource(R.string.setting_delete_account_screen_current_password),
            placeholderText = stringResource(R.string.setting_delete_account_screen_current_password_placeholder),
            supportingText = errorText,
            isError = errorText.isNotEmpty(),
            enabled = !readOnly,
            passwordVisible = passwordVisibility,
            onPasswordVisibleStateChange = { onPasswordVisibleChange(it) },
            interactionSource = passwordInteractionSource,
            focusRequester = focusRequester
        )
    }
}

/**
 * Renders the reasons in list order and marks the one equal to selectedReason, so null means none
 * is marked. A click only reports the reason through onClickReason; the caller decides what
 * becomes selected.
 */
@Composable
fun AccountDeletionReasonList(
    modifier: Modifier,
    allReasonList: List<DeleteReasonType>,
    onOtherReasonInputValueChange: (String) -> Unit,
    onClickReason: (DeleteReasonType) -> Unit,
    selectedReason: DeleteReasonType?,
    otherReasonInput: String,
    interactionSource: MutableInteractionSource
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H4Text(text = stringResource(R.string.setting_delete_account_screen_select_reason_title))

        Spacer(modifier = Modifier.size(Dimens.Spacing))

        // Example: for [A, OthersReason] with OthersReason selected, A is followed by an
        // AppSpacing gap. OthersReason is followed by a Spacing gap, the frame title, another gap
        // and the 120dp input field. If OthersReason is not in allReasonList, the input never
        // appears, even when it is selected.
        allReasonList.forEach { reason ->
            val isSelectedReason = reason == selectedReason
            // selectable() gives the whole row a click target and exposes its selected state to
            // accessibility services, so the cell needs no click handling of its own.
            AccountDeletionReasonCell(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = isSelectedReason,
                        onClick = { onClickReason(reason) })
                ,
                isSelectedReason = isSelectedReason,
                reason = stringResource(id = reason.labelRes)
            )
            // The free-text field is only shown beneath the "others" option while it is selected
            if (selectedReason == DeleteReasonType.OthersReason && reason == DeleteReasonType.OthersReason) {
                Spacer(modifier = Modifier.size(Dimens.Spacing))
                Body1Text(text = stringResource(R.string.setting_delete_account_screen_other_reason_frame_title))
                Spacer(modifier = Modifier.size(Dimens.AppSpacing))
                OtherDeletionReasonInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    value = { otherReasonInput },
                    onValueChange = onOtherReasonInputValueChange,
                    interactionSource = interactionSource
                )
            } else {
                // Gap between consecutive cells whenever no input field is shown below the reason.
                Spacer(modifier = Modifier.size(Dimens.AppSpacing))
            }
        }
    }
}

/**
 * Static header with a 96dp app icon, a title and a body text; spacedBy puts the same Spacing gap
 * between each pair of them.
 */
@Composable
fun AccountDeletionDescription(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing),
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier.size(96.dp),
            painter = painterResource(id = R.drawable.undraw_shk_mall_icon_app),
            contentDescription = "App Icon"
        )
        H2Text(text = stringResource(R.string.setting_delete_account_screen_description_title))
        Body1Text(text = stringResource(R.string.setting_delete_account_screen_description_body))
    }
}

/**
 * A single reason row with a filled or empty circle icon chosen by isSelectedReason, followed by
 * the label. Click handling comes only from the modifier the caller passes in.
 */
@Composable
fun AccountDeletionReasonCell(
    modifier: Modifier = Modifier,
    isSelectedReason: Boolean,
    reason: String
) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = if (isSelectedReason) R.drawable.form_selection_icon_circle_selected else R.drawable.form_selection_icon_circle),
            contentDescription = "selection_button"
        )
        
        Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        
        Body1Text(text = reason)
    }
}

/**
 * A BasicTextField inside a flat card with a 1dp border and white background. The field is always
 * enabled, and the caller's modifier sets the card size; the list passes a height of 120dp. With
 * the default maxLines of Int.MAX_VALUE, the text is not limited to a line count. Without a
 * supplied interactionSource, one is remembered for each call site.
 */
@Composable
fun OtherDeletionReasonInputField(
    modifier: Modifier,
    value: () -> String,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = Int.MAX_VALUE
) {
    Card(
        modifier = modifier,
        elevation = 0.dp,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, AppColors.Error),
        backgroundColor = AppColors.White,
        contentColor = Color.Transparent
    ) {
        BasicTextField(
            value = value(),
            onValueChange = onValueChange,
            enabled = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            maxLines = maxLines,
            interactionSource = interactionSource
        )
    }
}

/**
 * Flat white top bar with zero elevation that shows only the given title text, with no navigation
 * or action icons.
 */
@Composable
fun ActionSuccessScreenTitle(
    title: String,
    modifier: Modifier
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        H2Text(text = title)
    }
}
