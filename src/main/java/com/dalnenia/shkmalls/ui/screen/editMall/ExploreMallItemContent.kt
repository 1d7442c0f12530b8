/*
 * Renders one mall row of a lazy list: the constructor holds the list, navigation and selection
 * inputs, and invoke is called per item with that item's index. It looks up the mall at that index
 * and builds an ExploreMallSelectAction from the held inputs as the row's click handler. It then
 * draws ExplorePribeZaBox, highlighted when the mall's id equals selectedId. A gray divider
 * follows every row except the last of the section held in pagesState at pageIndex.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.ui.component.editMall.ExplorePribeZaBox
import kotlinx.coroutines.z_2
import district.MallDistrictGroup
import app.theme.AppColors
import app.theme.Dimens

class ExploreMallItemContent(
    val mallList: List<Mall>,
    val modifier: Modifier,
    val navigateToMain: Boolean,
    val scope: z_2,
    val isExplore: Boolean,
    val navController: NavHostController,
    val restaurantPick: Boolean,
    val rewardPick: Boolean,
    val isExploreFlag: Boolean,
    val analytics: FirebaseAnalyticsHelper,
    val viewModel: MallExploreViewModel,
    val type: ExploreMallType,
    val selectedIds: State<List<Int>>,
    val selectedId: Int?,
    val pageIndex: Int,
    val pagesState: State<List<MallDistrictGroup>>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within mallList, because List.get throws on an out-of-range index.
        val it = mallList[index]
        // The action is rebuilt only when a key changes; for selectedIds the key is the State
        // holder itself, not the list it currently holds.
        val onClick = remember(navigateToMain, scope, it, isExplore, navController, restaurantPick, rewardPick, isExploreFlag, analytics, viewModel, type, selectedIds) {
            ExploreMallSelectAction(
                navigateToMain,
                scope,
                isExplore,
                navController,
                it,
                restaurantPick,
                rewardPick,
                isExploreFlag,
                analytics,
                viewModel,
                type,
                selectedIds,
            )
        }
        val mallId = it.mallId
        ExplorePribeZaBox(
            modifier.clickable(
                onClick = onClick
            ),
            it,
            selectedId == mallId,
        )
        // no divider after the last mall of the section
        if (index < pagesState.value[pageIndex].mallList.size - 1) {
            // With a section of 3 malls the bound is 2, so rows 0 and 1 get a divider and row 2
            // does not; the count comes from pagesState at pageIndex, not from mallList.
            val color = AppColors.Gray
            val thickness: Dp = 1.dp
            Divider(
                modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                color = color,
                thickness = thickness,
            )
        }
    }
}
