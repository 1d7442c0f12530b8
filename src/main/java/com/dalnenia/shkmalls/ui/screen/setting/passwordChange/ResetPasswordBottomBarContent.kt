/*
 * Lays out the reset-password bottom bar as a full-width column: a primary submit button sits
 * above a tertiary button, spaced by the theme's medium spacing. The caller supplies the view
 * model, the focus manager and two state holders. The submit button's enabled flag and loading
 * spinner follow those two states. Both click handlers are ResetPasswordClick objects that differ
 * only in the index passed: 0 for the primary button and 1 for the tertiary one.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.TertiaryLargeButton
import app.theme.Dimens

@Composable
internal fun BoxScope.ResetPasswordBottomBarContent(
    viewModel: ResetPasswordViewModel,
    focusManager: FocusManager,
    submitEnabledState: State<Boolean?>,
    isLoadingState: State<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val primaryText = stringResource(2131952989)
        // A null enabled state disables the button rather than enabling it.
        val enabled = submitEnabledState.value ?: false
        val isLoading = isLoadingState.value
        // Keyed on the view model and focus manager, so the handler is rebuilt only when either of
        // them changes, not on every recomposition caused by the loading or enabled states.
        val onPrimaryClick = remember(viewModel, focusManager) {
            ResetPasswordClick(viewModel, focusManager, 0)
        } as () -> Unit
        PrimaryLargeButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onPrimaryClick,
            text = primaryText,
            enabled = enabled,
            isLoading = isLoading
        )
        val secondaryText = stringResource(2131953515)
        val onSecondaryClick = remember(viewModel, focusManager) {
            ResetPasswordClick(viewModel, focusManager, 1)
        } as () -> Unit
        TertiaryLargeButton(
            text = secondaryText,
            modifier = Modifier.fillMaxWidth(),
            onClick = onSecondaryClick
        )
    }
}
