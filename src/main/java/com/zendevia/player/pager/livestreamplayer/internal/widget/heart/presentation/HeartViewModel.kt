/*
 * Keeps the heart widget's screen state and a stream of one-shot heart animation events for the
 * livestream player. On creation it collects two repository flows in viewModelScope. Incoming
 * heart events can trigger an animation and raise the displayed total. A separate flag controls
 * whether the count is shown. User taps go through onHeartClick, which updates the state locally
 * and sends the heart, unless the host listener handles the like itself.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.usecase.SendHeartUseCase
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HeartViewModel(
    private val playerVersion: LivestreamPlayerVersion,
    private val videoInfo: VideoInfo,
    heartRepository: HeartRepository,
    private val sendHeartUseCase: SendHeartUseCase,
    private val livestreamImpl: LivestreamImpl,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HeartViewUiState())
    internal val uiState: StateFlow<HeartViewUiState> get() = _uiState

    private val _heartsFlow = SingleEventFlow<Int>()
    internal val heartsFlow: SharedFlow<Int> get() = _heartsFlow

    init {
        heartRepository.heartFlow.onEach { event ->
            if (event.batchCount > 0) {
                // A batch emits one animation event, whatever its batchCount.
                _heartsFlow.tryEmit(1)
            }

            // The displayed total only ever grows
            if (event.totalCount > 0 && event.totalCount > uiState.value.totalHeartCount) {
                // For example, if local taps made the total 10, a later event carrying 8 is
                // ignored and one carrying 12 replaces it.
                _uiState.update {
                    it.copy(
                        totalHeartCount = event.totalCount,
                    )
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            heartRepository.heartCountEnabledFlow.collectLatest { enabled ->
                _uiState.update {
                    it.copy(
                        enabledHeartCount = enabled,
                    )
                }
            }
        }
    }

    fun onHeartClick(onHeartSent: () -> Unit) {
        // Outside V1, the host app's listener may consume the like itself
        val userInterceptedSendLike = (playerVersion != LivestreamPlayerVersion.V1) && livestreamImpl.interactionListener?.onUserSendLike(videoInfo) ?: false
        // A null listener or a V1 player counts as not intercepted, so the heart is handled here.
        if (!userInterceptedSendLike) {
            _heartsFlow.tryEmit(1)
            // The total grows right away on tap, before sendHeartUseCase runs.
            _uiState.update {
                it.copy(totalHeartCount = it.totalHeartCount + 1)
            }
            sendHeartUseCase.invoke()
            onHeartSent.invoke()
        }
    }
}
