/*
 * Builds one object per call, picking the type by the index given at construction, so the same
 * class can back many Koin definitions. Every branch calls a no-argument constructor, so nothing
 * is resolved from the scope or read from the parameters. The order in which these definitions are
 * created therefore does not matter to this code.
 */
package com.dalnenia.shkmalls.share.di

import app.function.ComposableFunction2
import app.member.session.MemberRequestCache
import com.dalnenia.shkmalls.share.logic.iam.PasswordChangeLogic
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic
import com.dalnenia.shkmalls.share.logic.parking.CarParkLogic
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingBySpendingLogic
import com.dalnenia.shkmalls.share.logic.parking.OutStandingFeeLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingAutoPaymentLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingLotLogic
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic
import com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic
import com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingAuthenticationLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountConfirmationLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingFeedbacksComplaintsLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingPaymentPreferenceLogic
import com.dalnenia.shkmalls.share.logic.tutorial.MemberTierTutorialLogic
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryR
import com.dalnenia.shkmalls.share.repository.genericbanner.CampaignRepositoryImpl
import com.dalnenia.shkmalls.share.repository.onboarding.OnboardingRepository
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory/single definitions selected by index.
class FeatureDefinitions(val index: Int) : ComposableFunction2 {
    /**
     * Each call returns a fresh object; whether Koin keeps it as a single or recreates it on each
     * request depends on how the definition is registered, not on this method.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // The casts still check that Koin passed a Scope and a ParametersHolder, and throw
        // ClassCastException otherwise.
        arg1 as Scope
        arg2 as ParametersHolder
        // Indices 0 through 28 map to explicit constructors; every other index, negative ones
        // included, returns OnboardingRepository from the fallback branch.
        return when (index) {
            // Indices 0 through 3 and 5 through 14 come from the parking and payment logic
            // packages, and index 4 breaks that run with a repository.
            0 -> ParkingPaymentLogic()
            1 -> ParkingLotLogic()
            2 -> CarParkLogic()
            3 -> ParkingAutoPaymentLogic()
            4 -> GuestShopRepository()
            5 -> com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic()
            6 -> RedeemFreeParkingByPointLogic()
            7 -> ConfirmRedeemParkingByPointLogic()
            8 -> PrivoRoBySpendingLogic()
            9 -> ConfirmRedeemParkingBySpendingLogic()
            10 -> com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic()
            11 -> OutStandingFeeLogic()
            12 -> com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic()
            13 -> com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic()
            14 -> com.dalnenia.shkmalls.share.logic.parking.ScanSuperChargeLogic()
            15 -> MemberRequestRepositoryR()
            // Indices 16 to 22 form the setting group: six logic classes, then SettingRepository
            // at 22.
            16 -> SettingLogic()
            17 -> SettingAuthenticationLogic()
            18 -> SettingPaymentPreferenceLogic()
            19 -> SettingFeedbacksComplaintsLogic()
            20 -> SettingDeleteAccountLogic()
            21 -> SettingDeleteAccountConfirmationLogic()
            22 -> SettingRepository()
            23 -> PasswordChangeLogic()
            24 -> InboxLandingLogic()
            25 -> MemberTierTutorialLogic()
            26 -> CampaignRepositoryImpl()
            // MemberRequestCache is the only type here from outside the
            // com.dalnenia.shkmalls.share packages.
            27 -> MemberRequestCache()
            // Index 28 yields OnboardingLogic, while OnboardingRepository is reached only through
            // the fallback index.
            28 -> OnboardingLogic()
            else -> OnboardingRepository()
        }
    }
}
