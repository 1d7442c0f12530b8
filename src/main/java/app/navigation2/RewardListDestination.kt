/*
 * Shows the reward list described by the route's arguments. It reads the list type and the
 * optional ids and names from the back-stack entry, unwraps each encoded value, and maps the list
 * type to a RewardListType. It also keeps a saveable StringStateHolder built from the category id
 * and passes both to RewardListScreen.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.welmevo.ResolveTicketAction
import app.reward.list.RewardListScreen
import app.reward.list.RewardListType
import app.reward.list.StringStateHolder
import queue.state.ListScreenType
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString

class RewardListDestination(
    private val navigator: NavController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        // The list type is required, while the other arguments may be absent and then stay null.
        val type = backStackEntry.arguments?.getSerializable("rewardListType") as ListScreenType
        val categoryId = backStackEntry.arguments?.getParcelable<EncodedString>("categoryId")
        val brandId = backStackEntry.arguments?.getParcelable<EncodedInteger>("brandId")
        val themeId = backStackEntry.arguments?.getParcelable<EncodedInteger>("themeId")
        val mallId = backStackEntry.arguments?.getParcelable<EncodedInteger>("mallId")
        val name = backStackEntry.arguments?.getParcelable<EncodedString>("name")
        val gaName = backStackEntry.arguments?.getParcelable<EncodedString>("gaName")

        // key is the unwrapped category id. It feeds ForVIPWithCategory and also keys the
        // remembered init below.
        val key = categoryId?.value
        val selectedBrandId = brandId?.value
        val selectedThemeId = themeId?.value
        val selectedMallId = mallId?.value
        val selectedName = name?.value
        val selectedGaName = gaName?.value

        // The brand, theme and mall variants assert their id with !!, so BrandRewardList,
        // OtherBrandRewardList, ThemeList and MallRewardList routes must pass the matching id or
        // this throws. ForVIPWithBrand accepts a null brand id.
        val rewardListType = when (type) {
            ListScreenType.AllType -> RewardListType.AllType
            ListScreenType.BrandRewardList -> RewardListType.BrandRewardList(
                selectedBrandId!!,
                selectedName
            )

            // OtherBrandRewardList maps to the same RewardListType as BrandRewardList, so the two
            // cannot be told apart after this point.
            ListScreenType.OtherBrandRewardList -> RewardListType.BrandRewardList(
                selectedBrandId!!,
                selectedName
            )

            ListScreenType.ThemeList -> RewardListType.ThemeList(
                selectedThemeId!!,
                selectedName,
                selectedGaName
            )

            ListScreenType.MallRewardList -> RewardListType.MallRewardList(
                selectedMallId!!,
                selectedName
            )

            ListScreenType.FeaturedType -> RewardListType.FeaturedType
            ListScreenType.HotType -> RewardListType.HotType
            ListScreenType.ForVIPWithCategory -> RewardListType.ForVIPWithCategory(
                key
            )

            ListScreenType.ForVIPWithBrand -> RewardListType.ForVIPWithBrand(
                selectedBrandId,
                selectedName
            )

            ListScreenType.OtherType -> RewardListType.OtherType
        }

        // remember(key) keeps one ResolveTicketAction per category id and passes it as the init
        // that rememberSaveable runs when there is no saved holder. StringStateHolder.Saver stores
        // and restores the holder.
        val kvStore: StringStateHolder =
            rememberSaveable(saver = StringStateHolder.Saver, init = remember(key) {
                ResolveTicketAction(
                    key,
                    1
                )
            })

        RewardListScreen(
            navigator = navigator,
            rewardListType = rewardListType,
            kvStore = kvStore
        )
    }
}
