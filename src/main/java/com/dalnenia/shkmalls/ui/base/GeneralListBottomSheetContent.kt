package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlin.jvm.internal.Ref

/**
 * Lazy list content of the general list bottom sheet: a title row, a header and one row per item.
 */
fun LazyListScope.GeneralListBottomSheetContent(
    config: GeneralListBottomSheetConfig,
    onItemClick: (Int) -> Unit,
    selectedIndex: Ref.IntRef
) {
    // Title row
    item {
        // Closing reports -1 through onItemClick, so the handler must tell it apart from a row
        // index.
        GeneralListBottomSheetTitle(onClose = { onItemClick(-1) })
    }
    
    // Header
    item {
        // The title and header fill the first two list slots, so a row's list position is its item
        // index plus two.
        GeneralListBottomSheetHeader(config = config)
    }

    // One row per item
    items(config.list) { item ->

        GeneralListItemContent(
            item = item,
            config = config,
            selectedIndex = selectedIndex,
            onItemClick = onItemClick
        )
    }
}
