/*
 * Holds the transcription text currently shown, as a StateFlow that starts empty. While
 * subscribed, each message from the repository replaces the text. A message with a positive
 * duration also starts a timer that blanks the text once that time has passed. A newer message
 * cancels any pending timer. unSubscribe stops collecting but keeps the last text, while
 * clearTranscription also blanks it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class TranscriptionViewModel(
    private val transcriptionRepository: TranscriptionRepository,
) : ViewModel() {

    private val _currentTranscriptionFlow = MutableStateFlow("")
    val currentTranscriptionFlow: StateFlow<String> = _currentTranscriptionFlow

    private var subscribeJob: Job? = null
    private var hideJob: Job? = null

    fun subscribe() {
        // Calling again while collection is running does nothing, so a second collector is never
        // started.
        if (subscribeJob?.isActive == true) return
        subscribeJob = transcriptionRepository.transcriptionMessagesFlow.onEach { message ->
            hideJob?.cancel()
            _currentTranscriptionFlow.value = message.text

            // Clear the shown text once the message's duration has elapsed
            if (message.duration > 0L) {
                // A duration of zero or less starts no timer, so the text stays until the next
                // message or a clear.
                hideJob = viewModelScope.launch {
                    delay(message.duration)
                    _currentTranscriptionFlow.value = ""
                }
            }
        }.launchIn(viewModelScope)
    }

    fun clearTranscription() {
        // Both jobs are cancelled first, so neither a pending timer nor a late message can set
        // text after the blank.
        unSubscribe()
        _currentTranscriptionFlow.value = ""
    }

    fun unSubscribe() {
        subscribeJob?.cancel()
        subscribeJob = null
        hideJob?.cancel()
        hideJob = null
    }
}
