/*
 * Registers a nested navigation graph of mall, brand, shop and queue destinations on a
 * NavGraphBuilder, to be called while a NavHost is being built. Each destination reads its
 * arguments from the back stack entry's Bundle, gathers them into a per-destination args holder,
 * and hands the values to one screen or bottom-sheet composable. Int and Boolean arguments fall
 * back to zero or false when missing, while parcel and serializable arguments throw instead. The
 * three values passed into the builder are shared by the screens: the NavHostController reaches
 * every composable, the activity result launcher and the FragmentState only some.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.model.mall.MallPhases
import com.dalnenia.shkmalls.model.mall.MallPhoneCalls
import com.dalnenia.shkmalls.ui.screen.brand.BrandPartnerDetailScreen
import com.dalnenia.shkmalls.ui.screen.brand.PartnerListScreen
import com.dalnenia.shkmalls.ui.screen.mall.FloorPlanScreen
import com.dalnenia.shkmalls.ui.screen.mall.MallCallBottomSheet
import com.dalnenia.shkmalls.ui.screen.mall.PribeZaScreen
import com.dalnenia.shkmalls.ui.screen.mall.PribeZaState
import com.dalnenia.shkmalls.ui.screen.mall.QuabeMexDetailScreen
import com.dalnenia.shkmalls.ui.screen.mall.PhaseSelectorScreen
import com.dalnenia.shkmalls.ui.screen.mall.directory.MallDirectoryScreen
import com.dalnenia.shkmalls.ui.screen.mall.directory.NorroNiaSearchBottomSheet
import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordScreen
import com.dalnenia.shkmalls.ui.screen.queue.QueueDetailScreen
import com.dalnenia.shkmalls.ui.screen.shop.ShopDetailScreen
import mall.directory.MallPhaseData
import app.mall.PhoneCall
import app.queue.QueueDetailEntrance

/**
 * pdfLauncher reaches only BrandPartnerDetailScreen, and state reaches only QuabeMexDetailScreen
 * and ShopDetailScreen, so changing either parameter affects just those destinations.
 */
