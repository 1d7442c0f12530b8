/*
 * Registers the reward section's destinations inside one nested navigation graph, pairing each
 * route pattern with its typed arguments and the screen or bottom sheet it shows. Each destination
 * reads its arguments from the back stack entry's Bundle, unwraps encoded wrapper values into
 * plain strings and numbers, and maps list, enqueue and payment types onto the types the screens
 * take. The screen then gets that result plus the shared NavHostController. The redeem flow is
 * chained through route strings: the confirm-payment sheet builds the success and fail routes, and
 * the full-queue screen builds detail-screen routes, so those strings must keep matching the
 * patterns declared here. The caller's PDF launcher is only forwarded to the reward and event
 * detail screens.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.compose.type_safe_args.annotation.a
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.extensions.RewardRedeemDetailModelLocal
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.payment.RedeemPaymentType
import com.dalnenia.shkmalls.model.reward.EnqueueStatus
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection
import com.dalnenia.shkmalls.model.reward.toRedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.ui.screen.payment.ConfirmPaymentBottomSheet
import com.dalnenia.shkmalls.ui.screen.payment.SelectPaymentMethodBottomSheet
import com.dalnenia.shkmalls.ui.screen.reward.brandList.BrandFilteringBottomSheet
import com.dalnenia.shkmalls.ui.screen.reward.brandList.BrandListAllScreen
import com.dalnenia.shkmalls.ui.screen.reward.eventDetail.EventDetailScreen
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RedeemRewardScreen
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFailScreen
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFullQueueScreen
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemSuccessScreen
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemLoadingScreen
import com.dalnenia.shkmalls.ui.screen.reward.rewardDetail.RewardDetailScreen
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListCategoryState
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListFilteringBottomSheet
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListScreen
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListScreenType
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardSortingBottomSheet
import com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory.SearchRewardHistoryBottomSheet
import kotlinx.datetime.LocalDate
import app.reward.model.Currency
import app.reward.model.RewardSortingOption as RewardListSortingSelection
import app.reward.model.RewardRedeemDetailModel
import reward.RewardListType
import reward.RewardQueuingResult

/**
 * Extension on NavGraphBuilder, so it is called inside a NavHost builder. Every destination below
 * shares the one navController passed in, and each screen navigates with it. Destination order has
 * no effect on matching; only the route patterns must be unique within the graph.
 */
