/*
 * Runs a password-entry screen after logon. Typed passwords update a held value and an enabled
 * flag for the confirm button, and a confirm action copies that value onto the logic's iamCommon
 * and then emits a navigation. createInput sends password input to a replaying flow and every
 * other event to an action flow. Collector jobs started when the instance is built turn these
 * events into state, warnings, errors and navigations.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.iam.PasswordChangeLogic
import errors.MissingDataException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PostLogonVerifyPasswordViewModelImpl :
    PostLogonVerifyPasswordViewModel() {

    /**
     * Replays the last password input to a new subscriber. The action flow has no replay, so an
     * action emitted while nothing collects it is dropped.
     */
    private val inputEvents =
        MutableSharedFlow<ChangePasswordEvent>(replay = 1)

    private val actionEvents =
        MutableSharedFlow<ChangePasswordEvent>()

    private val navigations =
        MutableSharedFlow<ChangePasswordNavigation>()

    private val _warning =
        MutableStateFlow<ChangePasswordWarning?>(null)

    private val errors = MutableSharedFlow<Output.Error>()

    private val logic: PasswordChangeLogic by inject()

    private val _normalPassword = MutableStateFlow<String?>(null)
    private val _isEnabledToConfirm = MutableStateFlow<Boolean?>(null)

    override val warning: StateFlow<ChangePasswordWarning?>
        get() = _warning

    override val isEnabledToConfirm: StateFlow<Boolean?>
        get() = _isEnabledToConfirm

    private val inputPasswordJob = inputEvents
        .filterIsInstance<ChangePasswordEvent.InputPassword>()
        .onEach {
            _normalPassword.emit(it.password)
            // Confirm is enabled once the input reaches 8 characters: "abcdefg" gives false and
            // "abcdefgh" gives true.
            _isEnabledToConfirm.emit(it.password.length >= 8)
        }.launchIn(viewModelScope)

    private val confirmResetPasswordJob = actionEvents
        .filterIsInstance<ChangePasswordEvent.ConfirmResetPassword>()
        .throttleFirst(1000)
        .loadingPrimaryButtonScope({
            // A wrong password becomes an inline warning carrying the exception message. Any other
            // exception goes to the errors flow instead.
            when (it) {
                is PasswordChangeLogic.ChangePasswordException.IncorrectPasswordException -> {
                    _warning.emit(ChangePasswordWarning.InvalidPasswordWarning(it.message))
                }
                else -> {
                    errors.emit(toOutputErrorWithMessage("ConfirmResetPassword verifyPassword fail", it))
                }
            }
        }) {
            val passwordLogic = logic
            // If no password has been typed yet, this throws MissingDataException instead of
            // storing null.
            val password = _normalPassword.value
                ?: throw MissingDataException(
                    "Missing password",
                    IAMSectionErrorCode.MissingPasswordErrorCode
                )
            // The typed password is stored as currentPassword on the logic's shared iamCommon
            // object.
            passwordLogic.iamCommon.currentPassword = password
        }
        .onEach {
            navigations.emit(ChangePasswordNavigation.ConfirmResetPasswordFlow)
        }.launchIn(viewModelScope)

    private val closeJob = actionEvents
        .filterIsInstance<ChangePasswordEvent.Close>()
        .onEach { navigations.emit(ChangePasswordNavigation.Close) }
        .launchIn(viewModelScope)

    // Password input goes to the replayed flow; every other event to the action flow.
    override fun createInput(input: Input.Event) {
        // Throws ClassCastException if the event is not a ChangePasswordEvent.
        input as ChangePasswordEvent
        // Emitting inside a launched coroutine lets callers stay non-suspending.
        viewModelScope.launch(mainDispatcher) {
            if (input is ChangePasswordEvent.InputPassword) {
                inputEvents.emit(input)
            } else {
                actionEvents.emit(input)
            }
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Same cast rule as createInput: a non-ChangePasswordNavigation request throws.
        request as ChangePasswordNavigation
        viewModelScope.launch {
            navigations.emit(request)
        }
    }
}
