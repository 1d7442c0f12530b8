/*
 * Drives the change-password screen: createInput splits UI events between a replaying event flow
 * and a non-replaying input flow, and state flows built on them track the rule checks, the
 * re-entry match and whether submit is allowed. Typing the current password clears any warning and
 * stores it. A submit sends analytics, runs changePassword with the stored passwords, then
 * navigates to success, raises a current-password warning or emits a UI error.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword

import app.validation.PasswordValidator
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ResetPwEvent
import com.dalnenia.shkmalls.share.logic.ResetPasswordLogic
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel.ResetPasswordEvent
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel.ResetPasswordNavigation
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel.ResetPasswordWarning
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ResetPasswordViewModelImpl() : ResetPasswordViewModel() {
    private val resetPasswordLogic: ResetPasswordLogic by inject()
    private val passwordValidationLogic: PasswordValidator by inject()

    /**
     * Replays its latest event, so collectors that start later still see the last Init or
     * current-password input.
     */
    private val eventFlow = MutableSharedFlow<ResetPasswordEvent>(replay = 1)
    /**
     * Has no replay or buffer, so emit suspends until every collector has taken the event.
     */
    private val inputEvents = MutableSharedFlow<ResetPasswordEvent>()
    /**
     * Null means no warning. There is no initial value, so canSubmit cannot emit until the first
     * current-password input or failed submit emits here.
     */
    private val warningFlow = MutableSharedFlow<ResetPasswordWarning?>(replay = 1)
    private val navigationFlow = MutableSharedFlow<ResetPasswordNavigation>()
    private val errorFlow = MutableSharedFlow<Output.Error>()

    override val warning: SharedFlow<ResetPasswordWarning?> = warningFlow
    override val navigate: Flow<ResetPasswordNavigation> = navigationFlow
    override val uiError: MutableSharedFlow<Output.Error> = errorFlow


    private val oldPassword = MutableStateFlow<String?>(null)
    /**
     * Starts null, so a submit before any new-password input passes null to changePassword.
     */
    private val newPassword = inputEvents
        .filterIsInstance<ResetPasswordEvent.InputNewPassword>()
        .mapLatest { it.password }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    init {
        eventFlow.filterIsInstance<ResetPasswordEvent.Init>()
            .onEach {
                sendEvent(ResetPwEvent.ResetPwScreenOpen)
            }
            .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)
    }

    override val passwordValidationCheckingList = inputEvents
        .filterIsInstance<ResetPasswordEvent.InputNewPassword>()
        .mapLatest {
            passwordValidationLogic.checkPasswordRules(it.password, it.isFocus)
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    private val submitFlow = inputEvents
        .filterIsInstance<ResetPasswordEvent.Submit>()
        .throttleFirst(1000)
        .onEach {
            sendEvent(ResetPwEvent.ResetPwSubmit)
        }

    /**
     * A CurrentPasswordException becomes a warning, which keeps canSubmit false until the current
     * password is retyped; any other failure goes to uiError.
     */
    private val submitJob = submitFlow.loadingPrimaryButtonScope(
        action = {
            resetPasswordLogic.changePassword(
                oldPassword.value,
                newPassword.value
            )
        },
        doCatch = {
            if (it is ResetPasswordLogic.ResetPasswordException.CurrentPasswordException) {
                warningFlow.emit(ResetPasswordWarning.CurrentPasswordInvalidWarning)
            } else {
                errorFlow.emit(toOutputErrorWithMessage("Submit fail", it))
            }
        }
    )
        .onEach {
            // Each value leaving loadingPrimaryButtonScope navigates to success; work above
            // flowOn, including changePassword, runs on ioDispatcher.
            navigationFlow.emit(ResetPasswordNavigation.ResetPasswordSuccess)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)


    override fun createInput(event: Input.Event) {
        // Fails with ClassCastException for any event that is not a ResetPasswordEvent.
        event as ResetPasswordEvent
        val isSubmit = event == ResetPasswordEvent.Submit
        // Submit, new-password and re-entry events go to inputEvents; anything else, such as Init
        // or the current password, goes to eventFlow.
        if (
            isSubmit ||
            event is ResetPasswordEvent.ReEnterPassword ||
            event is ResetPasswordEvent.InputNewPassword
        ) {
            scopeHolder.coroutineScope.launch(mainDispatcher) {
                inputEvents.emit(event)
            }
        } else {
            scopeHolder.coroutineScope.launch(mainDispatcher) {
                eventFlow.emit(event)
            }
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        navigation as ResetPasswordNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(navigation)
        }
    }

    /**
     * validations
     */
    private val isCurrentPasswordLengthValid = eventFlow
        .filterIsInstance<ResetPasswordEvent.InputCurrentPassword>()
        .mapLatest {
            (8..12).contains(element = it.currentPassword.length)
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), false)


    private val oldPasswordJob = eventFlow
        .filterIsInstance<ResetPasswordEvent.InputCurrentPassword>()
        .onEach {
            // Clearing the warning before storing the password lets canSubmit turn true again
            // after a rejected current password.
            warningFlow.emit(null)
            oldPassword.emit(it.currentPassword)
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * combine waits until both a re-entry and a new-password event have arrived, so this stays
     * null until then. After that, either input recomputes with the latest of the other. The new
     * password is passed first.
     */
    override val passwordCheckingState = combine(
        inputEvents.filterIsInstance<ResetPasswordEvent.ReEnterPassword>(),
        inputEvents.filterIsInstance<ResetPasswordEvent.InputNewPassword>()
    ) { a, b ->
        passwordValidationLogic.checkReenterPassword(
            b.password,
            a.password,
            a.isFocus,
            b.isFocus
        )
    }.stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)


    private val validationListValid = passwordValidationCheckingList.mapLatest {
        // A null list, seen before any new-password input, counts as empty.
        passwordValidationLogic.allPasswordChecksPass(it ?: listOf())
    }.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), false)


    /**
     * True only when re-entry is Correct, all rules pass, the current password has 8 to 12
     * characters (7 gives false, 12 true, 13 false) and no warning is set. It is null until
     * combine first emits.
     */
    override val canSubmit = combine(
        passwordCheckingState,
        validationListValid,
        isCurrentPasswordLengthValid,
        warningFlow
    ) { a, b, c, d ->
        (
                a == PasswordCheckResult.Correct
                        && b
                        && c
                        && d == null)
    }.stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)
}
