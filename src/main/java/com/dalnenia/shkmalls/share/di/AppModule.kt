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
import com.dalnenia.shkmalls.share.repository.MemberRequestRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.repository.PushTokenRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.repository.SharedRequestRepository
import com.dalnenia.shkmalls.share.repository.SharedContentRepository
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GuestRequestRepository
import com.dalnenia.shkmalls.share.repository.GuestOtpRepository
import com.dalnenia.shkmalls.share.repository.GuestRegistrationRepository
import com.dalnenia.shkmalls.share.repository.UserProfileRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerDetailRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import com.dalnenia.shkmalls.share.repository.onboarding.OnboardingRepository
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import com.dalnenia.shkmalls.share.repository.webview.WebViewRepository
import app.brand.BrandRepository
import guestrepository.GuestRequestRepositoryImpl
import app.guest.request.AuthTokenRepository
import app.guest.request.GuestRequestStore
import app.member.request.MemberRequestStore
import app.member.session.MemberRequestCache
import onboarding.OnboardingService
import sharedrepository.SharedRepositoryImpl
import storage.LocalStorage
import storage.SecureStorage
import app.validation.MobileNumberValidator
import app.validation.PasswordValidator
import app.validation.RegistrationValidator

import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module

/**
 * All definitions in this module come from defineModule. The four modules below declare nothing,
 * so loading them adds no bindings.
 */
val coreModule = module {
    defineModule(this)
}

val domainModule = module {

}

val featureModule = module {

}

val dataModule = module {

}

val networkModule = module {
    defineNetworkModule(this)

}

/**
 * Registers every shared definition on the given Koin module. Each get() is resolved lazily, by
 * the constructor parameter's declared type, when the instance is first requested. Declaration
 * order therefore doesn't matter, but every non-null parameter type needs a matching definition,
 * or resolution fails at that point. A constructor change that adds, removes or retypes a
 * parameter must be matched by the number and kind of get() calls in its lambda.
 */
