/*
 * Calls FilterRangeChangeHandler and FilterResetHandler directly on plain Compose state holders,
 * with no composition, and checks what they write into those states.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The reward list filter sheet's point range: slider moves round up to hundreds, reset restores the full range. */
class RewardFilterRangeTest {

    @Test
    fun sliderMoveRoundsBothEndsUpToHundredsAndRebuildsTheRange() {
        val range = mutableStateOf(0f..100000f)
        val start = mutableIntStateOf(0)
        val end = mutableIntStateOf(100000)

        // 1234.6 is expected to become 1300 for start, and 1200.4 to become 1200 for end.
        FilterRangeChangeHandler(range, start, end).invoke(1234.6f, 1200.4f)

        assertEquals(1300, start.intValue)
        assertEquals(1200, end.intValue)
        // The range is rebuilt from the rounded start and end in the order given, so it reads
        // 1300f..1200f.
        assertEquals(1300f..1200f, range.value)
    }

    @Test
    fun resetRestoresTheGivenRangeAndTurnsInStockOn() {
        val range = mutableStateOf(500f..2000f)
        val start = mutableIntStateOf(500)
        val end = mutableIntStateOf(2000)
        val inStock = mutableStateOf(false)

        // The first argument is the full range. Reset writes it into the range and both bounds,
        // and sets in-stock to true.
        FilterResetHandler(0f..100000f, range, start, end, inStock).invoke()

        assertEquals(0f..100000f, range.value)
        assertEquals(0, start.intValue)
        assertEquals(100000, end.intValue)
        assertEquals(true, inStock.value)
    }
}
