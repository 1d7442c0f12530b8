/*
 * Feeds button-loading events into the primary button's loading flag, copying isShow2 from Primary
 * events only.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.ButtonLoading
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val isPrimaryButtonLoading: MutableState<Boolean>
) : FlowCollector<ButtonLoading?> {
    override suspend fun emit(value: ButtonLoading?) {
        when (value) {
            is ButtonLoading.Primary -> {
                isPrimaryButtonLoading.value = value.isShow2
            }

            is ButtonLoading.Secondary -> {}

            // Secondary and null leave the flag unchanged, so null never clears a loading state
            // shown earlier.
            null -> {}
        }
    }
}
