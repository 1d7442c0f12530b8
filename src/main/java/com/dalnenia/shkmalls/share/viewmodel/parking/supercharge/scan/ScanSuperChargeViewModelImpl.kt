/*
 * Turns scanned QR codes into in-app browser navigation, with a loading indicator and error
 * reporting. createInput pushes events onto a shared flow, and the pipeline started in init picks
 * out Fetch inputs. For each one it checks the code's prefix against the app config, builds a URL
 * through the injected logic and sends it to navigate. Navigation requests reach collectors
 * through throttleFirst with a 1000 ms window.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.parking.ScanSuperChargeLogic
import analytics.toOutputError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ScanSuperChargeViewModelImpl: ScanSuperChargeViewModel() {

    private val logicLazy: Lazy<ScanSuperChargeLogic> = inject()

    /**
     * Replays the two most recent inputs to any collector that subscribes later.
     */
    private val inputEvents = MutableSharedFlow<ScanSuperChargeInput>(replay = 2)

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and events
     * sent while nothing collects are dropped.
     */
    private val navigationEvents = MutableSharedFlow<ScanSuperChargeNavigation>()

    private val errorEvents = MutableSharedFlow<Output.Error>()

    private val loadingState = MutableStateFlow<ScanSuperChargeLoading?>(null)

    private val verifyQRCodeJob: Job

    override val error get() = errorEvents

    override val loading: StateFlow<ScanSuperChargeLoading?> get() = loadingState

    override val navigate: Flow<ScanSuperChargeNavigation> get() = navigationEvents.throttleFirst(1000L)

    init {
        // transformLatest cancels the check of the previous code when a new Fetch arrives, so only
        // the newest scan can lead to navigation.
        verifyQRCodeJob = inputEvents
            .filterIsInstance<ScanSuperChargeInput.Fetch>()
            .transformLatest { input ->
                emitAll(flow {
                    // Reject codes that do not start with the configured prefix
                    if (!input.qrCode.startsWith(logicLazy.value.parkingRepository.appConfig.value.parkingChargeConfig.domainWeb)) {
                        // Throwing this specific type lets catch report InvalidQRCode rather than
                        // a generic error.
                        throw ScanSuperChargeLogic.InvalidQRCodeException("can not match")
                    }

                    val url = logicLazy.value.handleSuperChargeWebUrl(input.qrCode)

                    emit(url)
                }.onStart {
                    loadingState.emit(ScanSuperChargeLoading.LoadingShow)
                }.catch { e ->
                    when (e) {
                        is ScanSuperChargeLogic.InvalidQRCodeException -> {
                            errorEvents.emit(ScanSuperChargeError.InvalidQRCode)
                        }
                        else -> {
                            errorEvents.emit(
                                e.toOutputError("unknown exception in verifyQRCode", screenName, errorMapper)
                            )
                        }
                    }
                }.onCompletion {
                    // onCompletion also runs after catch handles an error and after cancellation
                    // by a newer Fetch, so the indicator is dismissed in those cases too.
                    loadingState.emit(ScanSuperChargeLoading.LoadingDismiss)
                })
            }.onEach { url ->
                navigate(
                    ScanSuperChargeNavigation.InAppBrowser(url)
                )
            }.flowOn(
                ioDispatcher
            ).launchIn(
                viewModelScope
            )
    }

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for events that are not ScanSuperChargeInput.
        input as ScanSuperChargeInput
        // emit is a suspend call, so it is launched in a coroutine.
        viewModelScope.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // The cast throws for requests that are not ScanSuperChargeNavigation.
        request as ScanSuperChargeNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationEvents.emit(request)
        }
    }
}
