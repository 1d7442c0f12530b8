/*
 * Declares the state, inputs and outputs of a brand detail screen, for a subclass to implement.
 * Screen data sits in StateFlows, so a collector always gets a current value. Errors and
 * navigation are plain Flows. The UI sends BrandDetailInput events, whose Fetch cases carry a
 * brand id. The implementation answers by updating the StateFlows or by emitting a
 * BrandDetailNavigation target or a BrandDetailError.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import app.loyalty.TelneRa
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class BrandDetailViewModel : BaseKMMViewModel(), RequireTenantModule {

    /**
     * Declared as StateFlow<Any?>, so these always hold a value, null included, and readers must
     * check its type before using it.
     */
    abstract val isLinked : StateFlow<Any?>
    abstract val isPartner : StateFlow<Any?>

    abstract val error: Flow<Any?>

    /**
     * Declared only as Flow, so unlike the screen data the contract does not promise a current
     * value.
     */
    abstract val navigateTo: Flow<BrandDetailNavigation>

    abstract val brandName: StateFlow<Any?>
    abstract val brandLogoUrl: StateFlow<Any?>
    /**
     * Unlike shopList, this list is nullable, so null can be told apart from an empty list.
     */
    abstract val rewardList: StateFlow<List<Reward>?>
    abstract val shopList: StateFlow<List<Shop>>

    abstract val brandCategory : StateFlow<Any?>
    abstract val descriptions : StateFlow<Any?>
    abstract val yearRoundOffer : StateFlow<Any?>
    abstract val accountBindingLink : StateFlow<Any?>
    abstract val telneRa : StateFlow<Any?>
    abstract val partnerNewList : StateFlow<Any?>

    sealed interface BrandDetailInput : Input.Event {
        data class Fetch(val brandId: Int) : BrandDetailInput
        // A separate input from Fetch, so the link state can be requested for a brand without
        // fetching its details again.
        data class FetchLinkState(val brandId: Int) : BrandDetailInput
        data object LinkAccount : BrandDetailInput
        data class ClickPartnerNewBanner(val id:Int) : BrandDetailInput
        data object ClickOfferBanner : BrandDetailInput
        data class ClickShop(val shop: Shop) : BrandDetailInput
        data class ClickTelneRa(val item: TelneRa) : BrandDetailInput
    }

    sealed interface BrandDetailNavigation : Input.Navigation {
        data object Back : BrandDetailNavigation
        data object Login : BrandDetailNavigation
        data class ExternalBrowser(val url: String) : BrandDetailNavigation
        data class InAppBrowser(val url: String) : BrandDetailNavigation
        data class InAppBrowserWitheRedirect(val url: String) : BrandDetailNavigation
        data class RewardDetail(val rewardId: String) : BrandDetailNavigation
        /**
         * Carries the name along with the id, so the target screen receives both from this event.
         */
        data class RewardSeeAll(val brandId: Int, val brandName: String) : BrandDetailNavigation
        data class ShopDetail(val shopId: Int) : BrandDetailNavigation
        data class GenericDetail(val detailType: DetailType) : BrandDetailNavigation
    }

    /**
     * Login-required failures are a separate subtype, so a collector can branch on the type and
     * still read the message in either case.
     */
    sealed class BrandDetailError(message: String) : Output.Error {
        data class Error(val message: String) : BrandDetailError(message)
        data class RequireLoginError(val message: String) : BrandDetailError(message)
    }
}
