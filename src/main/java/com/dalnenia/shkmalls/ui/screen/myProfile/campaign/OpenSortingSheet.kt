/*
 * Opens the campaign sorting bottom sheet by navigating to a route built from the entity list, the
 * title, the sort index in sortState and a fixed selection tag.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.navigation.GeneralListBottomSheetDestination

/**
 * 打开排序选择底部弹窗：
 *   1. 读取当前排序索引
 *   2. 用 GeneralListBottomSheetDestination 生成路由（"CAMPAIGN_SORTING_SELECTION"）
 *   3. navController.navigate(route)
 */
class OpenSortingSheet(
    val navController: NavController,
    val entityList: GeneralEntityList,
    val title: String,
    val sortState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The index is read when the callback is invoked, so the route carries whichever sort is
        // current at that moment.
        val idx = readSortIndex(sortState)
        val route = GeneralListBottomSheetDestination.createRoute(entityList, title, idx, "CAMPAIGN_SORTING_SELECTION")
        navController.navigate(route)
    }
}
