/*
 * Removes the stored observer from the stored lifecycle when Compose disposes the effect, so it no
 * longer receives lifecycle events.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

public class QuabeMexDetailLifecycleDisposer(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
