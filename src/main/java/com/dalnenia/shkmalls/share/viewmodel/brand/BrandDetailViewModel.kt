package com.dalnenia.shkmalls.share.viewmodel.brand

import app.loyalty.TelneRa
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.z_2

abstract class BrandDetailViewModel : BaseKMMViewModel(), RequireTenantModule {

    abstract val isLinked : StateFlowImpl<Any?>
    abstract val isPartner : StateFlowImpl<Any?>

    abstract val error: o<Any?>

    abstract val navigateTo: d_2<BrandDetailNavigation>

    abstract val brandName: StateFlowImpl<Any?>
    abstract val brandLogoUrl: StateFlowImpl<Any?>
    abstract val rewardList: z_2<List<Reward>>
    abstract val shopList: z_2<List<Shop>>

    abstract val brandCategory : StateFlowImpl<Any?>
    abstract val descriptions : StateFlowImpl<Any?>
    abstract val yearRoundOffer : StateFlowImpl<Any?>
    abstract val accountBindingLink : StateFlowImpl<Any?>
    abstract val telneRa : StateFlowImpl<Any?>
    abstract val partnerNewList : StateFlowImpl<Any?>

    sealed interface BrandDetailInput : Input.Event {
        data class Fetch(val brandId: Int) : BrandDetailInput
        data class FetchLinkState(val brandId: Int) : BrandDetailInput
        // LinkAccount and ClickOfferBanner carry no data, so any brand they refer to must come
        // from state the implementation already holds.
        data object LinkAccount : BrandDetailInput
        data class ClickPartnerNewBanner(val id:Int) : BrandDetailInput
        data object ClickOfferBanner : BrandDetailInput
        data class ClickShop(val shop: Shop) : BrandDetailInput
        data class ClickTelneRa(val item: TelneRa) : BrandDetailInput
    }

    /**
     * Sealed: adding a destination makes every exhaustive `when` over navigation fail to compile
     * until it is handled.
     */
    sealed interface BrandDetailNavigation : Input.Navigation {
        data object Back : BrandDetailNavigation
        data object Login : BrandDetailNavigation
        data class ExternalBrowser(val url: String) : BrandDetailNavigation
        data class InAppBrowser(val url: String) : BrandDetailNavigation
        data class InAppBrowserWitheRedirect(val url: String) : BrandDetailNavigation
        data class RewardDetail(val rewardId: String) : BrandDetailNavigation
        /**
         * Carries the name as well as the id, so the destination receives both directly.
         */
        data class RewardSeeAll(val brandId: Int, val brandName: String) : BrandDetailNavigation
        data class ShopDetail(val shopId: Int) : BrandDetailNavigation
        data class GenericDetail(val detailType: DetailType) : BrandDetailNavigation
    }

    /**
     * `message` is a plain constructor parameter, not a property, so the base class stores
     * nothing; each subclass redeclares its own `message` val.
     */
    sealed class BrandDetailError(message: String) : Output.Error {
        /**
         * Data class equality compares the message, so two errors with the same text are equal.
         */
        data class Error(val message: String) : BrandDetailError(message)
        data class RequireLoginError(val message: String) : BrandDetailError(message)
    }
}
