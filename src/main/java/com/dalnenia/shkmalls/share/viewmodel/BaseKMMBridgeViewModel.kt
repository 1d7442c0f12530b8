/*
 * Turns untyped screen events and navigation requests into typed shared flows by casting each one
 * and emitting it in a coroutine on scopeHolder with mainDispatcher. Errors go to a separate flow,
 * either directly or after converting a throwable with screenName and errorMapper.
 */
package com.dalnenia.shkmalls.share.viewmodel

import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class BaseKMMBridgeViewModel<E : Input.Event, N : Input.Navigation> : BaseKMMViewModel() {

    /**
     * With no replay and no buffer, a request emitted while nothing collects is dropped.
     */
    private val navigationRequests: MutableSharedFlow<N> = MutableSharedFlow()

    // Replays the latest input to subscribers that attach later
    protected val inputEvents: MutableSharedFlow<E> = MutableSharedFlow(replay = 1)
    private val errorEvents: MutableSharedFlow<Output.Error> = MutableSharedFlow(replay = 0)

    val navigateTo: MutableSharedFlow<N> = navigationRequests
    val errorTo: MutableSharedFlow<Output.Error> = errorEvents

    /**
     * If the throwable has no message, the message falls back to an empty string.
     */
    suspend fun emit(throwable: Throwable, message: String = throwable.message.orEmpty()) {
        emitError(throwable.toOutputError(message, screenName, errorMapper))
    }

    @Suppress("UNCHECKED_CAST")
    override fun createInput(event: Input.Event) {
        // Because of erasure, the cast to E is not checked here, so a wrong type fails only where
        // a collector uses it.
        scopeHolder.launch(mainDispatcher) { inputEvents.emit(event as E) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun navigate(navigation: Input.Navigation) {
        scopeHolder.launch(mainDispatcher) { navigationRequests.emit(navigation as N) }
    }

    suspend fun emitError(error: Output.Error) {
        errorEvents.emit(error)
    }
}
