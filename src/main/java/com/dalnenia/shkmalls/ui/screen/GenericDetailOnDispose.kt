/*
 * Removes the stored observer from the stored lifecycle when the owning DisposableEffect leaves
 * composition or restarts on new keys.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class GenericDetailOnDispose(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
