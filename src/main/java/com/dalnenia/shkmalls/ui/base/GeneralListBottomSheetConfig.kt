/*
 * Holds a sheet title, its item list and a height ratio that defaults to 0.7.
 */
package com.dalnenia.shkmalls.ui.base

import bottomsheet.BottomSheetItem

data class GeneralListBottomSheetConfig(
    val title: String,
    val list: List<BottomSheetItem>,
    val maxHeightRatio: Float = 0.7f
)
