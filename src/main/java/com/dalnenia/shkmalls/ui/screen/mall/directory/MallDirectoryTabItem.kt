package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R

/**
 * The label of each directory tab, as MallDirectoryTabList names it.
 */
enum class MallDirectoryTabItem(@StringRes val labelRes: Int) {
    ALL_SHOP(R.string.all_shops),
    SHOPPING(R.string.mall_directory_tab_shopping),
    DINING(R.string.mall_directory_tab_dining),
}
