package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun scrollToCategory(
    index: Int,
    itemCount: Int,
    listState: LazyListState,
    selectedIndex: MutableIntState,
    sectionSizes: MutableState<List<Int>>
) {
    // Update selected tab
    selectedIndex.intValue = index

    // Calculate the absolute scroll position from the sections before the selected one
    var targetIndex = itemCount
    // Sections before the selected one each add their items plus one header, after the itemCount
    // leading items. For example, itemCount 2, sizes [3, 4], index 1 gives 2 + 3 + 1 = 6.
    for (i in 0 until selectedIndex.intValue) {
        targetIndex += sectionSizes.value[i] + 1 // +1 for the header
    }

    // The first category scrolls to the top
    if (selectedIndex.intValue == 0)
    {
        // Index 0 ignores itemCount so the list returns to the very top.
        targetIndex = 0
    }

    listState.animateScrollToItem(targetIndex)
}
