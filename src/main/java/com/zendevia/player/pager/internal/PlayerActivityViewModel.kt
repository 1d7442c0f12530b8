package com.zendevia.player.pager.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.player.PlayerActivityEvent
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.pip.PipObservable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class PlayerActivityViewModel(
    private val feedRepository: FeedRepository,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val pipObservable: PipObservable
) : ViewModel() {

    sealed interface UiAction {
        object ShowLoader : UiAction
        object HideLoader : UiAction
        data class ShowPlayer(val index: Int) : UiAction
        object Close : UiAction
    }

    sealed interface UiEvent {
        data class OnCreated(val feedItemIndex: Int) : UiEvent
    }

    /**
     * Stays null until the feed load started by OnCreated has finished.
     */
    private var currentFeedElementIndex: Int? = null

    // Room for OnCreated's actions: when the feed is already loaded (a feed view's tap), ShowPlayer and HideLoader can
    // be sent before the activity has taken ShowPlayer, and a one-slot flow dropped HideLoader (the pager stayed hidden).
    private val _actionsFlow: MutableSharedFlow<UiAction> = MutableSharedFlow(extraBufferCapacity = 2)
    val actionsFlow: SharedFlow<UiAction> = _actionsFlow

    /**
     * Each action is emitted from its own coroutine in viewModelScope, so callers never suspend
     * and pending emissions are cancelled when the ViewModel is cleared.
     */
    private fun sendUiAction(action: UiAction) {
        viewModelScope.launch { _actionsFlow.emit(action) }
    }

    /**
     * A getter, so the observable's flow is fetched again on every access rather than cached.
     */
    val piPObservableFlow: StateFlow<Boolean> get() = pipObservable.isInPipModeStateFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnCreated -> {
                // Show the loader while the feed elements are loaded, then show the player
                sendUiAction(UiAction.ShowLoader)
                // The feed load is awaited before the index is stored and ShowPlayer is sent, so
                // the player is never shown before getFeedElements returns. Its result is not used
                // here.
                viewModelScope.launch {
                    feedRepository.getFeedElements()
                    currentFeedElementIndex = event.feedItemIndex
                    sendUiAction(UiAction.ShowPlayer(event.feedItemIndex))
                    sendUiAction(UiAction.HideLoader)
                }
            }
        }
    }

    /**
     * Reports that the player entered picture-in-picture mode.
     */
    fun reportEnterPIPState(taskId: Int) {
        hostAppAnalyticsReporter.report(
            event = PlayerActivityEvent.PiPPlayerEnterEvent(
                taskId = taskId
            )
        )
    }

    /**
     * Reports that the player was closed.
     *
     * @param isPipMode true, then the [PlayerActivityEvent.PiPPlayerClosedEvent] event will be
     *           reported; otherwise - [PlayerActivityEvent.FullScreenPlayerClosedEvent].
     */
    fun reportOnPlayerActivityClosed(isPipMode: Boolean, taskId: Int) {
        val analyticsEvent: AnalyticsEvent = if (isPipMode) {
            PlayerActivityEvent.PiPPlayerClosedEvent(taskId)
        } else {
            PlayerActivityEvent.FullScreenPlayerClosedEvent(taskId)
        }
        hostAppAnalyticsReporter.report(analyticsEvent)
    }
}
