/*
 * Tracks whether an emoji panel is open and sends at most one chat message each time it is opened.
 * A private two-value state flow is mapped to EmojisUiState and shared eagerly in viewModelScope
 * as uiState. Initializing, hiding and toggling only move the state. Sending first closes the
 * panel by compare-and-set, and only the caller that wins launches a coroutine that sends the
 * message, reports it to the host app and logs any failure.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EmojisViewModel(
    private val videoInfo: VideoInfo,
    private val usernameRepository: UsernameRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val logger: LivestreamLogger,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter
) : ViewModel() {

    private val state: MutableStateFlow<State> = MutableStateFlow(State.InActive)
    /**
     * Eager sharing starts the mapping when the view model is built; the no-argument
     * EmojisUiState() is shown only until the first mapped value arrives.
     */
    val uiState: StateFlow<EmojisUiState> = state.map { it.toEmojisUiState() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = EmojisUiState()
    )

    fun onInitialized() {
        state.value = State.InActive
    }

    fun onHide() {
        // Only an active panel is switched off; retried until the CAS succeeds
        while (true) {
            val current = state.value
            when (current) {
                State.Active -> if (state.compareAndSet(current, State.InActive)) return
                State.InActive -> return
            }
        }
    }

    /**
     * update reruns the lambda if another thread changes the state first, so each toggle flips
     * exactly one observed value.
     */
    fun onToggleVisibility() = state.update {
        when (it) {
            State.Active -> State.InActive
            State.InActive -> State.Active
        }
    }

    fun onSendClicked(message: String) {
        // The message is sent only by the caller that switched the panel from active to inactive
        while (true) {
            val current = state.value
            when (current) {
                State.Active -> if (state.compareAndSet(current, State.InActive)) {
                    viewModelScope.launch {
                        // The same UUID is passed to the repository and, as text, to the analytics
                        // event, so both refer to one message.
                        val messageId = UUID.randomUUID()
                        val result = chatMessagesRepository.sendChatMessage(messageId, message)
                        // Reporting happens after the send returns, whatever the result, so failed
                        // sends are reported too.
                        reportMessageSentToHostApp(messageId.toString(), message)
                        when (result) {
                            is SendChatMessageResult.Success -> {}
                            is SendChatMessageResult.Failed.EmptyChatMessageError -> {
                                logger.e("Error sending emoji message: EmptyChatMessageError!")
                            }

                            // A connection failure is only logged as a warning; Success does
                            // nothing, and no branch retries or reopens the panel.
                            SendChatMessageResult.Failed.ConnectionError -> {
                                logger.w("Error sending emoji message: ConnectionError")
                            }
                        }
                    }
                    return
                }

                // A click while the panel is closed drops the message with no send, report or log.
                State.InActive -> return
            }
        }
    }

    /**
     * Active maps to a visible UI state (true) and InActive to false.
     */
    internal sealed interface State {
        object Active : State
        object InActive : State

        fun toEmojisUiState() = when (this) {
            Active -> EmojisUiState(true)
            InActive -> EmojisUiState(false)
        }
    }

    private fun reportMessageSentToHostApp(
        messageId: String,
        message: String
    ) {
        // The username is read at report time from the flow's current value, with an empty string
        // when it is null.
        hostAppAnalyticsReporter.report(
            LivestreamAnalyticEvent.UserSentChatMessage(
                videoInfo = videoInfo,
                username = usernameRepository.usernameStateFlow.value ?: "",
                messageId = messageId,
                messageText = message
            )
        )
    }
}
