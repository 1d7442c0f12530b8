/*
 * Drives the screen shown after a password-reset email was requested, turning user inputs and
 * navigation requests into navigation output and analytics events. createInput and navigate
 * re-emit what they receive on the main dispatcher into two shared flows. Jobs started in init
 * watch those flows: they map the SMS-reset input to an SMS navigation and report screen-open,
 * back and SMS-reset events.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ForgotPwEvent
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotSentRequestLogic
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentInput
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PasswordForgotEmailRequestSentViewModelImpl : PasswordForgotEmailRequestSentViewModel() {
    /**
     * Resolved through Koin on first access.
     */
    private val logic by inject<PasswordForgotSentRequestLogic>()
    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped.
     */
    private val inputs = MutableSharedFlow<PasswordForgotEmailRequestSentInput>()
    private val navigations = MutableSharedFlow<PasswordForgotEmailRequestSentNavigation>()
    /**
     * Replay 0, so a collector that subscribes late sees no earlier errors.
     */
    private val errors = MutableSharedFlow<Output.Error>(0)
    private val resetPasswordViaSmsJob: Job
    private val screenOpenJob: Job
    private val backJob: Job
    private val clickResetViaSmsJob: Job

    init {
        // With throttleFirst, repeated SMS-reset inputs within 1000 ms yield one navigation. That
        // navigation then reaches both clickResetViaSmsJob and navigateTo.
        resetPasswordViaSmsJob = inputs.filterIsInstance<PasswordForgotEmailRequestSentInput.ResetPasswordViaSmsSent>()
            .throttleFirst(1000L)
            .onEach {
                navigations.emit(PasswordForgotEmailRequestSentNavigation.PasswordForgotViaSms)
            }
            .launchIn(scopeHolder)

        // flowOf(true) emits once, so the open event is sent once per view model instance.
        screenOpenJob = flowOf(true)
            .onEach { sendEvent(ForgotPwEvent.ForgotPwRequestedEmailScreenOpen) }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

        // flowOn makes this job's sendEvent run on ioDispatcher, which does not change the thread
        // navigate emits from.
        backJob = navigations.filterIsInstance<PasswordForgotEmailRequestSentNavigation.Back>()
            .onEach {
                sendEvent(ForgotPwEvent.ForgotPwRequestedEmailClickBack)
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

        clickResetViaSmsJob = navigations.filterIsInstance<PasswordForgotEmailRequestSentNavigation.PasswordForgotViaSms>()
            .onEach {
                sendEvent(ForgotPwEvent.ForgotPwRequestedEmailClickResetViaSms)
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)
    }

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any other Input.Event before anything is
        // launched.
        input as PasswordForgotEmailRequestSentInput
        scopeHolder.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as PasswordForgotEmailRequestSentNavigation
        scopeHolder.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }

    override val error: MutableSharedFlow<Output.Error>
        get() = errors

    override val maskedMemberEmail: StateFlow<String>
        get() = logic.emailState().maskedEmail

    /**
     * One shared flow over navigations, throttled to a 1000 ms window, which starts on its first
     * subscriber and then stays active in scopeHolder.
     */
    override val navigateTo: SharedFlow<PasswordForgotEmailRequestSentNavigation> =
        navigations.throttleFirst(1000L)
            .shareIn(scopeHolder, SharingStarted.Lazily)
}
