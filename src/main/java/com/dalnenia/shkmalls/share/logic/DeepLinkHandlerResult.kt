/*
 * Defines the closed set of navigation destinations that can be produced as a result, each one an
 * Input.Navigation so it can be passed wherever navigation input is accepted. Destinations that
 * need no data are singleton objects. Those that need data are data classes carrying ids, URLs,
 * tabs or sorting types, and so compare by value.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.firework.FireworkFeedResource
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import floorplan.FloorPlanType

/**
 * Being sealed, every implementation is listed here, so a when expression over a result can be
 * exhaustive and must be extended whenever a variant is added.
 */
sealed interface DeepLinkHandlerResult : Input.Navigation {
    /**
     * Argument-free destinations are singletons, so equality checks against them reduce to
     * identity.
     */
    object Home : DeepLinkHandlerResult
    object Login : DeepLinkHandlerResult
    data class PribeZa(val mallId: Int) : DeepLinkHandlerResult
    data class MallDirectory(val mallId: Int) : DeepLinkHandlerResult
    /**
     * The id is a String holding either a mall or a shop id, read together with type, unlike the
     * Int ids used by other variants.
     */
    data class FloorPlan(val type: FloorPlanType, val mallOrShopId: String) : DeepLinkHandlerResult
    data class ShopDetail(val id: Int) : DeepLinkHandlerResult
    data class PartnerDetail(val id: Int) : DeepLinkHandlerResult
    /**
     * accountLink is nullable, so this destination can be built without a link.
     */
    data class RoyalWelcome(val accountLink: String?) : DeepLinkHandlerResult
    data class InAppBrowserWithRedirect(val type: InAppBrowserRedirect, val isFromEarnBanner: Boolean) : DeepLinkHandlerResult
    data class Firework(val resource: FireworkFeedResource) : DeepLinkHandlerResult
    data class MyRewardList(val tab: MyRewardListTab) : DeepLinkHandlerResult
    data class RewardList(val type: RewardListSortingType) : DeepLinkHandlerResult
    data class CampaignList(val tab: CampaignTabStatus) : DeepLinkHandlerResult
    data class CampaignDetail(val campaignId: String) : DeepLinkHandlerResult
    data class EVReservation(val url: String) : DeepLinkHandlerResult
    data class TierDetailRoute(val path: String) : DeepLinkHandlerResult
    /**
     * mallId is nullable, so a parking-lot result can be created with no mall specified.
     */
    data class ParkingLot(val mallId: Int?) : DeepLinkHandlerResult
    data class MyBookmarkTab(val tab: MyBookmarkViewModel.MyBookmarkListTab) : DeepLinkHandlerResult
    data class RestaurantQueueing(val result: RestaurantQueueingResult) : DeepLinkHandlerResult
    data class LoginRedirect(val redirectUrl: String) : DeepLinkHandlerResult
    /**
     * All three fields are nullable and independent, so any combination may be missing and
     * consumers must handle each null separately.
     */
    data class InitSuperCharge(
        val mallId: Int?,
        val carParkId: Int?,
        val chargerId: String?,
    ) : DeepLinkHandlerResult
    data class SuperChargeTutorial(
        val tutorialGsonStr: String,
        val mallId: Int?,
    ) : DeepLinkHandlerResult
    data class EventDetail(val id: String) : DeepLinkHandlerResult
    data class RewardDetail(val id: String) : DeepLinkHandlerResult
    data class ExternalBrowser(val url: String) : DeepLinkHandlerResult
    data class SingleSignOnResult(val thirdPartyAppName: String, val formattedCallbackUrl: String) : DeepLinkHandlerResult
    data class GenericDetail(val detailType: DetailType) : DeepLinkHandlerResult
    data class InAppBrowser(val url: String, val pageTitle: String?) : DeepLinkHandlerResult
    data class TenantModule(val url: String) : DeepLinkHandlerResult
    object ScanSuperCharge : DeepLinkHandlerResult
    object MyReceiptStatus : DeepLinkHandlerResult
    /**
     * A data object behaves like a plain object here except that its generated toString prints the
     * name.
     */
    data object InboxLanding : DeepLinkHandlerResult
    data object RestaurantTicket : DeepLinkHandlerResult
    object MyWallet : DeepLinkHandlerResult
    object Setting : DeepLinkHandlerResult
    object EditProfile : DeepLinkHandlerResult
    object EventList : DeepLinkHandlerResult
    object TelneRaListing : DeepLinkHandlerResult
    object WelmeVo : DeepLinkHandlerResult
    object RewardLanding : DeepLinkHandlerResult
    object MyProfile : DeepLinkHandlerResult
    object Earn : DeepLinkHandlerResult
    object Parking : DeepLinkHandlerResult
    object PointHistory : DeepLinkHandlerResult
    data object MyRewardHistory : DeepLinkHandlerResult
    object MyVehicle : DeepLinkHandlerResult
    object Tenant : DeepLinkHandlerResult
    object ContactlessParking: DeepLinkHandlerResult
}
