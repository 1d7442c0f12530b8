/*
 * Click handler for one mall in the explore list. It first routes the selection by the first flag
 * that is set: it either opens the main host in a coroutine with the mall in the extras, hands the
 * mall back through the previous back stack entry and pops, or logs a pick event and asks the view
 * model to navigate. A second step then logs a reward event, depending only on type.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.helper.firebase.ExploreMallEvent
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.RewardSelectMallEvent
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModelImpl
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExploreMallSelectAction(
    private val navigateToMain: Boolean,
    private val scope: CoroutineScope,
    private val returnToCaller: Boolean,
    private val navController: NavController,
    private val mall: Mall,
    private val restaurantPick: Boolean,
    private val rewardPick: Boolean,
    private val isExplore: Boolean,
    private val analytics: FirebaseAnalyticsHelper,
    private val viewModel: MallExploreViewModel,
    private val type: ExploreMallType,
    private val selectedIds: State<List<Int>>
) : () -> Unit {

    override fun invoke() {
        // Branches are tried in order and only the first true one runs, so navigateToMain outranks
        // the back-stack picks; if every flag is false and isExplore is true, nothing is routed.
        when {
            navigateToMain -> {
                scope.launch {
                    FragmentNavigator.navigateToMain(
                        fragment = FragmentTag.Host("ExploreMallBottomSheet"),
                        extras = bundleOf(
                            "SELECT_MALL" to mall.mallId,
                            "SELECT_MALL_NAME" to mall.mallName
                        )
                    )
                }
            }

            // The picked mall is handed back through the back stack entry's saved state.
            returnToCaller -> {
                // The values are written before popBackStack so they land on the entry that
                // becomes current; with no previous entry the writes are skipped, but the pop
                // still happens.
                navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_MALL", mall.mallId)
                navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_MALL_NAME", mall.mallName)
                navController.popBackStack()
            }

            restaurantPick -> {
                // Restaurant picks use their own key and pass only the id, without the name.
                navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_MALL_RESTAURANT", mall.mallId)
                navController.popBackStack()
            }

            rewardPick -> {
                navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_MALL", mall.mallId)
                navController.previousBackStackEntry?.savedStateHandle?.set("SELECT_MALL_NAME", mall.mallName)
                navController.popBackStack()
            }

            !isExplore -> {
                analytics.logEventWithMode(ExploreMallEvent.ExploreMallPickMall(selectedMall = mall.mallName))
                (viewModel as MallExploreViewModelImpl).navigate(
                    navigation = MallExploreViewModel.MallExploreNavigation.PribeZa(mallId = mall.mallId)
                )
            }
        }
        // Runs after the routing step whichever branch was taken, and depends only on type, not on
        // the flags.
        when (type) {
            ExploreMallType.RewardSelectMall -> {
                // True when the mall's id is among the selected ids; for example, selectedIds [3,
                // 7] with mallId 7 gives true, and with mallId 5 gives false.
                val isFromCyviTia = selectedIds.value.any { mallId -> mallId == mall.mallId }
                analytics.logEventWithMode(
                    RewardSelectMallEvent.RewardSelectMallClickMall(
                        mallID = mall.mallId.toString(),
                        mallName = mall.mallName,
                        isFromCyviTia = isFromCyviTia
                    )
                )
            }
            // These types log nothing here.
            ExploreMallType.ExploreMall,
            ExploreMallType.Other,
            ExploreMallType.UploadReceipt -> {
            }
        }
    }
}
