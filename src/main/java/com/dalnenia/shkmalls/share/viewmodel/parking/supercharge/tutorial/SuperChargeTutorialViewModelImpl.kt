/*
 * Turns screen input events into calls on the super-charge tutorial logic and exposes the results
 * as flows for the screen. createInput pushes events into a replaying shared flow. Collectors
 * launched in scopeHolder during construction pick out the Init and PositiveAction events, call
 * the logic, and route any exception to errors. A separate collector maps the logic's
 * positive-action status to a navigation request or an info event. Loading is shown while a
 * positive action runs and dismissed when it ends.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial

import com.dalnenia.shkmalls.share.data.abstract_.Input
import analytics.toOutputError
import app.parking.TutorialStatus
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic.TutorialPositiveActionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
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

class SuperChargeTutorialViewModelImpl : SuperChargeTutorialViewModel() {
    private val logic: SuperChargeTutorialLogic by inject()

    /**
     * Replay of two means a subscriber that arrives late still receives the two most recent
     * inputs.
     */
    private val inputs: MutableSharedFlow<SuperChargeTutorialInput> = MutableSharedFlow(replay = 2)
    /**
     * With no replay and no buffer, a value emitted while nothing collects is dropped; otherwise
     * emit suspends until every subscriber has received it.
     */
    private val navigations: MutableSharedFlow<SuperChargeTutorialNavigation> = MutableSharedFlow()
    private val errors: MutableSharedFlow<Output.Error> = MutableSharedFlow()
    private val infos: MutableSharedFlow<SuperChargeTutorialInfo> = MutableSharedFlow()
    private val loadingState: MutableStateFlow<SuperChargeTutorialLoading?> = MutableStateFlow(null)

    override val loading: StateFlow<SuperChargeTutorialLoading?>
        get() = loadingState

    /**
     * flatMapLatest cancels an unfinished initData call when a newer Init arrives; the emitted
     * result is only drained by launchIn.
     */
    private val initJob = inputs.filterIsInstance<SuperChargeTutorialInput.Init>().flatMapLatest { input ->
        flow {
            emit(logic.initData(input.tutorialGsonStr))
        }.catch { e ->
            errors.emit(e.toOutputError("initData", screenName, errorMapper))
        }
    }.launchIn(scopeHolder)

    /**
     * Taps are throttled over a 1000 ms window before the logic is called.
     */
    private val positiveActionJob = inputs.filterIsInstance<SuperChargeTutorialInput.PositiveAction>()
        .throttleFirst(1000L)
        .flatMapLatest {
            flow {
                emit(logic.handlePositiveActionEvent())
            }.onStart {
                loadingState.emit(SuperChargeTutorialLoading.LoadingShow)
            }.catch { e ->
                errors.emit(e.toOutputError("handlePositiveActionEvent", screenName, errorMapper))
            }.onCompletion {
                // catch sits before onCompletion, so this runs after success, after a handled
                // error, or on cancellation by a newer action; every LoadingShow is therefore
                // followed by LoadingDismiss.
                loadingState.emit(SuperChargeTutorialLoading.LoadingDismiss)
            }
        }.flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Null is skipped so an empty status causes no action; three statuses become navigations, and
     * CompleteValidateCarPlate becomes an info event.
     */
    private val statusJob = logic.viewModel.tutorialPositiveActionStatus.filterNotNull()
        .onEach { status ->
            when (status) {
                TutorialPositiveActionStatus.NavigateToRegisterContactlessParking -> {
                    navigate(SuperChargeTutorialNavigation.RegisterContactlessParking)
                }
                TutorialPositiveActionStatus.NavigateToAddDefaultCard -> {
                    navigate(SuperChargeTutorialNavigation.AddDefaultCard)
                }
                TutorialPositiveActionStatus.CompleteValidateCarPlate -> {
                    infos.emit(SuperChargeTutorialInfo.ValidateCarPlateInfo)
                }
                TutorialPositiveActionStatus.NoNeedTutorial -> {
                    navigate(SuperChargeTutorialNavigation.ScanSuperCharge)
                }
            }
        }
        .launchIn(scopeHolder)

    /**
     * Each read builds a new throttled flow, so the throttle window is kept per collector.
     */
    override val navigate: Flow<SuperChargeTutorialNavigation>
        get() = navigations.throttleFirst(1000L)

    override fun createInput(input: Input.Event) {
        // Throws ClassCastException for any other Input.Event type.
        input as SuperChargeTutorialInput
        // Emission runs in a launched coroutine, so the caller never suspends.
        scopeHolder.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    /**
     * A single shared StateFlow that starts at null until the upstream emits.
     */
    override val currentStatus: StateFlow<TutorialStatus?> =
        logic.viewModel.currentTutorialStatus.stateIn(
            scope = scopeHolder,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    override fun navigate(request: Input.Navigation) {
        // Same cast rule as createInput; statusJob also routes its navigations through here.
        request as SuperChargeTutorialNavigation
        scopeHolder.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }

    override val error: MutableSharedFlow<Output.Error>
        get() = errors

    override val info: SharedFlow<SuperChargeTutorialInfo>
        get() = infos

}