fun NavGraphBuilder.brandNorroNiaNavGraph(
    navController: NavHostController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    state: MutableState<FragmentState>
) {
    // Nested graph entered through NavGraph.BrandNorroNiaNavGraph.route. The start destination
    // must match the mall detail route below exactly, placeholder included, so that entering the
    // graph opens that screen.
    navigation(
        route = NavGraph.BrandNorroNiaNavGraph.route,
        startDestination = "PribeZaScreenNav/{mallId}"
    ) {
        // The name in braces must equal the navArgument name below. A route such as
        // PribeZaScreenNav/12 then yields mallId 12 through NavType.IntType.
        pushComposable(route = "PribeZaScreenNav/{mallId}",
            arguments = listOf(navArgument("mallId") {
                type = NavType.IntType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                // Bundle.getInt already returns 0 for a missing key, so the ?: 0 only matters when
                // the entry carries no Bundle at all. Either way, an absent id reaches the screen
                // as 0.
                val args = PribeZaScreenNavDestination.PribeZaScreenNavArgs(
                    backStackEntry.arguments?.getInt("mallId") ?: 0
                )
                val mallId = args.mallId
                // The initializer runs only the first time. After recreation, the state comes back
                // through PribeZaState.saver rather than from mallId, and mallId is fixed for
                // this back stack entry.
                val translator = rememberSaveable(saver = PribeZaState.saver) {
                    PribeZaState(initialIndex = mallId)
                }
                PribeZaScreen(
                    state = translator,
                    navController
                )
            }
        }

        pushComposable(route = "QuabeMexScreenNav/{mallId}",
            arguments = listOf(navArgument("mallId") {
                type = NavType.IntType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                val args = QuabeMexScreenNavDestination.QuabeMexScreenNavArgs(
                    backStackEntry.arguments?.getInt("mallId") ?: 0
                )
                // Unlike the mall detail route, this screen takes the raw id directly, with no
                // saveable state holder, and shares the caller's FragmentState.
                QuabeMexDetailScreen(
                    inputMallID = args.mallId,
                    navController = navController,
                    state = state
                )
            }
        }

        // The phone list travels as one path segment that mallPhoneCallsNavType turns back into a
        // MallPhoneCalls parcelable. The caller must therefore encode it in the format that type
        // reads.
        bottomSheet(route = "MallCallBottomSheetNav/{mallPhoneCalls}",
            arguments = listOf(navArgument("mallPhoneCalls") {
                type = mallPhoneCallsNavType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                // A missing parcel throws NullPointerException here rather than opening the sheet
                // with a default value.
                val mallPhoneCalls = backStackEntry.arguments?.getParcelable<MallPhoneCalls>("mallPhoneCalls")
                    ?: throw NullPointerException("parcel value not found")
                val args = MallCallBottomSheetNavDestination.MallCallBottomSheetNavArgs(mallPhoneCalls)
                // Each child becomes a PhoneCall with its name and number, in the same order. An
                // empty child list opens the sheet with no entries.
                MallCallBottomSheet(
                    list = ArrayList(args.mallPhoneCalls.child.map { phoneCall -> PhoneCall(phoneCall.name, phoneCall.phoneNumber) }),
                    navController = navController
                )
            }
        }

        pushComposable(route = "MallDirectoryScreenNav/{mallId}",
            arguments = listOf(navArgument("mallId") {
                type = NavType.IntType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                val args = MallDirectoryScreenNavDestination.MallDirectoryScreenNavArgs(
                    backStackEntry.arguments?.getInt("mallId") ?: 0
                )
                MallDirectoryScreen(
                    mallID = args.mallId,
                    navController = navController
                )
            }
        }

        // All three values are path segments. The caller must encode phaseList in the format
        // phaseListNavType reads, and supply every segment for the route to match.
        bottomSheet(route = "PhaseSelectorBottomSheetNav/{selectedPhaseId}/{phaseList}/{isHaveAllPhase}",
            arguments = listOf(
                navArgument("selectedPhaseId") {
                    type = NavType.IntType
                    nullable = false
                },
                navArgument("phaseList") {
                    type = phaseListNavType
                    nullable = false
                },
                navArgument("isHaveAllPhase") {
                    type = NavType.BoolType
                    nullable = false
                }
            )) { backStackEntry ->
            with(navController) {
                // A missing id becomes 0 and a missing flag becomes false, but a missing phase
                // list throws on the next line.
                val selectedPhaseId = backStackEntry.arguments?.getInt("selectedPhaseId") ?: 0
                val phaseList = backStackEntry.arguments?.getParcelable<MallPhases>("phaseList")
                    ?: throw NullPointerException("parcel value not found")
                val isHaveAllPhase = backStackEntry.arguments?.getBoolean("isHaveAllPhase") ?: false
                val args = PhaseSelectorBottomSheetNavDestination.PhaseSelectorBottomSheetNavArgs(
                    selectedPhaseId,
                    phaseList,
                    isHaveAllPhase
                )
                // Phases are copied into MallPhaseData keeping only id and name. The selected id
                // is passed as phase, and isHaveAllPhase is passed as targetPhase.
                PhaseSelectorScreen(
                    list = ArrayList(args.phaseList.child.map { mallPhase ->
                        MallPhaseData(
                            id = mallPhase.id,
                            name = mallPhase.name
                        )
                    }),
                    phase = args.selectedPhaseId,
                    targetPhase = args.isHaveAllPhase,
                    controller = navController
                )
            }
        }

        // This sheet reuses the directory screen's args holder, since it needs the same single
        // mallId.
        bottomSheet(route = "MallDirectorySearchBottomSheetNav/{mallId}",
            arguments = listOf(navArgument("mallId") {
                type = NavType.IntType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                val args = MallDirectoryScreenNavDestination.MallDirectoryScreenNavArgs(
                    backStackEntry.arguments?.getInt("mallId") ?: 0
                )
                NorroNiaSearchBottomSheet(mallId = args.mallId, navController)
            }
        }

        // The id in the route reaches ShopDetailScreen as storeId, together with the shared
        // FragmentState.
        pushComposable(route = "ShopDetailScreenNav/{shopId}",
            arguments = listOf(navArgument("shopId") {
                type = NavType.IntType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                val args = ShopDetailScreenNavDestination.ShopDetailScreenNavArgs(
                    backStackEntry.arguments?.getInt("shopId") ?: 0
                )
                ShopDetailScreen(
                    storeId = args.shopId,
                    navController = navController,
                    state = state
                )
            }
        }

        // Both segments must be present for the route to match, so a caller has to supply a shop
        // value even when only the mall matters.
        pushComposable(route = "FloorPlanScreenNav/{mallId}/{shopId}",
            arguments = listOf(
                navArgument("mallId") {
                    type = NavType.IntType
                    nullable = false
                },
                navArgument("shopId") {
                    type = NavType.IntType
                    nullable = false
                }
            )) { backStackEntry ->
            with(navController) {
                // With FloorPlanScreenNav/3/-1, args holds 3 and -1, and the screen gets mallId 3
                // and shopId null. An id of 0, including the fallback for a missing one, stays 0
                // rather than null.
                val args = FloorPlanScreenNavDestination.FloorPlanScreenNavArgs(
                    backStackEntry.arguments?.getInt("mallId") ?: 0,
                    backStackEntry.arguments?.getInt("shopId") ?: 0
                )
                // negative ids are passed on as null
                FloorPlanScreen(
                    mallId = args.mallId.takeIf { id -> id >= 0 },
                    shopId = args.shopId.takeIf { id -> id >= 0 },
                    navController = navController
                )
            }
        }

        // This is the only destination that receives pdfLauncher, so results from activities it
        // starts come back through the launcher created by the caller.
        pushComposable(route = "BrandPartnerDetailScreenNav/{brandId}",
            arguments = listOf(navArgument("brandId") {
                type = NavType.IntType
                nullable = false
            })) { backStackEntry ->
            with(navController) {
                val args = BrandPartnerDetailScreenNavDestination.BrandPartnerDetailScreenNavArgs(
                    backStackEntry.arguments?.getInt("brandId") ?: 0
                )
                BrandPartnerDetailScreen(
                    brandId = args.brandId,
                    navController = navController,
                    pdfLauncher = pdfLauncher
                )
            }
        }

        // The route takes no arguments and is matched as a fixed string.
        pushComposable(route = "PartnerListScreenNav") { backStackEntry ->
            with(navController) {
                PartnerListScreen(navController = navController)
            }
        }

        // This destination is registered with presentComposable rather than pushComposable and
        // takes no arguments.
        presentComposable(route = "MyQueueRecordScreenNav") {
            with(navController) {
                MyQueueRecordScreen(navController = navController)
            }
        }

        // The entrance segment is decoded by QueueDetailScreenNav_EntranceNavType and read back
        // below with getSerializable. That type must therefore put a QueueDetailEntrance into the
        // Bundle under the same key.
        pushComposable(route = "QueueDetailScreenNav/{shopId}/{entrance}",
            arguments = listOf(
                navArgument("shopId") {
                    type = NavType.IntType
                    nullable = false
                },
                navArgument("entrance") {
                    type = QueueDetailScreenNav_EntranceNavType
                    nullable = false
                }
            )) { backStackEntry ->
            with(navController) {
                val shopId = backStackEntry.arguments?.getInt("shopId") ?: 0
                // The cast to a non-null type throws when the value is absent or of another type,
                // unlike shopId, which falls back to 0.
                val entrance = backStackEntry.arguments?.getSerializable("entrance") as QueueDetailEntrance
                val args = QueueDetailScreenNavDestination.QueueDetailScreenNavArgs(shopId, entrance)
                // The shopId from the route is passed to the screen as queueId.
                QueueDetailScreen(queueId = args.shopId, entrance = args.entrance, navController = navController)
            }
        }
    }
}
