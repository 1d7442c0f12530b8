/*
 * Serves the floor plan screen by turning input and navigation events into state flows that the
 * screen observes. createInput pushes each event into one shared input stream, and four jobs
 * started at construction each take a single event type from it. The two fetch jobs load data
 * through FloorPlanLogic and pass the result to emitData. The floor job changes only the current
 * floor, while the phase job rebuilds floor state from the logic's floor map. Any failure becomes
 * an Output.Error on the error stream instead of ending a job.
 */
package com.dalnenia.shkmalls.share.viewmodel.floorplan

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.FloorPlanInfo.FloorPlanDisplayModel
import com.dalnenia.shkmalls.share.logic.FloorPlanInfo.QuabeMexDisplayModel
import com.dalnenia.shkmalls.share.logic.FloorPlanLogic
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanInput
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanInput.FetchByMall
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanInput.FetchByShop
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanInput.SelectFloor
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanInput.SelectPhase
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel.FloorPlanNavigation
import mall.directory.FloorPlan
import mall.directory.MallPhaseData
import analytics.toOutputError
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class FloorPlanViewModelImpl : FloorPlanViewModel() {
    /**
     * Resolved through Koin on first access to value, which happens inside the jobs' lambdas
     * rather than at construction.
     */
    private val logicLazy: Lazy<FloorPlanLogic> = inject()

    /*
     * Navigation
     */
    private val navigationEvents = MutableSharedFlow<FloorPlanNavigation>()
    /**
     * The getter builds a new throttleFirst chain on each access, so every collector gets its own
     * chain over the same navigation events.
     */
    override val navigateTo: Flow<FloorPlanNavigation>
        get() = navigationEvents.throttleFirst(1000)

    /*
     * Input action
     */
    private val inputEvents = MutableSharedFlow<FloorPlanInput>(replay = 4)

    /**
     * Events go into a stream that replays its last 4 events to new collectors. A job that starts
     * collecting after an event was sent still receives it. Any event that is not a FloorPlanInput
     * fails the cast here.
     */
    override fun createInput(event: Input.Event) {
        val input = (event as FloorPlanInput)
        scopeHolder.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    /*
    * Error
    * */
    private val errorEvents = MutableSharedFlow<Output.Error>()

    /**
     * Read-only view of errorEvents; nothing is replayed, so errors sent with no collector are
     * lost.
     */
    override val error: SharedFlow<Output.Error> = errorEvents

    /*
    * Mall info
    * */
    private val mallNameFlow = MutableStateFlow("")
    override val mallName: StateFlow<String> = mallNameFlow

    /**
     * Stays empty until a fetch result reaches emitData.
     */
    private val mallLogoImgFlow = MutableStateFlow<String>("")
    override val mallLogoImg: StateFlow<String> = mallLogoImgFlow


    /*
    * Selection
    * */
    private val currentFloorId = MutableStateFlow<Int?>(null)
    /**
     * Null until a fetch, a floor selection or a phase change sets it.
     */
    override val currentFloor: StateFlow<Int?> = currentFloorId

    private val currentPhaseId = MutableStateFlow<Int?>(null)
    override val currentPhase: StateFlow<Int?> = currentPhaseId

    /*
    * Item State
    * */
    private val floorPlanListFlow = MutableStateFlow<List<FloorPlan>>(emptyList())
    override val floorPlanList: StateFlow<List<FloorPlan>> = floorPlanListFlow

    private val phaseListFlow = MutableStateFlow<List<MallPhaseData>>(emptyList())
    override val phaseList: StateFlow<List<MallPhaseData>> = phaseListFlow

    /**
     * Event logic
     */

    private val fetchByMallIdJob = inputEvents.filterIsInstance<FetchByMall>()
        .loadingPageScope(
            "FetchByMall",
            { errorEvents.emit(toOutputErrorWithMessage("fetchFloorPlanDataByMallId fail", it)) },
            { logicLazy.value.fetchFloorPlanDataByMallId(it.mallId) }
        ).onEach { streamInfo ->
            emitData(streamInfo)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Works like the FetchByMall job above, keyed by shopId instead of mallId. The second lambda
     * reports failures as errors and the third loads the data. Each result is spread into the
     * state flows by emitData on ioDispatcher.
     */
    private val fetchByShopIdJob = inputEvents.filterIsInstance<FetchByShop>()
        .loadingPageScope(
            "FetchByShop",
            { errorEvents.emit(toOutputErrorWithMessage("fetchFloorPlanDataByShopId fail", it)) },
            { logicLazy.value.fetchFloorPlanDataByShopId(it.shopId) }
        ).onEach { streamInfo ->
            emitData(streamInfo)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)


    /**
     * Only the current floor id changes here; the floor list and phase are left as they are.
     */
    private val updateFloorJob = inputEvents.filterIsInstance<SelectFloor>()
        .throttleFirst(200)
        .mapLatest { it.floorPlanId }
        .onEach { currentFloorId.emit(it) }
        .launchIn(scopeHolder)

    /**
     * flatMapLatest cancels a phase lookup that is still running when a newer SelectPhase arrives.
     * The inner catch turns a failure into an error event and completes without a value, so the
     * state is unchanged and the outer job keeps running.
     */
    private val updatePhaseJob = inputEvents.filterIsInstance<SelectPhase>()
        .throttleFirst(1000)
        .flatMapLatest { it: SelectPhase ->
            flow {
                emit(getFloorPlanState(it.phaseId))
            }.catch {
                errorEvents.emit(it.toOutputError("updateMallPhase fail", screenName, errorMapper))
            }
        }.onEach {
            currentFloorId.emit(it.currentFloorId)
            currentPhaseId.emit(it.currentPhaseId)
            floorPlanListFlow.emit(it.floorPlanList)
        }
        .launchIn(scopeHolder)

    /**
     * Reads the cached floor map of the logic layer rather than fetching again. A phaseId with no
     * entry throws MissingDataException, which the catch in updatePhaseJob turns into an error
     * event. Otherwise the pair's two parts and the requested phaseId form the display model.
     */
    private suspend fun getFloorPlanState(phaseId: Int): FloorPlanDisplayModel {
        val info = logicLazy.value.getFloorPlanState().floorMap[phaseId]
            ?: throw MissingDataException(
                "can not find mall phase", MallSectionErrorCode.MallPhaseNotFoundErrorCode
            )
        return FloorPlanDisplayModel(info.first, info.second, phaseId)
    }

    /**
     * Splits a fetch result into two parts: the first holds the floor and phase selection, and the
     * second holds the mall header data and phase list.
     */
    private suspend fun emitData(
        streamInfo: Pair<FloorPlanDisplayModel, QuabeMexDisplayModel>
    ) {
        streamInfo.first.let {
            floorPlanListFlow.emit(it.floorPlanList)
            currentFloorId.emit(it.currentFloorId)
            currentPhaseId.emit(it.currentPhaseId)
        }
        streamInfo.second.let {
            mallNameFlow.emit(it.mallName)
            mallLogoImgFlow.emit(it.mallLogoImg)
            phaseListFlow.emit(it.phaseList)
        }
    }

    /**
     * Fails the cast for anything but a FloorPlanNavigation; the emit runs on mainDispatcher, so
     * the caller never suspends.
     */
    override fun navigate(navigation: Input.Navigation) {
        val info = (navigation as FloorPlanNavigation)
        scopeHolder.launch(mainDispatcher) {
            navigationEvents.emit(info)
        }
    }

}
