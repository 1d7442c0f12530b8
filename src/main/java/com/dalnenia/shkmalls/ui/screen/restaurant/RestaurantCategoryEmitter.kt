/*
 * Forwards each list of shop categories emitted by a flow into a Compose mutable state, replacing
 * the previous list wholesale.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantCategoryEmitter(
    private val state: MutableState<List<ShopCategory>>,
) : FlowCollector<List<ShopCategory>> {
    override suspend fun emit(value: List<ShopCategory>) {
        state.value = value
    }
}
