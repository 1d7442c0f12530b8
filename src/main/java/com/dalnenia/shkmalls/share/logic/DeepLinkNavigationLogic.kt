/*
 * Turns an incoming link string into a DeepLinkHandlerResult that tells the caller which screen or
 * flow to open. urlHandler first passes the text through normalizeUri, which rewrites links on the
 * configured share page into the app's own scheme. It then compares the lowercased host with the
 * DeepLink.Authority constants one branch at a time, and every branch that matches either returns
 * or throws, so an unmatched app link falls back to Home. Many branches read login state from
 * UserLogic and send guests to LoginRedirect; others ask GenericDetailLogic, DeepLinkLogic or
 * SuperChargeLogic for server data and may call urlHandler again with a redirect URL or a newly
 * built deep link. Failures reach the caller as DeepLinkNavigationError or AppErrorException, and
 * links outside the app scheme go to the in-app browser.
 */
package com.dalnenia.shkmalls.share.logic

import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.CampaignBannerDetailPageDeepLink
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.CampaignBannerRedirectPageDeepLink
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.InAppBrowserRedirectDeepLink
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.firework.FireworkFeedResource
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingVIPType
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.helper.AcsEvent
import com.dalnenia.shkmalls.share.helper.StoreBinder
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.ReferrerHelper
import com.dalnenia.shkmalls.share.helper.ThirdPartyLinkHelper
import com.dalnenia.shkmalls.share.logic.brand.BrandLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import app.config.BuildConfig
import app.config.RedirectionType as DetailPageType
import app.datastore2.LanguageDataStore
import analytics.CompositeLogger
import campaign.CampaignStatus as PromotionStatus
import errors.MissingDataException as AppErrorException
import floorplan.FloorPlanType
import io.ktor.http.decodeURLPart
import mall.model.MallNewType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no mutable state of its own. Collaborators are resolved lazily from Koin on first use, and
 * each urlHandler call reads login, feature, VIP and language state from them afresh, so the same
 * link can resolve differently from one call to the next.
 */
class DeepLinkNavigationLogic  :  KoinComponent , RequireTenantModule{
    val userLogic : UserLogic by inject()
    private val superChargeLogic : SuperChargeLogic by inject()
    val singleSignOnLogic : SingleSignOnLogic by inject()
    private val logger : CompositeLogger by inject()
    private val logTag = "deeplink logic"
    val languageHolder : LanguageDataStore by inject()
val genericDetailLogic : GenericDetailLogic by inject()
    private val userWebBridgeLogic :
        UserWebBridgeLogic by inject()
    private val brandLogic : BrandLogic by inject()
    private val deepLinkLogic : DeepLinkLogic by inject()
    private val screenTracker : StoreBinder by inject()
    /**
     * Unlike the fields above, this value is resolved eagerly while the object is constructed, so
     * a BuildConfig must already be registered in Koin at that point. normalizeUri reads its
     * domain.appInstallLink on every call.
     */
    private val deepLinkConfig : BuildConfig = this.getKoin()
        .get()

    /**
     * These errors extend Error, not Exception. The catch (e : Exception) blocks in urlHandler
     * therefore do not catch them, and they pass through to the caller even when they are thrown
     * inside those try blocks.
     */
    sealed class DeepLinkNavigationError (override val message : String) : Error(message) {
        // Thrown when a logged-in user opens the in-app browser host without a redirecturl, and
        // when a guest opens the tier host.
        data class IgnorableExceptions (override val message : String) : DeepLinkNavigationError(message)
        data class EmptyIdError (override val message : String) : DeepLinkNavigationError(message)
        data class WrongDeepLinkError (override val message : String) : DeepLinkNavigationError(message)
        data class TenantModuleMissingURL (override val message : String) : DeepLinkNavigationError(message)
        // Thrown before any other branch runs when isTenantRequired() is false and the host is one
        // of DeepLink.Authority.Tenant.tenantHostNames.
        data class KSRewardNoSupport (override val message : String) : DeepLinkNavigationError(message)
        // status records why the promotion is unavailable. It is PromotionStatus.Disable when the
        // user feature flag is off, or the status returned by checkCampaignEnable when the
        // campaign itself is not enabled.
        data class PromotionDisableException (override val message : String , val status : PromotionStatus?) :
            DeepLinkNavigationError(message )
    }


    /**
     * Used only by the directory, shopping and dining branch. When this returns true, a shop id in
     * the link is ignored and the mall directory opens instead.
     */
    fun isMallDirectoryEnabled() =
        AppConfigHelper.isDefaultFlagEnabled()

