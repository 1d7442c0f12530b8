/*
 * Maps an integer id to one view model constructor, so a dependency-injection container can create
 * many view model types through a single function object type. A ParkingRewardViewModelFactory is
 * built with a fixed factoryId. Each time the container calls invoke with a Scope and a
 * ParametersHolder, the when expression picks the branch for that id and returns a newly
 * constructed instance typed as Any. Only id 14 reads from the ParametersHolder, and every other
 * branch ignores both arguments. Any id without its own branch, including negatives, falls to the
 * last branch.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberTierViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardRedeemStatusViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.ev.SolbeLioWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.ticketing.RestaurantTicketingWebViewModelImpl
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Implements the Koin definition signature (Scope, ParametersHolder) -> Any, so an instance can be
 * handed to Koin as a definition. Because factoryId never changes after construction, one instance
 * always builds the same type.
 */
class ParkingRewardViewModelFactory (val factoryId: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Builds a new object on each call rather than caching one; for example, an instance made with
     * factoryId 22 returns a fresh ParkingViewModelImpl every time it is invoked.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any = when (factoryId) {
        0 -> RewardListViewModelImpl()
        1 -> MemberTierViewModelImpl()
        2 -> SolbeLioWebViewModelImpl()
        3 -> FloorPlanViewModelImpl()
        4 -> MallDirectorySearchViewModelImpl()
        5 -> NorroNiaDirectoryViewModelImpl()
        6 -> ShopDetailViewModelImpl()
        7 -> BrandDetailViewModelImpl()
        8 -> PartnerListViewModelImpl()
        9 -> BrandListViewModelImpl()
        10 -> RewardDetailViewModelImpl()
        11 -> RewardQueuingViewModelImpl()
        12 -> RewardPaymentViewModelImpl()
        13 -> MyProfileWebViewModelImpl()
        // Id 14 is the only branch here that needs an injected String, found by type. If it is
        // absent, DefinitionParameterException is thrown before RedeemWelmeVoViewModelImpl is
        // built.
        14 -> RedeemWelmeVoViewModelImpl(
            parametersHolder.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
        )
        // From here on no branch reads parametersHolder, so any parameters passed for these ids
        // are ignored.
        15 -> ParkingPaymentViewModelImpl()
        16 -> SelectCardWeChatViewModelImpl()
        17 -> ConfirmPaymentViewModelImpl()
        18 -> MyQueueRecordViewModelImpl()
        19 -> QueueDetailViewModelImpl()
        20 -> RewardEventDetailViewModelImpl()
        21 -> RewardRedeemStatusViewModelImpl()
        22 -> ParkingViewModelImpl()
        23 -> ParkingAutoPaymentViewModelImpl()
        24 -> RestaurantTicketingWebViewModelImpl()
        25 -> ParkingLotViewModelImpl()
        26 -> PaymentQRcodeViewModelImpl()
        27 -> ParkingStatusViewModelImpl()
        // Id 28 is the highest explicit id; 29, 100 or -1 all fall through to else and build
        // CarParkViewModelImpl instead of raising an error, so adding a new id means adding a
        // branch before else.
        28 -> PrivoRoByPointViewModelImpl()
        else -> CarParkViewModelImpl() }
}
