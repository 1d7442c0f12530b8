/*
 * Holds a shared list of shop state events. addShopState keeps one entry per id, dropping the
 * older event and appending the new one at the end.
 */
package com.dalnenia.shkmalls.model.restaurant

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.koin.ext.getFullName
import queue.ShopStateEvent

object RestaurantShopState {
    private val scope = MainScope() + CoroutineName(RestaurantShopState::class.getFullName() + "@" + RestaurantShopState::class.hashCode())
    val shopStates = arrayListOf<ShopStateEvent>()
    fun addShopState(stateInfo: ShopStateEvent) {
        // Runs later on the main scope, so shopStates may not show the event yet when addShopState
        // returns.
        scope.launch {
            val existShopState = shopStates.find { it.id == stateInfo.id }

            existShopState?.let { shopStates.remove(it); shopStates.add(stateInfo) } ?: shopStates.add(stateInfo)
        }
    }
}
