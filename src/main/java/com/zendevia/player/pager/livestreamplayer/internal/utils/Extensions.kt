/*
 * Holds Flow and JSON helpers. chunked runs two coroutines over a bounded channel. One copies
 * upstream values into the channel and closes it when upstream ends or fails. The other repeatedly
 * drains a batch with getChunk, emits a copy, waits, and then returns the pooled list to PoolUtil.
 */
package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.util.LinkedList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * Groups the emitted values into lists of at most [maxSize] elements,
 * waiting [checkIntervalMillis] after each emitted list.
 */
fun <T> Flow<T>.chunked(
    maxSize: Int,
    checkIntervalMillis: Long
): Flow<List<T>> {
    return channelFlow {
        // Capacity maxSize makes the upstream collector suspend once maxSize values are waiting.
        val buffer = Channel<T>(maxSize)

        coroutineScope {
            launch {
                try {
                    collect { buffer.send(it) }
                } finally {
                    // Closing in finally, including on failure or cancellation, is what lets the
                    // consumer loop end.
                    buffer.close()
                }
            }
            launch {
                while (!buffer.isClosedForReceive) {
                    // Example: with maxSize 3 and a, b, c, d queued, this returns [a, b, c], and d
                    // waits for the next chunk.
                    val list = getChunk(buffer, maxSize)
                    // A copy is sent because the original list goes back to the pool below.
                    send(list.toList())
                    delay(checkIntervalMillis)

                    // Return the list inside the pool to reuse them when they are not being used anymore
                    PoolUtil.releaseList(list as LinkedList<T>)
                }
            }
        }
    }
}

private suspend fun <T> getChunk(channel: Channel<T>, maxChunkSize: Int): List<T> {
    val list = PoolUtil.instance.pool.acquire() as? LinkedList<T> ?: LinkedList()
    // Suspends until one value arrives; if the channel is closed and empty, it yields null and an
    // empty list is returned.
    var element = channel.receiveCatching().getOrNull()
    while (element != null) {
        list.add(element)
        if (list.size >= maxChunkSize) break
        // Takes only values already queued, without suspending; it yields null when none is ready.
        element = channel.tryReceive().getOrNull()
    }
    return list
}

@Throws(JSONException::class)
fun JSONObject.safeOptString(name: String, fallback: String? = null): String? {
    // A missing key or an explicit JSON null both give fallback.
    return if (has(name) && !isNull(name)) getString(name) else fallback
}
