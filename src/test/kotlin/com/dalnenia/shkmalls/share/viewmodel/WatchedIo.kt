package com.dalnenia.shkmalls.share.viewmodel

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * The "io" dispatcher of a view-model test's graph: Dispatchers.IO, counting the tasks handed to it that have
 * not run yet. A view model's flows that end in flowOn(io) start listening on io a moment after it is made, and
 * an action sent before that is dropped (its action flows keep none); a test waits for [idle] before such an
 * input, as a user's first tap comes well after the screen opens.
 */
class WatchedIo : CoroutineDispatcher() {
    private val pending = AtomicInteger()

    /** All work handed to io so far has run to its next suspension: its collectors listen. */
    val idle: Boolean get() = pending.get() == 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        pending.incrementAndGet()
        Dispatchers.IO.dispatch(context, Runnable { try { block.run() } finally { pending.decrementAndGet() } })
    }
}
