/*
 * Builds a new scope on each call, on the main dispatcher. Its SupervisorJob keeps one failed
 * child from cancelling the others, and immediate dispatch skips re-posting when already on the
 * main thread.
 */
package com.zendevia.videofeed.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object CoroutineScopeFactory : () -> CoroutineScope {
    override fun invoke() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
