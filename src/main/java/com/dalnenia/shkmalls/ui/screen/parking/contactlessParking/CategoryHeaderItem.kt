/*
 * Acts as a composable LazyItemScope lambda that renders one category's header, with its title
 * taken from the shared categories list at the position fixed at construction.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.parking.CarParkArea
import com.dalnenia.shkmalls.extensions.getCategoryName
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingListHeader

class CategoryHeaderItem(
    private val index: Int,
    private val modifier: Modifier,
    private val categories: MutableState<List<CarParkArea>>
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Reading categories.value here makes the header recompose when the list changes, and an
        // index past the end gives an empty title instead of throwing.
        val title =
            categories.value.getOrNull(index)?.let { getCategoryName(it) } ?: ""
        ParkingListHeader(
            modifier = modifier,
            title = title
        )
    }
}
