/*
 * Turns screen input events into a mall list, a list of Int ids, a loading state, errors and
 * navigation events. Each Fetch on the replaying input flow starts a new load for both state
 * flows, and a newer Fetch cancels an unfinished load through transformLatest. Failures go to the
 * error flow instead of ending the streams. The init block sends the first Fetch, so data loads
 * without any caller input.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.explore

import com.dalnenia.shkmalls.share.data.abstract_.Input
import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.MallExploreLogic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class MallExploreViewModelImpl(isFreeParking: Boolean?) : MallExploreViewModel(isFreeParking) {

    private val mallExploreLogicLazy = inject<MallExploreLogic>()

    private val navigationEvents = MutableSharedFlow<MallExploreNavigation>()

    /**
     * Replay of 1 keeps the last input, so a state flow that starts collecting after the init
     * Fetch (WhileSubscribed starts it late) still receives that Fetch.
     */
    private val inputEvents = MutableSharedFlow<MallExploreInput>(replay = 1)

    private val errorEvents = MutableSharedFlow<Output.Error>()

    private val uiLoading = MutableStateFlow<MallExploreLoading?>(null)

    private val mallListState =
        inputEvents.filterIsInstance<MallExploreInput.Fetch>()
            .onEach {
                // Shown before the fetch starts. onCompletion then dismisses it whether the fetch
                // finished, failed or was cancelled by a newer Fetch.
                uiLoading.emit(MallExploreLoading.LoadingShow)
            }
            .transformLatest {
                emitAll(
                    flow { emit(mallExploreLogicLazy.value.fetchExploreMallList(ioDispatcher, isFreeParking)) }
                        .catch {
                            // Only an error is emitted, so the state keeps its previous list after
                            // a failure.
                            errorEvents.emit(it.toOutputError("fetchExploreMallList", screenName, errorMapper))
                        }
                        .onCompletion {
                            uiLoading.emit(MallExploreLoading.LoadingDismiss)
                        }
                )
            }.flowOn(ioDispatcher).stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    private val cyviTiaIdListState =
        inputEvents.filterIsInstance<MallExploreInput.Fetch>()
            .transformLatest {
                // Reads the list through the logic's favourStoreLazy on ioDispatcher, once per
                // Fetch.
                emitAll(
                    flow { emit(mallExploreLogicLazy.value.favourStoreLazy.value.cyviTiaIdList) }
                        .catch {
                            errorEvents.emit(it.toOutputError("fetchCyviTiaIdList", screenName, errorMapper))
                        }
                )
            }.flowOn(ioDispatcher).stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    init {
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputEvents.emit(MallExploreInput.Fetch)
        }
    }

    override val mallList
        get() = mallListState

    override val navigate: Flow<MallExploreNavigation>
        get() = navigationEvents.throttleFirst(1000)

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any event that is not a MallExploreInput.
        input as MallExploreInput
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputEvents.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // The cast throws ClassCastException for any navigation that is not a
        // MallExploreNavigation.
        navigation as MallExploreNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigationEvents.emit(navigation)
        }
    }

    override val error: MutableSharedFlow<Output.Error>
        get() = errorEvents

    override val cyviTiaIdList: StateFlow<List<Int>>
        get() = cyviTiaIdListState

    override val loading: StateFlow<MallExploreLoading?>
        get() = uiLoading
}
