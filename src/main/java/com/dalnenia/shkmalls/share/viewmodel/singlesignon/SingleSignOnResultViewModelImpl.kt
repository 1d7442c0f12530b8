/*
 * Runs the single sign-on result screen: events passed to createInput go into a shared input flow
 * that three pipelines read. An Init event loads the terms into tnc, with loading shown and
 * dismissed around the fetch, and separately hands the app name and callback URL to the logic. A
 * Confirm event reads the back URL from the logic's SSO state and sends a ThirdPartyApp navigation
 * through navigationFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.singlesignon

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnResultLogic
import analytics.toOutputError
import errors.MissingDataException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SingleSignOnResultViewModelImpl: SingleSignOnResultViewModel() {

    //Data
    private val logic by inject<SingleSignOnResultLogic>()

    //Private Param
    private val inputFlow = MutableSharedFlow<SingleSignOnInput>(replay = 2)

    //Navigation Param
    private val navigationFlow = MutableSharedFlow<SingleSignOnNavigation>()

    //Public Param
    private val loadingState = MutableStateFlow<SingleSignOnLoading?>(null)

    /**
     * Holds null until a fetch emits; flatMapLatest cancels a running fetch when a newer Init
     * arrives.
     */
    override val tnc = inputFlow
        .filterIsInstance<SingleSignOnInput.Init>()
        .flatMapLatest { input ->
            flow {
                emit(logic.fetchSSOTnc())
            }.onStart {
                loadingState.emit(SingleSignOnLoading.LoadingShow)
            }.catch {
                // Failures are turned into output errors here, so the flow completes without a
                // value.
                it.toOutputError("unknown unexpected failure while fetch SSO Tnc", screenName, errorMapper)
            }.onCompletion {
                // Runs on success, failure or cancellation, so every LoadingShow gets a matching
                // LoadingDismiss.
                loadingState.emit(SingleSignOnLoading.LoadingDismiss)
            }
        }
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    private val _setupDataJob: Job = inputFlow
        .filterIsInstance<SingleSignOnInput.Init>()
        .flatMapLatest { input ->
            flow {
                logic.setupData(input.thirdPartyAppName, input.formattedCallbackUrl)
                emit(Unit)
            }.catch {
                it.toOutputError("unknown unexpected failure while setup data", screenName, errorMapper)
            }
        }.launchIn(viewModelScope.coroutineScope)

    private val _confirmJob: Job = inputFlow
        .filterIsInstance<SingleSignOnInput.Confirm>()
        .throttleFirst(1000L)
        .flatMapLatest {
            flow {
                // A null back URL throws here, and the catch below turns it into an output error,
                // so no navigation is sent.
                val thirdPartyAppDeeplink = logic.ssoFlows.value.ssoBackThirdPartyUrl.value
                    ?: throw MissingDataException("missing ssoBackThirdPartyUrl", GeneralErrorCode.SSOBackThirdPartyUrlNotFoundErrorCode.code)

                emit(thirdPartyAppDeeplink)
            }.onEach {
                navigate(SingleSignOnNavigation.ThirdPartyApp(it))
            }.catch { it.toOutputError("unknown unexpected failure while navigate", screenName, errorMapper) }
        }.launchIn(viewModelScope.coroutineScope)

    /**
     * A getter, so each read reflects the logic's current ssoFlows value.
     */
    override val thirdPartyAppName get() = logic.ssoFlows.value.thirdPartyAppName

    override val loading = loadingState

    override val navigate: Flow<SingleSignOnNavigation> = navigationFlow

    override fun createInput(input: Input.Event) {
        // Any event that is not a SingleSignOnInput fails this cast with ClassCastException.
        input as SingleSignOnInput
        // Emitting in a launched coroutine lets callers stay non-suspending.
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as SingleSignOnNavigation
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

}
