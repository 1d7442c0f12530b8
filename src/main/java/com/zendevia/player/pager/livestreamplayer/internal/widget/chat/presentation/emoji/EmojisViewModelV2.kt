/*
 * Tracks whether the emoji panel is shown and sends emoji chat messages. A private two-value State
 * is held in a MutableStateFlow and mapped to EmojisUiState for the view. Each send builds a
 * message with a random UUID and first offers it to the host's interaction listener. When the
 * listener does not claim it, the panel closes, the message goes through the chat repository, the
 * send is reported to host analytics, and failures are logged.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

internal class EmojisViewModelV2(
    private val videoInfo: VideoInfo,
    private val usernameRepository: UsernameRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val logger: LivestreamLogger,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val livestreamImpl: LivestreamImpl,
) : ViewModel() {
    /**
     * Starts InActive, and onInitialized puts it back there; only onToggleVisibility can make it
     * Active.
     */
    private val state = MutableStateFlow<EmojisViewModelV2.State>(State.InActive)

    /**
     * Eager sharing keeps uiState current from construction onward, and it holds EmojisUiState()
     * until the first mapped value arrives.
     */
    val uiState = state.map {
        it.toEmojisUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = EmojisUiState()
    )

    /**
     * Reports the sent message to the host app's analytics reporter.
     */
    private fun reportMessageSentToHostApp(msgId: String, msg: String) {
        // Reads the username at report time, which can differ from the one put into the
        // ChatMessage; a null name is reported as an empty string.
        val username = usernameRepository.usernameStateFlow.value
        hostAppAnalyticsReporter.report(
            LivestreamAnalyticEvent.UserSentChatMessage(
                videoInfo = videoInfo,
                username = username.orEmpty(),
                messageId = msgId,
                messageText = msg,
            )
        )
    }

    fun onHide() {
        // The return inside the lambda exits onHide, so an inactive state is left unwritten.
        state.update {
            when (it) {
                State.Active -> State.InActive
                State.InActive -> return
            }
        }
    }

    fun onInitialized() {
        state.value = State.InActive
    }

    fun onSendClicked(message: String) {
        val uuid = UUID.randomUUID()
        val username = usernameRepository.usernameStateFlow.value.orEmpty()
        val chatMessage = Livestream.ChatMessage(username = username, messageId = uuid.toString(), text = message)
        // With no listener the result is null, and `!= true` treats null like false, so only an
        // explicit true skips the repository send.
        val shouldSend = livestreamImpl.interactionListener?.onUserSendMessage(videoInfo, chatMessage)
        if (shouldSend != true) {
            // If the panel is already InActive, this return leaves onSendClicked, so the message
            // is neither sent nor reported.
            state.update {
                when (it) {
                    State.Active -> State.InActive
                    State.InActive -> return
                }
            }

            viewModelScope.launch {
                val result = chatMessagesRepository.sendChatMessage(uuid, message)
                // Runs after sendChatMessage returns, for success and failure alike, using the
                // same UUID string as the ChatMessage.
                reportMessageSentToHostApp(uuid.toString(), message)
                // No outcome is retried or shown to the user; failures are only logged.
                when (result) {
                    is SendChatMessageResult.Success -> {
                        // Ignore
                    }
                    is SendChatMessageResult.Failed.EmptyChatMessageError -> {
                        logger.e("Error sending emoji message: EmptyChatMessageError!")
                    }
                    SendChatMessageResult.Failed.ConnectionError -> {
                        logger.w("Error sending emoji message: ConnectionError")
                    }
                }
            }
        }
    }

    fun onToggleVisibility() {
        state.update {
            when (it) {
                State.Active -> State.InActive
                State.InActive -> State.Active
            }
        }
    }

    private sealed interface State {
        /**
         * Active maps to isVisible true and InActive maps to false.
         */
        fun toEmojisUiState(): EmojisUiState {
            return when (this) {
                Active -> {
                    EmojisUiState(isVisible = true)
                }

                InActive -> {
                    EmojisUiState(isVisible = false)
                }
            }
        }

        object Active : State
        object InActive : State
    }
}
