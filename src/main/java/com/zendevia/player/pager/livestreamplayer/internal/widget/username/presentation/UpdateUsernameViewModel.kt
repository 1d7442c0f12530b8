/*
 * Holds the state of a username-change dialog in one StateFlow that the UI observes. Two
 * coroutines started at construction keep the shown username in step with the repository and hide
 * the dialog when picture-in-picture starts. UI callbacks open, cancel and validate the dialog at
 * once, while saving runs the use case in viewModelScope and maps its result onto the state. Every
 * change goes through update with copy, so each writer applies its change to the latest state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase.UpdateUsernameUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class UpdateUsernameViewModel(
    private val usernameRepository: UsernameRepository,
    private val updateUsernameUseCase: UpdateUsernameUseCase,
    private val pipObservable: PipObservable
) : ViewModel() {

    private val _uiStatesFlow =
        MutableStateFlow(UiState())
    val uiStatesFlow: StateFlow<UiState> = _uiStatesFlow

    init {
        viewModelScope.launch {
            usernameRepository.usernameStateFlow.collectLatest { username ->
                _uiStatesFlow.update {
                    // Only currentUsername is replaced, so the dialog's visibility, save state and
                    // any shown error are kept when the username changes.
                    it.copy(dialogState = it.dialogState.copy(currentUsername = username))
                }
            }
        }
        viewModelScope.launch {
            pipObservable.isInPipModeStateFlow().collectLatest { isInPipMode ->
                // Close the dialog once the player enters picture-in-picture mode
                if (isInPipMode) {
                    _uiStatesFlow.update {
                        // Leaving picture-in-picture does not reopen the dialog, because false
                        // values are ignored.
                        it.copy(dialogState = it.dialogState.copy(isVisible = false))
                    }
                }
            }
        }
    }

    fun onDialogCancelClicked() {
        _uiStatesFlow.update {
            it.copy(dialogState = it.dialogState.copy(isVisible = false))
        }
    }

    fun onDialogSaveClicked(newUsername: String) {
        viewModelScope.launch {
            // The save is asynchronous, so the dialog stays open with its current state until the
            // use case returns.
            when (val result = updateUsernameUseCase.invoke(newUsername)) {
                // On success the update entry point is hidden as well, and nothing in this class
                // shows it again.
                UpdateUsernameUseCase.Result.Success -> _uiStatesFlow.update {
                    it.copy(
                        isUpdateVisible = false,
                        dialogState = it.dialogState.copy(isVisible = false)
                    )
                }

                is UpdateUsernameUseCase.Result.Failed.ServerError -> _uiStatesFlow.update {
                    // The dialog stays open and shows the server message, and onUpdateClicked
                    // clears it the next time the dialog opens.
                    it.copy(dialogState = it.dialogState.copy(errorMessage = result.errorMessage))
                }

                is UpdateUsernameUseCase.Result.Failed.EmptyUsernameError -> error("Empty username should not happen, cause the save button will remain disabled if input is blank")
            }
        }
    }

    fun onUpdateClicked() {
        _uiStatesFlow.update {
            it.copy(dialogState = it.dialogState.copy(isVisible = true, errorMessage = null))
        }
    }

    fun onUsernameTextChanged(input: String) {
        _uiStatesFlow.update {
            // For example, input of three spaces disables save while " a " enables it. The text
            // itself is not stored here.
            it.copy(dialogState = it.dialogState.copy(isSaveEnabled = input.isNotBlank()))
        }
    }

    internal data class UiState(
        val isUpdateVisible: Boolean = true,
        val dialogState: DialogState = DialogState()
    ) {
        data class DialogState(
            val isVisible: Boolean = false,
            val currentUsername: String? = null,
            val isSaveEnabled: Boolean = false,
            val errorMessage: String? = null
        )
    }
}
