package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ends the loading state five seconds after launch and marks the content as loaded.
 */
class MyCampaignDetailLoadingEffect(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val isLoaded: MutableState<Boolean>
) {
    /**
     * Each call starts a separate coroutine. If the scope is cancelled within five seconds,
     * neither flag changes.
     */
    fun launch() {
        scope.launch {
            delay(5000)
            // Both flags are set once the delay ends, whether or not content has arrived.
            isLoading.value = false
            isLoaded.value = true
        }
    }
}
