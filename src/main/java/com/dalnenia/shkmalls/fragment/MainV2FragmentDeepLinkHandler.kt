/*
 * Turns each deep link result into one app action. Browser results build a WebViewHelper action
 * and pass it to the fragment with the current tab. Main-tab results call FragmentNavigator with a
 * tag built from the current tab. Firework results start the SDK player. Every other result is
 * mapped to a route string that is emitted on the view model's urlEvents, and a null route emits
 * nothing. The class is itself a suspend function type, so it can be passed wherever such a
 * callback is expected. It reads the fragment's viewModel, appConfig and context at call time, so
 * calls need an attached fragment.
 */
package com.dalnenia.shkmalls.fragment

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import campaign.LocalCampaignTabStatus
import com.compose.type_safe_args.annotation.a
import com.zendevia.common.feed.FeedResource
import com.zendevia.sdk.FireworkSdk
import com.zendevia.sdk.PlayerLaunchResult
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.viewOptions
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.toTypeKind
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.SelreRoTutorialScreenNavDestination
import com.dalnenia.shkmalls.navigation.EventDetailScreenDestination
import com.dalnenia.shkmalls.navigation.FloorPlanScreenNavDestination
import com.dalnenia.shkmalls.navigation.GenericDetailScreenDestination
import com.dalnenia.shkmalls.navigation.InAppBrowserWithRedirectScreenNavDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.navigation.MyCampaignDetailScreenDestination
import com.dalnenia.shkmalls.navigation.MyCampaignListScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.WelmeVoRedeemScreenDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.data.firework.FireworkFeedResource
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab
import com.dalnenia.shkmalls.ui.screen.reward.landing.toNavigationRoute
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.WebViewHelper
import floorplan.FloorPlanType
import model.parking.InAppBrowserRedirectInfo
import model.parking.InAppBrowserRedirectType
import model.parking.MainDestination
import reward.RewardListType

/**
 * Handles each deep link result emitted to [MainV2Fragment]: opens browsers, switches main tabs,
 * launches the Firework player or emits a navigation route.
 */
