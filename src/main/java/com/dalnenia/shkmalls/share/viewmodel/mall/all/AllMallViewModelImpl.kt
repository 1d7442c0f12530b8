/*
 * Connects the inherited inputEvents stream to a MallListLogic. Each event type is split out by
 * filterIsInstance into its own collector, and each collector is launched in viewModelScope as
 * soon as the property initializers run.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.all

import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.mall.MallListLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class AllMallViewModelImpl<Logic : MallListLogic> : AllMallViewModel() {
    abstract val logic: Logic

    // Errors while fetching are forwarded to the view model's error emission.
    protected val fetchJob = inputEvents.filterIsInstance<AllMallEvent.Fetch>()
            .throttleFirst(1000)
            .loadingPageScope(defaultTag, { emit(it) }) {
                // Runs on ioDispatcher, because the flowOn below moves the upstream operators,
                // this block included, off the collecting context.
                logic.fetchMallList()
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

    /**
     * Tab switches have no throttle and no flowOn, so fetchMallByFilterTabIndex runs in the
     * scope's own context with each index as received.
     */
    protected val switchTabJob = inputEvents.filterIsInstance<AllMallEvent.SwitchingTab>()
            .onEach { (index) ->
                logic.fetchMallByFilterTabIndex(index)
            }
            .launchIn(viewModelScope.coroutineScope)

}
