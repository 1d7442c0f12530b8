/*
 * Checks that routes built by the mall destinations match the route patterns and argument types
 * the app registers, and that the arguments read back as typed values. Each test builds its own
 * NavHostController over a small graph that copies those patterns, navigates with a route from a
 * destination object, and then decodes the current back stack entry. The last test checks the
 * mapping from GenericDetailType to DetailType on its own.
 */
package com.dalnenia.shkmalls.navigation

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.GenericDetailType
import com.dalnenia.shkmalls.model.toDetailType
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import mall.model.MallNewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallRoutesTest {

    /**
     * A fresh controller for each test, with a ComposeNavigator for the composable destinations
     * and HostScreen as the start. Navigation succeeds only if a built route matches one of the
     * patterns below.
     */
    private fun navController() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "HostScreen") {
            composable("HostScreen") {}
            // Seven path segments, one for each argument, typed by the sheet destination's own
            // navArguments().
            composable(
                "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
                ExploreMallBottomSheetDestination.navArguments()
            ) {}
            // The three values after the question mark are declared nullable, so the route still
            // matches when they carry null. The detail type and each mall value use their own
            // NavType objects.
            composable(
                "GenericDetailScreen/{detailType}/{id}?mallId={mallId},mallName={mallName},mallNewType={mallNewType},",
                listOf(
                    navArgument("detailType") { type = GenericDetailScreen_DetailTypeNavType },
                    navArgument("id") { type = NavType.IntType },
                    navArgument("mallId") { type = GenericDetailScreen_MallIdNavType; nullable = true },
                    navArgument("mallName") { type = GenericDetailScreen_MallNameNavType; nullable = true },
                    navArgument("mallNewType") { type = GenericDetailScreen_MallNewTypeNavType; nullable = true },
                )
            ) {}
        }
    }

    @Test
    fun `the mall picker route carries its flags and type to the sheet`() {
        val nav = navController()
        // buildRoute takes four flags while the sheet's arguments hold five. As the expected value
        // shows, the isViewMallList slot comes back false, and the last flag given lands in
        // isPribeZaSelector.
        nav.navigate(ExploreMallBottomSheetDestination.buildRoute(5, true, false, false, true, ExploreMallType.RewardSelectMall))
        // navigate pushed the sheet, so the current entry is the sheet's entry.
        val args = ExploreMallBottomSheetDestination.fromBackStackEntry(nav.currentBackStackEntry!!)
        assertEquals(
            ExploreMallBottomSheetDestination.ExploreMallBottomSheetArgs(5, true, false, false, false, true, ExploreMallType.RewardSelectMall),
            args
        )
    }

    @Test
    fun `a generic detail route opens the detail it names`() {
        val nav = navController()
        // Mall id 3 and MallEvent are given, while mallName is null.
        nav.navigate(GenericDetailScreenDestination.getDestination(GenericDetailType.MallNews, 7, EncodedInteger(3), null, MallNewType.MallEvent))
        val bundle = nav.currentBackStackEntry!!.arguments!!
        // The NavType's get operator reads the custom-typed value back out of the entry's bundle.
        val type = GenericDetailScreen_DetailTypeNavType[bundle, "detailType"]!!
        // The mall name is passed as null directly instead of being read from the bundle. Id 7,
        // mall 3 and MallEvent combine into the expected DetailType.MallNews.
        val detail = type.toDetailType(bundle.getInt("id"), GenericDetailScreen_MallIdNavType[bundle, "mallId"]?.value, null,
            GenericDetailScreen_MallNewTypeNavType[bundle, "mallNewType"])
        assertEquals(DetailType.MallNews(7, 3, null, MallNewType.MallEvent), detail)
    }

    @Test
    fun `mall news needs its mall, other details only their id`() {
        // MallNews yields null when either its mall id or its news type is missing.
        assertNull(GenericDetailType.MallNews.toDetailType(1, mallId = null, mallNewType = MallNewType.MallEvent))
        assertNull(GenericDetailType.MallNews.toDetailType(1, mallId = 2, mallNewType = null))
        // PartnerNews ignores the mall id it is given and keeps only its id.
        assertEquals(DetailType.PartnerNews(4), GenericDetailType.PartnerNews.toDetailType(4, mallId = 9))
        assertEquals(DetailType.HomePromotion(5), GenericDetailType.HomePromotion.toDetailType(5))
    }
}