fun defineModule(appModules: Module) {

    // single keeps one instance for the whole Koin context. It is built on first request, and
    // every later injection of WebViewRepository receives that same object.
    appModules.single<WebViewRepository> {
        WebViewRepository(get(),get())
    }
    // factory builds a new WebViewLogic on every injection, so state held by one consumer is never
    // visible to another.
    appModules.factory<WebViewLogic> {
        WebViewLogic(get())
    }
    appModules.single<UrlRepository> {
        UrlRepository(get(),get())
    }

    appModules.single {
        MemberAuthorizeRepository(get(), get(), get(), get())
    }

    appModules.single<ParkingRepository> {
        ParkingRepository(get())
    }
    appModules.single<PaymentRepository> {
        PaymentRepository(get())
    }



    appModules.single<SharedRequestRepository> {
        SharedRequestRepository(get(), get())
    }

    appModules.single<GeneralAppConfigRepository> {
        GeneralAppConfigRepository(get(), get(), get())
    }

    appModules.factory { RewardSearchingLogic(get(), get(), get()) }


    appModules.single<RealTimeEventRepository> {
        RealTimeEventRepository(get(), get(), get(),get())
    }
    appModules.single<GuestShopRepository> {
        GuestShopRepository(get(), get())
    }

    appModules.single<MemberRequestRepository> {
        MemberRequestRepository(get(),get(),get())
    }

    // The five GenericBannerDetailRepository bindings differ only by qualifier. A caller must ask
    // with the same named(...) string, for example get(named("campaignDetail")), to receive this
    // instance. An unqualified request for the type does not resolve to any of them. Each name
    // owns a separate single.
    appModules.single<GenericBannerDetailRepository>(named("campaignDetail")) {
        GenericBannerDetailRepository(get(), get())
    }

    appModules.single<GenericBannerDetailRepository>(named("mallNewsDetail")) {
        GenericBannerDetailRepository(get(), get())
    }

    appModules.single<GenericBannerDetailRepository>(named("homePromotionDetail")) {
        // getOrNull() passes null instead of failing when no definition exists for the parameter's
        // type. The receiving constructor must therefore accept and handle a null second argument.
        // The two bindings above use get() and require it to be registered.
        GenericBannerDetailRepository(get(), getOrNull())
    }


    appModules.single<GenericBannerDetailRepository>(named("partnerNewsDetail")){
        GenericBannerDetailRepository(get(),getOrNull())
    }

    appModules.single<GenericBannerDetailRepository>(named("yearRoundOffer")) {
        GenericBannerDetailRepository(get(), getOrNull())
    }

    appModules.single<SharedContentRepository> {
        SharedContentRepository(get(), get())
    }

    appModules.single<MemberWalletRepository> {
        MemberWalletRepository(get(), get(), get())
    }

    appModules.single<FavouriteMallRepository> {
        FavouriteMallRepository(get(), get(), get())
    }

    appModules.single<MemberVehicleRepository> {
        MemberVehicleRepository(get(), get(), get())
    }

    appModules.single<MemberReceiptRepository> {
        MemberReceiptRepository(get(), get(), get())
    }

    appModules.single<MemberRewardRepository> {
        MemberRewardRepository(get(), get(), get())
    }

    appModules.single<MemberPointRepository> {
        MemberPointRepository(get(), get(), get())
    }

    appModules.single<GenericBannerRequestRepository> {
        GenericBannerRequestRepository(get(), get())
    }

    // Screen-level logic classes are factories, so each request starts from fresh state. Any
    // repository they receive is a single and is shared across all of them.
    appModules.factory {
        MyWalletCardListLogic(get(), get())
    }

    appModules.factory {
        MyVehicleListLogic(get(), get())
    }

    appModules.factory {
        MyReceiptStatusListLogic(get(), get())
    }

    appModules.factory {
        MyBookmarkLogic(get(), get(), get())
    }

    appModules.factory {
        MyRewardListLogic(get(), get())
    }

    appModules.factory {
        MyRewardHistoryLogic(get(), get())
    }
    appModules.factory { MyRewardDetailLogic(get(),get()) }
    appModules.factory { MyRewardHistoryDetailLogic(get(),get()) }
    appModules.factory { MyRewardCouponDetailLogic(get(),get()) }
    appModules.factory { MyEventDetailLogic(get(),get()) }
    appModules.factory { MyRewardScanQRCodeLogic(get(),get(),get(),get()) }
    appModules.factory { MyRewardLogic() }

    appModules.factory {
        PointHistoryLogic(get())
    }
    appModules.factory {
        WelmeVoTooltipsLogic(get(), get())
    }

    appModules.factory {
        CyviTiaEditLogic(get())

    }
    appModules.factory { MallExploreLogic(get(),get()) }
    // UserLogic is a single. Every factory dependency it receives is created once, when UserLogic
    // is first built, and then lives as long as UserLogic. The same holds for every other single
    // below that takes factory-registered types.
    appModules.single { UserLogic(get(), get(), get(), get(), get(), get()) }
    // Twelve positional arguments. Only the second may be absent and resolve to null. The rest
    // must each resolve to a registered type matching the constructor's parameter order.
    appModules.factory {
        HomeV2Logic(
            get(),
            getOrNull(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    appModules.factory { LoginLogic(get(), get(), get(), get(), get(),get()) }
    appModules.single { AppConfigLogic(get(), get(), get()) }
    appModules.single { GeneralLogic(get()) }
    appModules.factory { IAMLogic(get(), get()) }
    // One LocalStorage for the whole context, so reads see writes made through any other injector.
    appModules.single { LocalStorage() }
    appModules.factory { MemberQRcodeLogic(get()) }
    appModules.factory { UserWebBridgeLogic(get(),get(),get()) }

    appModules.factory { RestaurantTicketingWebLogic(get(), get(), get(), get()) }
    appModules.factory { WelmeVoRedeemLogic(get(), get()) }
    appModules.factory { WelmeVoPaymentLogic(get(), get()) }
    appModules.factory { LoginMobileNumberLogic(get(), get()) }
    appModules.single { GuestRequestRepository(get(), get()) }
    appModules.factory { OtpVerificationLogic(get(), get(), get(), get(), get(), get(),get(),getOrNull()) }
    // GuestOtpRepository is a factory even though it is a repository. Each consumer gets its own
    // instance, so nothing stored on it is shared.
    appModules.factory {
        GuestOtpRepository(get(), get())
    }
    // SecureStorage is a single, like LocalStorage. Everything injecting it works on the same
    // object.
    appModules.single { SecureStorage() }
    appModules.factory {
        // Parameters four and five tolerate a missing definition. The other five must resolve.
        ResetPasswordLogic(get(), get(), get(), getOrNull(), getOrNull(),get(),get())
    }
    appModules.factory {
        RegistrationValidator()
    }
    appModules.factory {
        RegistrationFormLogic(get(), get())
    }
    appModules.single { StaticContentRepository(get(), get(), get()) }
    appModules.factory { PasswordSetupLogic(get(),get()) }

    appModules.single {
        GuestRegistrationRepository(get(), get())
    }

    appModules.single { UserProfileRepository(get(), get(), get()) }

    appModules.single<MemberAccountRepository> {
        MemberAccountRepository(get(), get(), get())
    }

    appModules.factory { EditProfileLogic(get(), get(), getOrNull(), get(),get()) }

    appModules.single { MemberDataLogic(get(), get()) }
    appModules.factory { OtpRequestLogic(get(), get()) }
    // Eight arguments. Only the last may be null when its type is not registered.
    appModules.factory { MyWalletAddCardLogic(get(), get(), get(), get(), get(),get(),get(),getOrNull()) }
    appModules.factory { TenantLogic(get(), getOrNull()) }
    appModules.factory { GenericDetailLogic(get(), get(), get(), getOrNull()) }
    appModules.factory { TelneRaLogic(get(), getOrNull()) }

    appModules.factory { SelectMallRestaurantLogic(get(), getOrNull()) }
    appModules.factory { SelectMallMyRewardLogic(get(),get()) }

    appModules.factory { PribeZaLogic(get(), get(), getOrNull(), get(),get()) }
    appModules.factory { RestaurantTicketLogic(get(), getOrNull(),get(),get()) }
    appModules.factory { RestaurantTicketMallLogic(get(), getOrNull(),get(),get()) }
    // The last two arguments are optional. The first six must resolve.
    appModules.factory { RealTimeEventLogic(get(), get(), get(), get(), get(), get(), getOrNull(),getOrNull()) }
    appModules.factory { ParkingLogic(get(), get(), get(), get(), getOrNull()) }
    appModules.factory { QueueingLogic(get(), get(), getOrNull(), get()) }
    appModules.factory { QuabeMexDetailLogic(get(), get(), get(), get(), getOrNull(), get()) }
    appModules.factory { RewardLandingLogic(get(), get(), get(), get()) }
    appModules.factory { RealRewardListLogic(get(), get()) }
    appModules.factory { RewardListLogic(get(), get(),get()) }
    appModules.factory { FloorPlanLogic(get(), get(), getOrNull()) }
    appModules.factory { MallDirectoryLogic(get(), get(), get(), getOrNull(), get(),get()) }
    appModules.factory { NorroNiaDirectoryLogic(get(), get(), get(), getOrNull()) }
    appModules.factory { MallDirectorySearchLogic(get(), get(), get(), getOrNull(), get()) }
    appModules.factory {
        ShopDetailLogic(get(), get(), getOrNull(), get(), get(), get(),get())
    }

    appModules.factory { BrandLogic(get(), getOrNull()) }

    appModules.factory {
        BrandDetailLogic(get(), getOrNull(), getOrNull(), get(), get(), get())
    }

    appModules.factory { PartnerListLogic(get(),getOrNull()) }

    appModules.factory { DeepLinkNavigationLogic(get(), getOrNull(), getOrNull()) }
    appModules.factory { DeepLinkLogic(get(),get(), getOrNull(), get(), get()) }
    appModules.factory { RewardDetailLogic(get(), get(), get(), getOrNull(),getOrNull()) }
    appModules.factory {
        RewardQueuingLogic(get(), getOrNull(), get(), get(), get())
    }
    appModules.single<BookmarkRewardRepository> {
        BookmarkRewardRepository(get(), get(), get())
    }
    appModules.single<MemberOfferRepository> {
        MemberOfferRepository(get(), get(), get())
    }
    appModules.factory {
        BrandListLogic(get(),get(),getOrNull())
    }
    appModules.single<BrandRepository> {
        BrandRepository(get(), get(), get())
    }
    appModules.factory {
        ConfirmPaymentLogic(get(), get(), get(), getOrNull())
    }
    appModules.factory {
        RewardEventDetailLogic(get(), get(), get(), get())
    }
    appModules.factory {
        QueueDetailLogic(get(), getOrNull(), get(), get(), get(), get(),get())
    }

    appModules.factory {
        BasePaymentLogic(get())
    }

    appModules.factory {
        RewardPaymentLogic(get())
    }

    appModules.factory {
        ParkingPaymentLogic(get(), get(), get())
    }
    appModules.factory {
        ParkingLotLogic(get(), get(), get())
    }

    appModules.factory {
        CarParkLogic(get(), get(),get())
    }

    appModules.factory {
        ParkingAutoPaymentLogic(get(), get())
    }

    appModules.factory {
        ParkingStatusLogic(get(), get(), get(), get())
    }

    appModules.factory {
        RedeemFreeParkingByPointLogic(get(), get(), get())
    }

    appModules.factory {
        ConfirmRedeemParkingByPointLogic(get(), get(), get())
    }

    appModules.factory {
        PrivoRoBySpendingLogic(get(), get(), get())
    }

    appModules.factory {
        ConfirmRedeemParkingBySpendingLogic(get(), get(), get())
    }

    appModules.factory {
        ContactlessParkingRegisterFormLogic(get(), get(), get())
    }

    appModules.factory {
        OutStandingFeeLogic(get(), get(), get(), get(), get())
    }

    // The fully qualified name refers to the same SuperChargeLogic class that is imported above.
    appModules.factory { com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic(get(), get(), get(), get(), get()) }
    appModules.factory { SuperChargeTutorialLogic(get()) }
    appModules.factory { ScanSuperChargeLogic() }

    appModules.factory {
        SettingLogic(
            get(), get(), get(),
            get(), get(), get(), get()
        )
    }
    appModules.factory { SettingAuthenticationLogic(get()) }
    appModules.factory { SettingPaymentPreferenceLogic(get(), get(), get(), get(),get(),getOrNull()) }
    appModules.factory { SettingFeedbacksComplaintsLogic(get()) }
    appModules.factory { SettingDeleteAccountLogic(get(), get(), get()) }
    appModules.factory { SettingDeleteAccountConfirmationLogic(get()) }
    // SettingRepository is a single, but its sixth argument may be null. If that type is not
    // registered when the single is first built, the null stays for the single's lifetime, even if
    // a definition is added later.
    appModules.single<SettingRepository> { SettingRepository(get(), get(), get(), get(),get(),getOrNull(),get()) }
    appModules.factory { PasswordChangeLogic(get(), get()) }
    appModules.factory { InboxLandingLogic(get(), get()) }
    appModules.factory { MemberTierTutorialLogic(get(), get()) }
    // A single MemberRequestCache, so all consumers read and write the same cached data.
    appModules.single { MemberRequestCache() }

    // OnboardingLogic and OnboardingRepository are singles, so onboarding state survives across
    // screens for the whole context.
    appModules.single { OnboardingLogic(get(), get()) }
    appModules.single { OnboardingRepository(get(), get(), get(),get()) }

    appModules.factory { WelmeVoDisplayInfoLogic() }
    appModules.factory { SingleSignOnLogic(get(), get(), get(), get(), get(), get()) }
    appModules.factory { SingleSignOnResultLogic(get(), get(), get(), get(), get(), get()) }

    appModules.single { OnboardingService() }
    appModules.single { OnboardingNavigationLogic(get()) }
    appModules.single { GuestRequestRepositoryImpl(get()) }
    appModules.single { GuestRequestRepositoryImpl(get()) }
    appModules.single { DeviceTokenLogic(get(), get()) }
    appModules.single { NotificationLogic(get(), get()) }
    // RedeemResultLogic is a single, unlike most logic classes here. A value set on it by one
    // screen is still present when another screen injects it.
    appModules.single { RedeemResultLogic(get(), get()) }
    appModules.factory { MarkedDirtyCleanJobLogic(get(), get(), get(), get(), get()) }
    appModules.single {
        PrivoRoLogic(
            get(),
            get(),
            get()
        )
    }
    // A single whose last argument is optional. Whether it is null is fixed at the first request.
    appModules.single { ParkingPaymentSuccessLogic(get(), get(),get(),get(),get(),getOrNull()) }
    appModules.single { MemberAuthorizeRepository(get(), get(), get(), get()) }
    appModules.single { SharedRepositoryImpl(get()) }
    appModules.factory { ParkingFeeSettleStatusLogic(get(), get(), get(), get(), get(), get()) }

    appModules.single { PasswordValidator() }
    appModules.factory { AutoPayLogic(get(), get(), get()) }
    appModules.factory { BadDebtLogic(get(),get(), get()) }

    // One AppErrorFlows for the whole context, so every class injecting it shares the same object.
    appModules.single { AppErrorFlows() }
    // RefreshTokenErrorNotifier is a single, so its one dependency is resolved once and shared
    // with every consumer.
    appModules.single { RefreshTokenErrorNotifier(get()) }
    appModules.factory { PasswordForgotLogic(get(),get()) }
    appModules.single { GuestRequestStore(get(),get()) }
    appModules.factory { PasswordForgotSentRequestLogic(get(),get()) }
    appModules.factory { PasswordForgotViaSmsLogic(get(),get(),get()) }

    appModules.single { MobileNumberValidator() }
    appModules.single { PushTokenRepository(get(),get(),get()) }
    appModules.single { AuthTokenRepository(get(),get(),get()) }
    appModules.factory { CampaignListLogic(get(), getOrNull(),get()) }
    appModules.factory { CampaignSpecificShopLogic(get(), getOrNull()) }
    appModules.factory { CampaignRedeemRewardLogic(get(), getOrNull()) }
    appModules.factory { CampaignSelectReceiptLogic(get(),get(), getOrNull()) }
    appModules.factory { MyCampaignLogic(get(),  getOrNull(),get()) }
    appModules.factory { SelectMallMyCampaignLogic(get(),get(), getOrNull()) }
    appModules.factory { CampaignRewardDetailLogic(get(),get(), getOrNull()) }
    appModules.factory { TenantSelectPaymentLogic(get(), getOrNull()) }
    appModules.factory { TenantQueuingLogic( get(), getOrNull(),get(),get()) }
    // Eight positional arguments, all required. The trailing comma after the last one is allowed
    // by Kotlin and adds no parameter.
    appModules.single {
        MemberRequestStore(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),

        )
    }
}


/**
 * Starts the global Koin context. startKoin may run only once per process: a second call while
 * Koin is running throws. Callers must therefore invoke initKoin a single time, and pass
 * platform-specific setup through appDeclaration.
 */
fun initKoin(appDeclaration: KoinAppDeclaration = {}) = startKoin {
    // The caller's declaration runs before the shared modules are loaded. Setup it performs, such
    // as a logger or extra modules, is in place before the list below is added.
    appDeclaration()
    // Only coreModule carries definitions. The order of this list doesn't affect resolution,
    // because definitions are looked up by type and qualifier when first requested.
    modules(
        coreModule,
        domainModule,
        featureModule,
        dataModule,
        networkModule,
    )
}
