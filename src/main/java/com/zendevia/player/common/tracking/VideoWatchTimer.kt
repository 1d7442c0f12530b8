/*
 * Measures watch time across pauses and reports it to a listener. start stamps a start time and
 * launches a coroutine loop that reports progress and fires two engagement callbacks. pause folds
 * the running span into the total and stops the loop, and reset clears totals and fired flags.
 * destroy also cancels the scope and drops the listener.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.FWLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VideoWatchTimer(
    private val engagedThreshold: Long
) {
    companion object {
        const val ENGAGED_V1_THRESHOLD_MILLIS = 3000L
    }

    private val timerScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var timerJob: Job? = null

    private var state: TimerState = TimerState.IDLE

    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var accumulatedTime: Long = 0

    /**
     * These flags are cleared only by reset, so pause and start leave them set and each callback
     * fires at most once per reset cycle.
     */
    private var hasEngagedCallbackFired: Boolean = false
    private var hasEngagedV1CallbackFired: Boolean = false

    private var listener: VideoWatchTimerListener? = null

    init {
        FWLogger.i("video timer watcher !!!!!! $this engagedThreshold is $engagedThreshold")
    }

    @Synchronized
    fun start(acc: Long? = null){
        if (state == TimerState.RUNNING) return

        state = TimerState.RUNNING
        startTime = System.currentTimeMillis()
        acc?.let { accumulatedTime = it }
        startTimerLoop()
    }

    // Reports progress on the main thread every 900 ms and fires each engagement callback once.
    private fun startTimerLoop() {
        timerJob = timerScope.launch {
            if(!isActive || state != TimerState.RUNNING) return@launch
            while (true) {
                delay(900)
                val elapsed = getElapsedTime()
                withContext(Dispatchers.Main) {
                    listener?.onProgress(elapsed)
                }

                // The engagement callbacks run on the Default dispatcher while holding the
                // instance lock, unlike onProgress, which is posted to Main.
                synchronized(this@VideoWatchTimer) {
                    if(!isActive || state != TimerState.RUNNING) return@launch
                    if(!hasEngagedCallbackFired && elapsed>=engagedThreshold){
                        hasEngagedCallbackFired = true
                        listener?.onEngaged(engagedThreshold)
                    }
                    if(!hasEngagedV1CallbackFired && elapsed>= ENGAGED_V1_THRESHOLD_MILLIS){
                        hasEngagedV1CallbackFired = true
                        listener?.onEngagedV1(ENGAGED_V1_THRESHOLD_MILLIS)
                    }
                }
                if(!isActive || state != TimerState.RUNNING) break
            }
        }
    }

     fun destroy(){
         reset()
         // Cancelling the scope ends the loop, and coroutines launched in it afterwards do not
         // run.
         timerScope.cancel()
         listener = null
    }


    @Synchronized
    fun getElapsedTime(): Long {
        return when (state) {
            TimerState.IDLE -> accumulatedTime
            TimerState.RUNNING -> {
                val currentTime = System.currentTimeMillis()
                // Example: started at 10,000 ms with 2,000 accumulated and read at 13,500 gives
                // 3,500 + 2,000 = 5,500.
                currentTime - startTime + accumulatedTime
            }
        }
    }

    @Synchronized
    fun pause() {
        if (state != TimerState.RUNNING) return

        state = TimerState.IDLE
        pauseTime = System.currentTimeMillis()
        // Folding the running span in keeps getElapsedTime frozen while IDLE, and a later start
        // counts from a fresh startTime.
        accumulatedTime = pauseTime - startTime + accumulatedTime
        timerJob?.cancel()
    }

    @Synchronized
    fun reset() {
        timerJob?.cancel()
        state = TimerState.IDLE
        hasEngagedCallbackFired = false
        hasEngagedV1CallbackFired = false
        startTime = 0
        pauseTime = 0
        accumulatedTime = 0
    }

    fun setListener(listener: VideoWatchTimerListener) {
        this.listener = listener
    }

    internal enum class TimerState {
        IDLE,
        RUNNING
    }
}
