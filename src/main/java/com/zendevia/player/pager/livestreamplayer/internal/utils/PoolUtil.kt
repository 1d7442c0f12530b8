/*
 * Shares one synchronized pool of up to 200 LinkedLists, so callers can reuse lists instead of
 * allocating new ones.
 */
package com.zendevia.player.pager.livestreamplayer.internal.utils

import androidx.core.util.Pools.SynchronizedPool

import java.util.LinkedList

internal class PoolUtil private constructor() {

    companion object {
        val instance: PoolUtil by lazy { PoolUtil() }

        fun <T> acquireList(): LinkedList<T> {
            return (instance.pool.acquire() as? LinkedList<T>) ?: LinkedList()
        }

        fun <T> releaseList(list: LinkedList<T>?) {
            list?.let {
                // Cleared before release, so the next acquireList caller gets an empty list.
                it.clear()
                instance.pool.release(it as LinkedList<Any>)
            }
        }
    }

    var pool: SynchronizedPool<LinkedList<Any>> = SynchronizedPool(200)
}
