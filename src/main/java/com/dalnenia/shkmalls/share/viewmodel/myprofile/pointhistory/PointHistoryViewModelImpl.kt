/*
 * Drives the point-history screen by emitting UI events into a replaying input flow, where
 * separate collectors launched in scopeHolder each react to one kind of input. Fetch inputs run
 * logic.paging.init and LoadMorePointHistory inputs run logic.paging.fetchNextPage, while the list
 * itself is exposed straight from logic.paging.items. Screen-open and back-button analytics pick
 * an empty or non-empty event based on that list, and ClickBack ends in a Back navigation. Errors
 * and navigation requests leave through their own shared flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.zipMore
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.PointHistoryLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PointHistoryViewModelImpl : PointHistoryViewModel() {
    private val logic by inject<PointHistoryLogic>()

    /**
     * Reads through to the paging state on every access, so no separate copy of the list is kept
     * here.
     */
    override val pointHistoryList: StateFlow<List<PointHistory>?>
        get() = logic.paging.items

    private val navigationFlow: MutableSharedFlow<PointHistoryNavigation> = MutableSharedFlow()

    /**
     * A replay of 4 keeps recent inputs, so the Fetch emitted from init still reaches collectors
     * that subscribe later, and any late subscriber also receives up to four earlier inputs.
     */
    private val inputFlow = MutableSharedFlow<PointHistoryInput>(replay = 4)

    /**
     * With no replay, an error emitted while nothing collects error is dropped.
     */
    private val errorFlow: MutableSharedFlow<Output.Error> = MutableSharedFlow()

    // Initial fetch is queued once the flows exist
    init {
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(PointHistoryInput.Fetch)
        }
    }

    private val fetchJob: Job = inputFlow
        .filterIsInstance<PointHistoryInput.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope(
            "Fetch",
            { errorFlow.emit(toOutputErrorWithMessage("point history fetch", it)) },
        ) {
            logic.paging.init()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val fetchLoadMoreJob: Job = inputFlow
        .filterIsInstance<PointHistoryInput.LoadMorePointHistory>()
        .throttleFirst(1000L)
        .loadingMoreScope(
            { errorFlow.emit(toOutputErrorWithMessage("point history loadMore", it)) },
        ) {
            logic.paging.fetchNextPage()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Pairs the Fetch input with a non-null list to log the screen-open event, and an empty list
     * logs the empty-screen variant instead.
     */
    private val screenOpenJob: Job = zipMore(
        flowOf(true),
        inputFlow.filterIsInstance<PointHistoryInput.Fetch>(),
        logic.paging.items.filterNotNull()
    ) { _, _, historyList ->
        if(historyList.isEmpty()){
            sendEvent(MyProfileEvent.PointHistoryEmptyScreenOpen)
        }else {
            sendEvent(MyProfileEvent.PointHistoryScreenOpen)
        }
    }.launchIn(scopeHolder)

    /**
     * filterNotNull is the only filter, so every input passes and only ClickBack acts. The first
     * onEach sends the analytics event before the second one navigates.
     */
    private val handleClickNavigateJob: Job = inputFlow
        .filterNotNull()
        .onEach {
            if(it is PointHistoryInput.ClickBack){
                // Reads the list at click time, and null counts as empty, so the empty-screen back
                // event is sent.
                val historyList = logic.paging.items.value
                if(!historyList.isNullOrEmpty()){
                    sendEvent(MyProfileEvent.PointHistoryClickBackButton)
                }else{
                    sendEvent(MyProfileEvent.PointHistoryEmptyClickBackButton)
                }
            }
        }
        .onEach {
            if(it is PointHistoryInput.ClickBack){
                navigate(PointHistoryNavigation.Back)
            }
        }
        .launchIn(scopeHolder)

    override val error get() = errorFlow

    override val navigate get() = navigationFlow.throttleFirst(1000L)

    /**
     * The cast throws ClassCastException for any event that is not a PointHistoryInput. Emission
     * runs in a coroutine on mainDispatcher, so this returns before the input is handled.
     */
    override fun createInput(event: Input.Event) {
        (event as PointHistoryInput).let { input ->
            scopeHolder.launch(mainDispatcher) {
                inputFlow.emit(input)
            }
        }
    }

    /**
     * Follows the same cast-and-launch pattern as createInput, but for navigation requests.
     */
    override fun navigate(navigation: Input.Navigation) {
        (navigation as PointHistoryNavigation).let { request ->
            scopeHolder.launch(mainDispatcher) {
                navigationFlow.emit(request)
            }
        }
    }
}
