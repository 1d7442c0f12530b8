/*
 * Composes OtherDeletionReasonInputField at full width and 120dp high, with the theme's horizontal
 * padding. Its text provider and change callback are both built over the one textState. Both
 * objects are remembered, so the same instances survive recomposition.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.ui.component.campaign.StateUpdateCallback
import com.dalnenia.shkmalls.ui.component.campaign.ToggleStateAction
import theme.Dimensions

internal class OtherDeletionReasonInputFieldPreviewLambda(
	private val textState: MutableState<String>
) {
	@Composable
	fun invoke() {
		// remember has no keys here, so the first instances are kept. If a different textState
		// reached this same composition slot later, these objects would stay bound to the original
		// state.
		val textField = remember {
			ToggleStateAction(textState, 12)
		}
		val onValueChangeLamda = remember {
			StateUpdateCallback(textState, 5)
		}

		OtherDeletionReasonInputField(
			modifier = Modifier
				.fillMaxWidth()
				.height(120.dp)
				.padding(
					horizontal = Dimensions.horizontalPadding,
				),
			textProvider = textField,
			onValueChange = onValueChangeLamda,
		)
	}
}