    // Normalize the deeplink URI: a link on the configured share URL becomes an app deep link
    // whose authority is the decoded query of the incoming link
    fun normalizeUri(uri : String) : Uri {
        // Both texts are parsed only so that their parts can be compared; the incoming link is
        // parsed again on each return path.
        val uriBuilder = Uri.parse(uri)
        val deeplinkBuilder = Uri.parse(deepLinkConfig.domain.appInstallLink)

        // Scheme, host and path must all equal those of appInstallLink, compared case-sensitively,
        // while the query is ignored. For example, a link on that same page with the query
        // "reward%2F5" matches, but the same page with a trailing slash added does not.
        return if (uriBuilder.scheme == deeplinkBuilder.scheme &&
                   uriBuilder.host == deeplinkBuilder.host &&
                   uriBuilder.path == deeplinkBuilder.path) {

            val future = DeepLink.newUriBuilder()
            // The percent-decoded query becomes the whole authority text of the new link, so
            // "reward%2F5" becomes "reward/5". When the link has no query, null is passed.
            future.authority(uriBuilder.encodedQuery?.decodeURLPart()
            )
            // The built link is printed and parsed again so that the decoded text is split into
            // real parts: "<scheme>://reward/5" parses to host "reward" with path segment "5", and
            // this is what the host checks in urlHandler see.
            return Uri.parse(future
                .build().toString())
        } else {
            Uri.parse(uri)
        }
    }


