package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.ViewModelStoreOwner

/**
 * After clearing, later lookups through this owner create new view model instances.
 */
class ViewModelStoreDisposable(private val owner: ViewModelStoreOwner) : DisposableEffectResult {
    override fun dispose() {
        // Clears the owner's view models when the effect leaves composition
        owner.viewModelStore.clear()
    }
}
