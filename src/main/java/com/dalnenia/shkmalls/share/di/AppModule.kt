/*
 * Builds the Koin dependency graph for the app. defineModule fills coreModule with repositories,
 * screen logic classes, data stores, dispatchers, settings stores and validators, and initKoin
 * starts Koin with five modules, three of which are empty. Each entry has one of three lifetimes.
 * A single is created on first request and then shared for the life of the Koin application. A
 * factory is built anew on every injection. A scoped entry belongs to one scope instance. Lookups
 * go by type and, where given, by qualifier name, so the type written in single<…>, or else the
 * class the lambda returns, decides what get() can find.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.DeepLinkLogic
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic
import com.dalnenia.shkmalls.share.logic.DeviceTokenLogic
import com.dalnenia.shkmalls.share.logic.EditProfileLogic
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import com.dalnenia.shkmalls.share.logic.FloorPlanLogic
import com.dalnenia.shkmalls.share.logic.GeneralLogic
import com.dalnenia.shkmalls.share.logic.GenericDetailLogic
import com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic
import com.dalnenia.shkmalls.share.logic.MallDirectoryLogic
import com.dalnenia.shkmalls.share.logic.MallDirectorySearchLogic
import com.dalnenia.shkmalls.share.logic.MallExploreLogic
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import com.dalnenia.shkmalls.share.logic.MyBookmarkLogic
import com.dalnenia.shkmalls.share.logic.MyReceiptStatusListLogic
import com.dalnenia.shkmalls.share.logic.MyVehicleListLogic
import com.dalnenia.shkmalls.share.logic.MyWalletAddCardLogic
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.logic.NotificationLogic
import com.dalnenia.shkmalls.share.helper.NotificationHelper
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic
import com.dalnenia.shkmalls.share.logic.PartnerListLogic
import com.dalnenia.shkmalls.share.logic.PasswordSetupLogic
import com.dalnenia.shkmalls.share.logic.TelneRaLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoDisplayInfoLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoPaymentLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoTooltipsLogic
import com.dalnenia.shkmalls.share.logic.PointHistoryLogic
import com.dalnenia.shkmalls.share.logic.QueueDetailLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import com.dalnenia.shkmalls.share.logic.ResetPasswordLogic
import com.dalnenia.shkmalls.share.logic.ShopDetailLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandDetailLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandListLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignListLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRedeemRewardLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRewardDetailLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSelectReceiptLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSpecificShopLogic
import com.dalnenia.shkmalls.share.logic.campaign.MyCampaignLogic
import com.dalnenia.shkmalls.share.logic.home.HomeV2Logic
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.logic.iam.PasswordChangeLogic
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotSentRequestLogic
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotViaSmsLogic
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyCampaignLogic
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic
import com.dalnenia.shkmalls.share.logic.mall.SelectMallRestaurantLogic
import com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QuabeMexDetailLogic
import com.dalnenia.shkmalls.share.logic.pribeza.ParkingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.RealTimeEventLogic
import store.ParkingParamStore
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryP
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryM
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryJ
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryK
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryL
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import mall.directory.MallDirectorySearchDataStore
import state.FloorPlanState
import certificate.CertificateService
import wallet.WalletCache
import sso.SingleSignOnDataStore
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTiaEditDataStore
import com.dalnenia.shkmalls.share.helper.StoreBinder
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.utils.ACSEventUtils
import com.dalnenia.shkmalls.share.logic.norronia.NorroNiaDirectoryLogic
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketLogic
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyEventDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardCouponDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardListLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScanQRCodeLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic
import com.dalnenia.shkmalls.share.logic.parking.CarParkLogic
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingBySpendingLogic
import com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic
import com.dalnenia.shkmalls.share.logic.parking.OutStandingFeeLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingAutoPaymentLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingFeeSettleStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingLotLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingPaymentSuccessLogic
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic
import com.dalnenia.shkmalls.share.logic.parking.ScanSuperChargeLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic
import com.dalnenia.shkmalls.share.logic.payment.RedeemResultLogic
import com.dalnenia.shkmalls.share.logic.payment.RewardPaymentLogic
import com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardEventDetailLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardLandingLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardQueuingLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardSearchingLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingAuthenticationLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountConfirmationLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingFeedbacksComplaintsLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingPaymentPreferenceLogic
import com.dalnenia.shkmalls.share.logic.obvenex.TenantLogic
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnLogic
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnResultLogic
import com.dalnenia.shkmalls.share.logic.tenant.TenantQueuingLogic
import com.dalnenia.shkmalls.share.logic.tenant.TenantSelectPaymentLogic
import com.dalnenia.shkmalls.share.logic.tutorial.MemberTierTutorialLogic
import com.dalnenia.shkmalls.share.logic.webview.RestaurantTicketingWebLogic
import com.dalnenia.shkmalls.share.logic.webview.WebViewLogic
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.GeneralAppConfigRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.repository.MemberReceiptRepository
import com.dalnenia.shkmalls.share.repository.MemberWalletRepository
import com.dalnenia.shkmalls.share.repository.MemberPointRepository
import com.dalnenia.shkmalls.share.repository.MemberVehicleRepository
import com.dalnenia.shkmalls.share.repository.MemberOfferRepository
import com.dalnenia.shkmalls.share.repository.MemberAccountRepository
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.repository.PushTokenRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository
import com.dalnenia.shkmalls.share.repository.SharedContentRepository
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import com.dalnenia.shkmalls.share.repository.GuestOtpRepository
import com.dalnenia.shkmalls.share.repository.GuestRegistrationRepository
import com.dalnenia.shkmalls.share.repository.UserProfileRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.CampaignRepositoryImpl
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerDetailRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.HomePromotionDetailRepositoryImpl
import com.dalnenia.shkmalls.share.repository.genericbanner.MallNewsDetailRepositoryImpl
import com.dalnenia.shkmalls.share.repository.genericbanner.PartnerNewsDetailRepositoryImpl
import com.dalnenia.shkmalls.share.repository.genericbanner.YearRoundOfferRepositoryImpl
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import com.dalnenia.shkmalls.share.repository.onboarding.OnboardingRepository
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import com.dalnenia.shkmalls.share.repository.webview.WebViewRepository
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.client.RESTHttpClient
import app.inbox.InboxDataStore
import app.brand.BrandRepository
import app.brand.GuestBrandRepository
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import app.guest.request.AuthTokenRepository
import app.guest.request.GuestRequestStore
import app.member.request.MemberRequestStore
import app.member.session.MemberRequestCache
import onboarding.OnboardingService
import storage.LocalStorage
import storage.SecureStorage
import app.validation.MobileNumberValidator
import app.validation.PasswordValidator
import app.validation.RegistrationValidator

import analytics.AndroidLogger
import analytics.CompositeLogger
import analytics.Logger
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.config.BuildConfig
import app.config.StaticContentDataStore
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.currentLanguage
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import kotlinx.coroutines.flow.MutableStateFlow
import app.datastore2.SettingDataStore
import app.datastore2.SettingStaticContentDataStore
import app.mall.QuabeMexDetailDataStore
import app.myreward.MyRewardScopeDataStore
import app.parking.ConfirmRedeemParkingScopeDataStore
import app.parking.ContactlessParkingRegisterFormDataStore
import app.parking.OutStandingFeeDataStore
import app.parking.ParkingPaymentLogicDataStore
import app.parking.ParkingSoldaToStore
import app.parking.ParkingStatusDataStore
import app.parking.PrivoRoBySpendingDataStore
import app.parking.PrivoRoScopeDataStore
import app.parking.SuperChargeTutorialDataStore
import app.payment.store.ConfirmPaymentDataStore
import app.payment.store.PaymentDataStore
import app.payment.store.PaymentPinSetupDataStore
import app.queue.QueueDetailDataStore
import app.queue.QueueHandlerDataStore
import app.reward.model.RewardDetailDataStore
import app.reward.model.RewardListDataStore
import app.reward.model.RewardListGASingleDataStore
import app.reward.model.RewardListSoldaToStore
import app.reward.model.RewardSearchingDataStore
import app.shop.ShopDetailDataStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import bookmark.BookmarkDataStore
import brandlist.BrandListDataStore
import campaign.CampaignDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaBrandNorroNiaDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.home.AdvertiseDataStore
import com.dalnenia.shkmalls.share.data.home.AutoPayCheckingDataStore
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.PasswordForgotDataStore
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.ChangePasswordDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.myprofile.LinkAccountDataStore
import com.dalnenia.shkmalls.share.data.myprofile.UserProfileDataStore
import com.dalnenia.shkmalls.share.data.myreward.MyRewardDetailSoldaToStore
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardNavigationDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingScopeComponent
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.campaign.CampaignDetailLogic
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinOTPLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinSetupLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinSetupResultLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinTurnstileLogic
import com.dalnenia.shkmalls.share.repository.MallRepository
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Clock
import mall.directory.MallDirectoryDataStore
import mall.model.PribeZaDataStore
import referrer.ReferrerDataStore
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module

/**
 * Koin runs the module lambda while it builds the Module. defineModule therefore executes once,
 * when this top-level value is first initialised, and every registration it makes lands on this
 * one Module.
 */
