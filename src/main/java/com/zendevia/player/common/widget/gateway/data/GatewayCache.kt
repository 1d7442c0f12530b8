/*
 * Keeps the ids of unlocked gateways in a StateFlow list, so readers can check one id or observe
 * every change.
 */
package com.zendevia.player.common.widget.gateway.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class GatewayCache {

    private val _cacheStateFlow = MutableStateFlow<List<String>>(emptyList())
    val cacheStateFlow: StateFlow<List<String>> = _cacheStateFlow

    fun isUnlocked(id: String): Boolean {
        return _cacheStateFlow.value.any { it == id }
    }

    /**
     * Appends without checking for the id, so storing it twice leaves it in the list twice;
     * isUnlocked matches either copy.
     */
    fun storeUnlocked(id: String) {
        var currentList: List<String>
        var updatedList: List<String>
        // Retry until the new list replaces the one it was built from
        do {
            currentList = _cacheStateFlow.value
            updatedList = currentList + id
        } while (!_cacheStateFlow.compareAndSet(currentList, updatedList))
    }
}