    /**
     * isResumed reaches the result only as isFromEarnBanner on InAppBrowserWithRedirect, and it is
     * passed on only by the recursive call in the e-stamp and campaign detail branch. Every other
     * recursive call falls back to the default false.
     */
    suspend fun urlHandler(
        deepLink : String ,
        isResumed : Boolean = false
    ) : DeepLinkHandlerResult {

        val uri = normalizeUri(deepLink)

        logger.debug(logTag , "urlHandler uri: $uri")
        // The host is lowercased, so each constant must be lowercase to match. A null host matches
        // no branch and ends at the Home fallback.
        val authority = uri.host?.lowercase()
        // The scheme is compared ignoring case. A link with no scheme compares as not equal and is
        // handled by the in-app browser branch.
        when (uri.scheme.equals(other = DeepLink.scheme , ignoreCase = true)) {
            true -> {

                // This check runs before every authority branch. When isTenantRequired() is false,
                // a host in tenantHostNames is rejected here and never reaches its own branch
                // below.
                if (!isTenantRequired()) {
                    if (authority != null && authority in DeepLink.Authority.Tenant.tenantHostNames) {
                        throw DeepLinkNavigationError.KSRewardNoSupport("authority: $authority")
                    }
                }

                if (authority == DeepLink.Authority.mallHost) {
                    // The expected path is /{mallId}/{event|offer}/{newsId}, and both ids must
                    // parse as Int. For example, /12/event/34 gives mall 12 and news 34.
                    val id = uri.pathSegments.getOrNull(0)?.toIntOrNull()
                    val mallType = uri.pathSegments.getOrNull(1) ?: ""
                    val mallNewId = uri.pathSegments.getOrNull(2)?.toIntOrNull()

                    if (mallNewId != null && id != null) {
                        // The news type is matched ignoring case, so "EVENT" and "event" both give
                        // MallEvent.
                        val newsType =
                            when {
                                mallType.equals(
                                    "event" , ignoreCase = true) -> MallNewType.MallEvent

                                mallType.equals(
                                    "offer" , ignoreCase = true) -> MallNewType.News

                                else -> null
                            }
                        if (newsType != null) {
                            val news = DetailType.MallNews(mallNewId , id , null , newsType)
                            // The banner fetch decides whether the news opens natively or follows
                            // the server's redirectionUrl, which is then handled as a new link.
                            // The fetch is not wrapped in a try, so any failure propagates to the
                            // caller.
                            val result = genericDetailLogic.fetchDetailBanner(news)
                            return when (result.redirectionType) {
                                DetailPageType.DETAIL_PAGE -> DeepLinkHandlerResult.GenericDetail(news)
                                DetailPageType.REDIRECT_PAGE -> urlHandler(result.redirectionUrl)
                            }
                        }
                        // When both ids are present but the type is unknown, the mall page opens:
                        // /12/promo/34 gives PribeZa(12).
                        return DeepLinkHandlerResult.PribeZa(id)
                    }
                    // /12 gives PribeZa(12). A non-numeric first segment gives Home even when a
                    // numeric news id follows it.
                    return if (id != null) DeepLinkHandlerResult.PribeZa(id)
                    else DeepLinkHandlerResult.Home
                }


                if (authority == DeepLink.Authority.pointPromotionBannerHost) {

                    // Only the last segment is read, so /banner/7 and /7 both give 7. A missing or
                    // non-numeric segment throws EmptyIdError.
                    val bannerId = uri.pathSegments.lastOrNull( )?.toIntOrNull()
                        ?: throw DeepLinkNavigationError.EmptyIdError("no Id")
                   val result = genericDetailLogic.fetchDetailBanner( DetailType.PointPromotionBanner(bannerId))
                    return when (result.redirectionType) {
                        DetailPageType.DETAIL_PAGE -> DeepLinkHandlerResult.GenericDetail( DetailType.PointPromotionBanner(bannerId))
                        // A REDIRECT_PAGE result is handled as a fresh link, with isResumed reset
                        // to false.
                        DetailPageType.REDIRECT_PAGE -> urlHandler(result.redirectionUrl)
                    }

                }

                if (authority == DeepLink.Authority.Earn.earnHost) {
                    // Without a numeric last segment, the earn landing opens.
                    val campaignId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                    return if (campaignId != null) {
                        val result = genericDetailLogic.fetchDetailBanner( DetailType.CampaignDetail(campaignId))
                        // Instead of returning a result directly, the fetch outcome is turned into
                        // a new app deep link and fed back through urlHandler. The final result
                        // therefore comes from whichever branch matches the host of that built
                        // link.
                        val link = when (result.redirectionType) {
                            DetailPageType.DETAIL_PAGE -> CampaignBannerDetailPageDeepLink(campaignId).buildUri()
                            DetailPageType.REDIRECT_PAGE -> CampaignBannerRedirectPageDeepLink(result.redirectionUrl).buildUri()
                        }
                        urlHandler(link)
                    } else {
                        DeepLinkHandlerResult.Earn
                    }
                }

                if (authority == DeepLink.Authority.Tenant.brandPromotionBannerHost) {
                    val campaignId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                    return if (campaignId != null) {
                        // The try covers both the banner fetch and the recursive handling, so any
                        // Exception from either falls back to the tenant page.
                        // DeepLinkNavigationError thrown by the recursive call is an Error, so it
                        // passes through this catch.
                        try {
                            val result = genericDetailLogic.fetchDetailBanner( DetailType.CampaignDetail(campaignId))
                            val link = when (result.redirectionType) {
                                DetailPageType.DETAIL_PAGE -> CampaignBannerDetailPageDeepLink(campaignId).buildUri()
                                DetailPageType.REDIRECT_PAGE -> CampaignBannerRedirectPageDeepLink(result.redirectionUrl).buildUri()
                            }
                            urlHandler(link)
                        } catch (e : Exception) {
                            DeepLinkHandlerResult.Tenant
                        }
                    } else {
                        DeepLinkHandlerResult.Tenant
                    }
                }

                if (authority == DeepLink.Authority.Tenant.tenantModuleHost) {
                    // A missing or blank redirecturl is an error here, unlike the in-app browser
                    // host further down, which treats it as a login case.
                    val url = uri.getQueryParameter("redirecturl")
                    if (url.isNullOrBlank()) {
                        throw DeepLinkNavigationError.TenantModuleMissingURL("missing `redirecturl`")
                    }
                    // The URL is checked for the coupon-list path as a substring anywhere in it.
                    // On a match, MyReward is bound on the tracker before the tenant module result
                    // is returned.
                    if (url.contains(Constant.JDWebPath.couponListPath)) {
                        screenTracker.bind(AcsEvent.MyReward)
                    }

                    return DeepLinkHandlerResult.TenantModule(url)

                }

                if (authority == DeepLink.Authority.Shop.floorplanHost) {
                    // Both segments are required. The type must be exactly "mall" or "shop" in
                    // lowercase, and the id is passed on as a string without a numeric check.
                    val type = uri.pathSegments.getOrNull(0)
                        ?: throw DeepLinkNavigationError.WrongDeepLinkError("floor plan deeplink missing type")

                    val id = uri.pathSegments.getOrNull(1)
                        ?: throw DeepLinkNavigationError.WrongDeepLinkError("floor plan missing mall or shop id")

                    when (type) {
                        "mall" -> {
                            return DeepLinkHandlerResult.FloorPlan(
                                FloorPlanType.Mall , id)
                        }

                        "shop" -> {
                            return DeepLinkHandlerResult.FloorPlan(
                                FloorPlanType.Shop , id)
                        }

                        else -> {
                            throw DeepLinkNavigationError.WrongDeepLinkError("floor plan deeplink unknown type")
                        }
                    }
                }

                // This value is compared with the host, not the path, even though its name ends in
                // Path; the same holds for the other Path constants below.
                if (authority == DeepLink.Authority.EStamp.listPath) {
                    return DeepLinkHandlerResult.CampaignList(CampaignTabStatus.EStampMission)
                }

                if (authority == DeepLink.Authority.Earn.telneRaPath) {

                    return DeepLinkHandlerResult.TelneRaListing
                }

                if (authority == DeepLink.Authority.Parking.parkingHost) {
                    return DeepLinkHandlerResult.Parking
                }

                if (authority == DeepLink.Authority.Parking.parkingLotHost) {
                    // The mall id is the last path segment and must parse as Int; otherwise
                    // EmptyIdError is thrown.
                    val mallId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                        ?: throw DeepLinkNavigationError.EmptyIdError("no mall Id")
                    return DeepLinkHandlerResult.ParkingLot(mallId)
                }

                if (authority == DeepLink.Authority.Parking.contactlessParkingHost) {

                    return DeepLinkHandlerResult.ContactlessParking
                }

                if (authority == DeepLink.Authority.Earn.welmeVoPath) {
                    // Guests get LoginRedirect carrying the link text exactly as passed in, not
                    // the normalized URI. The same pattern repeats in the login-gated branches
                    // below.
                    return if (userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.WelmeVo
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.Mall.directoryHost || authority == DeepLink.Authority.Mall.shoppingHost || authority == DeepLink.Authority.Mall.diningHost) {
                    // The first path segment must be a numeric mall id for all three hosts, or
                    // EmptyIdError is thrown.
                    val mallId = uri.pathSegments.getOrNull(0)?.toIntOrNull()
                    return if (mallId != null) {
                        // With the directory enabled, the shop segment is ignored: /3/88 gives
                        // MallDirectory(3). With it disabled, the same link gives ShopDetail(88),
                        // and /3 alone gives MallDirectory(3).
                        if (isMallDirectoryEnabled()) {
                            DeepLinkHandlerResult.MallDirectory(mallId)
                        } else {
                            val shopId =
                                uri.pathSegments.getOrNull(1)?.toIntOrNull()
                            if (shopId != null) {
                                DeepLinkHandlerResult.ShopDetail(shopId)
                            } else {
                                DeepLinkHandlerResult.MallDirectory(mallId)

                            }
                        }
                    } else {
                        throw DeepLinkNavigationError.EmptyIdError("no mall Id")
                    }


                }

                if (authority == DeepLink.Authority.brandsHost) {
                    val brandId = uri.pathSegments.getOrNull(0)?.toIntOrNull()
                    val newsId = uri.pathSegments.getOrNull(1)?.toIntOrNull()
                    // Both the brand id and the news id must be numeric for the news page to be
                    // tried.
                    return if (brandId != null && newsId != null) {
                        try {
                            // The fetch result is not used. The call only tests whether the
                            // partner news loads, and if it throws an Exception the brand page
                            // opens instead.
                            genericDetailLogic.fetchDetailBanner( DetailType.PartnerNews(id = newsId))
                            DeepLinkHandlerResult.GenericDetail( DetailType.PartnerNews(id = newsId))
                        } catch (e : Exception) {
                            DeepLinkHandlerResult.PartnerDetail(brandId)
                        }

                    } else if (brandId != null) {
                        DeepLinkHandlerResult.PartnerDetail(brandId)
                    } else {
                        throw DeepLinkNavigationError.EmptyIdError("no brand Id")
                    }
                }

                if (authority == DeepLink.Authority.goRoyalMemberHost) {
                    if ( userLogic.isLoggedIn()) {
                        // A linked member gets the welcome screen with the binding link. An
                        // unlinked member is sent to the brand URL in the in-app browser with an
                        // empty page title.
                        return if (brandLogic.isBrandLinked()) {
                            DeepLinkHandlerResult.RoyalWelcome(
                                accountLink = brandLogic.getAccountBindingLink())
                        } else {
                            val url = brandLogic.buildBrandUrl()
                            DeepLinkHandlerResult.InAppBrowserWithRedirect(

                                type = InAppBrowserRedirect.Other(url = url , pageTitle = ""),
                                isFromEarnBanner = isResumed,
                            )
                        }
                    } else {
                        return DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }


                }

                if (authority == DeepLink.Authority.offerHost) {
                    // This follows the same pattern as the point promotion banner: the numeric
                    // last segment is required, and the fetch chooses between the native detail
                    // page and handling the redirect URL again.
                    val yearRoundOfferId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                        ?: throw DeepLinkNavigationError.EmptyIdError("no Id")
                    val result = genericDetailLogic.fetchDetailBanner( DetailType.YearRoundOffer(yearRoundOfferId))
                    return when (result.redirectionType) {
                        DetailPageType.DETAIL_PAGE -> DeepLinkHandlerResult.GenericDetail( DetailType.YearRoundOffer(yearRoundOfferId))
                        DetailPageType.REDIRECT_PAGE -> urlHandler(result.redirectionUrl)
                    }
                }

                if (authority == DeepLink.Authority.Reward.rewardHost) {
                    return DeepLinkHandlerResult.RewardLanding

                }

                if (authority == DeepLink.Authority.Reward.rewardListHost) {
                    // Only the exact lowercase last segment "recommended" selects the recommended
                    // list.
                    if ( uri.pathSegments.lastOrNull() == "recommended") {
                        return DeepLinkHandlerResult.RewardList(RewardListSortingType.Recommended)
                    } else {
                        // Any other last segment, numeric or not, is taken as a reward id string.
                        // A link with no path segments opens the full reward list.
                        val rewardId = uri.pathSegments.lastOrNull()
                        if (rewardId != null) {
                            return DeepLinkHandlerResult.RewardDetail(rewardId)
                        } else {
                            return DeepLinkHandlerResult.RewardList(RewardListSortingType.All)
                        }

                    }
                }

                if (authority == DeepLink.Authority.Reward.rewardCategoryHost) {
                    val list = uri.pathSegments
                    // With one segment that segment is used, and otherwise the second one is:
                    // /food gives "food", /x/food gives "food", and /a/b/c gives "b". With no
                    // segments the id is null and EmptyIdError is thrown.
                    val id =
                        if (list.size == 1) list.getOrNull(0)
                        else list.getOrNull(1)

                    return if (id != null) {
                        DeepLinkHandlerResult.RewardList(RewardListSortingType.Category(id))
                    } else {
                        throw DeepLinkNavigationError.EmptyIdError("no category Id")
                    }
                }

                if (authority == DeepLink.Authority.Reward.rewardThemeHost) {
                    // The theme id must be numeric; the other two ThemeList arguments are always
                    // null from a deep link.
                    val themeId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                        ?: throw DeepLinkNavigationError.EmptyIdError("no theme Id")
                    return DeepLinkHandlerResult.RewardList(RewardListSortingType.ThemeList(themeId, null , null))
                }

                if (authority == DeepLink.Authority.Reward.rewardBrandHost) {
                    val brandId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                        ?: throw DeepLinkNavigationError.EmptyIdError("no brand Id")
                    return DeepLinkHandlerResult.RewardList(RewardListSortingType.BrandList(brandId, null ))
                }

                if (authority == DeepLink.Authority.Reward.rewardMallHost) {
                    val list = uri.pathSegments
                    val mallId = list.getOrNull(0)?.toIntOrNull()
                        ?: throw DeepLinkNavigationError.EmptyIdError("no mall Id")
                    // The optional VIP id is checked as an Int and then turned back into a string,
                    // so "007" becomes "7" and "vip" becomes null.
                    val vipId = list.getOrNull(1)?.toIntOrNull()?.toString()

                    return DeepLinkHandlerResult.RewardList(
                        RewardListSortingType.MallRewardList(mallId, null , vipId))
                }

                if (authority == DeepLink.Authority.Reward.eventHost) {
                    val eventId = uri.pathSegments.lastOrNull()
                    // If a last segment is present it is used as the event id string; with no
                    // segments the event list opens.
                    return eventId?.let { DeepLinkHandlerResult.EventDetail(it) }
                        ?: DeepLinkHandlerResult.EventList
                }

                if (authority == DeepLink.Authority.My.profileHost) {
                    return if ( userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.MyProfile
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.My.editProfileHost) {
                    return if ( userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.EditProfile
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.My.pointHistoryHost) {
                    return if (userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.PointHistory
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.My.myRewardsHost) {
                    if ( userLogic.isLoggedIn()) {
                        // Only logged-in users reach the tab parsing. A link with no path segment
                        // throws EmptyIdError.
                        val tabId = uri.pathSegments.lastOrNull()
                        if (tabId != null) {
                            // The segment maps to a tab: "1" is Reward, "2" is Event and "3" is
                            // Promo. "4" maps to null, which opens MyRewardHistory, and any other
                            // value throws EmptyIdError.
                            val tab = when (tabId) {
                                "1" -> MyRewardListTab.Reward
                                "2" -> MyRewardListTab.Event
                                "3" -> MyRewardListTab.Promo
                                "4" -> null

                                else -> {
                                    throw DeepLinkNavigationError.EmptyIdError("no tab id")
                                }
                            }

                            return tab?.let { DeepLinkHandlerResult.MyRewardList(it) }
                                ?: DeepLinkHandlerResult.MyRewardHistory


                        } else {
                            throw DeepLinkNavigationError.EmptyIdError("no tab id")
                        }

                    } else {
                        return DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.My.myBookmarksHost) {
                    if ( userLogic.isLoggedIn()) {
                        // When isTenantRequired() is true, only tab "1" (rewards) and tab "2"
                        // (shops) are accepted. Otherwise the path is ignored and the URL built by
                        // the UserWebBridgeLogic companion opens as a tenant module.
                        return if (isTenantRequired()) {
                            val tabID = uri.pathSegments.lastOrNull()
                            if (tabID == "1") {
                                DeepLinkHandlerResult.MyBookmarkTab(MyBookmarkViewModel.MyBookmarkListTab.Reward)
                            } else if (tabID == "2") {
                                DeepLinkHandlerResult.MyBookmarkTab(MyBookmarkViewModel.MyBookmarkListTab.Shop)
                            } else {
                                throw DeepLinkNavigationError.EmptyIdError("no tab id")
                            }

                        } else {
                            val url = UserWebBridgeLogic.buildJdWebUrl()
                            DeepLinkHandlerResult.TenantModule(url)
                        }
                    } else {
                        return DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }

                }

                if (authority == DeepLink.Authority.My.myReceiptHost) {
                    return if ( userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.MyReceiptStatus
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.My.myWalletHost) {
                    return if ( userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.MyWallet
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.My.myVehicleHost) {
                    return if ( userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.MyVehicle
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.settingHost) {
                    return DeepLinkHandlerResult.Setting
                }

                if (authority == DeepLink.Authority.inAppBrowserHost) {
                    // The outcome depends on login state and on whether redirecturl is present. A
                    // logged-in user with a URL gets the browser, and without one gets
                    // IgnorableExceptions. A guest with a URL gets LoginRedirect to that inner URL
                    // rather than to this deep link, and without one gets the plain Login screen.
                    val url = uri.getQueryParameter("redirecturl")
                    return if (userLogic.isLoggedIn()) {
                        if (url.isNullOrBlank()) {
                            throw DeepLinkNavigationError.IgnorableExceptions("already login")
                        } else {
                            DeepLinkHandlerResult.InAppBrowser(url = url , pageTitle = null)
                        }

                    } else {
                        if (url.isNullOrBlank()) {
                            DeepLinkHandlerResult.Login
                        } else {
                            DeepLinkHandlerResult.LoginRedirect(url)
                        }
                    }
                }


                if (authority == DeepLink.Authority.loginHost) {
                    // Both query parameters default to an empty string, so a missing url reaches
                    // createFromUrl as "".
                    val redirectUrl = uri.getQueryParameter("url") ?: ""
                    val pageTitle = uri.getQueryParameter("pagetitle") ?: ""


                    // The page title is passed on under the "pageTitle" key. If createFromUrl
                    // returns null, the raw redirectUrl opens in a plain in-app browser with no
                    // title.
                    val redirectType = InAppBrowserRedirect.createFromUrl(
                        redirectUrl , mapOf("pageTitle" to pageTitle))

                    return redirectType?.let {
                        logger.debug(logTag , "inAppBrowser $it")
                        DeepLinkHandlerResult.InAppBrowserWithRedirect(type = it ,
                                                                       isFromEarnBanner = isResumed)
                    } ?: DeepLinkHandlerResult.InAppBrowser(redirectUrl , null)
                }


                if (authority == DeepLink.Authority.ssoHost) {
                    return if ( userLogic.isLoggedIn()) {
                        // The payload is cut from the raw deepLink text, not from the normalized
                        // URI. The fixed scheme-and-host prefix is removed ignoring case and
                        // wherever it occurs, and the remaining text goes to processSSO. A link
                        // that arrived through the share page does not contain this prefix, so its
                        // whole text is passed on.
                        val encode = deepLink
                            .replace("openSHKMall://sso/" , "" , true)


                        val info = singleSignOnLogic.processSSO(encode)
                        DeepLinkHandlerResult.SingleSignOnResult(
                            thirdPartyAppName = info.thirdPartyAppName ,
                            formattedCallbackUrl = info.ssoBackThirdPartyUrl)
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                // The constant is lowercased here because the host it is compared with was
                // lowercased above.
                if (authority == DeepLink.Authority.Earn.appMissionPath.lowercase()) {
                    return if ( userLogic.isLoggedIn()) {
                        // TC is used when no language has been stored yet. The url query parameter
                        // defaults to "" before getTelneRaUrl builds the final browser URL.
                        val language = languageHolder.languageFlow.value ?: Language.TC
                        val url = uri.getQueryParameter("url") ?: ""
                        val pointConUrl = deepLinkLogic.getTelneRaUrl(url , language)

                        DeepLinkHandlerResult.InAppBrowser(pointConUrl , null)

                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                // The wrapped "url" is handled again, either directly or through an in-app browser deep link
                if (authority == DeepLink.Authority.EStamp.detailPath || authority == DeepLink.Authority.Campaign.detailPath) {
                    return if (userLogic.isLoggedIn()) {
                        val url = uri.getQueryParameter("url") ?: ""
                        val normalizedUrl = normalizeUri(url).toString()
                        // When normalizing leaves the url text unchanged, it is not a share-page
                        // link. It is then wrapped in an in-app browser redirect deep link with
                        // its page title and handled again, keeping isResumed. A share-page link
                        // is instead handled as the app deep link it normalizes to, with isResumed
                        // reset to false.
                        if (url == normalizedUrl) {
                            val pageTitle = uri.getQueryParameter("pagetitle") ?: ""
                            val link = InAppBrowserRedirectDeepLink(url , pageTitle).buildUri()
                            urlHandler(link , isResumed)
                        } else {
                            urlHandler(normalizedUrl)
                        }
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }


                if (authority == DeepLink.Authority.Campaign.detailPageHost) {
                    return if (userLogic.isLoggedIn()) {
                        // The campaign id comes from the id query parameter, not the path. A
                        // missing or non-numeric value throws AppErrorException with the not-found
                        // code.
                        uri.getQueryParameter("id")?.toIntOrNull()?.let {
                            DeepLinkHandlerResult.GenericDetail( DetailType.CampaignDetail(it))
                        } ?: throw AppErrorException(
                            "no campaign detail id",
                            GeneralErrorCode.DeepLinkCampaignDetailNotFoundErrorCode)
                    } else {
                        return DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }

                }

                if (authority == DeepLink.Authority.Campaign.campaignDetailHost) {
                    if (userLogic.isLoggedIn()) {
                        // A missing feature set is treated the same as a disabled promotion
                        // module.
                        val feature = userLogic.userDataStore.userFeatures.value
                        if (feature == null || !feature.enablePromotionModule) {
                            throw DeepLinkNavigationError.PromotionDisableException("user feature disable promotion" , PromotionStatus.Disable)
                        }
                        val campaignId = uri.pathSegments.lastOrNull()
                        if (campaignId != null) {
                            // An Exception from checkCampaignEnable is turned into null here and
                            // ends in the AppErrorException below. The PromotionDisableException
                            // thrown inside this try is an Error, so it is not caught and reaches
                            // the caller with its status.
                            val detail = try {
                                val (isEnabled , status) = deepLinkLogic.checkCampaignEnable(campaignId)
                                if (!isEnabled) {
                                    throw DeepLinkNavigationError.PromotionDisableException("campaign exception" , status)
                                }
                                DeepLinkHandlerResult.CampaignDetail(campaignId)
                            } catch (e : Exception) {
                                null
                            }
                            if (detail != null) {
                                return detail
                            }
                        }
                        // This is reached when the path has no segment or when checking the
                        // campaign failed.
                        throw AppErrorException(
                            "campaign id not found",
                            GeneralErrorCode.DeepLinkCampaignDetailStatusErrorCode)
                    } else {
                        return DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.Campaign.listPath) {
                    return if (userLogic.isLoggedIn()) {
                        // Only logged-in users are checked against the promotion feature. Guests
                        // get the same campaign list without that check.
                        val feature = userLogic.userDataStore.userFeatures.value
                        if (feature == null || !feature.enablePromotionModule) {
                            throw DeepLinkNavigationError.PromotionDisableException("user feature disable promotion" , PromotionStatus.Disable)

                        }
                        DeepLinkHandlerResult.CampaignList(
                            tab = CampaignTabStatus.Campaign(
                                status = null,
                            )
                        )
                    } else {
                        DeepLinkHandlerResult.CampaignList(
                            tab = CampaignTabStatus.Campaign(
                                status = null,
                            )
                        )
                    }

                }

                if (authority == DeepLink.Authority.Parking.superchargeHost) {
                    // EVCharging is bound before the status fetch, so it is recorded even if the
                    // fetch throws.
                    screenTracker.bind(AcsEvent.EVCharging)
                    val mallId = uri.getQueryParameter("mallid")?.toIntOrNull()
                    // The optional mallid query parameter is used only for the tutorial result.
                    // Every status other than the two listed ones, whatever it is, results in a
                    // login redirect.
                    return when (val status = superChargeLogic.fetchSuperChargingStatus()) {
                        is SuperChargeLogic.SuperChargeStatus.SuperChargeTutorial ->
                            DeepLinkHandlerResult.SuperChargeTutorial(status.tutorialGsonStr , mallId)

                        is SuperChargeLogic.SuperChargeStatus.ScanSuperCharge -> {
                            // If a charging-status URL is available it opens in the browser;
                            // otherwise the native scan screen opens.
                            val scanUrl = superChargeLogic.redirectChargingStatus()
                            if (scanUrl != null) {
                                DeepLinkHandlerResult.InAppBrowser(scanUrl , null)
                            } else {
                                DeepLinkHandlerResult.ScanSuperCharge
                            }
                        }

                        else ->
                            DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.Parking.initSolbeLioHost) {
                    // All three segments are optional. For example, /5/2/ABC gives
                    // InitSuperCharge(5, 2, "ABC"), /5 gives (5, null, ""), and a non-numeric id
                    // becomes null.
                    val list = uri.pathSegments
                    val mallId = list.getOrNull(0)?.toIntOrNull()
                    val lotId = list.getOrNull(1)?.toIntOrNull()
                    val code = list.getOrNull(2) ?: ""
                    return DeepLinkHandlerResult.InitSuperCharge(mallId , lotId , code)
                }

                if (authority == DeepLink.Authority.Parking.selreRoHost) {
                    // Only the first segment is read, so the lot id and code are always null for
                    // this host.
                    val mallId = uri.pathSegments.getOrNull(0)?.toIntOrNull()
                    return DeepLinkHandlerResult.InitSuperCharge(mallId , null , null)
                }

                if (authority == DeepLink.Authority.Parking.evVouchersHost) {
                    screenTracker.bind(AcsEvent.MeEVVoucher)
                    // EV voucher links need no login check here. The tracker is bound and the
                    // helper's voucher link opens directly in the browser.
                    val voucherUrl = ThirdPartyLinkHelper.getEVCouponLink()
                    return DeepLinkHandlerResult.InAppBrowser(voucherUrl , null)
                }

                if (authority == DeepLink.Authority.Reward.mallRewardDetailHost) {
                    val list = uri.pathSegments
                    val mallId = list.getOrNull(0)?.toIntOrNull()
                    // The reward id is the second segment. If it is missing or empty, the full
                    // reward list opens.
                    val rewardId = list.getOrNull(1)
                    return if (!rewardId.isNullOrEmpty()) {
                        DeepLinkHandlerResult.RewardDetail(rewardId)
                    } else {
                        DeepLinkHandlerResult.RewardList(RewardListSortingType.All)
                    }
                }

                if (authority == DeepLink.Authority.Reward.rewardVipHost) {
                    return if (userLogic.isLoggedIn()) {
                        if (userLogic.isVip()) {
                            // brandId is null when the last segment is missing or non-numeric, and
                            // the VIP brand list still opens.
                            val brandId = uri.pathSegments.lastOrNull()?.toIntOrNull()
                            DeepLinkHandlerResult.RewardList(
                                RewardListSortingType.VIP(RewardListSortingVIPType.Brand(brandId , null)))
                        } else {
                            DeepLinkHandlerResult.RewardLanding
                        }
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.Reward.rewardVipCategoryHost) {
                    return if (userLogic.isLoggedIn()) {
                        if (userLogic.isVip()) {
                            // The raw last segment, which may be null, is passed to
                            // getRewardVIPCategoryId, and the category id used in the list is
                            // whatever that method returns.
                            val categoryId = deepLinkLogic.getRewardVIPCategoryId(uri.pathSegments.lastOrNull())
                            DeepLinkHandlerResult.RewardList(
                                RewardListSortingType.VIP(RewardListSortingVIPType.Category(categoryId)))
                        } else {
                            DeepLinkHandlerResult.RewardLanding
                        }
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.Earn.earnListHost || authority == DeepLink.Authority.Earn.earnLandingHost) {
                    return DeepLinkHandlerResult.Earn
                }

                if (authority == DeepLink.Authority.My.inboxHost) {
                    return if (userLogic.isLoggedIn()) {
                        val url = uri.getQueryParameter("url") ?: ""
                        // A non-blank url query parameter opens in the browser; otherwise the
                        // inbox landing opens.
                        if (!url.isBlank()) {
                            DeepLinkHandlerResult.InAppBrowser(url , null)
                        } else {
                            DeepLinkHandlerResult.InboxLanding
                        }
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.referrerHost) {
                    // The opened-by-referrer flag is written for every referrer link, before the
                    // login check, so logged-in users set it as well.
                    ReferrerHelper.settings.putBoolean(Constant.SharePreference.Referrer.openedByReferrerKey , true)
                    if (!userLogic.isLoggedIn()) {
                        // The whole raw query string is used as the referrer code, not a named
                        // parameter. Only a code that ReferrerHelper accepts is stored and leads
                        // to Login; a missing or invalid code leads to Home.
                        val referrerCode = uri.query
                        if (referrerCode != null) {
                            val isValid = ReferrerHelper.isReferrerValid(referrerCode)
                            logger.debug("referrer" , "referrer valid --> $isValid")
                            return if (isValid) {
                                ReferrerHelper.settings.putString(Constant.SharePreference.Referrer.referrerInfoKey , referrerCode)
                                DeepLinkHandlerResult.Login
                            } else {
                                DeepLinkHandlerResult.Home
                            }
                        }
                        return DeepLinkHandlerResult.Home
                    }
                    return DeepLinkHandlerResult.Home
                }

                if (authority == DeepLink.Authority.My.tierHost) {
                    if (!userLogic.isLoggedIn()) {
                        throw DeepLinkNavigationError.IgnorableExceptions("un login")
                    }
                    val list = uri.pathSegments
                    // A first segment of "tier" opens the profile. Any other path is joined back
                    // into a route, so segments ["gold", "benefit"] give "gold/benefit", and no
                    // segments give an empty route.
                    return if (list.getOrNull(0) == "tier") {
                        DeepLinkHandlerResult.MyProfile
                    } else {
                        DeepLinkHandlerResult.TierDetailRoute(list.joinToString("/"))
                    }
                }

                if (authority == DeepLink.Authority.evReservationHost) {
                    return if (userLogic.isLoggedIn()) {
                        val url = userWebBridgeLogic.buildEvReservationUrl()
                        DeepLinkHandlerResult.EVReservation(url)
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.restaurantTicketHost) {
                    return DeepLinkHandlerResult.RestaurantTicket
                }

                if (authority == DeepLink.Authority.restaurantQueueingHost) {
                    return if (userLogic.isLoggedIn()) {
                        // The first segment must be a numeric shop id. The queueing result comes
                        // from DeepLinkLogic and is returned as it is.
                        val shopId = uri.pathSegments.getOrNull(0)?.toIntOrNull()
                            ?: throw DeepLinkNavigationError.EmptyIdError("This shop id cannot allow queue")
                        val result = deepLinkLogic.getRestaurantResult(shopId)
                        DeepLinkHandlerResult.RestaurantQueueing(result)
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                }

                if (authority == DeepLink.Authority.Firework.fireworkHost) {
                    val list = uri.pathSegments
                    val type = list.getOrNull(0)
                        ?: throw DeepLinkNavigationError.WrongDeepLinkError("firework invalid link")
                    // "singlevideo" needs a video id in the second segment. Any type other than
                    // "singlevideo" or "playlist" throws WrongDeepLinkError.
                    if (type == "singlevideo") {
                        val videoId = list.getOrNull(1)
                            ?: throw DeepLinkNavigationError.EmptyIdError("missing video id")
                        return DeepLinkHandlerResult.Firework(FireworkFeedResource.SingleContent(videoId))
                    }
                    if (type != "playlist") {
                        throw DeepLinkNavigationError.WrongDeepLinkError("firework invalid link")
                    }
                    if (list.size < 2) {
                        throw DeepLinkNavigationError.EmptyIdError("missing playlist id")
                    }
                    val playlistId = list[1]
                    // With a third segment, the arguments are given as (third, second):
                    // /playlist/P1/V9 gives Playlist("V9", "P1"). /playlist/P1 gives
                    // Playlist("P1", null).
                    return if (list.size >= 3) {
                        DeepLinkHandlerResult.Firework(FireworkFeedResource.Playlist(list[2] , list[1]))
                    } else {
                        DeepLinkHandlerResult.Firework(FireworkFeedResource.Playlist(playlistId , null))
                    }
                }

                // Any app-scheme link whose host matches no branch above, including one with a
                // null host, lands here.
                return DeepLinkHandlerResult.Home
            }

            //not share deeplink
            false -> {
                logger.debug("tag" , "share handle deeplink to in-app browser open $deepLink")
                // The original text is used here, not the normalized URI. A recognised redirect
                // type requires login; anything else opens the raw link in a plain in-app browser
                // for every user.
                val redirectType = InAppBrowserRedirect.createFromUrl(deepLink , emptyMap())
                if (redirectType != null) {
                    return if ( userLogic.isLoggedIn()) {
                        DeepLinkHandlerResult.InAppBrowserWithRedirect(
                            type = redirectType ,
                            isFromEarnBanner = isResumed)
                    } else {
                        DeepLinkHandlerResult.LoginRedirect(deepLink)
                    }
                } else {
                    return DeepLinkHandlerResult.InAppBrowser(deepLink , null)
                }
            }
        }
    }
}
