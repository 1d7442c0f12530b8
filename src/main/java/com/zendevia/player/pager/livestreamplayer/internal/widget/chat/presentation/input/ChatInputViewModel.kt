/*
 * Backs the livestream chat input: it mirrors the current username and the chat-enabled flag into
 * one UI state, passes username update events to the host app's listener, and sends the user's
 * messages. The init block starts three collectors that each change their own part of the state.
 * onSendClicked builds a message with a fresh id and first offers it to the host app's interaction
 * listener. If the listener does not take it, a coroutine sends it through the repository, reports
 * analytics, and turns an empty-message failure into a one-shot action for the view.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

internal class ChatInputViewModel(
    private val playerVersion: LivestreamPlayerVersion,
    private val videoInfo: VideoInfo,
    private val usernameRepository: UsernameRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val logger: LivestreamLogger,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val livestreamImpl: LivestreamImpl
) : ViewModel() {

    /**
     * One-shot events for the view, emitted through actionFlow rather than kept in the UI state.
     */
    interface Action {
        object ShowEmptyMessageError : Action
    }

    private val _actionFlow = SingleEventFlow<Action>()
    val actionFlow: SharedFlow<Action> = _actionFlow

    /**
     * Starts from a default ChatInputUiState. Each collector copies in only its own field, so the
     * updates do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(ChatInputUiState())
    val uiState: StateFlow<ChatInputUiState> = _uiState


    /**
     * The collectors run in viewModelScope, so they stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            usernameRepository.usernameStateFlow
                .collectLatest { username ->
                    _uiState.update { it.copy(username = username) }
                }
        }
        viewModelScope.launch {
            usernameRepository.usernameEventStateFlow
                .collectLatest { usernameEvent ->
                    if (usernameEvent != null) {
                        // The error check and the success check are run separately on the same
                        // isSame and error values.
                        if (livestreamImpl.isUpdateUsernameError(
                                usernameEvent.isSame,
                                usernameEvent.error
                            )
                        ) {
                            // The listener is optional, so the safe call skips the callback when
                            // none is set. A null errorUsername or error is passed as an empty
                            // string.
                            livestreamImpl.updateUsernameListener?.onUsernameUpdateFailed(
                                videoInfo,
                                usernameEvent.errorUsername ?: "",
                                usernameEvent.error ?: ""
                            )
                        }
                        if (livestreamImpl.isUpdateUsernameSuccess(
                                usernameEvent.isSame,
                                usernameEvent.error
                            )
                        ) {
                            livestreamImpl.updateUsernameListener?.onUsernameUpdateSuccessfully(
                                videoInfo,
                                usernameEvent.username
                            )
                        }
                    }
                }
        }


        // The input's visibility follows the repository's chat-enabled flag.
        viewModelScope.launch {
            chatMessagesRepository.chatEnabledFlow
                .collectLatest { chatEnabled ->
                    _uiState.update { it.copy(isVisible = chatEnabled) }
                }
        }
    }

    /**
     * Returns false when the host listener consumed the message. Returns true as soon as sending
     * is launched, before the result is known.
     */
    fun onSendClicked(message: String): Boolean {
        // The same id goes to the host listener, the repository and the analytics event, so all
        // three refer to one message.
        val chatMessageUuid = UUID.randomUUID()
        // A missing username is sent as an empty string.
        val username = usernameRepository.usernameStateFlow.value ?: ""
        val userSendMessage = Livestream.ChatMessage(
            username = username,
            messageId = chatMessageUuid.toString(),
            text = message
        )
        // The host app's listener may consume the message, in which case it is not sent
        if (playerVersion != LivestreamPlayerVersion.V1 && livestreamImpl.interactionListener?.onUserSendMessage(
                videoInfo,
                userSendMessage
            ) == true
        ) {
            return false
        }
        viewModelScope.launch {
            // Suspends until the repository returns a result. The result is only examined after
            // analytics are reported.
            val result = chatMessagesRepository.sendChatMessage(chatMessageUuid, message)
            // Runs after sendChatMessage returns, whatever the result.
            reportMessageSentToHostApp(chatMessageUuid.toString(), message)
            when (result) {
                is SendChatMessageResult.Failed.EmptyChatMessageError -> {
                    // tryEmit does not suspend, and its return value is not checked.
                    _actionFlow.tryEmit(Action.ShowEmptyMessageError)
                }

                SendChatMessageResult.Failed.ConnectionError -> {
                    // A connection error is only logged, and the view gets no action.
                    logger.e("Error sending chat message")
                }

                is SendChatMessageResult.Success -> {
                    //do nothing, the message was sent
                }

                else -> {
                    //do nothing
                }
            }
        }
        return true
    }
    private fun reportMessageSentToHostApp(
        messageId: String,
        message: String
    ) {
        // Reads the username again at report time, so it may differ from the one read when send
        // was clicked.
        val currentUsername = usernameRepository.usernameStateFlow.value ?: ""
        val userSendChatMessage = LivestreamAnalyticEvent.UserSentChatMessage(
            videoInfo = videoInfo,
            username = currentUsername,
            messageId = messageId,
            messageText = message
        )
        hostAppAnalyticsReporter.report(userSendChatMessage)
    }
}
