/*
 * Removes the given observer from the given lifecycle when a Compose DisposableEffect leaves
 * composition.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ShopDetailScreenDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
)
    : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
