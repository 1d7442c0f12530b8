package com.dalnenia.shkmalls.share.viewmodel

import analytics.ThrowableMapper
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class BaseKMMBridgeViewModel<E : Input.Event, N : Input.Navigation> : BaseKMMViewModel() {

    /**
     * No replay or buffer, so a request sent while nothing collects is dropped, and emit suspends
     * until every current collector takes it.
     */
    private val navigationRequests: MutableSharedFlow<N> = MutableSharedFlow()

    // Replays the latest input to subscribers that attach later
    private val inputEvents: MutableSharedFlow<E> = MutableSharedFlow(replay = 1)
    /**
     * Errors sent with no collector are lost; late subscribers never see them.
     */
    private val errorEvents: MutableSharedFlow<Output.Error> = MutableSharedFlow(replay = 0)

    val navigateTo: MutableSharedFlow<N> = navigationRequests
    val errorTo: MutableSharedFlow<Output.Error> = errorEvents

    /**
     * The message falls back to empty when the throwable has none.
     */
    suspend fun emit(throwable: Throwable, message: String = throwable.message.orEmpty()) {
        emitError(
            ThrowableMapper.toOutputError(
                throwable = throwable,
                message = message,
                errorMapper = errorMapper,
                screen = screenName
            )
        )
    }

    fun createInput(input: E) {
        coroutineScope.launch(mainDispatcher) { inputEvents.emit(input) }
    }

    open fun navigate(request: N) {
        coroutineScope.launch(mainDispatcher) { navigationRequests.emit(request) }
    }

    suspend fun emitError(error: Output.Error) {
        errorEvents.emit(error)
    }
}
