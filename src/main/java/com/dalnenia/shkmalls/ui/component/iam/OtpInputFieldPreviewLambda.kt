/*
 * Wraps OTPInputField with fixed preview settings and takes its focus requester and text state
 * from the constructor. The field shows whatever the state holds, and because onValueChange drops
 * every keystroke, typing never changes it.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R

internal class OtpInputFieldPreviewLambda(
    private val requester: FocusRequester,
    private val state: MutableState<String>,
) {
    /**
     * Declared as operator invoke so that an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        // isError is fixed to true, so the invalid-code caption always shows, and a full
        // four-character state gets Divider underlines while focused.
        OTPInputField(
            value = { state.value },
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 64.dp),
            enabled = true,
            placeholder = "*",
            label = stringResource(id = R.string.invalid_verification_code),
            isError = true,
            singleLine = false,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
            ),
            interactionSource = remember { MutableInteractionSource() },
            focusRequester = requester
        )
    }
}
