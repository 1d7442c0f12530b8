/*
 * Runs one delayed callback on the main dispatcher and calls the listener when the delay ends.
 * startRecord cancels any pending countdown before it launches a new one.
 */
package com.zendevia.uikit.util.impressions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImpressionTimer {

    fun interface Listener {
        fun onReachedTime()
    }

    private var listener: Listener? = null
    internal var notifyImpressionsJob: Job? = null
    /**
     * With a SupervisorJob, one failing countdown cannot cancel the scope. cancelRecord cancels
     * only the children, never the scope itself.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun cancelRecord() {
        listener = null
        notifyImpressionsJob?.cancel()
        uiScope.coroutineContext.cancelChildren()
    }

    fun startRecord(duration: Long, listener: Listener) {
        // Cancelling first means a repeated call restarts the countdown instead of running two in
        // parallel.
        cancelRecord()
        this.listener = listener
        notifyImpressionsJob = uiScope.launch {
            delay(duration)
            // Only notify if the recording was not cancelled in the meantime
            if (notifyImpressionsJob?.isActive == true) {
                listener.onReachedTime()
            }
        }
    }
}