internal class MainV2FragmentDeepLinkHandler(
    private val fragment: MainV2Fragment
) : suspend (DeepLinkHandlerResult) -> Unit {

    /**
     * Runs as a suspend function because several branches emit into flows, and emit can suspend.
     * Exactly one branch runs per result. The outer when handles side-effect results directly and
     * sends the rest to the route mapping in the else branch.
     */
    override suspend fun invoke(deepLinkResult: DeepLinkHandlerResult) {
        println("----> mainV2 DeeplinkHandler result $deepLinkResult ")
        when (deepLinkResult) {
            is DeepLinkHandlerResult.InAppBrowser -> {
                // A blank or whitespace-only url is dropped without any action or feedback.
                if (!deepLinkResult.url.isBlank()) {
                    val action = WebViewHelper.handleNavToWebAction("", deepLinkResult.url, false)
                    // The tab is read at handling time, so the action applies to whichever main
                    // tab is showing when the result arrives.
                    fragment.handleWebViewAction(fragment.viewModel.currentTab.value, action)
                }
            }
            is DeepLinkHandlerResult.ExternalBrowser -> {
                val url = deepLinkResult.url
                // A url without a scheme separator, such as "example.com/page", is ignored instead
                // of being sent to an ACTION_VIEW intent.
                if (url.contains("://")) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when this branch runs.
                    fragment.requireContext().startActivity(intent)
                }
            }
            is DeepLinkHandlerResult.InAppBrowserWithRedirect -> {
                // Maps each redirect variant to a redirect type. Replacement and Other both become
                // InAppBrowserRedirectType.Other, and only RoyalBinding carries jsonData. Because
                // this when is used as an expression with no else, adding a new
                // InAppBrowserRedirect subtype stops compilation until it is mapped here.
                val info = when (val type = deepLinkResult.type) {
                    is InAppBrowserRedirect.Campaign ->
                        InAppBrowserRedirectInfo(type.pageTitle, type.url, InAppBrowserRedirectType.Campaign)
                    is InAppBrowserRedirect.EStamp.EStampCard ->
                        InAppBrowserRedirectInfo(type.pageTitle, type.url, InAppBrowserRedirectType.EStampCard)
                    is InAppBrowserRedirect.EStamp.EStampMission ->
                        InAppBrowserRedirectInfo(type.pageTitle, type.url, InAppBrowserRedirectType.EStampMission)
                    is InAppBrowserRedirect.Replacement ->
                        InAppBrowserRedirectInfo(type.pageTitle, type.url, InAppBrowserRedirectType.Other)
                    is InAppBrowserRedirect.RoyalBinding ->
                        InAppBrowserRedirectInfo(
                            type.pageTitle,
                            type.url,
                            InAppBrowserRedirectType.GoRoyal,
                            jsonData = type.jsonData
                        )
                    is InAppBrowserRedirect.Other ->
                        InAppBrowserRedirectInfo(type.pageTitle, type.url, InAppBrowserRedirectType.Other)
                }
                val url = info.url
                // PDFs open in the PDF viewer, other pages keep the redirect context
                val action: WebViewHelper.WebViewAction = if (url.endsWith(".pdf", true)) {
                    // The extension check ignores case, so both "guide.pdf" and "Guide.PDF" open
                    // in the PDF viewer and drop the title and redirect type.
                    WebViewHelper.WebViewAction.OpenPdfView(url)
                } else {
                    // Only RoyalBinding sets jsonData. For all other variants it is null, and null
                    // is passed instead of an encoded value.
                    val extra = info.jsonData
                    val route = InAppBrowserWithRedirectScreenNavDestination.getDestination(
                        EncodedString(info.title),
                        EncodedString(url),
                        deepLinkResult.isFromEarnBanner,
                        info.redirectType,
                        if (extra != null) EncodedString(extra) else null
                    )
                    // Wraps the built screen route so that handleWebViewAction can navigate to it.
                    WebViewHelper.WebViewAction.ContinuousInAppBrowser(route)
                }
                // Both the PDF action and the redirect-browser action go through the same fragment
                // handler and use the current tab.
                fragment.handleWebViewAction(fragment.viewModel.currentTab.value, action)
            }
            is DeepLinkHandlerResult.InitSuperCharge -> {
                val mallId = deepLinkResult.mallId
                // Without a mall id this result has no effect.
                if (mallId != null) {
                    // Builds a SuperCharge redirect-login deep link URI for the mall and hands it
                    // to DeeplinkHelper, so the link takes another pass through the deep link
                    // handling instead of being navigated to here.
                    DeeplinkHelper.handleDeeplink(
                        GenerateRedirectLoginDeeplink.SuperChargeDeepLink(mallId).buildUri()
                    )
                }
            }
            DeepLinkHandlerResult.Home -> {
                // Home, MyProfile, Tenant, Earn, RewardLanding and TierDetailRoute all navigate
                // this way. Each builds a FragmentTag.Main from the current tab and differs only
                // in the MainDestination.
                FragmentNavigator.navigateToMain(
                    FragmentTag.Main(fragment.viewModel.currentTab.value),
                    MainDestination.Home
                )
            }
            DeepLinkHandlerResult.Login -> {
                // The IAM screen gets the tag from getMainFragmentTag instead of a tag built from
                // the current tab.
                FragmentNavigator.navigateToIAM(fragment.viewModel.getMainFragmentTag())
            }
            is DeepLinkHandlerResult.LoginRedirect -> {
                val mainFragmentTag = fragment.viewModel.getMainFragmentTag()
                // The redirect url travels in the bundle under this string key, so the screen that
                // reads it must use the same key.
                val bundle = bundleOf("LOGIN_REDIRECT_DESTINATION" to deepLinkResult.redirectUrl)
                // Uses the same tag as plain Login. The only difference is the bundle that carries
                // the redirect destination.
                FragmentNavigator.navigateToIAM(mainFragmentTag, bundle)
            }
            DeepLinkHandlerResult.MyProfile -> {
                // Emits an empty message before switching to Me. TierDetailRoute uses the same
                // stream with its path, so both results reach Me and differ only in the message.
                fragment.appConfig.messageEvents.emit("")
                FragmentNavigator.navigateToMain(
                    FragmentTag.Main(fragment.viewModel.currentTab.value),
                    MainDestination.Me
                )
            }
            // Tenant and Earn share a single destination.
            DeepLinkHandlerResult.Tenant, DeepLinkHandlerResult.Earn -> {
                FragmentNavigator.navigateToMain(
                    FragmentTag.Main(fragment.viewModel.currentTab.value),
                    MainDestination.ShopDeals
                )
            }
            is DeepLinkHandlerResult.TenantModule -> {
                // Passes the module url, a false flag and a tag built from the current tab.
                FragmentNavigator.navigateToPrineTec(
                    deepLinkResult.url,
                    false,
                    FragmentTag.Main(fragment.viewModel.currentTab.value)
                )
            }
            DeepLinkHandlerResult.RewardLanding -> {
                FragmentNavigator.navigateToMain(
                    FragmentTag.Main(fragment.viewModel.currentTab.value),
                    MainDestination.Reward
                )
            }
            is DeepLinkHandlerResult.TierDetailRoute -> {
                // The tier path is emitted before navigation starts, following the same order as
                // the MyProfile branch.
                fragment.appConfig.messageEvents.emit(deepLinkResult.path)
                FragmentNavigator.navigateToMain(
                    FragmentTag.Main(fragment.viewModel.currentTab.value),
                    MainDestination.Me
                )
            }
            is DeepLinkHandlerResult.RestaurantQueueing -> {
                // The queueing result is handed to the fragment unchanged.
                fragment.showRestaurantQueueingResult(deepLinkResult.result)
            }
            is DeepLinkHandlerResult.Firework -> {
                // A Playlist whose channelId is null uses the fixed fallback id. SingleContent
                // needs only the content id.
                val resource = when (val feedResource = deepLinkResult.resource) {
                    is FireworkFeedResource.Playlist ->
                        FeedResource.Playlist(feedResource.channelId ?: "XObmr3W", feedResource.id)
                    is FireworkFeedResource.SingleContent ->
                        FeedResource.SingleContent(feedResource.id)
                }
                // Wraps the chosen feed resource in the SDK's base options. No other player option
                // is set here.
                val options = viewOptions {
                    baseOptions {
                        feedResource(resource)
                    }
                }
                // The launch outcome is not acted upon
                when (FireworkSdk.startPlayer(options)) {
                    is PlayerLaunchResult.Success -> Unit
                    is PlayerLaunchResult.Failure -> Unit
                }
            }
            else -> {
                // Reached only by results that the branches above did not match. Each of these
                // results resolves to a navigation route or to null.
                val viewModel = fragment.viewModel
                // The inner when lists the results already handled above and maps them to null.
                // They can never get here, but listing them keeps the when exhaustive without an
                // else, so a new result type must be placed explicitly.
                val route: String? = when (deepLinkResult) {
                    is DeepLinkHandlerResult.CampaignDetail ->
                        MyCampaignDetailScreenDestination.toRoute(
                            EncodedString(deepLinkResult.campaignId),
                            false
                        )
                    is DeepLinkHandlerResult.CampaignList -> {
                        // Campaign is matched by type and EStampMission as a single object, and
                        // each maps to its local tab status one to one.
                        val tab = when (deepLinkResult.tab) {
                            is CampaignTabStatus.Campaign -> LocalCampaignTabStatus.Campaign
                            CampaignTabStatus.EStampMission -> LocalCampaignTabStatus.EStampMission
                        }
                        MyCampaignListScreenDestination.toRoute(tab)
                    }
                    // Opens parking on the contactless tab with no mall. Parking passes neither
                    // value, and ParkingLot passes an optional mall with the lots tab.
                    DeepLinkHandlerResult.ContactlessParking ->
                        ParkingScreenNavDestination.getDestination(null, ParkingTab.CONTACTLESS_PARKING)
                    is DeepLinkHandlerResult.EVReservation ->
                        "SolbeLioWebViewScreenNav/" + Uri.encode(a.toJson(EncodedString(deepLinkResult.url)))
                    // Several results map to fixed route strings with no arguments. These strings
                    // must match the route names registered in the navigation graph.
                    DeepLinkHandlerResult.EditProfile -> "EditProfileScreen"
                    is DeepLinkHandlerResult.EventDetail ->
                        EventDetailScreenDestination.buildRoute(deepLinkResult.id)
                    DeepLinkHandlerResult.EventList ->
                        RewardListScreenDestination.getDestination(RewardListType.EventList)
                    is DeepLinkHandlerResult.GenericDetail -> {
                        // Only the MallNews detail type supplies a mall id, mall name and news
                        // type. Every other type passes null for all three, and only the id and
                        // type kind go into the route.
                        val detailType = deepLinkResult.detailType
                        val id = detailType.id
                        val isMallNews = detailType is DetailType.MallNews
                        val mallId = if (detailType is DetailType.MallNews) EncodedInteger(detailType.mallId) else null
                        val title = if (detailType is DetailType.MallNews) detailType.mallName else null
                        // A MallNews entry with a null mallName still passes its mall id but no
                        // title. For example, mall id 3 with no name gives (3, null).
                        val encodedTitle = if (isMallNews && title != null) EncodedString(title) else null
                        val newsType = if (detailType is DetailType.MallNews) detailType.mallNewType else null
                        GenericDetailScreenDestination.getDestination(
                            detailType.toTypeKind(),
                            id,
                            mallId,
                            encodedTitle,
                            newsType
                        )
                    }
                    // Opens the inbox landing route with no arguments.
                    DeepLinkHandlerResult.InboxLanding -> "InboxScreenNav"
                    is DeepLinkHandlerResult.PribeZa ->
                        PribeZaScreenNavDestination.buildRoute(deepLinkResult.mallId)
                    is DeepLinkHandlerResult.MallDirectory ->
                        "MallDirectoryScreenNav/" + deepLinkResult.mallId
                    is DeepLinkHandlerResult.MyBookmarkTab -> {
                        // Only the Reward tab maps to REWARDS. Every other bookmark tab, including
                        // any added later, falls to SHOPS.
                        val bookmarkTab = when (deepLinkResult.tab) {
                            MyBookmarkViewModel.MyBookmarkListTab.Reward -> BookmarkTab.REWARDS
                            else -> BookmarkTab.SHOPS
                        }
                        "MyBookmarkListScreen/" + Uri.encode(a.toJson(bookmarkTab))
                    }
                    DeepLinkHandlerResult.MyReceiptStatus -> "MyReceiptListScreen"
                    DeepLinkHandlerResult.MyRewardHistory -> "MyRewardHistoryScreen"
                    is DeepLinkHandlerResult.MyRewardList -> {
                        // Each of the three reward tabs maps to its own screen tab. The route also
                        // marks the entrance as DeepLink.
                        val rewardTab = when (deepLinkResult.tab) {
                            MyRewardListTab.Reward -> MyRewardTab.REWARD
                            MyRewardListTab.Event -> MyRewardTab.EVENT
                            MyRewardListTab.Promo -> MyRewardTab.Promo
                        }
                        MyRewardListScreenDestination.getDestination(rewardTab, MyRewardListEntrance.DeepLink)
                    }
                    DeepLinkHandlerResult.MyVehicle -> "MyVehicleListScreen"
                    // The wallet list destination is built with its single flag set to false.
                    DeepLinkHandlerResult.MyWallet -> MyWalletListScreenDestination.getDestination(false)
                    DeepLinkHandlerResult.Parking -> ParkingScreenNavDestination.getDestination(null, null)
                    is DeepLinkHandlerResult.ParkingLot -> {
                        val mallId = deepLinkResult.mallId
                        // A missing mall id stays null rather than being encoded, so parking opens
                        // on the lots tab with no mall selected.
                        val encodedMallId = if (mallId != null) EncodedInteger(mallId) else null
                        ParkingScreenNavDestination.getDestination(encodedMallId, ParkingTab.PARKING_LOTS)
                    }
                    is DeepLinkHandlerResult.PartnerDetail ->
                        BrandPartnerDetailScreenNavDestination.createRoute(deepLinkResult.id)
                    DeepLinkHandlerResult.TelneRaListing -> "TelneRaListScreen"
                    DeepLinkHandlerResult.WelmeVo ->
                        WelmeVoRedeemScreenDestination.getDestination(EncodedString(""))
                    // Goes to the point history screen, which takes no arguments.
                    DeepLinkHandlerResult.PointHistory -> "PointHistoryScreen"
                    is DeepLinkHandlerResult.RewardDetail ->
                        RewardDetailScreenDestination.getDestination(deepLinkResult.id, null, null)
                    is DeepLinkHandlerResult.RewardList -> deepLinkResult.type.toNavigationRoute()
                    is DeepLinkHandlerResult.RoyalWelcome -> {
                        val token = deepLinkResult.accountLink
                        // Without an account link token the route is null, so nothing is emitted
                        // and the user stays where they are.
                        if (token != null) {
                            "GoRoyalWelcomeScreen/" + Uri.encode(a.toJson(EncodedString(token)))
                        } else {
                            null
                        }
                    }
                    // Scanning for SuperCharge goes straight to the scanner screen and does not
                    // check for a mall id.
                    DeepLinkHandlerResult.ScanSuperCharge -> "SelreRoScannerScreenNav"
                    // Opens the settings screen, which takes no arguments.
                    DeepLinkHandlerResult.Setting -> "SettingScreen"
                    is DeepLinkHandlerResult.ShopDetail ->
                        ShopDetailScreenNavDestination.createRoute(deepLinkResult.id)
                    is DeepLinkHandlerResult.SingleSignOnResult -> {
                        // App name and callback url are encoded separately and joined with '/', so each one
                        // fills exactly one route segment whatever characters it contains.
                        val code = EncodedString(deepLinkResult.thirdPartyAppName)
                        val state = EncodedString(deepLinkResult.formattedCallbackUrl)
                        "SsoLoginScreenNav/" + Uri.encode(a.toJson(code)) + "/" + Uri.encode(a.toJson(state))
                    }
                    is DeepLinkHandlerResult.SuperChargeTutorial -> {
                        val mallId = deepLinkResult.mallId
                        // The mall id is optional here as well, but the tutorial is always
                        // encoded and passed.
                        val encodedMallId = if (mallId != null) EncodedInteger(mallId) else null
                        SelreRoTutorialScreenNavDestination.buildRoute(
                            encodedMallId,
                            EncodedString(deepLinkResult.tutorialGsonStr)
                        )
                    }
                    is DeepLinkHandlerResult.RestaurantTicket -> "RestaurantLandingScreen"
                    is DeepLinkHandlerResult.FloorPlan -> {
                        // The target id fills the slot matching its type, the other slot stays -1
                        val mallId = when (deepLinkResult.type) {
                            // The target id fills the slot for its type and the other slot gets
                            // -1. For example, Mall with id 42 gives (42, -1), and Shop
                            // with id 7 gives (-1, 7).
                            FloorPlanType.Mall -> deepLinkResult.mallOrShopId.toInt()
                            FloorPlanType.Shop -> -1
                        }
                        val shopId = when (deepLinkResult.type) {
                            FloorPlanType.Mall -> -1
                            FloorPlanType.Shop -> deepLinkResult.mallOrShopId.toInt()
                        }
                        // The floor plan route always receives both ids, with -1 in the slot that
                        // does not apply.
                        FloorPlanScreenNavDestination.createRoute(mallId, shopId)
                    }
                    is DeepLinkHandlerResult.InAppBrowser,
                    is DeepLinkHandlerResult.ExternalBrowser,
                    is DeepLinkHandlerResult.InAppBrowserWithRedirect,
                    is DeepLinkHandlerResult.InitSuperCharge,
                    DeepLinkHandlerResult.Home,
                    DeepLinkHandlerResult.Login,
                    is DeepLinkHandlerResult.LoginRedirect,
                    DeepLinkHandlerResult.MyProfile,
                    DeepLinkHandlerResult.Tenant,
                    DeepLinkHandlerResult.Earn,
                    DeepLinkHandlerResult.RewardLanding,
                    is DeepLinkHandlerResult.TierDetailRoute,
                    is DeepLinkHandlerResult.RestaurantQueueing,
                    is DeepLinkHandlerResult.TenantModule,
                    is DeepLinkHandlerResult.Firework -> null
                }
                // The route is logged even when it is null, so the log also shows results that
                // were dropped.
                println("----> handle deep link route -> $route")
                if (route != null) {
                    // Navigation happens when something collects urlEvents. This emit can suspend
                    // until the flow accepts the value.
                    viewModel.urlEvents.emit(route)
                }
            }
        }
    }
}
