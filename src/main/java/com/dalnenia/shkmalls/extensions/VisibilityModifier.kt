/*
 * Extends a modifier so that a callback built from key and onVisibilityChanged runs whenever the
 * layout is globally positioned.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

class VisibilityModifier(
    private val key: Int,
    private val onVisibilityChanged: (Boolean) -> Unit
) {

    // The received modifier is extended, not replaced by a fresh one
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Keyed on both values, so a new key or a new callback creates a new positioned callback,
        // while recompositions with the same values reuse the old one.
        val onPositioned = remember(key, onVisibilityChanged) {
            VisibilityPositionedCallback(key, onVisibilityChanged)
        }

        val composedModifier = modifier.onGloballyPositioned(onPositioned)

        return composedModifier
    }
}
