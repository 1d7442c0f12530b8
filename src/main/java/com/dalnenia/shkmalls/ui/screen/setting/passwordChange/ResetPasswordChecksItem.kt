/*
 * Renders the password rule list for the reset-password form as one lazy-list item: a centered
 * column with one ResetPasswordInstruction row per check result, followed by a large spacer. Each
 * PasswordValidationChecking subtype picks its own instruction string. Its validationState is
 * converted with toIndicatorState to drive the row's indicator. Rows appear in the order the list
 * holds them.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.ui.component.iam.ResetPasswordInstruction
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking
import com.dalnenia.shkmalls.ui.component.iam.ResetPasswordInstruction
import app.theme.Dimens

@Composable
internal fun LazyItemScope.ResetPasswordChecksItem(checkingResultsState: State<List<PasswordValidationChecking>?>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the state holds null, no rows are drawn, but the column and the trailing spacer are
        // still emitted. The index is ignored, so a duplicate check in the list draws a duplicate
        // row.
        checkingResultsState.value?.forEachIndexed { _, checking ->
            when (checking) {
                is PasswordValidationChecking.ContainsSymbol -> ResetPasswordInstruction(
                    checker = checking.validationState.toIndicatorState(),
                    instructionText = stringResource(2131953329)
                )
                is PasswordValidationChecking.InvalidPasswordLength -> ResetPasswordInstruction(
                    checker = checking.validationState.toIndicatorState(),
                    instructionText = stringResource(2131953325)
                )
                is PasswordValidationChecking.NoDigit -> ResetPasswordInstruction(
                    checker = checking.validationState.toIndicatorState(),
                    instructionText = stringResource(2131953328)
                )
                is PasswordValidationChecking.NoUppercaseLetter -> ResetPasswordInstruction(
                    checker = checking.validationState.toIndicatorState(),
                    instructionText = stringResource(2131953327)
                )
                is PasswordValidationChecking.NonEnglishletterOnFirstChar -> ResetPasswordInstruction(
                    checker = checking.validationState.toIndicatorState(),
                    instructionText = stringResource(2131953326)
                )
            }
        }
    }
    // Sits outside the column, so it adds the large gap below the rules even when the list is
    // empty or null.
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
}
