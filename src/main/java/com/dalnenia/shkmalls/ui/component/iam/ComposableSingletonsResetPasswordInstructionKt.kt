/*
 * Holds one fixed composable lambda that shows the reset-password instruction at full width in its
 * Correct state.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

internal object ComposableSingletonsResetPasswordInstructionKt {
    /**
     * The text is read with stringResource inside the lambda, since that call needs a running
     * composition.
     */
    val `resetPasswordInstruction`: @Composable () -> Unit = {
        ResetPasswordInstruction(
            modifier = Modifier
                .fillMaxWidth(),
            checker = PasswordFieldState.Correct,
            instructionText = stringResource(R.string.reset_password_instruction_must_be_at_least_8_characters)
        )
    }
}
