/*
 * Turns tutorial UI events into a banner state and a navigation signal. createInput emits each
 * event on the main dispatcher into one shared flow, and two pipelines split it by event type. A
 * Fetch shows loading, loads the banner off the I/O dispatcher, routes failures to the error flow
 * and dismisses loading when the fetch ends. A ClickStart, after throttling, stores the
 * don't-show-tutorial setting and then signals the next navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial

import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic
import kotlinx.coroutines.launch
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
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

internal class OnboardingTutorialViewModelImpl() : OnboardingTutorialViewModel() {
    /**
     * A replay of one hands the most recent event to any new collector.
     */
    private val tutorialInputs = MutableSharedFlow<TutorialInput>(replay = 1)
    private val logic: OnboardingLogic by inject()
    private val errors = MutableSharedFlow<Output.Error>()
    private val loadingState = MutableStateFlow<OnboardingTutorialLoading?>(null)

    override val onboardingBanner = tutorialInputs
        .filterIsInstance<TutorialInput.Fetch>()
        .onEach {
            loadingState.emit(OnboardingTutorialLoading.LoadingShow)
        }.flatMapLatest {
            flow {
                emit(logic.fetchOnboardingBanner())
            }.catch {
                errors.emit(
                    it.toOutputError("fetchTutorial", screenName, errorMapper)
                )
            }.onCompletion {
                loadingState.emit(OnboardingTutorialLoading.LoadingDismiss)
            }
        }.flowOn(ioDispatcher)
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    private val startJob = tutorialInputs
        .filterIsInstance<TutorialInput.ClickStart>()
        .throttleFirst(1000)
        .onEach {
            // The setting is stored before the navigation emit below, since the two steps run in
            // order for each click.
            NormalSettingHelper.Key.OnboardingNotShowTutorial.storeValue(true)
        }.onEach {
            logic.onboardingNavigationDataStore.onNextNavigation.emit("OnboardingTutorial")
        }.launchIn(scopeHolder.coroutineScope)

    override fun createInput(input: Input.Event) {
        // Any event that is not a TutorialInput throws ClassCastException here.
        val mInput = (input as TutorialInput)
        scopeHolder.coroutineScope.launch(mainDispatcher) { tutorialInputs.emit(mInput) }
    }

    override val loading: MutableSharedFlow<Output.Error> get() {
        return errors
    }
}
