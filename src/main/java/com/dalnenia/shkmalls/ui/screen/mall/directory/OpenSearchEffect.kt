/*
 * Navigates to the directory search bottom sheet, putting index into the route path.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.navigation.NavController

internal suspend fun openSearchEffect(
    controller: NavController,
    index: Int,
) {
    controller.navigate("MallDirectorySearchBottomSheetNav/$index")
}
