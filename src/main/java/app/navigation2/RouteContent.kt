/*
 * Renders one of four destinations chosen by kind. These are the brand list configured from the
 * explore-mall arguments, PrivoRoBySpendingScreen, BrandListAllScreen, and, for any other kind,
 * the my-reward screen with a saved tab state. The first branch reads its arguments through
 * ExploreMallBottomSheetArgs.from, while the last reads raw bundle keys.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.carousel.MyRewardScreen
import app.carousel.RewardTab
import app.carousel.TabState
import app.list.BrandListScreen
import app.parking.ParkingStateFactory
import app.parking.redeem2.PrivoRoBySpendingScreen
import app.ui.brandfilter.BrandListAllScreen

class RouteContent(
    private val navigator: NavController,
    private val kind: Int,
) : Function4<Any, Any, Any, Any, Unit> {
    override fun invoke(invocation: Any, p0: Any, p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                // Unlike the other branches, this one never casts invocation.
                p0 as NavBackStackEntry
                p1 as Composer

                val exploreMallArg = ExploreMallBottomSheetArgs.from(p0)
                // a negative mall id means no mall is selected
                val mallId = exploreMallArg.selectedMallId.takeIf { it >= 0 }
                // The selector flags and the explore type are passed to BrandListScreen unchanged.
                val mallSelector = exploreMallArg.isMallSelector
                val mallRestaurantSelector = exploreMallArg.isMallRestaurantSelector
                val parkingSelector = exploreMallArg.isParkingSelector
                val viewMallList = exploreMallArg.isViewMallList
                val isPribeZaSelector = exploreMallArg.isPribeZaSelector
                val exploreMallType = exploreMallArg.exploreMallType

                BrandListScreen(
                    navigator = navigator,
                    mallId = mallId,
                    isMallSelector = mallSelector,
                    isMallRestaurantSelector = mallRestaurantSelector,
                    isParkingSelector = parkingSelector,
                    isViewMallList = viewMallList,
                    isPribeZaSelector = isPribeZaSelector,
                    exploreMallType = exploreMallType
                )
            }

            1 -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                PrivoRoBySpendingScreen(navigator)
            }

            2 -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                BrandListAllScreen(navigator)
            }

            else -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                // Both tab and entrance are required, and the non-null casts fail if either is
                // missing.
                val tabArg = p0.arguments?.getSerializable("tab") as RewardTab
                val entranceArg = p0.arguments?.getSerializable("entrance") as MyRewardListEntrance

                // remember(tabArg.ordinal) keeps one ParkingStateFactory per tab and uses it as
                // the init that rememberSaveable runs when there is no saved TabState.
                // TabState.Saver stores and restores the state.
                val tabState: TabState =
                    rememberSaveable(saver = TabState.Saver, init = remember(tabArg.ordinal) {
                        ParkingStateFactory(7, tabArg)
                    })

                MyRewardScreen(navigator, tabState, entranceArg)
            }
        }
    }
}