fun NavGraphBuilder.rewardLandingNavGraph(
    navController: NavHostController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Wraps the reward destinations in a nested graph so the whole section can be navigated to or
    // popped by the graph's route. The start destination is the empty host screen declared next.
    navigation(startDestination = "HostScreen", route = NavGraph.RewardLandingNavGraph.route) {
        // Renders nothing. It exists only because a nested graph needs a start destination, so
        // entering the graph by its route alone shows a blank screen.
        composable(route = "HostScreen") {}
        // Takes no arguments; the sheet gets only the controller and navigates or pops on its own.
        bottomSheet("SearchRewardHistoryBottomSheet") {
            SearchRewardHistoryBottomSheet(navController = navController)
        }
        // The reward list type is a required path segment, while every query-style argument is
        // nullable. A caller may leave the query part out, and those values then read as null in
        // the block below.
        pushComposable(
            route = "RewardListScreen/{rewardListType}?categoryId={categoryId},brandId={brandId},themeId={themeId},mallId={mallId},name={name},gaName={gaName},",
            arguments = listOf(
                navArgument("rewardListType") {
                    // Custom NavType for the list type. It is read back with getSerializable, so
                    // it must store a Serializable value under this key.
                    type = RewardListScreen_RewardListTypeNavType
                    nullable = false
                },
                navArgument("categoryId") {
                    // The id arguments use custom NavTypes that are read back as EncodedString or
                    // EncodedInteger parcelables, never as raw strings or ints.
                    type = RewardListScreen_CategoryIdNavType
                    nullable = true
                },
                navArgument("brandId") {
                    type = RewardListScreen_BrandIdNavType
                    nullable = true
                },
                navArgument("themeId") {
                    type = RewardListScreen_ThemeIdNavType
                    nullable = true
                },
                navArgument("mallId") {
                    type = RewardListScreen_MallIdNavType
                    nullable = true
                },
                navArgument("name") {
                    type = RewardListScreen_NameNavType
                    nullable = true
                },
                navArgument("gaName") {
                    type = RewardListScreen_GaNameNavType
                    nullable = true
                },
            ),
        ) { backStackEntry ->
            val navArgs = RewardListScreenDestination.RewardListScreenArgs(
                backStackEntry.arguments?.getSerializable("rewardListType") as RewardListType,
                backStackEntry.arguments?.getParcelable<EncodedString>("categoryId"),
                backStackEntry.arguments?.getParcelable<EncodedInteger>("brandId"),
                backStackEntry.arguments?.getParcelable<EncodedInteger>("themeId"),
                backStackEntry.arguments?.getParcelable<EncodedInteger>("mallId"),
                backStackEntry.arguments?.getParcelable<EncodedString>("name"),
                backStackEntry.arguments?.getParcelable<EncodedString>("gaName"),
            )
            // Unwraps each encoded wrapper, so an absent argument stays null here instead of
            // becoming a default. The rewardListType read above uses a hard cast, so a missing
            // value throws at that point, before this block runs.
            val categoryId: String? = navArgs.categoryId?.value
            val brandId: Int? = navArgs.brandId?.value
            val themeId: Int? = navArgs.themeId?.value
            val mallId: Int? = navArgs.mallId?.value
            val name: String? = navArgs.name?.value
            val gaName: String? = navArgs.gaName?.value

            // Exhaustive over RewardListType, so adding an enum value breaks compilation here
            // until it is mapped. Brand, shop, mall and theme lists force their id with !!, so
            // navigating to them without brandId, mallId or themeId throws a NullPointerException.
            // For example, ThemeList with no themeId crashes, while ForVIPWithBrand accepts a null
            // brandId.
            val rewardScreenType = when(navArgs.rewardListType) {
                RewardListType.AllList -> RewardListScreenType.AllList
                RewardListType.CategoryList -> RewardListScreenType.CategoryList
                RewardListType.BrandRewardList -> RewardListScreenType.BrandRewardList(id = brandId!!, name = name)
                RewardListType.ShopRewardList -> RewardListScreenType.BrandRewardList(id = brandId!!, name = name)
                RewardListType.EventList -> RewardListScreenType.EventList
                RewardListType.RecommendedList -> RewardListScreenType.RecommendedList
                // The VIP variants keep their ids nullable, so these routes may omit the id
                // entirely.
                RewardListType.ForVIPWithBrand -> RewardListScreenType.ForVIPWithBrand(id = brandId, name = name)
                RewardListType.ForVIPWithCategory -> RewardListScreenType.ForVIPWithCategory(
                    id = categoryId,
                )
                RewardListType.MallRewardList -> RewardListScreenType.MallRewardList(
                    id = mallId!!,
                    name = name,
                )
                RewardListType.ThemeList -> RewardListScreenType.ThemeList(
                    id = themeId!!,
                    name = name,
                    gaName = gaName,
                )
            }

            // Saved with the custom saver, so the category selection survives recomposition and
            // restored state. The initializer runs only when no saved value exists, so a later
            // categoryId for the same back stack entry does not reset it.
            val rewardListCategoryState = rememberSaveable(
                saver = RewardListCategoryState.categoryStateSaver,
            ) {
                // A missing categoryId becomes an empty category name rather than null.
                RewardListCategoryState(_categoryName = categoryId ?: "")
            }

            // Receives the mapped screen type, not the raw RewardListType, plus the saved category
            // state.
            RewardListScreen(
                navController = navController,
                rewardListType = rewardScreenType,
                rewardListCategoryState = rewardListCategoryState,
            )
        }
        // The current sorting option is passed as a path segment but declared nullable, so the
        // sheet can open with no preselected option.
        bottomSheet(
            route = "RewardListSortingBottomSheet/{selection}",
            arguments = listOf(
                navArgument("selection") {
                    type = RewardListSortingBottomSheet_SelectionNavType
                    nullable = true
                },
            ),
        ) { backstackEntry ->
            val navArgs = RewardListSortingBottomSheetDestination.RewardListSortingBottomSheetArgs(
                backstackEntry.arguments?.getSerializable("selection") as? RewardListSortingSelection
            )
            // Read with a safe cast, so an absent value or a value of another type gives null and
            // the sheet starts with nothing selected.
            val selection: RewardListSortingSelection? = navArgs.selection

            RewardSortingBottomSheet(navController = navController, initialSelectedSortingOption = selection)
        }
        // The filter selection is required. The block throws a NullPointerException with a fixed
        // message when the parcelable is missing, instead of building the sheet with a default.
        bottomSheet(
            route = "RewardListFilteringBottomSheet/{selectedRewardFilterSection}",
            arguments = listOf(
                navArgument("selectedRewardFilterSection") {
                    type = RewardListFilteringBottomSheet_SelectedRewardFilterSectionNavType
                    nullable = false
                },
            )
        ) { backstackEntry ->
            val parcelable = backstackEntry.arguments
                ?.getParcelable<SelectedRewardFilterSelection>("selectedRewardFilterSection")
                ?: throw NullPointerException("parcel value not found")
            // Reached only when the parcelable was found, so the filter passed on is never null.
            val navArgs = RewardListFilteringBottomSheetDestination.RewardListFilteringBottomSheetArgs(parcelable)
            val selectedRewardFilterSection: SelectedRewardFilterSelection = navArgs.selectedRewardFilterSection

            RewardListFilteringBottomSheet(
                navController = navController,
                filter = selectedRewardFilterSection,
            )
        }
        // The reward id is a required string, while list phases and enqueue status are optional
        // query arguments. Routes built as just RewardDetailScreen/{id}, like the one in the
        // full-queue screen, still match.
        pushComposable(
            route = "RewardDetailScreen/{rewardId}?rewardListPhases={rewardListPhases},enqueueStatus={enqueueStatus},",
            arguments = listOf(
                navArgument("rewardId") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("rewardListPhases") {
                    type = RewardDetailScreen_RewardListPhasesNavType
                    nullable = true
                },
                navArgument("enqueueStatus") {
                    type = RewardDetailScreen_EnqueueStatusNavType
                    nullable = true
                },
            )
        ) { backStackEntry ->
            val navArgs = RewardDetailScreenDestination.RewardDetailScreenArgs(
                backStackEntry.arguments?.getString("rewardId") ?: "",
                backStackEntry.arguments?.getParcelable<RewardListPhases>("rewardListPhases"),
                backStackEntry.arguments?.getSerializable("enqueueStatus") as? EnqueueStatus,
            )
            // A missing rewardId falls back to an empty string, not null, so the screen always
            // gets a String.
            val rewardId: String = navArgs.rewardId
            val rewardListPhases: RewardListPhases? = navArgs.rewardListPhases
            // Only the child part of the phases is handed to the screen; with no phases argument
            // the screen gets null data.
            val phases = rewardListPhases?.child
            val enqueueStatus: EnqueueStatus? = navArgs.enqueueStatus
            // Converts the navigation enqueue status to the redemption status the screen uses;
            // with no status argument it stays null.
            val status: RedemptionEnqueueStatus? = enqueueStatus?.toRedemptionEnqueueStatus()
            RewardDetailScreen(
                navController = navController,
                rewardId = rewardId,
                data = phases,
                enqueueStatus = status,
                pdfLauncher,
            )
        }
        // Takes no arguments; the brand list navigates onward through the shared controller.
        pushComposable(route = "BrandListAllScreen") {
            BrandListAllScreen(navController = navController)
        }
        bottomSheet(
            route = "BrandListFilteringBottomSheet?selectedCategoryId={selectedCategoryId},",
            arguments = listOf(
                navArgument("selectedCategoryId") {
                    // Read back as an EncodedInteger parcelable, so this NavType must store that
                    // wrapper under the key.
                    type = selectedCategoryIdNavType
                    nullable = true
                },
            ),
        ) { backstackEntry ->
            val navArgs = BrandListFilteringBottomSheetDestination.BrandListFilteringBottomSheetArgs(
                backstackEntry.arguments?.getParcelable<EncodedInteger>("selectedCategoryId")
            )
            // Null when the caller passed no category, which the filtering sheet receives as no
            // preselected id.
            val selectedCategoryId: Int? = navArgs.selectedCategoryId?.value

            BrandFilteringBottomSheet(navController = navController, selectedId = selectedCategoryId)
        }
        // Same argument handling as the reward detail screen: a missing event id becomes an empty
        // string.
        pushComposable(
            route = "EventDetailScreen/{eventId}",
            arguments = listOf(
                navArgument("eventId") {
                    type = NavType.StringType
                    nullable = false
                }
            ),
        ) { backStackEntry ->
            val navArgs = EventDetailScreenDestination.EventDetailScreenArgs(
                backStackEntry.arguments?.getString("eventId") ?: ""
            )
            val eventId: String = navArgs.eventId
            // Forwards the caller's PDF launcher, so the event screen shares the activity-result
            // launcher set up outside this graph.
            EventDetailScreen(navController = navController, eventId = eventId, pdfLauncher)
        }
        // The whole redeem model travels as one JSON string inside an EncodedString, which is
        // required. A missing parcelable throws before any parsing.
        pushComposable(
            route = "RedeemRewardScreenNav/{modelStr}",
            arguments = listOf(
                navArgument("modelStr") {
                    type = RedeemRewardScreenNav_ModelStrNavType
                    nullable = false
                },
            ),
        ) { backStackEntry ->
            val modelStr = backStackEntry.arguments?.getParcelable<EncodedString>("modelStr")
                ?: throw NullPointerException("parcel value not found")
            // Wraps the already checked parcelable, so the args object below always holds a
            // non-null string.
            val navArgs = RedeemRewardScreenNavDestination.RedeemRewardScreenNavArgs(modelStr)
            
            // a is the Gson instance provided by the type-safe-args library
            val local: RewardRedeemDetailModelLocal =
                a.fromJson(navArgs.modelStr.value, RewardRedeemDetailModelLocal::class.java)!!
            
            // Builds a use-by date only when year, month and day are all present; if any part is
            // null, useBy is null. The LocalDate constructor throws on an impossible date, so a
            // year of 2023, month 2 and day 30 would fail here rather than give null.
            val useByDate: LocalDate? = if (local.useByYear != null && local.useByMonth != null && local.useByDay != null) {
                LocalDate(local.useByYear, local.useByMonth, local.useByDay)
            } else {
                null
            }
            
            // Copies the decoded local model field by field into the domain model. Only the use-by
            // date and the payment requirement are transformed; the other fields pass through
            // unchanged.
            val model = local.run {
                RewardRedeemDetailModel(
                    id = id,
                    sessionId = sessionId,
                    imageUrl = imageUrl,
                    description = description,
                    mallID = mallID,
                    mallName = mallName,
                    useBy = useByDate,
                    redeemRequirement = when (rewardRedeemPaymentType.redeemPaymentType) {
                        // Offline and points-and-cash payments default a missing cash amount to 0
                        // and a missing currency to HKD. For example, a local model with cash null
                        // and currency null becomes cash 0 in HKD.
                        RedeemPaymentType.OfflinePayment -> RequiredPayment.OfflinePayment(
                            optionId = rewardRedeemPaymentType.optionId,
                            mallId = rewardRedeemPaymentType.mallId,
                            rewardId = rewardRedeemPaymentType.rewardId,
                            qty = rewardRedeemPaymentType.qty,
                            point = rewardRedeemPaymentType.point,
                            cash = rewardRedeemPaymentType.cash ?: 0,
                            currency = rewardRedeemPaymentType.currency ?: Currency.HKD
                        )
                        // The points-only payment carries no cash or currency fields, so any cash
                        // in the local model is dropped here. It keeps the flag saying whether the
                        // option is points only.
                        RedeemPaymentType.PointOnly -> RequiredPayment.PointsOnlyPayment(
                            point = rewardRedeemPaymentType.point,
                            optionId = rewardRedeemPaymentType.optionId,
                            mallId = rewardRedeemPaymentType.mallId,
                            rewardId = rewardRedeemPaymentType.rewardId,
                            isOptionOnlyWithPoint = rewardRedeemPaymentType.isOptionOnlyWithPoint,
                            qty = rewardRedeemPaymentType.qty
                        )
                        // Built from the same fields as the offline branch, with the same cash and
                        // currency defaults.
                        RedeemPaymentType.PointAndDollar -> RequiredPayment.PointsAndCashPayment(
                            optionId = rewardRedeemPaymentType.optionId,
                            mallId = rewardRedeemPaymentType.mallId,
                            rewardId = rewardRedeemPaymentType.rewardId,
                            qty = rewardRedeemPaymentType.qty,
                            point = rewardRedeemPaymentType.point,
                            cash = rewardRedeemPaymentType.cash ?: 0,
                            currency = rewardRedeemPaymentType.currency ?: Currency.HKD
                        )
                    },
                    rewardRedeemType = rewardRedeemType,
                    eventTimeSlotId = eventTimeSlotId,
                )
            }
            
            // The screen receives the rebuilt domain model, not the JSON string.
            RedeemRewardScreen(model = model, navController = navController)
        }
        // All three arguments are path segments and non-nullable, so a caller must always supply
        // the redeem type, the reward id and the points-only flag.
        bottomSheet(
            route = "RewardConfirmPaymentBottomSheetNav/{rewardRedeemType}/{rewardId}/{isPointOnly}",
            arguments = listOf(
                navArgument("rewardRedeemType") {
                    // The redeem type is read back with getSerializable and a hard cast, so a
                    // missing value throws when this sheet is built.
                    type = RewardConfirmPaymentBottomSheetNav_RewardRedeemTypeNavType
                    nullable = false
                },
                navArgument("rewardId") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("isPointOnly") {
                    type = NavType.BoolType
                    nullable = false
                },
            ),
        ) { backStackEntry ->
            val navArgs = RewardConfirmPaymentBottomSheetNavDestination.RewardConfirmPaymentBottomSheetNavArgs(
                backStackEntry.arguments?.getSerializable("rewardRedeemType") as RewardRedeemType,
                backStackEntry.arguments?.getString("rewardId") ?: "",
                backStackEntry.arguments?.getBoolean("isPointOnly") ?: false,
            )

            // Both callbacks build routes that must match the patterns of the success and fail
            // destinations declared below. The fail route puts the literal text null in the
            // queuing-result and error-code segments and interpolates the traceId, which may
            // itself be null. For example, reward id R1, traceId t9 and isPointOnly true give a
            // path ending in /R1/null/t9/null/true.
            ConfirmPaymentBottomSheet(
                onRedeemFailed = { traceId: String? ->
                    navController.navigate(
                        "RewardRedeemFailScreenNav/${navArgs.rewardRedeemType}/${navArgs.rewardId}/null/$traceId/null/${navArgs.isPointOnly}"
                    )
                },
                onRedeemSuccess = {
                    navController.navigate("RewardRedeemSuccessScreenNav/${navArgs.rewardRedeemType}")
                },
                rewardRedeemType = navArgs.rewardRedeemType,
                onNavigate = { route: String -> navController.navigate(route) },
                previousNavController = navController,
            )
        }
        // The selected payment method id is an optional query argument carried as an
        // EncodedString, so the sheet can open with no current selection.
        bottomSheet(route = "SelectPaymentMethodBottomSheet?selectedPaymentMethodId={selectedPaymentMethodId},", arguments = listOf(
            navArgument("selectedPaymentMethodId") {
                type = SelectPaymentMethodBottomSheet_SelectedPaymentMethodIdNavType
                nullable = true
            }
        )) { backStackEntry ->
            val navArgs = SelectPaymentMethodBottomSheetDestination.SelectPaymentMethodBottomSheetArgs(
                backStackEntry.arguments?.getParcelable<EncodedString>("selectedPaymentMethodId")
            )

            // Parses the id as an integer and turns any parse failure into null. For example, "12"
            // gives 12, while "abc" or a missing argument gives null, so the sheet then opens with
            // no preselected method.
            val res = try {
                navArgs.selectedPaymentMethodId?.value?.toInt()
            } catch (e: Exception) {
                null
            }

            SelectPaymentMethodBottomSheet(navController, res)
        }
        // Reached from the confirm-payment sheet's success callback, which passes only the redeem
        // type.
        pushComposable(
            route = "RewardRedeemSuccessScreenNav/{rewardRedeemType}",
            arguments = listOf(
                navArgument("rewardRedeemType") {
                    type = RewardRedeemSuccessScreenNav_RewardRedeemTypeNavType
                    nullable = false
                }
            ),
        ) { backStackEntry ->
            val navArgs = RewardRedeemSuccessScreenNavDestination.RewardRedeemSuccessScreenNavArgs(
                backStackEntry.arguments?.getSerializable("rewardRedeemType") as RewardRedeemType
            )
            // The hard cast above means this screen is never built without a redeem type.
            RewardRedeemSuccessScreen(rewardRedeemType = navArgs.rewardRedeemType, navController = navController)
        }
        // Six path segments; the confirm-payment sheet fills them in this exact order, so
        // reordering them here breaks that route. The queuing result, trace id and error-code list
        // are nullable, while the type, reward id and points-only flag are required.
        pushComposable(
            route = "RewardRedeemFailScreenNav/{rewardRedeemType}/{rewardId}/{rewardQueuingResult}/{traceId}/{errorCodeListString}/{isPointOnly}",
            arguments = listOf(
                navArgument("rewardRedeemType") {
                    type = RewardRedeemFailScreenNav_RewardRedeemTypeNavType
                    nullable = false
                },
                navArgument("rewardId") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("rewardQueuingResult") {
                    // Read back with a safe cast, so a segment that does not decode to a
                    // RewardQueuingResult gives null instead of throwing.
                    type = RewardRedeemFailScreenNav_RewardQueuingResultNavType
                    nullable = true
                },
                navArgument("traceId") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("errorCodeListString") {
                    // Kept encoded and passed to the screen as the EncodedString wrapper, so the
                    // fail screen does its own decoding.
                    type = RewardRedeemFailScreenNav_ErrorCodeListStringNavType
                    nullable = true
                },
                navArgument("isPointOnly") {
                    type = NavType.BoolType
                    nullable = false
                }
            ),
        ) { backStackEntry ->
            val navArgs = RewardRedeemFailScreenNavDestination.RewardRedeemFailScreenNavArgs(
                backStackEntry.arguments?.getSerializable("rewardRedeemType") as RewardRedeemType,
                backStackEntry.arguments?.getString("rewardId") ?: "",
                backStackEntry.arguments?.getSerializable("rewardQueuingResult") as? RewardQueuingResult,
                backStackEntry.arguments?.getString("traceId"),
                backStackEntry.arguments?.getParcelable<EncodedString>("errorCodeListString"),
                backStackEntry.arguments?.getBoolean("isPointOnly") ?: false,
            )
            // Arguments are passed under the screen's own parameter names, which differ from some
            // route argument names, so check each pairing when changing either side.
            RewardRedeemFailScreen(
                rewardRedeemType = navArgs.rewardRedeemType,
                rewardId = navArgs.rewardId,
                encodeString = navArgs.errorCodeListString,
                rewardName = navArgs.traceId,
                showQueuingResult = navArgs.isPointOnly,
                queuingResult = navArgs.rewardQueuingResult,
                navController = navController,
            )
        }
        // The enqueue status is required and read with a hard cast, so a route without it throws
        // when this screen is built. The reward type and list phases are nullable.
        pushComposable(
            route = "RewardRedeemLoadingScreenNav/{rewardId}/{isFormBanner}/{rewardType}/{enqueueStatus}/{rewardListPhases}",
            arguments = listOf(
                navArgument("rewardId") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("isFormBanner") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("rewardType") {
                    // Read with a safe cast, so an absent reward type reaches the loading screen
                    // as null.
                    type = RewardRedeemLoadingScreenNav_RewardTypeNavType
                    nullable = true
                },
                navArgument("enqueueStatus") {
                    type = RewardRedeemLoadingScreenNav_EnqueueStatusNavType
                    nullable = false
                },
                navArgument("rewardListPhases") {
                    type = RewardRedeemLoadingScreenNav_RewardListPhasesNavType
                    nullable = true
                },
            )
        ) { backStackEntry ->
            val navArgs = RewardRedeemLoadingScreenNavDestination.RewardRedeemLoadingScreenNavArgs(
                backStackEntry.arguments?.getString("rewardId") ?: "",
                backStackEntry.arguments?.getBoolean("isFormBanner") ?: false,
                backStackEntry.arguments?.getSerializable("rewardType") as? RewardRedeemType,
                backStackEntry.arguments?.getSerializable("enqueueStatus") as EnqueueStatus,
                backStackEntry.arguments?.getParcelable<RewardListPhases>("rewardListPhases"),
            )

            // Gets the reward id, the optional type and the converted enqueue status. The
            // isFormBanner and rewardListPhases arguments are parsed but not forwarded.
            RewardRedeemLoadingScreen(
                rewardId = navArgs.rewardId,
                type = navArgs.rewardType,
                redemptionEnqueueStatus = navArgs.enqueueStatus.toRedemptionEnqueueStatus(),
                navController = navController,
            )
        }
        // Both arguments are required. The reward type is read with a hard cast, so it must be
        // present for the bottom-button handler below to pick a target.
        pushComposable(
            route = "RewardRedeemFullQueueScreenNav/{rewardId}/{rewardType}",
            arguments = listOf(
                navArgument("rewardId") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("rewardType") {
                    type = RewardRedeemFullQueueScreenNav_RewardTypeNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val navArgs = RewardRedeemFullQueueScreenNavDestination.RewardRedeemFullQueueScreenNavArgs(
                backStackEntry.arguments?.getString("rewardId") ?: "",
                backStackEntry.arguments?.getSerializable("rewardType") as RewardRedeemType,
            )
            // The bottom button pushes a fresh detail screen with navigate instead of popping
            // back, so the loading and queue entries stay on the back stack. An event goes to the
            // event detail route and a reward to the reward detail route, using only the required
            // id segment.
            RewardRedeemFullQueueScreen(
                onBottomClick = {
                    // Return to the detail screen matching the kind of reward
                    when (navArgs.rewardType) {
                        RewardRedeemType.Event -> navController.navigate("EventDetailScreen/${navArgs.rewardId}")
                        RewardRedeemType.Reward -> navController.navigate("RewardDetailScreen/${navArgs.rewardId}")
                    }
                },
            )
        }
    }
}
