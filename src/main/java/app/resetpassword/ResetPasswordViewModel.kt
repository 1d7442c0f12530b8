/*
 * Runs a change-password form. onInput sends each input to one of two shared flows, and state
 * flows built from them track the password rules, whether the re-entered password matches, the
 * current password's length and a combined submit flag. A submit is debounced, logged to
 * analytics, and then changePassword is called with the latest current and new passwords. Success,
 * credential errors and other failures each go out on their own flow, which the overrides at the
 * end expose.
 */
package app.resetpassword

import app.analytics4.ResetPasswordEvent
import app.iam.Correctness
import app.imaging.extractScope
import app.logic.ChangePasswordLogic
import app.validation.PasswordValidator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import u8.BlockLoadState

class ResetPasswordViewModel : PasswordViewModel() {

    private val resetPasswordUseCase: ChangePasswordLogic by inject()
    private val passwordValidator: PasswordValidator by inject()

    /**
     * replay = 1 lets a collector that starts late still get the most recent ClearInput or
     * current-password input.
     */
    private val oldPasswordInput = MutableSharedFlow<PasswordInput>(replay = 1)
    /**
     * Without replay, an emission reaches only collectors that are already active.
     */
    private val passwordInput = MutableSharedFlow<PasswordInput>()
    /**
     * Null means no error. Because combine waits for every source, canSubmit stays null until this
     * flow has emitted at least once, for example the null sent on the first current-password
     * input.
     */
    private val errorEvents = MutableSharedFlow<PasswordState?>(replay = 1)
    private val successEvents = MutableSharedFlow<PasswordEvent>()
    private val messageEvents = MutableSharedFlow<BlockLoadState>()

    private val oldPassword = MutableStateFlow<String?>(null)

    private val newPassword =
        passwordInput.filterIsInstance<PasswordInput.InputNewPassword>().map { it.password }
            .stateIn(scope.extractScope(), SharingStarted.Eagerly, null)

    private val validationList: StateFlow<List<ValidatePasswordLabel>?> =
        passwordInput.filterIsInstance<PasswordInput.InputNewPassword>()
            .map { passwordValidator.checkPasswordRules(it.password, it.isFocus) }
            .stateIn(scope.extractScope(), SharingStarted.Eagerly, null)

    /**
     * Emits only after both a ReEnterPassword and an InputNewPassword have arrived. After that,
     * each new input is paired with the latest value of the other; the new password is passed
     * first.
     */
    private val passwordCheckingState =
        combine(passwordInput.filterIsInstance<PasswordInput.ReEnterPassword>(),
            passwordInput.filterIsInstance<PasswordInput.InputNewPassword>(),
            transform = { p1, p2 ->
                passwordValidator.checkReenterPassword(
                    p2.password, p1.password, p1.isFocus, p2.isFocus
                )
            }).stateIn(scope.extractScope(), SharingStarted.Eagerly, null)

    /**
     * A null list, meaning nothing typed yet, is checked as an empty list.
     */
    private val validationsValid: StateFlow<Boolean> =
        validationList.map { passwordValidator.allRulesMet(it ?: emptyList()) }.stateIn(
            scope.extractScope(), SharingStarted.WhileSubscribed(), false
        )

    /**
     * The length check is inclusive at both ends, so 8 gives true and 13 gives false.
     */
    private val currentPasswordValid: StateFlow<Boolean> =
        oldPasswordInput.filterIsInstance<PasswordInput.InputCurrentPassword>()
            .map { it.password.run { length in 8..12 } }
            .stateIn(scope.extractScope(), SharingStarted.WhileSubscribed(), false)

    /**
     * True only when the re-entered password is Correct, every rule is met, the current password
     * has a valid length and no error is pending.
     */
    private val canSubmit: StateFlow<Boolean?> =
        combine(passwordCheckingState, validationsValid, currentPasswordValid, errorEvents,
            transform = { p1, p2, p3, error ->
                p1 == Correctness.Correct && p2 && p3 && error == null
            }).stateIn(scope.extractScope(), SharingStarted.Eagerly, null)

    init {
        // A ClearInput logs the screen-open event, and stateIn with Eagerly keeps this collection
        // running in the scope.
        oldPasswordInput
            .filterIsInstance<PasswordInput.ClearInput>()
            .onEach { register(ResetPasswordEvent.ResetPasswordScreenOpen) }
            .stateIn(scope.extractScope(), SharingStarted.Eagerly, null)
    }

    init {
        oldPasswordInput
            .filterIsInstance<PasswordInput.InputCurrentPassword>()
            .onEach {
                // Clearing the error here lets canSubmit become true again after a credential
                // error once the user retypes the current password.
                errorEvents.emit(null)
                oldPassword.value = it.password
            }
            .launchIn(scope.extractScope())
    }

    init {
        // With debounce(1000), several submits within one second are handled as the last one.
        passwordInput.filterIsInstance<PasswordInput.SubmitInput>()
            .debounce(1000).onEach { register(ResetPasswordEvent.ResetPasswordSubmit) }
            .flowWithHandlers(
                catchBlock = {
                    if (it is ChangePasswordLogic.PasswordException.InvalidCredentialException) {
                        // After this, canSubmit stays false until a new current-password input
                        // resets the error to null.
                        errorEvents.emit(PasswordState.DefaultPasswordState)
                    } else {
                        messageEvents.emit("Submit fail".toApiError(it))
                    }
                },
                action = { resetPasswordUseCase.changePassword(oldPassword.value, newPassword.value) }
            )
            .onEach { successEvents.emit(PasswordEvent.PasswordSavedEvent) }
            .flowOn(ioDispatcher())
            .launchIn(scope.extractScope())
    }

    override val passwordState: StateFlow<Boolean?> = canSubmit
    override val events get() = successEvents
    override val newPasswordState = passwordCheckingState
    override val reEnterPasswordState = validationList
    override val submitState = messageEvents
    override val inputState = errorEvents

    override fun onInput(input: PasswordInput) {
        // Submit and new/re-entered password inputs go to the new-password stream, the rest to the current-password stream
        if (input != PasswordInput.SubmitInput && input !is PasswordInput.ReEnterPassword && input !is PasswordInput.InputNewPassword) {
            scope.extractScope().launch(mainDispatcher()) { oldPasswordInput.emit(input) }
        } else {
            scope.extractScope().launch(mainDispatcher()) { passwordInput.emit(input) }
        }
    }

    override fun onEvent(event: PasswordEvent) {
        // These events go to successEvents, the same flow that events exposes, so collectors
        // receive them too.
        scope.extractScope().launch(mainDispatcher()) { successEvents.emit(event) }
    }

}
