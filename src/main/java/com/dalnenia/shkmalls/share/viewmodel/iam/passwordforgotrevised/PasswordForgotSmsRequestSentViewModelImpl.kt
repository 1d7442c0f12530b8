/*
 * Drives the screen shown after a password-reset SMS request is sent. It forwards navigation
 * inputs to a throttled, eagerly shared stream and reports screen-open and Done events through
 * sendEvent. navigate pushes into navigationEvents, which feeds both navigateTo and the Done
 * tracker started in init. The masked number and the country code come from the injected logic.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ForgotPwEvent
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotSentRequestLogic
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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PasswordForgotSmsRequestSentViewModelImpl : PasswordForgotSmsRequestSentViewModel() {

    private val logic: PasswordForgotSentRequestLogic by inject()

    private val navigationEvents: MutableSharedFlow<PasswordForgotSmsRequestSentNavigation> =
        MutableSharedFlow()
    private val errorEvents: MutableSharedFlow<Output.Error> = MutableSharedFlow()

    private val screenOpenJob: Job
    private val clickDoneJob: Job

    init {
        // Runs once on construction, so the open event is sent once per view model instance; the
        // one-element flow only moves the call onto ioDispatcher.
        screenOpenJob = flowOf(true).onEach {
            sendEvent(ForgotPwEvent.ForgotPwRequestedSmsScreenOpen)
        }.flowOn(ioDispatcher).launchIn(viewModelScope)
        // Collects navigationEvents directly rather than the throttled navigateTo, so every Done
        // is tracked even when navigateTo drops it within the 1000 ms window.
        clickDoneJob = navigationEvents.filterIsInstance<PasswordForgotSmsRequestSentNavigation.Done>()
            .onEach {
                sendEvent(ForgotPwEvent.ForgotPwRequestedSmsClickDone)
            }.flowOn(ioDispatcher).launchIn(viewModelScope)
    }

    override fun navigate(navigation: Input.Navigation) {
        // Any other Input.Navigation type throws ClassCastException here; the cast also
        // smart-casts navigation so it can be emitted into the typed flow.
        navigation as PasswordForgotSmsRequestSentNavigation
        viewModelScope.launch(mainDispatcher) {
            // navigationEvents has no replay or buffer, so emit suspends until its collectors,
            // including the eager shareIn below, take the value.
            navigationEvents.emit(navigation)
        }
    }

    /**
     * One eagerly shared flow in viewModelScope. Emissions within 1000 ms of a passed one are
     * throttled.
     */
    override val navigateTo: SharedFlow<PasswordForgotSmsRequestSentNavigation> =
        navigationEvents.throttleFirst(1000L)
            .shareIn(viewModelScope, started = SharingStarted.Eagerly)

    override val error: MutableSharedFlow<Output.Error>
        get() = errorEvents

    /**
     * Calls logic.requestInfo() on every access instead of caching the returned flow.
     */
    override val maskedMobileNumber: StateFlow<String>
        get() = logic.requestInfo().maskedMobileNumber

    /**
     * Built on first access; it holds null until the logic's flow emits, and WhileSubscribed stops
     * collecting that flow once nobody observes it.
     */
    override val countryCode: StateFlow<String?> by lazy {
        logic.countryCodeFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }
}
