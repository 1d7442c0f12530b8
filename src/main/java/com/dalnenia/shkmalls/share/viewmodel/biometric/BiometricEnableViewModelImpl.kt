/*
 * Turns events from the biometric-enable screen into navigation, error and token-result streams.
 * createInput pushes each event into one shared flow, and two jobs started in init split it by
 * type: Close goes straight to Home, while Enable runs memberDataLogic.enableBiometric under
 * loadingPageScope and then reports true and navigates Home.
 */
package com.dalnenia.shkmalls.share.viewmodel.biometric

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.UserLoginEvent
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class BiometricEnableViewModelImpl :
    BiometricEnableViewModel() {

    private val memberDataLogic: MemberDataLogic by inject()

    private val _error = MutableSharedFlow<Output.Error>()
    override val error get() = _error

    private val _navigation = MutableSharedFlow<BiometricEnableNavigation>()
    /**
     * The getter builds a new throttled flow on each access, so each collector keeps its own 1000
     * ms window.
     */
    override val navigation get() = _navigation.throttleFirst(1000L)

    /**
     * With no replay, an event emitted while no job is collecting is dropped.
     */
    private val event = MutableSharedFlow<BiometricEnableEvent>()
    private val _isBiometricTokenRetrieved = MutableSharedFlow<Boolean>()
    override val isBiometricTokenRetrieved get() = _isBiometricTokenRetrieved

    private val closeJob: Job
    private val biometricEnableJob: Job

    init {
        sendEvent(UserLoginEvent.AskEnableBioScreenOpen)
        closeJob = event.filterIsInstance<BiometricEnableEvent.Close>()
            .throttleFirst(1000L)
            .onEach { _navigation.emit(BiometricEnableNavigation.Home) }
            .launchIn(scopeHolder)

        biometricEnableJob = event.filterIsInstance<BiometricEnableEvent.Enable>()
            .throttleFirst(1000L)
            .onEach {
                sendEvent(UserLoginEvent.AskEnableBioEnableClicked)
            }.loadingPageScope(
                defaultTag,
                {
                    // Errors handed to this lambda are reported on error under the tag
                    // enableBiometric.
                    _error.emit(toOutputErrorWithMessage("enableBiometric", it))
                }
            ) {
                memberDataLogic.enableBiometric()
            }
            .onEach {
                // The flag is emitted before Home, so collectors see the result before navigation.
                _isBiometricTokenRetrieved.emit(true)
                _navigation.emit(BiometricEnableNavigation.Home)
            }.flowOn(ioDispatcher).launchIn(scopeHolder)
    }

    override fun createInput(input: Input.Event) {
        // Any other input type fails this cast with ClassCastException before anything is
        // launched.
        input as BiometricEnableEvent
        scopeHolder.launch(mainDispatcher) {
            event.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Requests share _navigation with the Home emissions, so one 1000 ms throttle window
        // covers both.
        request as BiometricEnableNavigation
        scopeHolder.launch(mainDispatcher) {
            _navigation.emit(request)
        }
    }

}
