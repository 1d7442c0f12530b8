/*
 * Wraps a BaseToggle in an invocable object for previews: the toggle reads and writes the shared
 * checkedState, so each change recomposes it with the new value, and it uses the supplied
 * interactionSource.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class BaseTogglePreviewLambda (
    val interactionSource: MutableInteractionSource,
    val checkedState: MutableState<Boolean>,
){
    @Composable
     operator fun invoke() {
        BaseToggle(
            modifier = Modifier.fillMaxWidth(),
            checked = checkedState.value,
            onCheckedChange = { checkedState.value = it },interactionSource = interactionSource
        )
    }
}
