/*
 * Holds the screen state for a password-locked gateway and moves it between locked, checking,
 * error and unlocked. The starting state comes from the repository's unlock check, or else from
 * the picture-in-picture mode of this embed instance. Two coroutines started in init keep the
 * state current. One switches to Unlocked when the repository's unlocked-id flow contains this id,
 * and the other refreshes the pip flag while leaving Unlocked untouched. onEnterClicked turns away
 * an empty password at once; otherwise it shows Checking and maps the repository's unlock result
 * to a state.
 */
package com.zendevia.player.common.widget.gateway.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.widget.gateway.domain.GatewayRepository
import com.zendevia.player.common.widget.gateway.domain.model.GatewayUnlockResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GatewayViewModel(
    private val embedInstanceId: String,
    private val id: String,
    private val repository: GatewayRepository,
    private val pipObservable: PipObservable
) : ViewModel() {

    sealed interface UiState {
        data class Locked(val isPip: Boolean) : UiState
        /**
         * wasUnlockedBefore is true when the unlock came from the repository's stored state and
         * false when it came from a password entered here.
         */
        data class Unlocked(val wasUnlockedBefore: Boolean): UiState
        object Checking: UiState
        sealed interface Error : UiState {
            object UnknownError : Error
            object WrongPassword : Error
        }
    }

    private val _uiState = MutableStateFlow<UiState>(
        if (repository.isUnlocked(id)) {
            UiState.Unlocked(true)
        } else {
            UiState.Locked(pipObservable.isInPipMode(embedInstanceId))
        }
    )

    val uiState: StateFlow<UiState> by ::_uiState

    init {
        viewModelScope.launch {
            repository.getUnlockedIdsStateFlow().collectLatest { gateways ->
                if (id in gateways) {
                    _uiState.value = UiState.Unlocked(true)
                }
            }
        }

        viewModelScope.launch {
            pipObservable.isInPipModeStateFlow().collectLatest { isPip ->
                if (pipObservable.embedInstanceId != embedInstanceId) {
                    return@collectLatest
                }
                _uiState.update { current ->
                    when (current) {
                        // Checking and both errors are replaced by Locked with the new flag. A pip
                        // change during a pending check therefore shows Locked until the result
                        // coroutine overwrites it.
                        UiState.Checking,
                        UiState.Error.UnknownError,
                        UiState.Error.WrongPassword,
                        is UiState.Locked -> UiState.Locked(isPip)
                        is UiState.Unlocked -> current
                    }
                }
            }
        }
    }

    /**
     * An empty string fails here without calling the repository.
     */
    private fun validatePassword(password: String) =
        password.isNotEmpty()

    fun onEnterClicked(password: String) {
        if (!validatePassword(password)) {
            _uiState.value = UiState.Error.WrongPassword
            return
        }

        // Checking is set before launching, and the coroutine below replaces it with the mapped
        // result.
        _uiState.value = UiState.Checking
        viewModelScope.launch {
            val result = repository.unlockGateway(id, password)
            _uiState.value = when (result) {
                is GatewayUnlockResult.Error.UnknownError -> {
                    UiState.Error.UnknownError
                }

                GatewayUnlockResult.Error.WrongPassword -> {
                    UiState.Error.WrongPassword
                }

                GatewayUnlockResult.Unlocked -> {
                    UiState.Unlocked(false)
                }
            }
        }
    }
}
