package com.dalnenia.shkmalls.share.viewmodel.queueing

import app.queue.QueueRecord
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingRecordCheckState
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The queue record screen: while the screen is resumed, the queueing logic refreshes the member's
 * queue records on its own interval; each round shows and hides the loading, and a failed round
 * reports its message as an error.
 */
@OptIn(FlowPreview::class)
class MyQueueRecordViewModelImpl : MyQueueRecordViewModel() {
    private val logic: QueueingLogic by inject()

    private val navigationFlow = MutableSharedFlow<MyQueueRecordNavigation>()
    private val loadingFlow = MutableStateFlow<MyQueueRecordLoading>(MyQueueRecordLoading.LoadingDismiss)

    override val queueRecordList = MutableStateFlow<List<QueueRecord>?>(null)
    override val loading: StateFlow<MyQueueRecordLoading> get() = loadingFlow

    /**
     * Has no buffer or replay: an error emitted while nothing collects waits for a collector.
     */
    override val error = MutableSharedFlow<MyQueueRecordError>()

    /**
     * A navigation followed within 1000 ms by another is dropped in favour of the later one.
     */
    override val navigate: Flow<MyQueueRecordNavigation> = navigationFlow.debounce(1000)

    /**
     * Cold, so each collection restarts the logic's refresh loop; a failure ends it after logging.
     */
    private val recordFlow = logic.autoRefreshQueueRecordFlow
        .catch { e -> errorMapper.d(defaultTag, "----- log = ${e.message ?: "unknown exception when fetch"}") }
        .onEach { state ->
            when (state) {
                is QueueingRecordCheckState.CheckStart -> loadingFlow.value = MyQueueRecordLoading.LoadingShow
                is QueueingRecordCheckState.CheckEnd -> loadingFlow.value = MyQueueRecordLoading.LoadingDismiss
                is QueueingRecordCheckState.CheckResult -> queueRecordList.value = state.data
                is QueueingRecordCheckState.Error -> error.emit(MyQueueRecordError.Error(state.msg))
            }
        }.flowOn(ioDispatcher)

    private var refreshJob: Job? = null

    override fun navigate(navigation: Input.Navigation) {
        viewModelScope.coroutineScope.launch {
            navigationFlow.emit(navigation as MyQueueRecordNavigation)
        }
    }

    /**
     * Each Resume starts a fresh refresh loop, and Background cancels it.
     */
    override fun onLifecycleAction(action: LifecycleAction) {
        when (action) {
            is LifecycleAction.Resume -> {
                refreshJob?.cancel()
                refreshJob = recordFlow.launchIn(viewModelScope.coroutineScope)
            }
            is LifecycleAction.Background -> refreshJob?.cancel()
        }
    }
}
