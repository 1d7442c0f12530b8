/*
 * Holds the viewer-count widget's UI state. The state starts with the locale from LocaleProvider
 * and is then updated from two repository flows. Each flow is collected in its own viewModelScope
 * coroutine, so both stop when the view model is cleared. Each collector writes only its own field
 * of the state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain.ViewerCountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ViewerCountViewModel(
    localeProvider: LocaleProvider,
    private val viewerCountRepository: ViewerCountRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ViewerCountUiState(localeProvider.getLocale()))
    internal val uiState: StateFlow<ViewerCountUiState>
        get() = _uiState

    init {
        viewModelScope.launch {
            // update retries its copy if the state changed concurrently, so the count and
            // visibility collectors cannot overwrite each other's field.
            viewerCountRepository.getViewerCountFlow().collectLatest { viewerCount ->
                _uiState.update { it.copy(viewerCount = viewerCount) }
            }
        }
        viewModelScope.launch {
            viewerCountRepository.getViewerCountEnabledFlow().collectLatest { isViewerCountVisible ->
                _uiState.update { it.copy(isViewerCountVisible = isViewerCountVisible) }
            }
        }
    }
}
