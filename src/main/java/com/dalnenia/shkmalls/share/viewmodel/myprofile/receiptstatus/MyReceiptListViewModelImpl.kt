/*
 * Runs a paged receipt-status list screen. The UI calls createInput, which emits onto a replaying
 * shared flow, and the collectors started in init each react to one kind of input. Fetch resets
 * the pager, LoadMore fetches the next page and ClickBack sends an analytics event and then a back
 * navigation. The list is read straight from the pager's state flow, and navigation is exposed
 * through throttleFirst.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.zipMore
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.MyReceiptStatusListLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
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

internal class MyReceiptListViewModelImpl : MyReceiptListViewModel() {

    private val logic: MyReceiptStatusListLogic by inject()
    private val navigationEvents = MutableSharedFlow<MyReceiptListNavigation>()
    /**
     * replay = 2 keeps the two most recent inputs, so a collector that subscribes after an emit
     * still receives them, such as the initial Fetch.
     */
    private val inputEvents = MutableSharedFlow<MyReceiptListInput>(replay = 2)
    private val errorEvents = MutableSharedFlow<Output.Error>()

    private val initJob: Job
    private val _fetchJob: Job
    private val _loadMoreJob: Job
    private val handleClickNavigateJob: Job

    init {
        // This Fetch is requested before any collector below exists, so it relies on the replay
        // buffer to reach them.
        createInput(MyReceiptListInput.Fetch)
        // Reports the screen-open event once a fetch has been requested and the list is available
        initJob = zipMore(
                flowOf(true),
                inputEvents.filterIsInstance<MyReceiptListInput.Fetch>(),
                logic.paging.items.filterNotNull()
            ) { _, _, receiptStatusList ->
                sendEvent(MyProfileEvent.MyReceiptStatusScreenOpen(hasItem = receiptStatusList.isNotEmpty()))
            }
            .launchIn(scopeHolder)
        // Fetch errors are mapped here and handed to loadingPageScope; they are not sent to
        // errorEvents.
        _fetchJob = inputEvents
                    .filterIsInstance<MyReceiptListInput.Fetch>()
                    .throttleFirst(1000L).loadingPageScope(
                "fetch",
                { toOutputErrorWithMessage("refreshReceiptStatusList", it) }
            ) {
                logic.paging.init()
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

        // Load-more failures are mapped and emitted on errorEvents, which is exposed as the error
        // flow.
        _loadMoreJob = inputEvents.filterIsInstance<MyReceiptListInput.LoadMore>().loadingMoreScope(
                { errorEvents.emit(toOutputErrorWithMessage("loadMoreReceiptStatusList", it)) },
                {
                    logic.paging.fetchNextPage()
                })
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)
        handleClickNavigateJob = inputEvents.filterNotNull()
            .onEach { event ->
                if (event is MyReceiptListInput.ClickBack) {
                    // The value is read at click time and may still be null before the first page
                    // loads; isNullOrEmpty then reports no items.
                    val receiptStatusList = logic.paging.items.value
                    sendEvent(MyProfileEvent.MyReceiptStatusClickBackButton(hasItem = !receiptStatusList.isNullOrEmpty()))
                }
            }
            .onEach { event ->
                if (event is MyReceiptListInput.ClickBack) {
                    // The two onEach stages run in order for each event, so the back-button
                    // analytics event is sent before navigating.
                    navigate(MyReceiptListNavigation.Back)
                }
            }
            .launchIn(scopeHolder)
    }

    override fun createInput(event: Input.Event) {
        // Passing any other Input.Event type throws a ClassCastException here, before anything is
        // launched.
        event as MyReceiptListInput
        scopeHolder.launch(mainDispatcher) {
            inputEvents.emit(event)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        navigation as MyReceiptListNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationEvents.emit(navigation)
        }
    }

    override val receiptStatusList: StateFlow<List<ReceiptStatus>?> get() = logic.paging.items
    override val error: MutableSharedFlow<Output.Error> get() = errorEvents
    /**
     * The getter wraps navigationEvents in throttleFirst again on each access.
     */
    override val navigate: Flow<MyReceiptListNavigation> get() = navigationEvents.throttleFirst(1000L)
}