val coreModule = module {
    defineModule(this)
}

/**
 * Declares no definitions, so loading it in initKoin adds nothing to the graph.
 */
val domainModule = module {

}

/**
 * Empty like domainModule; it is passed to modules() with the others and contributes no bindings.
 */
val featureModule = module {

}

val dataModule = module {

}

val networkModule = module {
    // This module's bindings come from defineNetworkModule, which receives this Module just as
    // defineModule receives coreModule's. It is the last entry in the list that initKoin loads.
    defineNetworkModule(this)

}

/**
 * Registers definitions on the Module passed in; coreModule is its caller here. A lookup matches
 * the exact type given in single<T> or factory<T>. Without a type argument, it matches the class
 * the lambda returns. So an implementation bound under an interface cannot be fetched by its own
 * class name. Entry order does not affect resolution, because each lambda runs only when its
 * instance is first requested, or on every request for factories.
 */
fun defineModule(appModules: Module) {

    // There is one WebViewRepository for the whole app. WebViewLogic, registered next, is a
    // factory, so each injection site gets its own logic object, while any WebViewRepository it
    // resolves is this one shared instance.
    appModules.single<WebViewRepository> {
        WebViewRepository()
    }
    // Declared with an explicit type argument that equals the class built, so the binding is found
    // as WebViewLogic and as nothing broader.
    appModules.factory<WebViewLogic> {
        WebViewLogic()
    }
    appModules.single<UrlRepository> {
        UrlRepository()
    }

    appModules.single {
        MemberAuthorizeRepository()
    }

    // Parking and payment repositories are singles: every logic object that resolves them shares
    // the same instance for the app's lifetime.
    appModules.single<ParkingRepository> {
        ParkingRepository()
    }
    appModules.single<PaymentRepository> {
        PaymentRepository()
    }



    // Bound under SharedRequestRepository. SharedRequestRepositoryImpl is registered separately
    // under its own class further down, so a lookup of each type returns a different object.
    appModules.single<SharedRequestRepository> {
        SharedRequestRepository()
    }

    appModules.single<GeneralAppConfigRepository> {
        GeneralAppConfigRepository()
    }

    // A factory, so each screen that injects it starts with a new object.
    // RewardSearchingDataStore, a single registered further down, is not tied to this object's
    // lifetime.
    appModules.factory { RewardSearchingLogic() }


    appModules.single<RealTimeEventRepository> {
        RealTimeEventRepository()
    }
    appModules.single<GuestShopRepository> {
        GuestShopRepository()
    }

    // Bound under MemberRequestRepository only. MemberRequestRepositoryImpl, registered later
    // under its own class, is a separate single, so the two lookups never return the same
    // instance.
    appModules.single<MemberRequestRepository> {
        MemberRequestRepository()
    }

    // Five implementations share the GenericBannerDetailRepository type and are told apart only by
    // their qualifier name. A caller must ask with the matching name. For example,
    // get<GenericBannerDetailRepository>(named("mallNewsDetail")) returns the
    // MallNewsDetailRepositoryImpl single, while an unqualified lookup of this type matches none
    // of the five.
    appModules.single<GenericBannerDetailRepository>(named("campaignDetail")) {
        CampaignRepositoryImpl()
    }

    appModules.single<GenericBannerDetailRepository>(named("mallNewsDetail")) {
        MallNewsDetailRepositoryImpl()
    }

    appModules.single<GenericBannerDetailRepository>(named("homePromotionDetail")) {
        HomePromotionDetailRepositoryImpl()
    }


    appModules.single<GenericBannerDetailRepository>(named("partnerNewsDetail")){
        PartnerNewsDetailRepositoryImpl()
    }

    appModules.single<GenericBannerDetailRepository>(named("yearRoundOffer")) {
        YearRoundOfferRepositoryImpl()
    }

    appModules.single<SharedContentRepository> {
        SharedContentRepository()
    }

    // The member repositories from here to GenericBannerRequestRepository are singles, one
    // instance each, resolved under the type written in angle brackets.
    appModules.single<MemberWalletRepository> {
        MemberWalletRepository()
    }

    appModules.single<FavouriteMallRepository> {
        FavouriteMallRepository()
    }

    appModules.single<MemberVehicleRepository> {
        MemberVehicleRepository()
    }

    appModules.single<MemberReceiptRepository> {
        MemberReceiptRepository()
    }

    appModules.single<MemberRewardRepository> {
        MemberRewardRepository()
    }

    appModules.single<MemberPointRepository> {
        MemberPointRepository()
    }

    appModules.single<GenericBannerRequestRepository> {
        GenericBannerRequestRepository()
    }

    // The My* screen logic classes are factories. Each injection builds a fresh object, so two
    // screens that each inject one do not share anything held in the logic itself.
    appModules.factory {
        MyWalletCardListLogic()
    }

    appModules.factory {
        MyVehicleListLogic()
    }

    appModules.factory {
        MyReceiptStatusListLogic()
    }

    appModules.factory {
        MyBookmarkLogic()
    }

    appModules.factory {
        MyRewardListLogic()
    }

    appModules.factory {
        MyRewardHistoryLogic()
    }
    appModules.factory { MyRewardDetailLogic() }
    appModules.factory { MyRewardHistoryDetailLogic() }
    appModules.factory { MyRewardCouponDetailLogic() }
    appModules.factory { MyEventDetailLogic() }
    appModules.factory { MyRewardScanQRCodeLogic() }
    appModules.factory { MyRewardLogic() }

    appModules.factory {
        PointHistoryLogic()
    }
    appModules.factory {
        WelmeVoTooltipsLogic()
    }

    appModules.factory {
        CyviTiaEditLogic()

    }
    appModules.factory { MallExploreLogic() }
    // UserLogic is a single, unlike the screen logic factories around it. Every class that injects
    // it receives the same instance and sees whatever that instance holds.
    appModules.single { UserLogic() }
    appModules.factory {
        HomeV2Logic()
    }
    appModules.factory { LoginLogic() }
    // AppConfigLogic and GeneralLogic, on the next line, are singles too, so all injectors share
    // one object of each for the app's lifetime.
    appModules.single { AppConfigLogic() }
    appModules.single { GeneralLogic() }
    appModules.factory { IAMLogic() }
    // LocalStorage is one shared instance. SecureStorage, registered a few lines down, is likewise
    // a single.
    appModules.single { LocalStorage() }
    appModules.factory { MemberQRcodeLogic() }
    appModules.factory { UserWebBridgeLogic() }
    // WebviewHelper is a factory: every injection gets a new helper.
    appModules.factory { WebviewHelper() }

    appModules.factory { RestaurantTicketingWebLogic() }
    // The constructor argument comes from the parameters the caller passes at injection, for
    // example through parametersOf(...). it.get() picks the first passed parameter of the inferred
    // type, so a request that passes no such parameter fails instead of building the logic.
    appModules.factory { WelmeVoRedeemLogic(it.get()) }
    appModules.factory { WelmeVoPaymentLogic() }
    appModules.factory { LoginMobileNumberLogic() }
    // GuestRequestRepository is one shared instance. GuestRequestRepositoryImpl is registered
    // under its own class near the end, so the two types resolve to different objects.
    appModules.single { GuestRequestRepository() }
    appModules.factory { OtpVerificationLogic() }
    // A factory, unlike the other repositories in this module, so every injection of
    // GuestOtpRepository gets a new instance.
    appModules.factory {
        GuestOtpRepository()
    }
    appModules.single { SecureStorage() }
    appModules.factory {
        ResetPasswordLogic()
    }
    appModules.factory {
        // RegistrationValidator is used as a value, not a constructor call, so the lambda returns
        // that one existing instance. Although this is a factory, every lookup yields the same
        // object.
        RegistrationValidator
    }
    appModules.factory {
        RegistrationFormLogic()
    }
    appModules.single { StaticContentRepository() }
    appModules.factory { PasswordSetupLogic() }

    appModules.single {
        GuestRegistrationRepository()
    }

    appModules.single { UserProfileRepository() }

    appModules.single<MemberAccountRepository> {
        MemberAccountRepository()
    }

    appModules.factory { EditProfileLogic() }

    // MemberDataLogic is a single, so member data it holds is visible to every class that resolves
    // it, across screens.
    appModules.single { MemberDataLogic() }
    appModules.factory { OtpRequestLogic() }
    appModules.factory { MyWalletAddCardLogic() }
    appModules.factory { TenantLogic() }
    appModules.factory { GenericDetailLogic() }
    appModules.factory { TelneRaLogic() }

    appModules.factory { SelectMallRestaurantLogic() }
    appModules.factory { SelectMallMyRewardLogic() }

    appModules.factory { PribeZaLogic() }
    appModules.factory { RestaurantTicketLogic() }
    appModules.factory { RestaurantTicketMallLogic() }
    appModules.factory { RealTimeEventLogic() }
    appModules.single { ParkingParamStore() }
    // ACSEventUtils is bound under StoreBinder only. get<StoreBinder>() returns it, but
    // get<ACSEventUtils>() matches no definition here.
    appModules.single<StoreBinder> { ACSEventUtils() }
    // Each of the six letter-suffixed repository classes below is a distinct type with its own
    // single.
    appModules.single { MemberRequestRepositoryI() }
    appModules.single { MemberRequestRepositoryP() }
    appModules.single { MemberRequestRepositoryM() }
    appModules.single { GuestRequestRepositoryJ() }
    appModules.single { GuestRequestRepositoryK() }
    appModules.single { GuestRequestRepositoryL() }
    appModules.single { GaWalletCardDataStore() }
    // params.getOrNull() takes the first passed parameter of searchHistory's type, or null when
    // the caller passes none. Injecting without parameters therefore yields a store whose
    // searchHistory is null. As a factory, each injection gets a new store.
    appModules.factory { params -> MallDirectorySearchDataStore(searchHistory = params.getOrNull()) }
    appModules.single { FloorPlanState() }
    appModules.single { CertificateService() }
    appModules.single { WalletCache() }
    appModules.single { SingleSignOnDataStore() }
    // Each new CyviTiaEditDataStore is built from what the FavouriteMallRepository single's
    // getFavouriteMallIds() returns when that store is created. The value reflects the repository
    // at injection time, not at module load, and a later injection can start from different IDs.
    appModules.factory { CyviTiaEditDataStore(get<FavouriteMallRepository>().getFavouriteMallIds()) }
    // The parking, queueing, reward, floor plan and directory logics below are factories, each
    // injection building its own object.
    appModules.factory { ParkingLogic() }
    appModules.factory { QueueingLogic() }
    appModules.factory { QuabeMexDetailLogic() }
    appModules.factory { RewardLandingLogic() }
    appModules.factory { RealRewardListLogic() }
    appModules.factory { RewardListLogic() }
    appModules.factory { FloorPlanLogic() }
    appModules.factory { MallDirectoryLogic() }
    appModules.factory { NorroNiaDirectoryLogic() }
    appModules.factory { MallDirectorySearchLogic() }
    appModules.factory {
        ShopDetailLogic()
    }

    appModules.factory { BrandLogic() }

    appModules.factory {
        BrandDetailLogic()
    }

    appModules.factory { PartnerListLogic() }

    appModules.factory { DeepLinkNavigationLogic() }
    appModules.factory { DeepLinkLogic() }
    appModules.factory { RewardDetailLogic() }
    appModules.factory {
        RewardQueuingLogic()
    }
    appModules.single<BookmarkRewardRepository> {
        BookmarkRewardRepository()
    }
    appModules.single<MemberOfferRepository> {
        MemberOfferRepository()
    }
    appModules.factory {
        BrandListLogic()
    }
    // GuestBrandRepository is bound under BrandRepository. Callers must ask for BrandRepository;
    // the class name alone matches nothing.
    appModules.single<BrandRepository> {
        GuestBrandRepository()
    }
    appModules.factory {
        ConfirmPaymentLogic()
    }
    appModules.factory {
        RewardEventDetailLogic()
    }
    appModules.factory {
        QueueDetailLogic()
    }

    // BasePaymentLogic is registered as a factory of its own class. RewardPaymentLogic and
    // ParkingPaymentLogic each have separate factories below, so a lookup of BasePaymentLogic
    // returns only a BasePaymentLogic instance.
    appModules.factory {
        BasePaymentLogic()
    }

    appModules.factory {
        RewardPaymentLogic()
    }

    appModules.factory {
        ParkingPaymentLogic()
    }
    appModules.factory {
        ParkingLotLogic()
    }

    appModules.factory {
        CarParkLogic()
    }

    appModules.factory {
        ParkingAutoPaymentLogic()
    }

    appModules.factory {
        ParkingStatusLogic()
    }

    appModules.factory {
        RedeemFreeParkingByPointLogic()
    }

    appModules.factory {
        ConfirmRedeemParkingByPointLogic()
    }

    appModules.factory {
        PrivoRoBySpendingLogic()
    }

    appModules.factory {
        ConfirmRedeemParkingBySpendingLogic()
    }

    appModules.factory {
        ContactlessParkingRegisterFormLogic()
    }

    appModules.factory {
        OutStandingFeeLogic()
    }

    // The fully qualified name refers to the same SuperChargeLogic class the import names. The
    // entry is an ordinary factory like its neighbours.
    appModules.factory { com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic() }
    appModules.factory { SuperChargeTutorialLogic() }
    appModules.factory { ScanSuperChargeLogic() }

    appModules.factory {
        SettingLogic()
    }
    // Each settings screen logic below is a factory. SettingRepository, by contrast, is a single,
    // so those logic objects share one repository instance.
    appModules.factory { SettingAuthenticationLogic() }
    appModules.factory { SettingPaymentPreferenceLogic() }
    appModules.factory { SettingFeedbacksComplaintsLogic() }
    appModules.factory { SettingDeleteAccountLogic() }
    appModules.factory { SettingDeleteAccountConfirmationLogic() }
    appModules.single<SettingRepository> { SettingRepository() }
    appModules.factory { PasswordChangeLogic() }
    appModules.factory { InboxLandingLogic() }
    // InboxDataStore is a single, so the inbox data every injector reads and writes lives in one
    // object for the app's lifetime.
    appModules.single { InboxDataStore() }
    appModules.single { MemberRepository() }
    appModules.single { MemberRequestRepositoryImpl() }
    appModules.single { MyProfileRepository() }
    // One RESTHttpClient instance serves every class that resolves it from this container.
    appModules.single { RESTHttpClient() }
    appModules.factory { MemberTierTutorialLogic() }
    // MemberRequestCache is a single, so anything it caches is shared by every class that resolves
    // it.
    appModules.single { MemberRequestCache() }

    // OnboardingLogic, OnboardingRepository, OnboardingService and OnboardingNavigationLogic are
    // all singles. The onboarding navigation data store, by contrast, is scoped to
    // OnboardingScopeComponent further down.
    appModules.single { OnboardingLogic() }
    appModules.single { OnboardingRepository() }

    appModules.factory { WelmeVoDisplayInfoLogic() }
    appModules.factory { SingleSignOnLogic() }
    appModules.factory { SingleSignOnResultLogic() }

    appModules.single { OnboardingService() }
    appModules.single { OnboardingNavigationLogic() }
    appModules.single { GuestRequestRepositoryImpl() }
    appModules.single { GuestRequestRepositoryImpl() }
    // The device token, notification and redeem result entries here are singles, as are
    // PrivoRoLogic and ParkingPaymentSuccessLogic below. State they hold therefore persists
    // between screens, unlike the factory logics.
    appModules.single { DeviceTokenLogic() }
    appModules.single { NotificationLogic() }
    appModules.single { NotificationHelper() }
    appModules.single { RedeemResultLogic() }
    // Like WelmeVoRedeemLogic, this factory takes its constructor argument from the caller's
    // passed parameters, so an injection must supply one.
    appModules.factory { MarkedDirtyCleanJobLogic(it.get()) }
    appModules.single {
        PrivoRoLogic()
    }
    appModules.single { ParkingPaymentSuccessLogic() }
    appModules.single { MemberAuthorizeRepository() }
    appModules.single { SharedRequestRepositoryImpl() }
    appModules.factory { ParkingFeeSettleStatusLogic() }

    // PasswordValidator is an existing instance used as a value. The single simply registers it,
    // and every lookup returns that same object.
    appModules.single { PasswordValidator }
    appModules.factory { AutoPayLogic() }
    appModules.factory { BadDebtLogic() }

    // AppErrorFlows and RefreshTokenErrorNotifier are singles, so everything that resolves them
    // from this container works with the same instance.
    appModules.single { AppErrorFlows() }
    appModules.single { RefreshTokenErrorNotifier() }
    appModules.factory { PasswordForgotLogic() }
    // GuestRequestStore, like MemberRequestStore below, is one shared instance for the app's
    // lifetime.
    appModules.single { GuestRequestStore() }
    appModules.factory { PasswordForgotSentRequestLogic() }
    appModules.factory { PasswordForgotViaSmsLogic() }

    // MobileNumberValidator is registered the same way as PasswordValidator: a single wrapping an
    // existing instance.
    appModules.single { MobileNumberValidator }
    appModules.single { PushTokenRepository() }
    appModules.single { AuthTokenRepository() }
    // The campaign and tenant logics are factories, one new object per injection.
    // CampaignDataStore, a single further down, is not tied to their lifetimes.
    appModules.factory { CampaignListLogic() }
    appModules.factory { CampaignSpecificShopLogic() }
    appModules.factory { CampaignRedeemRewardLogic() }
    appModules.factory { CampaignSelectReceiptLogic() }
    appModules.factory { MyCampaignLogic() }
    appModules.factory { SelectMallMyCampaignLogic() }
    appModules.factory { CampaignRewardDetailLogic() }
    appModules.factory { TenantSelectPaymentLogic() }
    appModules.factory { TenantQueuingLogic() }
    appModules.single {
        MemberRequestStore()
    }

    // What the classes inject and no entry above registered. The dispatchers, loggers, settings,
    // clock and device type are built as the definition pieces of this package build them; the
    // "encrypted" settings are EncryptedSharedPreferences under a master key in the key store.
    // The data stores are singles, so every screen of a flow sees one.
    appModules.single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
    // The three dispatchers share the CoroutineDispatcher type, so only the qualifier selects one.
    // get<CoroutineDispatcher>(named("io")) yields Dispatchers.IO, while a lookup without a name
    // matches none of them.
    appModules.single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
    appModules.single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
    // The list is its own definition so that CompositeLogger's get() can resolve it by its
    // List<Logger> type. AndroidLogger's flag is read from the BuildConfig in the container when
    // this single is first built.
    appModules.single<List<Logger>> { listOf(AndroidLogger(get<BuildConfig>().isDebug)) }
    // get() infers the constructor's parameter type, so with the binding above the composite
    // receives that one-element logger list.
    appModules.single { CompositeLogger(get()) }
    // Wraps a private SharedPreferences file named "normal" as a Settings. Context is resolved
    // from the container the first time this single is requested, and callers must use the
    // "normal" qualifier to reach it.
    appModules.single<Settings>(named("normal")) {
        SharedPreferencesSettings(get<Context>().getSharedPreferences("normal", Context.MODE_PRIVATE))
    }
    // Key names are encrypted with AES256_SIV, which is deterministic, so the same key name maps
    // to the same stored entry on every read. Values use AES256_GCM. Both Settings share the type,
    // so the qualifier alone decides whether a caller gets the plain or the encrypted file.
    appModules.single<Settings>(named("encrypted")) {
        SharedPreferencesSettings(EncryptedSharedPreferences.create(get<Context>(), "encrypted",
            MasterKey.Builder(get<Context>()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM))
    }
    // A factory, so each get<Instant>() evaluates Clock.System.now() anew and returns the time of
    // that request. A single would keep returning the first value read.
    appModules.factory { Clock.System.now() }
    // A plain String reachable only through the "deviceType" qualifier. An unqualified String
    // lookup does not match it.
    appModules.single(named("deviceType")) { "ANDROID" }
    // The saved language, else the device's, saved for later reads (the first commit's store: app/di3 case 4).
    appModules.single {
        // If a language name is stored, Language.valueOf turns it back into the enum constant. A
        // stored name that matches no constant throws IllegalArgumentException when this single is
        // first built. If nothing is stored, currentLanguage() supplies the value and also()
        // writes its name before the flow is created, so the next launch takes the stored branch.
        LanguageDataStore(MutableStateFlow(NormalSettingHelper.Key.Language.getValue<String>()?.let { Language.valueOf(it) }
            ?: currentLanguage().also { NormalSettingHelper.Key.Language.storeValue(it.name) }))
    }
    appModules.single { SavedStrings() }
    appModules.single { LoginTokenDataHelper() }
    appModules.single { UserDataStore() }
    appModules.single { ScreenDataStore() }
    appModules.single { ConfigRepository() }
    appModules.single { AnalyticsTracker() }
    appModules.single { FirebaseAnalyticsHelper() }
    appModules.single { CrashlyticsHelper() }
    appModules.single { MallRepository() }
    // The campaign detail and payment PIN logics are factories. PaymentPinSetupDataStore,
    // registered further down, is a single whose lifetime is independent of any of them.
    appModules.factory { CampaignDetailLogic() }
    appModules.factory { PaymentPinLogic() }
    appModules.factory { PaymentPinOTPLogic() }
    appModules.factory { PaymentPinSetupLogic() }
    appModules.factory { PaymentPinSetupResultLogic() }
    appModules.factory { PaymentPinTurnstileLogic() }
    // Each of these stores exists once per IamScopeComponent scope instance. Lookups made through
    // that scope return the scope's own object, a newly created scope starts with fresh stores,
    // and closing the scope releases them. None has a single or factory definition, so the root
    // container alone does not supply them.
    appModules.scope<IamScopeComponent> {
        scoped { UserMobileDataStore() }
        scoped { RequestIdDataStore() }
        scoped { ReferrerDataStore() }
        scoped { RegistrationFormSelectedInputDataStore() }
        scoped { OtpOperationTypeDataStore() }
        scoped { OTPRemainTimeData() }
        scoped { RedirectLoginScopeDataStore() }
        scoped { FirstTimeLoginDataStore() }
    }
    // OnboardNavigationDataStore follows the same rule, with one instance per
    // OnboardingScopeComponent scope.
    appModules.scope<OnboardingScopeComponent> { scoped { OnboardNavigationDataStore() } }
    appModules.single { StaticContentDataStore() }
    appModules.single { SettingDataStore() }
    appModules.single { SettingStaticContentDataStore() }
    appModules.single { QuabeMexDetailDataStore() }
    appModules.single { MyRewardScopeDataStore() }
    appModules.single { ConfirmRedeemParkingScopeDataStore() }
    appModules.single { ContactlessParkingRegisterFormDataStore() }
    appModules.single { OutStandingFeeDataStore() }
    appModules.single { ParkingPaymentLogicDataStore() }
    appModules.single { ParkingSoldaToStore() }
    // One parking status page's list, bad debt and alerts: a page opened anew starts without the last one's.
    appModules.scope<ParkingStatusLogic> { scoped { ParkingStatusDataStore() } }
    appModules.single { PrivoRoBySpendingDataStore() }
    appModules.single { PrivoRoScopeDataStore() }
    // Unlike its neighbouring data stores, this is a factory: each injection of
    // SuperChargeTutorialDataStore starts with a new store, and two injectors never share one.
    appModules.factory { SuperChargeTutorialDataStore() }
    appModules.single { ConfirmPaymentDataStore() }
    appModules.single { PaymentDataStore() }
    appModules.single { PaymentPinSetupDataStore() }
    appModules.single { QueueDetailDataStore() }
    appModules.single { QueueHandlerDataStore() }
    // The reward data stores are singles, so a reward list, its detail and a search all keep their
    // contents in the same objects across screens until the app process ends.
    appModules.single { RewardDetailDataStore() }
    appModules.single { RewardListDataStore() }
    appModules.single { RewardListSoldaToStore() }
    appModules.single { RewardListGASingleDataStore() }
    appModules.single { RewardSearchingDataStore() }
    appModules.single { ShopDetailDataStore() }
    appModules.single { BookmarkDataStore() }
    appModules.single { BrandListDataStore() }
    appModules.single { CampaignDataStore() }
    appModules.single { GAPaymentDataStore() }
    appModules.single { GaBrandNorroNiaDataStore() }
    appModules.single { GaEntranceDataStore() }
    appModules.single { AdvertiseDataStore() }
    appModules.single { AutoPayCheckingDataStore() }
    appModules.single { PasswordForgotDataStore() }
    appModules.single { ChangePasswordDataStore() }
    appModules.single { LinkAccountDataStore() }
    // There are two distinct UserProfileDataStore singles, one under "current" and one under
    // "original". The qualifier picks which one a caller receives, and an unqualified lookup of
    // the type matches neither.
    appModules.single(named("current")) { UserProfileDataStore() }
    appModules.single(named("original")) { UserProfileDataStore() }
    appModules.single { MyRewardDetailSoldaToStore() }
    appModules.single { FetchDataStateDataStore() }
    appModules.single { MallDirectoryDataStore() }
    appModules.single { PribeZaDataStore() }
}


/**
 * Starts the global Koin context. appDeclaration runs first inside the startKoin block, so
 * whatever the caller declares there, such as an Android context or logging setup, is in place
 * before the modules are loaded. startKoin throws if Koin is already started, so this may be
 * called only once per process.
 */
fun initKoin(appDeclaration: KoinAppDeclaration = {}) = startKoin {
    appDeclaration()
    // When definition overriding is allowed, a later module's definition replaces an earlier one
    // with the same type and qualifier, so list order decides which wins. Here only coreModule and
    // networkModule add definitions.
    modules(
        coreModule,
        domainModule,
        featureModule,
        dataModule,
        networkModule,
    )
}
