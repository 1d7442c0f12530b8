/*
 * Keeps one process-wide mutable map of any values, with a coroutine Mutex beside it.
 */
package com.dalnenia.shkmalls.share.helper

import kotlinx.coroutines.sync.Mutex

object SharedCacheHolder {
    val cache: MutableMap<String, Any?> = mutableMapOf()
    val mutex = Mutex()
}
