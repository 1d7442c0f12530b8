/*
 * Exposes UI state as a read-only StateFlow seeded from the constructor icon; nothing here writes
 * to it again, so it keeps that first value.
 */
package com.zendevia.player.common.widget.more

import androidx.lifecycle.ViewModel
import com.zendevia.common.widget.WidgetImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MoreViewViewModel(
    icon: WidgetImage?
) : ViewModel() {
    private val _uiState: MutableStateFlow<MoreViewUiState> =
        MutableStateFlow(MoreViewUiState(icon = icon))
    val uiState: StateFlow<MoreViewUiState> by ::_uiState
}
