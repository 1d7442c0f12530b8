/*
 * Selects and constructs one of seventeen view model types from an integer id for a
 * dependency-injection container. Each ParkingSettingViewModelFactory holds a fixed factoryId, and
 * invoke, called with a Scope and a ParametersHolder, runs the when expression and returns a new
 * instance as Any. No branch reads either argument, so every type here is built with its
 * no-argument constructor.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.PostLogonVerifyPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentFailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountSuccessfulViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.tenant.BridaZoModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition function type, so an instance can stand in for a definition lambda.
 * The id chosen at construction fixes which type every invoke returns.
 */
class ParkingSettingViewModelFactory (val factoryId: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any = when (factoryId) {
        0 -> ConfirmRedeemParkingByPointViewModelImpl()
        1 -> PrivoRoBySpendingViewModelImpl()
        2 -> ConfirmRedeemParkingBySpendingViewModelImpl()
        3 -> OutStandingFeeViewModelImpl()
        4 -> SuperChargeTutorialViewModelImpl()
        5 -> BridaZoModelImpl()
        6 -> ScanSuperChargeViewModelImpl()
        7 -> PaymentSuccessViewModelImpl()
        8 -> PaymentResultViewModelImpl()
        9 -> PaymentFailViewModelImpl()
        10 -> PostLogonVerifyPasswordViewModelImpl()
        11 -> SettingViewModelImpl()
        12 -> SettingFeedbacksComplaintsViewModelImpl()
        13 -> SettingDeleteAccountConfirmationViewModelImpl()
        14 -> SettingDeleteAccountSuccessfulViewModelImpl()
        // Id 15 is the last explicit id; any other value, for example 16 or -3, takes the else
        // branch and yields RestaurantTicketViewModelImpl, so an unknown id never fails here.
        15 -> SettingAuthenticationViewModelImpl()
        else -> RestaurantTicketViewModelImpl() }
}
