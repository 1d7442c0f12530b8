/*
 * Composes UserAccountDetail with fixed sample username, label and error message strings. Its
 * value and error flag are bound to two MutableStates. The shown value and isError are read from
 * those states directly. The matching callbacks are remembered StateUpdateCallback instances built
 * over the same two states.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import com.dalnenia.shkmalls.ui.component.campaign.StateUpdateCallback
import theme.Dimensions

internal class UserAccountDetailPreviewLambda(
	val focusRequester: FocusRequester,
	val valueState: MutableState<String>,
	val errorState: MutableState<Boolean>
) {
	@Composable
	fun invoke() {
		// Reading valueState.value and errorState.value in this call makes invoke recompose
		// whenever either state changes. isPassword is false, and the MutableInteractionSource is
		// remembered here instead of being passed in by the caller.
		UserAccountDetail(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = Dimensions.horizontalPadding),
			username = "Tai Man Chan",
			label = "1",
			valueChange = remember { StateUpdateCallback(valueState, 6) },
			value = valueState.value,
			errorCallback = remember { StateUpdateCallback(errorState, 7) },
			isError = errorState.value,
			focusRequester = focusRequester,
			errorMessage = "Incorrect password",
			isPassword = false,
			interactionSource = remember { MutableInteractionSource() },
		)
	}
}
