/*
 * Turns a resolved NavDestination into an in-app action inside MainV2Fragment. Browser targets
 * become a web or PDF UrlAction handled against the current screen, and some destinations switch a
 * main tab through NavDispatcher or open the login flow. Restaurant queueing adds a ComposeView to
 * the fragment's layout. Every other destination becomes a string route that is emitted to
 * viewModel.queueNavigationRequests. Those emissions, and the ones to startTabUri, are why the
 * extension function is suspend.
 */
package app.main.compose

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import app.bookmark.MyBookmarkTab
import app.bookmark.model.Bookmarks.LoadState
import app.campaign.LocalCampaignTabStatus
import app.campaign3.CampaignKind
import app.links.LinkNavigator
import app.event.EventScreen
import webview.model.UrlTarget
import app.logic.ContentItem
import app.logic.FloorPlanType
import app.logic.NavDestination
import app.model.LinkTarget
import app.model.LinkType
import app.model.MainTab
import app.model.mapContentItemToNewsDetailCategoryParam
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.news.getNewsDetailScreenNavRoute
import app.parking.ParkingTab
import app.reward.RewardLandingScreenNav
import app.carousel.RewardTab
import app.rewards.RewardCategory
import app.route.buildEventRoute
import app.tracking.NavigationSource
import app.url.DeepLinkUrl
import app.util.GsonProvider
import app.web.buildWebViewRoute
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.WebLinkHelper
import com.dalnenia.shkmalls.utils.WebLinkHelper.UrlAction

