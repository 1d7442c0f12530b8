/*
 * Copies the primary button's loading flag from a ButtonLoading flow into a Compose state and
 * ignores every other value.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.ButtonLoading

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonLoadingCollector(
    private val isShow: MutableState<Boolean>
) : FlowCollector<ButtonLoading?> {
    override suspend fun emit(value: ButtonLoading?) {
        when (value) {
            is ButtonLoading.Primary -> isShow.value = value.isShow

            is ButtonLoading.Secondary -> {}

            // Secondary and null values leave isShow as it was.
            null -> {}
        }
    }
}
