/*
 * Wraps a BasicTextField that takes every setting from the constructor except the text style,
 * which is the theme's body1. The text is read through textProvider on each composition, and edits
 * go straight to onValueChange, so the caller owns the text state. The decoration box draws only
 * the inner field, with no border, label or placeholder.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

internal class OtherDeletionReasonInputFieldLambda(
	val textProvider: () -> String,
	val onValueChange: (String) -> Unit,
	val enabled: Boolean,
	val keyboardOptions: KeyboardOptions,
	val keyboardActions: KeyboardActions,
	val maxLines: Int,
	val visualTransformation: VisualTransformation,
	val interactionSource: MutableInteractionSource
) {
	@Composable
	fun invoke() {
		// textProvider is invoked during composition, so any state read inside it makes this field
		// recompose when that state changes.
		BasicTextField(
			value = textProvider.invoke(),
			onValueChange = onValueChange,
			enabled = enabled,
			textStyle = MaterialTheme.typography.body1,
			keyboardOptions = keyboardOptions,
			keyboardActions = keyboardActions,
			maxLines = maxLines,
			visualTransformation = visualTransformation,
			interactionSource = interactionSource,
			decorationBox = { innerTextField -> innerTextField() }
		)
	}
}
