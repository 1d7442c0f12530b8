package com.dalnenia.shkmalls.ui.base

import sheet.BottomSheetItem

/**
 * maxHeightRatio is 0.7f unless the caller passes another value.
 */
data class GeneralListBottomSheetConfig(
    val title: String,
    val items: List<BottomSheetItem>,
    val maxHeightRatio: Float = 0.7f
)
