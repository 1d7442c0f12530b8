package com.zendevia.imageloader.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.Future

internal object ImageExecutors {
    /**
     * Cached pool with no thread limit, so each concurrent download gets its own thread.
     */
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Submit a task to be executed on a background thread.
     */
    fun <T> submitTask(block: () -> T): Future<T> {
        // ImageLoaderImpl cancels the returned Future when a view is rebound.
        return executor.submit(block)
    }

    /**
     * Execute a runnable on the background thread.
     */
    fun executeInBackground(block: () -> Unit) {
        executor.execute { block.invoke() }
    }

    /**
     * Post a block of code to the main thread.
     */
    fun postToMainThread(block: () -> Unit) {
        mainHandler.post { block.invoke() }
    }
}
