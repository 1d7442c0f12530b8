/*
 * Holds the state for an edit screen where the user adds or removes favourite malls, browsing them
 * one region at a time, and saves the result. Every user action is sent as a CyviTiaEditInput into
 * one shared input flow, and separate pipelines in init each pick out one input type and call
 * CyviTiaEditLogic. A Fetch loads the regions and the favourite list together, then triggers a
 * FilterByRegion for the first region. Add and remove update the favourite list and the region
 * list at once and mark the list as unsaved. Save then navigates according to the navigationType
 * carried by the last Fetch and sends an analytics event.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import com.dalnenia.shkmalls.share.type.MallDistrict
import app.config.AlertAnswerListener
import analytics.toOutputError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class CyviTiaEditViewModelImpl : CyviTiaEditViewModel() {


    internal val cyviTiaEditLogic: CyviTiaEditLogic by inject()
    /**
     * The replay of 5 lets a pipeline that starts collecting after an input was sent, such as the
     * regions pipeline, still receive recent inputs like Fetch.
     */
    private val inputFlow = MutableSharedFlow<CyviTiaEditInput>(5)
    private val navigationFlow = MutableSharedFlow<CyviTiaEditNavigation>()
    internal val errorFlow = MutableSharedFlow<Output.Error>()
    /**
     * A null value means no loading indicator. Each pipeline shows block or button loading before
     * its logic call and clears it when the call finishes.
     */
    internal val _uiLoading = MutableStateFlow<CyviTiaEditLoading?>(null)

    // Loading State
    override val loading: StateFlow<CyviTiaEditLoading?>
        get() = _uiLoading

    // Outputs
    internal val _backupCyviTiaList = MutableStateFlow<List<CyviTia>>(listOf())
    /**
     * Malls of the selected region, exposed as filteredMallList. Filtering by region and adding or
     * removing a favourite all replace it.
     */
    internal val _backupFilterByRegionList = MutableStateFlow<List<CyviTia>>(listOf())
    /**
     * Snapshot of the favourites as fetched. Add and remove never change it, so the save event can
     * compare it with the edited list.
     */
    private val _originCyviTiaList = MutableStateFlow<List<CyviTia>>(listOf())
    internal val _hasFavouriteListUnSave = MutableStateFlow(false)

    override val navigate: Flow<CyviTiaEditNavigation>

    override val error: MutableSharedFlow<Output.Error>
        get() = errorFlow

    private val _initFilteredMallListJob: Job
    private val _regionsListState: StateFlow<List<MallDistrict>>
    override val favouriteMallList: StateFlow<List<CyviTia>>
        get() = _backupCyviTiaList
    private val _initFavouriteMallListJob: Job
    private val _addCyviTiaEditJob: Job
    private val _removeCyviTiaEditJob: Job

    /**
     * The input is cast to CyviTiaEditInput, so any other Input.Event throws. The emit is launched
     * on mainDispatcher, so the input reaches the pipelines after this call returns.
     */
    override fun createInput(input: Input.Event) {
        input as CyviTiaEditInput
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as CyviTiaEditNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    override val filteredMallList: MutableStateFlow<List<CyviTia>>
        get() = _backupFilterByRegionList

    internal val navigationType: StateFlow<AlertAnswerListener?>

    private val gaOpenScreenJob: Job

    override val regionsList: StateFlow<List<MallDistrict>>
        get() = _regionsListState

    override val hasFavouriteListUnSave: MutableStateFlow<Boolean>
        get() = _hasFavouriteListUnSave

    init {

        // FilterByRegion
        _initFilteredMallListJob = inputFlow.filterIsInstance<CyviTiaEditInput.FilterByRegion>()
            .onEach {
                _uiLoading.emit(CyviTiaEditLoading.BlockLoadingShow)
            }
            .flatMapLatest {
                // flatMapLatest cancels a filter still in progress when a newer region is chosen,
                // so only the latest region's malls land in the list.
                flow { emit(cyviTiaEditLogic.filterMallWithFavourByRegion(it.regionId)) }.catch { emitFilterMallError(it) }
            }
            .onEach {
                _backupFilterByRegionList.emit(it)
                dismissFilterMallLoading()
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

        // Fetch Regions List, then filter by the first region
        _regionsListState = inputFlow.filterIsInstance<CyviTiaEditInput.Fetch>()
            .onEach {
                _uiLoading.emit(CyviTiaEditLoading.BlockLoadingShow)
            }
            .flatMapLatest {
                // Because this pipeline uses WhileSubscribed, the regions are fetched only while
                // regionsList has a collector.
                flow { emit(cyviTiaEditLogic.fetchAllRegion()) }.catch { emitFetchRegionsError(it) }
            }
            .onEach {
                dismissFetchRegionsLoading()
                it.firstOrNull()?.run {
                    // it still refers to the region list inside run. For regions [A, B],
                    // FilterByRegion(A) is emitted, which the filter pipeline above then handles.
                    // An empty list emits nothing.
                    inputFlow.emit(CyviTiaEditInput.FilterByRegion(it.first()))
                }
            }
            .flowOn(ioDispatcher)
            .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), listOf())

        // Input SaveFavourite
        inputFlow.filterIsInstance<CyviTiaEditInput.SaveFavourite>()
            .throttleFirst(1000L)
            .onEach {
                _uiLoading.emit(CyviTiaEditLoading.ButtonLoadingShow)
            }
            .flatMapLatest {
                flow { emit(cyviTiaEditLogic.saveFavourEdit()) }.catch {
                    errorFlow.emit(it.toOutputError("saveFavourEdit", screenName, errorMapper))
                    // Emitting false lets the next step clear the button loading even on failure,
                    // while skipping navigation and the save event.
                    emit(false)
                }
            }
            .onEach { saved ->
                _uiLoading.emit(CyviTiaEditLoading.ButtonLoadingDismiss)
                if (!saved) return@onEach

                // If no Fetch has set a navigationType yet, nothing navigates, but the save event
                // below is still sent.
                navigationType.value?.let {
                    when (it) {
                        AlertAnswerListener.Onboarding -> {
                            cyviTiaEditLogic.onboardingNavigationDataStoreDelegate.value.onNextNavigation.emit(
                                "favour mall edit"
                            )
                        }

                        AlertAnswerListener.Home, AlertAnswerListener.Setting -> {
                            navigate(CyviTiaEditNavigation.Back)
                        }
                    }
                }

                // Compares mall names before and after editing, together with where the screen was
                // opened from.
                val mallEvent = EditFavouriteMallEvent.EditFavouriteMallEditMallSave(
                    navigationType.value,
                    _originCyviTiaList.value.map { it.mall.mallName },
                    _backupCyviTiaList.value.map { it.mall.mallName }
                )
                sendEvent(mallEvent)
            }
            .flowOn(ioDispatcher)
            .stateIn(scopeHolder, SharingStarted.Eagerly, null)

        // Fetch Favourite Mall List
        _initFavouriteMallListJob = inputFlow.filterIsInstance<CyviTiaEditInput.Fetch>()
            .onEach {
                _uiLoading.emit(CyviTiaEditLoading.BlockLoadingShow)
            }
            .flatMapLatest {
                flow { emit(cyviTiaEditLogic.filterMallAllCyviTia()) }.catch { InitFavouriteMallListErrorHandler(this@CyviTiaEditViewModelImpl)(it) }
            }
            .onEach { result ->
                _originCyviTiaList.emit(result)
                // Both lists start equal. Later, only this working copy changes as the user edits,
                // and it is exposed as favouriteMallList.
                _backupCyviTiaList.emit(result)
                InitFavouriteMallListLoadingDismiss(this@CyviTiaEditViewModelImpl)()
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

        // Add Favourite Mall
        _addCyviTiaEditJob = inputFlow.filterIsInstance<CyviTiaEditInput.AddToFavourite>()
            .throttleFirst(1000L)
            .flatMapLatest {
                // Inside flow, this is the FlowCollector, which is passed on so the collector can
                // emit the add result.
                flow { AddCyviTiaEditCollector(this@CyviTiaEditViewModelImpl, it)(this) }.catch { AddCyviTiaEditErrorHandler(this@CyviTiaEditViewModelImpl)(it) }
            }
            .onEach { result ->
                _backupCyviTiaList.emit(result.cyviTiaList)
                _backupFilterByRegionList.emit(result.filterByRegionList)
                // The add and remove pipelines have no flowOn, so they run in scopeHolder's own
                // context.
                emitHasFavouriteListUnSave(result)
            }
            .launchIn(scopeHolder)

        // Remove Favourite Mall
        _removeCyviTiaEditJob = inputFlow.filterIsInstance<CyviTiaEditInput.RemoveFavourite>()
            .throttleFirst(1000L)
            .flatMapLatest {
                // A remove that arrives while an earlier one is still running cancels the earlier
                // one through flatMapLatest.
                flow { emitRemoveFavourite(this@CyviTiaEditViewModelImpl, it) }.catch { emitRemoveFavouriteError(it) }
            }
            .onEach { result ->
                _backupCyviTiaList.emit(result.cyviTiaList)
                _backupFilterByRegionList.emit(result.filterByRegionList)
                emitHasFavouriteListUnSave(result)
            }
            .launchIn(scopeHolder)

        // Navigation
        navigate =
            navigationFlow
                .filterIsInstance<CyviTiaEditNavigation>()
                .throttleFirst(1000L)
                .flatMapLatest {
                    // navigate is a cold flow from a shared flow with no replay. A navigation
                    // emitted while nothing collects navigate is dropped.
                    flowOf(it)
                }

        // Stays null until the first Fetch, then holds that Fetch's navigationType. Eagerly means
        // it is ready before the Save or screen-open pipelines read it.
        navigationType = inputFlow.filterIsInstance<CyviTiaEditInput.Fetch>()
            .mapLatest { it.navigationType }
            .stateIn(scopeHolder, SharingStarted.Eagerly, null)

        // Because navigationType is a StateFlow, a repeated Fetch with the same navigationType
        // does not send a second screen-open event.
        gaOpenScreenJob = navigationType.filterNotNull()
            .onEach { navigation ->
                //GA
                val event =
                    EditFavouriteMallEvent.EditFavouriteMallScreenOpen(navigation)
                sendEvent(event)
            }
            .launchIn(scopeHolder)
    }
}
