/*
 * Composes the reward list screen: the body sits inside a full-page loading box driven by
 * isLoading. After that, any pending navigation event is consumed and turned into a navController
 * call. pendingNavigation is set outside this class and is cleared here once handled. Each handled
 * event therefore runs once, and a null value makes this part do nothing.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Holds every state handle the screen needs; invoke composes with the scaffold's padding.
 */
class MyRewardScreenContent(
   private val isLoading: State<Boolean>,
   private val navController: NavController,
   private val pendingFlag: Ref.ObjectRef<Boolean?>,
   private val error: State<Output.Error?>,
   private val listState: LazyListState,
   private val isRefreshing: State<Boolean>,
   private val rewards: State<List<MyReward>?>,
   private val viewModel: MyRewardListViewModel,
   private val locale: Locale,
   private val tabs: List<MyRewardListTab>,
   private val tabBarTabs: List<TabBarEntity.MyRewardTab>,
   private val rewardState: MyRewardState,
   private val itemHeights: SnapshotStateList<Dp>,
   private val selectedIndex: MutableIntState,
   private val isSheetVisible: State<Boolean>,
   private val sortingState: MutableState<RewardSheetState>,
   private val showFilter: State<Boolean>,
   private val showRefresh: State<Boolean>,
   private val selectedTab: MutableState<MyRewardCategory>,
   private val pendingNavigation: MutableState<MyRewardListBaseViewModelNavigation?>
) {
   @Composable
   operator fun invoke(paddingValues: PaddingValues) {
      // ✅ Build modifier
      val screenModifier = Modifier.fillMaxSize()

      // The lambda reads isLoading only when the loading box calls it, so this composable itself
      // does not subscribe to the state. Keyed on isLoading, it stays the same instance across
      // recompositions.
      val fetchIsLoading = remember(isLoading) { { isLoading.value } }
      // Remembered so the same empty lambda is passed on every recomposition.
      val noOpAction = remember { {} }

      // ✅ Main content with per-screen loading
      screenModifier.fullPageBlockLoadingBox(fetchIsLoading, noOpAction) {
         // The body gets all state except navController and pendingNavigation, which are handled
         // below.
         MyRewardScreenContentBody(
            paddingValues, pendingFlag, error, listState, isRefreshing, rewards, viewModel, locale, tabs, tabBarTabs, rewardState, itemHeights, selectedIndex, isSheetVisible, sortingState, showFilter, showRefresh, isLoading, selectedTab
            )
      }

      // ✅ Navigation handler
      pendingNavigation.value?.let { nav ->
         when (nav) {
            // Back and RewardHistoryDetail are matched by equality; the other cases are matched by
            // type.
            MyRewardListBaseViewModelNavigation.Back -> {
               navController.popBackStack()
            }

            is MyRewardListBaseViewModelNavigation.RewardDetail -> {
               // Navigates by a fixed route string; nothing from nav goes into the route.
               navController.navigate("MyRewardDetailScreen")
            }

            is MyRewardListBaseViewModelNavigation.EventDetail -> {
               navController.navigate("MyEventDetailScreen")
            }

            is MyRewardListBaseViewModelNavigation.ExploreReward -> {
            }

            is MyRewardListBaseViewModelNavigation.PromoCode -> {
               // Copies the promo fields, turning expireDate into a string with toSlashDateString.
               val detail = PromoCodeDetail(
                  nav.promoCodeDetail.imageURL,
                  nav.promoCodeDetail.title,
                  nav.promoCodeDetail.expireDate.toSlashDateString(),
                  nav.promoCodeDetail.promoCode
               )
               // Uri.encode escapes the string built from detail, so characters such as slashes
               // cannot split the segment after "MyRewardPromoCodeBottomSheet/".
               val encoded = "MyRewardPromoCodeBottomSheet/" + Uri.encode(a.toJson(detail))
               navController.navigate(encoded)
            }

            // ExploreReward above navigates nowhere, but its event is still cleared like the
            // others.
            MyRewardListBaseViewModelNavigation.RewardHistoryDetail -> {
               navController.navigate("MyRewardHistoryDetailScreen")
            }
         }
         // Writing null recomposes, and let then skips, so the navigation is not repeated.
         pendingNavigation.value = null
      }
   }
}
