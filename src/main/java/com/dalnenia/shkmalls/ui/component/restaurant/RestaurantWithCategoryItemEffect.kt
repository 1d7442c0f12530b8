package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of RestaurantWithCategoryItem: the maximum height is the column height minus
 * the occupied height, less 32.dp.
 */
internal class RestaurantWithCategoryItemEffect(
    private val density: Density,
    private val columnHeightPx: MutableIntState,
    private val occupiedHeightPx: MutableIntState,
    private val maxHeight: MutableState<Dp>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Pixels are converted with the current density, e.g. at density 2 a 1000px column with
        // 200px occupied gives 500dp - 100dp - 32dp = 368dp; the result is negative when less than
        // 32dp remains.
        maxHeight.value = with(density) {
            columnHeightPx.intValue.toDp() - occupiedHeightPx.intValue.toDp()
        } - 32.dp
    }
}