/** Routes a deep link result to a web page, a main tab or a navigation route. */
internal suspend fun MainV2Fragment.handleDeepLinkResult(destination: NavDestination) {
    println("----> mainV2 DeeplinkHandler result $destination ")
    // The outer branches handle destinations that act directly, and each of them finishes without
    // producing a route. Only the else branch builds a route string, so a new destination type
    // must be added either as an outer branch or as a route case below.
    when (destination) {
        is NavDestination.InAppBrowser -> {
            if (destination.url.isNotBlank()) {
                // A blank URL skips this whole branch, so nothing happens for it, and the resolved
                // action is handed to handleAction together with the screen that is current at the
                // time of the call.
                val action = WebLinkHelper.resolveAction("", destination.url)
                handleAction(viewModel.currentScreen, action)
            }
        }
        is NavDestination.ExternalBrowser -> {
            destination.url.contains("://")
            throw NullPointerException()
        }
        is NavDestination.InAppBrowserWithRedirect -> {
            // Each UrlTarget subtype is mapped to a LinkTarget with the matching LinkType. Only
            // GoRoyal carries an eaValue, and UrlOnly gets an empty title.
            val campaignObj = when (val target = destination.target) {
                is UrlTarget.Campaign -> LinkTarget(
                    title = target.title,
                    url = target.url,
                    type = LinkType.Campaign,
                )
                is UrlTarget.EStamp.Card -> LinkTarget(
                    title = target.title,
                    url = target.url,
                    type = LinkType.EStampCard,
                )
                is UrlTarget.EStamp.Mission -> LinkTarget(
                    title = target.title,
                    url = target.url,
                    type = LinkType.EStampMission,
                )
                is UrlTarget.Generic -> LinkTarget(
                    title = target.title,
                    url = target.url,
                    type = LinkType.Other,
                )
                is UrlTarget.GoRoyal -> LinkTarget(
                    title = target.title,
                    url = target.url,
                    type = LinkType.GoRoyal,
                    eaValue = target.eaValue,
                )
                is UrlTarget.UrlOnly -> LinkTarget(
                    title = "",
                    url = target.url,
                    type = LinkType.Other,
                )
            }
            // The suffix test ignores case, so a URL ending in ".PDF" also becomes UrlAction.Pdf
            // and never reaches the web view route.
            val action = if (campaignObj.url.endsWith(".pdf", ignoreCase = true)) {
                UrlAction.Pdf(campaignObj.url)
            } else {
                // Title, URL and the optional eaValue are each wrapped in EncodedString before the
                // web view route is built. The route also carries the destination's requireAuth
                // flag and the chosen LinkType.
                UrlAction.Web(
                    buildWebViewRoute(
                        EncodedString(campaignObj.title),
                        EncodedString(campaignObj.url),
                        destination.requireAuth,
                        campaignObj.type,
                        campaignObj.eaValue?.let { EncodedString(it) },
                    )
                )
            }
            handleAction(viewModel.currentScreen, action)
        }
        is NavDestination.InitSuperCharge -> {
            // When mallId is null, no link is opened and nothing else happens for this
            // destination.
            val mallId = destination.mallId?.toInt()
            if (mallId != null) {
                // Builds a custom-scheme link with host "supercharge" and a mallid query
                // parameter, so mallId 7 yields mallid=7, and then hands it to LinkNavigator as a
                // string.
                val builder = DeepLinkUrl.Builder()
                builder.scheme = "openExampleMall"
                builder.host("supercharge")
                builder.addQueryParameter("mallid", mallId.toString())
                LinkNavigator.openLink(builder.toString())
            }
        }
        // Inbox, Tutorial, Developer and RewardsRoot only switch tabs. Each uses the current
        // screen as the parent route and the tab named in its branch, with navigateTabWithDefaults
        // supplying the rest.
        NavDestination.Inbox -> {
            NavDispatcher.navigateTabWithDefaults(
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
                targetTab = MainTab.Home,
            )
        }
        // Plain login passes no extras, whereas LoginRedirect below passes its redirect URL in a
        // bundle under the key LOGIN_REDIRECT_DESTINATION.
        NavDestination.Login -> {
            NavDispatcher.navigateIam(viewModel.buildScreenParams(), extras = null)
        }
        is NavDestination.LoginRedirect -> {
            NavDispatcher.navigateIam(
                viewModel.buildScreenParams(),
                androidx.core.os.bundleOf(
                    "LOGIN_REDIRECT_DESTINATION" to destination.redirectUrl,
                ),
            )
        }
        NavDestination.MyBookmarks -> {
            // The empty string is emitted to startTabUri before switching to the Me tab.
            // TierDetailRoute emits its own path at the same point, so these two branches differ
            // only in that value.
            routerViewModel.startTabUri.emit("")
            NavDispatcher.navigateTabWithDefaults(
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
                targetTab = MainTab.Me,
            )
        }
        NavDestination.Tutorial -> {
            NavDispatcher.navigateTabWithDefaults(
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
                targetTab = MainTab.ShopDeals,
            )
        }
        NavDestination.Developer -> {
            NavDispatcher.navigateTabWithDefaults(
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
                targetTab = MainTab.ShopDeals,
            )
        }
        is NavDestination.TenantModule -> {
            // The destination's url field is passed as the tenant ID, and the eStamp flag is
            // always false on this path.
            NavDispatcher.navigateTenantDetail(
                tenantId = destination.url,
                isEStamp = false,
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
            )
        }
        NavDestination.RewardsRoot -> {
            NavDispatcher.navigateTabWithDefaults(
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
                targetTab = MainTab.Reward,
            )
        }
        is NavDestination.TierDetailRoute -> {
            routerViewModel.startTabUri.emit(destination.path)
            NavDispatcher.navigateTabWithDefaults(
                parentRoute = NavRoute.MainRoute(viewModel.currentScreen),
                targetTab = MainTab.Me,
            )
        }
        is NavDestination.RestaurantQueueing -> {
            // Creates a new ComposeView for every queueing deep link, adds it to frameLayout when
            // that layout exists, and shows the drag dialog in it.
            val composeView = ComposeView(requireContext())
            frameLayout?.addView(composeView)
            composeView.setContent {
                // The dialog receives the queue result, this fragment and the hosting ComposeView
                // itself.
                RestaurantQueueDragDialog(destination.result, this@handleDeepLinkResult, composeView)
            }
        }
        else -> {
            // Route building runs only for destinations that the outer branches do not handle.
            // Because this inner when must be exhaustive, the outer-handled types are listed again
            // at the end and map to null.
            val route = when (destination) {
                is NavDestination.EventDetail -> "EventDetailScreen/${destination.id}"
                NavDestination.Home -> buildEventRoute(EventScreen.EventList)
                is NavDestination.GenericDetail -> {
                    val nd = destination.content
                    // The category parameter is derived from the content item, and the mall ID,
                    // mall name and news type are filled only when the item is
                    // ContentItem.MallNews. For other items those three arguments are null.
                    val categoryParam = mapContentItemToNewsDetailCategoryParam(nd)
                    getNewsDetailScreenNavRoute(
                        categoryParam,
                        nd.id,
                        (nd as? ContentItem.MallNews)?.let { EncodedInteger(it.mallId) },
                        (nd as? ContentItem.MallNews)?.mallName?.let { EncodedString(it) },
                        (nd as? ContentItem.MallNews)?.mallNewType,
                    )
                }
                NavDestination.InboxLanding -> "InboxScreenNav"
                is NavDestination.PribeZa -> "PribeZaScreenNav/${destination.mallId}"
                is NavDestination.MallDirectory -> "MallDirectoryScreenNav/${destination.mallId}"
                is NavDestination.ShopDetail -> "ShopDetailScreenNav/${destination.id}"
                is NavDestination.PartnerDetail -> "BrandPartnerDetailScreenNav/${destination.id}"
                is NavDestination.RewardList -> RewardLandingScreenNav.buildRoute(destination.memberTier, "")
                NavDestination.MyReward -> "MyReceiptListScreen"
                is NavDestination.MyRewardList -> {
                    // Maps each reward category to the matching RewardTab. The tab and
                    // NavigationSource.DeepLink are then serialized as JSON and URI-encoded into
                    // two path segments.
                    val tab = when (destination.category) {
                        RewardCategory.Reward -> RewardTab.REWARD
                        RewardCategory.Event -> RewardTab.EVENT
                        RewardCategory.Promo -> RewardTab.Promo
                    }
                    // By default Gson serializes an enum as its quoted name. Uri.encode then
                    // percent-encodes the quotes, so a value like "REWARD" becomes %22REWARD%22 in
                    // the path.
                    val gson = GsonProvider.gson
                    "MyRewardListScreen/${Uri.encode(gson.toJson(tab))}/" +
                        Uri.encode(gson.toJson(NavigationSource.DeepLink))
                }
                NavDestination.MyRewardHistory -> "MyRewardHistoryScreen"
                NavDestination.Profile -> "TelneRaListScreen"
                NavDestination.Receipts -> "PointHistoryScreen"
                // Builds the route with an empty string wrapped in EncodedString, serialized and
                // encoded as the only path argument.
                NavDestination.Promotions -> {
                    "WelmeVoRedeemScreen/${Uri.encode(GsonProvider.gson.toJson(EncodedString("")))}"
                }
                is NavDestination.RoyalWelcome -> {
                    // When accountLink is null, this let gives null and no navigation is queued
                    // for RoyalWelcome.
                    destination.accountLink?.let {
                        "GoRoyalWelcomeScreen/${Uri.encode(GsonProvider.gson.toJson(EncodedString(it)))}"
                    }
                }
                is NavDestination.RewardDetail -> {
                    val gson = GsonProvider.gson
                    // Gson serializes a null value as the text "null", and Uri.encode leaves it
                    // unchanged. Both query values therefore read "null", and the parameters are
                    // separated by commas with a trailing comma.
                    val rewardListPhases = Uri.encode(gson.toJson(null as Any?))
                    val enqueueStatus = Uri.encode(gson.toJson(null as Any?))
                    "RewardDetailScreen/${destination.id}?rewardListPhases=$rewardListPhases," +
                        "enqueueStatus=$enqueueStatus,"
                }
                NavDestination.EVRoot -> "EditProfileScreen"
                is NavDestination.EVReservation -> {
                    "SolbeLioWebViewScreenNav/${Uri.encode(GsonProvider.gson.toJson(EncodedString(destination.url)))}"
                }
                NavDestination.ParkingLotRoot -> "MyVehicleListScreen"
                is NavDestination.ParkingLot -> {
                    // The mallId conversion uses toInt, which throws NumberFormatException if the
                    // value is not numeric. The parking route preselects the PARKING_LOTS tab.
                    val mallId = EncodedInteger(destination.mallId.toInt())
                    val gson = GsonProvider.gson
                    "ParkingScreenNav?mallId=${Uri.encode(gson.toJson(mallId))}," +
                        "selectedTab=${Uri.encode(gson.toJson(ParkingTab.PARKING_LOTS))},"
                }
                NavDestination.PaymentRoot -> "MyWalletListScreen/${false}"
                NavDestination.PaymentHistory -> {
                    val gson = GsonProvider.gson
                    "ParkingScreenNav?mallId=${Uri.encode(gson.toJson(null as Any?))}," +
                        "selectedTab=${Uri.encode(gson.toJson(null as Any?))},"
                }
                NavDestination.Search -> "SelreRoScannerScreenNav"
                is NavDestination.CampaignList -> {
                    // Any CampaignKind.Campaign instance maps to the Campaign status, and
                    // EStampMission maps to its own. The status is JSON-encoded as the single path
                    // argument.
                    val status = when (destination.type) {
                        is CampaignKind.Campaign -> LocalCampaignTabStatus.Campaign
                        CampaignKind.EStampMission -> LocalCampaignTabStatus.EStampMission
                    }
                    "MyCampaignListScreen/${Uri.encode(GsonProvider.gson.toJson(status))}"
                }
                is NavDestination.CampaignDetail -> {
                    // The campaign ID is JSON-encoded as the first path segment, and the second
                    // segment is always the literal false.
                    val campaignId = EncodedString(destination.campaignId)
                    "MyCampaignDetailScreen/${Uri.encode(GsonProvider.gson.toJson(campaignId))}/false"
                }
                NavDestination.Settings2 -> "SettingScreen"
                is NavDestination.MyBookmarkTab -> {
                    // Maps LoadState.Loading to the REWARDS bookmark tab and LoadState.Loaded to
                    // SHOPS.
                    val tab = when (destination.type) {
                        LoadState.Loading -> MyBookmarkTab.REWARDS
                        LoadState.Loaded -> MyBookmarkTab.SHOPS
                    }
                    "MyBookmarkListScreen/${Uri.encode(GsonProvider.gson.toJson(tab))}"
                }
                is NavDestination.SingleSignOnResult -> {
                    // The third-party app name and the formatted callback URL are each wrapped,
                    // JSON-encoded and URI-encoded as separate path segments, in that order.
                    val appName = EncodedString(destination.thirdPartyAppName)
                    val callbackUrl = EncodedString(destination.formattedCallbackUrl)
                    val gson = GsonProvider.gson
                    "SsoLoginScreenNav/${Uri.encode(gson.toJson(appName))}/${Uri.encode(gson.toJson(callbackUrl))}"
                }
                NavDestination.CampaignsHome -> {
                    val gson = GsonProvider.gson
                    "ParkingScreenNav?mallId=${Uri.encode(gson.toJson(null as Any?))}," +
                        "selectedTab=${Uri.encode(gson.toJson(ParkingTab.CONTACTLESS_PARKING))},"
                }
                is NavDestination.SuperChargeTutorial -> {
                    // A null mallId stays null, so the first segment becomes the encoded text
                    // "null". The tutorial JSON string is wrapped and encoded again as the second
                    // segment.
                    val mallId = destination.mallId?.let { EncodedInteger(it) }
                    val tutorial = EncodedString(destination.tutorialGsonStr)
                    val gson = GsonProvider.gson
                    "SelreRoTutorialScreenNav/${Uri.encode(gson.toJson(mallId))}/${Uri.encode(gson.toJson(tutorial))}"
                }
                is NavDestination.RestaurantTicket -> "RestaurantLandingScreen"
                is NavDestination.FloorPlan -> {
                    // Only one ID is meaningful for each floor plan type, and the other is set to
                    // -1. A mall floor with mallOrShopId "12" yields "FloorPlanScreenNav/12/-1",
                    // while a shop floor with "12" yields "FloorPlanScreenNav/-1/12".
                    val mallId = when (destination.type) {
                        FloorPlanType.MallFloor -> destination.mallOrShopId.toInt()
                        FloorPlanType.ShopFloor -> -1
                    }
                    val shopId = when (destination.type) {
                        FloorPlanType.MallFloor -> -1
                        FloorPlanType.ShopFloor -> destination.mallOrShopId.toInt()
                    }
                    "FloorPlanScreenNav/$mallId/$shopId"
                }
                is NavDestination.ExternalBrowser,
                NavDestination.Inbox,
                is NavDestination.InAppBrowser,
                is NavDestination.InAppBrowserWithRedirect,
                is NavDestination.InitSuperCharge,
                NavDestination.Login,
                is NavDestination.LoginRedirect,
                NavDestination.MyBookmarks,
                NavDestination.Tutorial,
                NavDestination.Developer,
                NavDestination.RewardsRoot,
                is NavDestination.TierDetailRoute,
                is NavDestination.RestaurantQueueing,
                is NavDestination.TenantModule -> null
            }
            System.out.println("----> handle deep link route -> ${route}")
            // A null route ends handling with no emission. Any non-null route is suspended into
            // queueNavigationRequests, and route strings are not deduplicated here.
            if (route != null) viewModel.queueNavigationRequests.emit(route)
        }
    }
}
