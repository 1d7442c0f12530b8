/*
 * Clears the given ViewModelStore when its DisposableEffect is disposed, releasing the stored view
 * models.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.ViewModelStore

class StoreClearingDisposable(private val store: ViewModelStore) : DisposableEffectResult {
    override fun dispose() {
        store.clear()
    }
}
