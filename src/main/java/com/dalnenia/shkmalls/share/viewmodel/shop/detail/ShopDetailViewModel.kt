/*
 * Declares the contract for a shop detail screen's view model. Screen state is exposed as
 * read-only StateFlows, user actions come in as ShopDetailInput events, and screen changes go out
 * as ShopDetailNavigation values through the two type parameters of BaseKMMBridgeViewModel.
 * Concrete subclasses decide how events update the flows and which navigation they emit.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import app.shop.YearRoundOffer
import com.dalnenia.shkmalls.share.data.queueing.TicketType2
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every abstract StateFlow below must be supplied by a subclass, together with whatever
 * RequireTenantModule asks for.
 */
abstract class ShopDetailViewModel :
    BaseKMMBridgeViewModel<ShopDetailViewModel.ShopDetailInput, ShopDetailViewModel.ShopDetailNavigation>(),
    RequireTenantModule {

    abstract val shopName: StateFlow<String>
    abstract val shopNo: StateFlow<String>
    abstract val megaImageURL: StateFlow<String>
    abstract val logoImageURL: StateFlow<String>
    abstract val phoneNumber: StateFlow<String>
    abstract val openingHours: StateFlow<String>
    /**
     * Nullable, so observers must handle the case with no ticket type.
     */
    abstract val ticketType: StateFlow<TicketType2?>

    abstract val yearRoundOffer: StateFlow<YearRoundOffer?>
    /**
     * Nullable, while BrandDetail needs a non-null Int, so an implementation must unwrap this
     * before navigating.
     */
    abstract val brandId: StateFlow<Int?>
    abstract val isBookmark: StateFlow<Boolean>

    abstract val mallLocation: StateFlow<String>
    abstract val rewardList: StateFlow<List<Reward>>
    abstract val hasMoreData: StateFlow<Boolean>
    abstract val isAllowQueue: StateFlow<Boolean>
    abstract val isAbleToEarnPoint: StateFlow<Boolean>
    abstract val isJoinWelmeVo: StateFlow<Boolean>

    sealed interface ShopDetailInput : Input.Event {

        // Only Fetch carries a shop id; the object events carry none, so they can only act on the
        // shop the implementation already holds.
        data class Fetch(val shopId: Int) : ShopDetailInput

        object LoadMoreReward : ShopDetailInput
        object ClickQueue : ShopDetailInput
        object ClickYearRoundOffer : ShopDetailInput

        object AddBookmark : ShopDetailInput
        object RemoveBookmark : ShopDetailInput
    }

    sealed interface ShopDetailNavigation : Input.Navigation {

        data class FloorPlan(val shopId: Int) : ShopDetailNavigation
        data class QueueResult(val result: RestaurantQueueingResult) : ShopDetailNavigation
        data class GenericDetail(val detailType: DetailType) : ShopDetailNavigation
        data class RewardDetail(val rewardId: String) : ShopDetailNavigation
        data class BrandDetail(val brandId: Int) : ShopDetailNavigation
        data class InAppBrowser(val url: String) : ShopDetailNavigation

        data class ViewImage(val imageUrl: String) : ShopDetailNavigation
        object Login : ShopDetailNavigation
        object Back : ShopDetailNavigation

        /**
         * Unlike Login, this is a data object, so only it gets a generated toString showing its
         * name.
         */
        data object RequireLogin : ShopDetailNavigation
    }
}
