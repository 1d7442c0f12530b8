/*
 * Turns screen events into a terms-text state and an onboarding next-step signal. Fetch inputs
 * show loading, load the terms on the IO dispatcher, send failures to the error flow and then
 * dismiss loading. ClickNext inputs store a setting and signal the next step. Events are emitted
 * on the main dispatcher into the shared input flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc

import com.dalnenia.shkmalls.share.data.abstract_.Input
import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class OnboardingTncViewModelImpl : OnboardingTncViewModel() {

    private val inputFlow = MutableSharedFlow<OnboardingTncInput>()
    private val navigationFlow = MutableSharedFlow<OnboardingTncNavigation>(0)
    private val errorFlow = MutableSharedFlow<Output.Error>()
    private val logicLazy = inject<OnboardingLogic>()
    private val loadingState = MutableStateFlow<OnboardingTncLoading?>(null)

    /**
     * Null until the first fetch succeeds. A failed fetch emits no value, so the last loaded text
     * stays.
     */
    private val tncState: StateFlow<String?> = inputFlow
        .filterIsInstance<OnboardingTncInput.Fetch>()
        .onEach { loadingState.emit(OnboardingTncLoading.LoadingShow) }
        .flatMapLatest {
            flow {
                emit(logicLazy.value.fetchTnc())
            }.catch {
                errorFlow.emit(it.toOutputError("fetchTnc", screenName, errorMapper))
            }.onCompletion {
                loadingState.emit(OnboardingTncLoading.LoadingDismiss)
            }
        }.flowOn(ioDispatcher)
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * On Next, remembers that the terms were shown and signals the next
     * onboarding step, in the view model coroutine scope
     */
    init {
        inputFlow
            .filterIsInstance<OnboardingTncInput.ClickNext>()
            .throttleFirst(1000L)
            .onEach { NormalSettingHelper.Key.OnboardingNotShowTNC.storeValue(true) }
            .onEach {
                logicLazy.value.onboardingNavigationDataStoreDelegate
                    .value.onNextNavigation.emit("OnboardingTnc")
            }
            .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    }

    override val tnc: StateFlow<String?>
        get() = tncState

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any event that is not an OnboardingTncInput.
        input as OnboardingTncInput
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // The cast throws for any request that is not an OnboardingTncNavigation.
        request as OnboardingTncNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

}
