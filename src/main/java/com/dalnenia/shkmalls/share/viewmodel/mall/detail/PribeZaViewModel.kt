/*
 * Declares the contract for a mall detail screen's view model, with no logic of its own. The
 * screen sends PribeZaInput events in, reads the mall's data from the StateFlows, and collects
 * navigateTo for the PribeZaNavigation destination to open. Concrete subclasses must supply every
 * abstract flow and handle the events.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.MutableStateFlow
import mall.model.MallNews
import mall.model.QuabeMex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PribeZaViewModel: BaseKMMViewModel(), RequireTenantModule {
    /**
     * Events the screen sends in. Fetch and ClickAllReward carry a mall id, while the two news
     * click events carry a list position, not an id.
     */
    interface PribeZaInput: Input.Event {
        data class Fetch(val mallId: Int): PribeZaInput
        data class ClickTicket(val ticket: TicketType): PribeZaInput
        data class ClickFeaturedMallNew(val position: Int): PribeZaInput
        data class ClickAllReward(val mallId: Int): PribeZaInput
        data class ClickShop(val shop: Shop): PribeZaInput
        object Init: PribeZaInput
        object LoadMore: PribeZaInput
        /**
         * Wraps an ImpressionGAEvent so impression logging goes through the same event channel as
         * user actions.
         */
        data class LogGAEvent(val event: ImpressionGAEvent): PribeZaInput
        object FetchHappening: PribeZaInput
        data class ClickMallNew(val position: Int): PribeZaInput
    }

    /**
     * Destinations emitted on navigateTo. Most carry only an id or a DetailType, so the target
     * screen loads its own data.
     */
    interface PribeZaNavigation: Input.Navigation {
        data class ShopDetail(val shopId: Int): PribeZaNavigation
        data class BrandDetail(val brandId: Int): PribeZaNavigation
        data class PribeZa(val mallId: Int): PribeZaNavigation
        data class MallPromotionBanner(val detailType: DetailType): PribeZaNavigation
        data class MallDirectory(val mallId: Int): PribeZaNavigation
        data class QuabeMex(val mallId: Int): PribeZaNavigation
        data class SelectMall(val mallId: Int): PribeZaNavigation
        data class MallNews(val detailType: DetailType): PribeZaNavigation
        data class RewardDetail(val rewardId: String): PribeZaNavigation
        /**
         * mallName and category may be null, so the target screen must handle their absence.
         */
        data class RewardSeeAll(val mallId: Int, val mallName: String?, val category: String?):
            PribeZaNavigation
        data class InAppBrowser(val content: String): PribeZaNavigation
        object Back:PribeZaNavigation
    }

    abstract val mallName : StateFlow<String?>
    abstract val quabeMex: StateFlow<QuabeMex?>
    /**
     * Typed as a plain Flow, so it promises no current value to new collectors, which suits
     * one-time navigation.
     */
    abstract val navigateTo: Flow<PribeZaNavigation>
    abstract val mallNewsList: StateFlow<List<MallNews>>
    abstract val shopList: StateFlow<List<Shop>>
    abstract val ticketList: StateFlow<List<TicketType>>
    /**
     * Nullable, so null is a third state alongside true and false.
     */
    abstract val isUnderThePointSystem: StateFlow<Boolean?>
    abstract val isShowLoadMore: StateFlow<Boolean>
    abstract val mallPromotionBannerList: StateFlow<List<MallNews>>
    /**
     * The element type is left open, so collectors get values as Any?.
     */
    abstract val error: Flow<*>

    /**
     * The list is nullable, so null is a separate state from an empty list.
     */
    abstract val rewardList: StateFlow<List<Reward>?>

    /**
     * Sealed, so a when over it needs only the two cases below. Each case overrides position to
     * expose it as its own data-class property.
     */
    sealed class ImpressionGAEvent(open val position: Int) {
        data class TopBanner(override val position: Int): ImpressionGAEvent(position = position)
        data class MallNews(override val position: Int): ImpressionGAEvent(position = position)
    }
}
