/*
 * Fans each reported FwError out to every registered listener, acting as both the reporter and the
 * observable over one shared listener set.
 */
package com.zendevia.error.internal

import com.zendevia.error.FwError
import com.zendevia.error.FwErrorListener
import com.zendevia.error.FwErrorObservable
import com.zendevia.error.FwErrorReporter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class DefaultErrorReporter : FwErrorReporter, FwErrorObservable {
    /**
     * A set backed by a concurrent map lets listeners be added or removed while report iterates,
     * and registering the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<FwErrorListener> =
        Collections.newSetFromMap(ConcurrentHashMap())

    override fun addListener(listener: FwErrorListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: FwErrorListener) {
        listeners.remove(listener)
    }

    override fun report(error: FwError) {
        // Listeners run synchronously on the reporting thread, and an exception from one stops
        // delivery to the rest.
        listeners.forEach {
            it.onFwError(error)
        }
    }
}
