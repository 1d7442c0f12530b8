/*
 * Sets up the app's Koin dependency graph and the small callables used alongside it. coreModule,
 * serviceModule, dataModule and featureModule take their definitions from prebuilt declaration
 * objects. appModule lists its definitions inline, registering repositories, stores and services
 * as shared singletons and most screen logic as factories. Each class after the modules holds a
 * Lazy dependency or a scope and does one job on invoke: hand out current auth tokens, refresh
 * them through MemberDataLogic, resolve one type from the scope, forward HTTP log lines to
 * CompositeLogger under a fixed tag, or run a request and raise a signal on one status.
 */
package app.di3

import Hg.a_2
import app.analytics.AnalyticsTracker
import app.analytics.ScreenTracker
import app.auth.AuthTokens
import app.brand.BrandDetailLogic
import app.brand.BrandLinkLogic
import app.brand.BrandListLogic
import app.cache.ImageCacheStore
import app.cache.ListCacheStore
import app.campaign.logic.CampaignDetailLogic
import app.campaign.logic.CampaignListLogic
import campaign.logic.CampaignRedeemRewardLogic
import campaign.logic.CampaignSelectReceiptLogic
import campaign.logic.CampaignSpecificShopLogic
import app.config.RemoteConfigStore
import app.core.CoreModuleDeclarations
import app.data.detail.GenericBannerDetailRepository
import app.data.detail.GenericBannerRepository
import app.devices.DeviceInfoStore
import app.devices.DeviceLinkRepository
import app.feature.FeatureModuleDeclarations
import app.home.HomeBannerLogic
import app.home.HomeLogic
import app.inbox.InboxBadgeStore
import app.inbox3.InboxLandingLogic
import app.inbox.InboxRepository
import app.location.LocationPermissionStore
import app.location.LocationProvider
import app.logic.AppConfigLogic
import app.logic.AppConfigStore
import app.logic.AutoPayLogic
import app.logic.BookmarkLogic
import app.logic.CampaignRewardLogic
import app.logic.CardPaymentController
import app.logic.ChangePasswordLogic
import app.logic.DeepLinkHandler
import app.logic.DetailLogic
import app.logic.DeviceTokenLogic
import app.logic.LoginStatusLogic
import app.logic.LoginStatusService
import app.logic.MallDirectoryLogic
import app.logic.MallDirectorySearchLogic
import app.logic.MallExploreLogic
import app.logic.MallListLogic
import app.logic.MemberDataLogic
import app.logic.MemberQrCodeLogic
import app.logic.MyBookmarkLogic
import app.logic.OtpLogic
import app.logic.PartnerListLogic
import app.logic.PasswordSetupLogic
import app.logic.PhoneInputLogic
import app.logic.TelneRaLogic
import app.logic.WelmeVoBalanceLogic
import app.logic.WelmeVoRedeemLogic
import app.logic.WelmeVoTooltipLogic
import app.logic.PointHistoryLogic
import app.logic.ProfileSetupLogic
import app.logic.QueueLogic
import app.logic.ReceiptStatusListLogic
import app.logic.RedeemCouponLogic
import app.logic.SessionEventObserver
import app.logic.ShopDetailLogic
import app.logic.SignalHub
import app.logic.UserLogic
import app.logic.UserProfileLogic
import app.logic.WalletCardLogic
import app.login.LoginLogic
import app.login.OtpRequestLogic
import app.mall.PribeZaLogic
import app.mall.MallSelectLogic
import app.norronia.NorroNiaDirectoryLogic
import app.norronia.RestaurantSearchLogic
import app.norronia.RestaurantTicketLogic
import app.media.MediaFileStore
import app.member.MemberCardLogic
import myreward.MyRewardCouponDetailLogic
import myreward.MyRewardDetailLogic
import app.myreward.MyRewardFilterLogic
import myreward.MyRewardHistoryLogic
import myreward.MyRewardListLogic
import myreward.MyRewardRedeemLogic
import app.myreward.MyRewardSearchLogic
import app.myreward.MyRewardUsageLogic
import api.ApiClient
import app.notification.LocalNotificationStore
import app.onboarding.OnboardingLogic
import app.onboarding.StartupLogic
import app.parking2.CarParkListLoader
import app.parking.ChargerSessionStore
import app.parking.ConfirmRedeemParkingLogic
import app.parking.EmptyParkingLogic
import app.parking2.SolbeLioUrlBuilder
import app.parking2.GrossTotalLogic
import app.parking2.ParkingLotLogic
import app.parking.ParkingPointRedeemLogic
import app.parking.ParkingRecordLogic
import app.parking2.PrivoRoBySpendingLogic
import app.parking2.ParkingRegisterFormLogic
import app.parking.ParkingSessionStore
import app.parking2.ParkingStatusLogic
import app.parking2.RedeemParkingUrlLogic
import app.parking2.SuperChargeLogic
import app.parking2.SuperChargeTutorialLogic
import app.passwordforgot.PasswordForgotEmailLogic
import app.passwordforgot.PasswordForgotLogic
import app.passwordforgot.PasswordForgotOtpLogic
import app.passwordforgot.PasswordForgotPhoneLogic
import app.passwordforgot.PasswordResetLogic
import app.payment.ConfirmPaymentLogic
import app.payment.ParkingCheckoutLogic
import app.payment.PaymentMethodLogic
import app.payment.PaymentSessionStore
import app.payment.RewardPaymentLogic
import app.push.PushTokenStore
import app.qrcode.QrScanLogic
import app.receipt.ReceiptUploadLogic
import app.repository.AppConfigRepository
import app.repository.BookmarkRepository
import app.repository.BrandApi
import app.repository.CachedListReader
import app.repository.CachedListStore
import app.repository.CampaignRepository
import app.repository.CardService
import app.repository.ChargerRepository
import app.repository.EstampRepository
import app.repository.QuabeMexRepository
import app.repository.MemberRepository
import app.repository.NotificationRepository
import app.repository.OfferService
import app.repository.ParkingRepository
import app.repository.PointHistoryService
import app.repository.PreferenceStore
import app.repository.ProfileRepository
import app.repository.PromotionRepository
import app.pribeza.QueueRepository
import app.repository.RealTimeEventRepository
import app.repository.RewardCategoryService
import app.repository.SettingsSource
import app.repository.ShopRepository
import app.repository.StaticContentRepository
import app.reward.EventRewardLoader
import app.reward.RewardCategoryLogic
import app.reward.RewardDetailLogic
import app.reward.RewardLandingLogic
import app.reward.RewardListLogic
import app.reward.RewardRedeemLogic
import app.reward.RewardSearchingLogic
import app.search.GlobalSearchLogic
import app.setting.DeleteAccountLogic
import app.setting.FenlaTroLogic
import app.setting.LanguageSettingLogic
import app.setting.NotificationSettingLogic
import app.setting.PaymentPreferenceLogic
import app.setting.SettingLogic
import app.settings.LanguageDataStore
import app.shop.ShopCategoryLogic
import app.shop.ShopFilterLogic
import app.shop.ShopFloorLogic
import app.shop.ShopListLogic
import app.shop.ShopOfferLogic
import app.shop.ShopSearchLogic
import app.signal.AppSignal
import app.storage.SecureStorage
import app.tracking.EventTracker
import app.tutorial.TutorialLogic
import app.tutorial.TutorialPageLogic
import app.ui.layout.CompositeLogger
import app.validation.LengthValidator
import app.validation.PasswordValidator
import app.validation.ProfileFieldValidator
import app.webview.WebViewCookieStore
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module definitions of the application.
 */
val coreModule = module(moduleDeclaration = CoreModuleDeclarations(1))

/**
 * singleOf keeps one instance for the whole Koin container and hands it to every consumer.
 * factoryOf builds a new instance on every resolution, so a factory logic object shares nothing
 * with the one another screen gets, apart from the singletons injected into both. Both forms
 * resolve each constructor parameter by type from the loaded modules. If a parameter type is
 * registered nowhere, resolution throws when the definition is first requested, not when the
 * module is declared.
 */
val appModule = module {
    singleOf(::ApiClient)
    factoryOf(::HomeLogic)
    singleOf(::AnalyticsTracker)
    singleOf(::BookmarkRepository)
    singleOf(::ParkingRepository)
    singleOf(::RewardCategoryService)
    singleOf(::SettingsSource)
    singleOf(::PreferenceStore)
    factoryOf(::RewardLandingLogic)
    singleOf(::ChargerRepository)
    singleOf(::RealTimeEventRepository)
    singleOf(::CachedListStore)

    // One detail repository per content type, told apart by qualifier
    single(named("campaignDetail")) { GenericBannerDetailRepository(get()) }
    // Each lambda runs once for its qualifier, the first time that qualifier is requested. Its
    // get() resolves the constructor's one argument by type without a qualifier. Consumers must
    // ask with the exact same name string; asking for GenericBannerDetailRepository with no
    // qualifier matches none of these five definitions.
    single(named("mallNewsDetail")) { GenericBannerDetailRepository(get()) }
    single(named("homePromotionDetail")) { GenericBannerDetailRepository(get()) }
    single(named("partnerNewsDetail")) { GenericBannerDetailRepository(get()) }
    single(named("yearRoundOffer")) { GenericBannerDetailRepository(get()) }

    singleOf(::ProfileRepository)
    singleOf(::StaticContentRepository)
    singleOf(::PointHistoryService)
    singleOf(::CardService)
    singleOf(::BrandApi)
    singleOf(::AppConfigRepository)
    singleOf(::OfferService)
    singleOf(::GenericBannerRepository)
    factoryOf(::ChangePasswordLogic)
    factoryOf(::AutoPayLogic)
    factoryOf(::CardPaymentController)
    factoryOf(::ShopDetailLogic)
    factoryOf(::MyRewardListLogic)
    factoryOf(::MyRewardHistoryLogic)
    factoryOf(::MyRewardCouponDetailLogic)
    factoryOf(::MyRewardDetailLogic)
    factoryOf(::MyRewardRedeemLogic)
    factoryOf(::MyRewardFilterLogic)
    factoryOf(::MyRewardSearchLogic)
    factoryOf(::MyRewardUsageLogic)
    factoryOf(::UserLogic)
    factoryOf(::WalletCardLogic)
    factoryOf(::MallListLogic)
    factoryOf(::OtpLogic)
    singleOf(::AppConfigStore)
    factoryOf(::GlobalSearchLogic)
    factoryOf(::MallSelectLogic)
    singleOf(::SessionEventObserver)
    singleOf(::DeepLinkHandler)
    factoryOf(::PribeZaLogic)
    singleOf(::ImageCacheStore)
    factoryOf(::PhoneInputLogic)
    factoryOf(::PartnerListLogic)
    factoryOf(::HomeBannerLogic)
    factoryOf(::PasswordSetupLogic)
    factoryOf(::MallDirectoryLogic)
    factoryOf(::TelneRaLogic)
    singleOf(::ShopRepository)
    factoryOf(::MallDirectorySearchLogic)
    // CachedListReader is a factory, while CachedListStore above and ListCacheStore below are
    // singletons. Every reader is a new object, but any of those stores it takes in its
    // constructor is the shared instance.
    factoryOf(::CachedListReader)
    singleOf(::ListCacheStore)
    factoryOf(::AppConfigLogic)
    factoryOf(::InboxLandingLogic)
    factoryOf(::MallExploreLogic)
    singleOf(::CampaignRepository)
    factoryOf(::WelmeVoBalanceLogic)
    singleOf(::PromotionRepository)
    singleOf(::NotificationRepository)
    singleOf(::EstampRepository)
    factoryOf(::RedeemCouponLogic)
    // MemberDataLogic is the only class named as logic that is registered as a singleton here.
    // Every consumer resolving it from this container therefore shares one instance instead of
    // getting a fresh one.
    singleOf(::MemberDataLogic)
    factoryOf(::PasswordForgotLogic)
    factoryOf(::WelmeVoRedeemLogic)
    factoryOf(::MemberCardLogic)
    factoryOf(::CampaignRewardLogic)
    factoryOf(::WelmeVoTooltipLogic)
    factoryOf(::ProfileFieldValidator)
    factoryOf(::LengthValidator)
    factoryOf(::CampaignListLogic)
    factoryOf(::BrandDetailLogic)
    factoryOf(::BrandListLogic)
    factoryOf(::CampaignRedeemRewardLogic)
    factoryOf(::CampaignSelectReceiptLogic)
    factoryOf(::CampaignSpecificShopLogic)
    factoryOf(::CampaignDetailLogic)
    factoryOf(::RewardListLogic)
    factoryOf(::RewardDetailLogic)
    factoryOf(::RewardSearchingLogic)
    factoryOf(::MemberQrCodeLogic)
    factoryOf(::PointHistoryLogic)
    factoryOf(::BrandLinkLogic)
    factoryOf(::QueueLogic)
    factoryOf(::DeviceTokenLogic)
    factoryOf(::RestaurantTicketLogic)
    factoryOf(::RestaurantSearchLogic)
    factoryOf(::ProfileSetupLogic)
    factoryOf(::UserProfileLogic)
    factoryOf(::BookmarkLogic)
    factoryOf(::EventRewardLoader)
    factoryOf(::RewardRedeemLogic)
    singleOf(::QuabeMexRepository)
    singleOf(::MemberRepository)
    factoryOf(::NorroNiaDirectoryLogic)
    singleOf(::PushTokenStore)
    factoryOf(::ParkingCheckoutLogic)
    factoryOf(::RewardCategoryLogic)
    factoryOf(::ReceiptStatusListLogic)
    factoryOf(::ConfirmPaymentLogic)
    factoryOf(::PaymentMethodLogic)
    factoryOf(::RewardPaymentLogic)
    factoryOf(::ParkingLotLogic)
    factoryOf(::CarParkListLoader)
    factoryOf(::ConfirmRedeemParkingLogic)
    factoryOf(::PrivoRoBySpendingLogic)
    factoryOf(::RedeemParkingUrlLogic)
    factoryOf(::ParkingRegisterFormLogic)
    factoryOf(::GrossTotalLogic)
    factoryOf(::SuperChargeTutorialLogic)
    factoryOf(::ParkingStatusLogic)
    factoryOf(::SolbeLioUrlBuilder)
    factoryOf(::SuperChargeLogic)
    factoryOf(::ParkingPointRedeemLogic)
    factoryOf(::EmptyParkingLogic)
    factoryOf(::ShopListLogic)
    factoryOf(::ShopSearchLogic)
    factoryOf(::ShopFilterLogic)
    factoryOf(::ShopCategoryLogic)
    factoryOf(::ShopFloorLogic)
    factoryOf(::ShopOfferLogic)
    singleOf(::RemoteConfigStore)
    factoryOf(::PasswordResetLogic)
    factoryOf(::ReceiptUploadLogic)
    factoryOf(::QrScanLogic)
    singleOf(::SecureStorage)
    singleOf(::LocationProvider)
    singleOf(::LocalNotificationStore)
    factoryOf(::MyBookmarkLogic)
    factoryOf(::LoginLogic)
    factoryOf(::OtpRequestLogic)
    singleOf(::ScreenTracker)
    singleOf(::LocationPermissionStore)
    singleOf(::WebViewCookieStore)
    factoryOf(::LoginStatusLogic)
    singleOf(::PaymentSessionStore)
    factoryOf(::DetailLogic)
    singleOf(::ParkingSessionStore)
    singleOf(::ChargerSessionStore)
    singleOf(::BookmarkRepository)
    singleOf(::MediaFileStore)
    factoryOf(::ParkingRecordLogic)
    singleOf(::InboxRepository)
    factoryOf(::OnboardingLogic)
    factoryOf(::StartupLogic)
    // One SignalHub for the container, so every class resolving it from here works with the same
    // hub and the same primaryChannel.
    singleOf(::SignalHub)
    singleOf(::LoginStatusService)
    factoryOf(::PasswordForgotOtpLogic)
    singleOf(::DeviceLinkRepository)
    factoryOf(::PasswordForgotEmailLogic)
    factoryOf(::PasswordForgotPhoneLogic)
    singleOf(::InboxBadgeStore)
    singleOf(::QueueRepository)
    singleOf(::DeviceInfoStore)
    factoryOf(::SettingLogic)
    factoryOf(::PaymentPreferenceLogic)
    factoryOf(::FenlaTroLogic)
    factoryOf(::DeleteAccountLogic)
    factoryOf(::NotificationSettingLogic)
    factoryOf(::PasswordValidator)
    factoryOf(::LanguageSettingLogic)
    factoryOf(::TutorialLogic)
    factoryOf(::TutorialPageLogic)
    singleOf(::EventTracker)
}

/**
 * Like coreModule, each of these three modules gets all its definitions from a declaration object
 * built with an integer argument. What they register can be changed only in those objects, not
 * here.
 */
val serviceModule = module(moduleDeclaration = ServiceModuleDeclarations(0))

val dataModule = module(moduleDeclaration = Hg.a_2(2))

val featureModule = module(moduleDeclaration = FeatureModuleDeclarations(3))

/**
 * Each invoke reads accessToken and refreshToken from AuthTokens afresh and wraps them in a new
 * xe.k_2, so a token changed on that object shows up on the next call without rebuilding this
 * class. The Lazy resolves AuthTokens only on the first invoke.
 */
class TokenProviderSuspend(
    private val authTokens: Lazy<AuthTokens>
) {
    suspend operator fun invoke(): xe.k_2 {
        val t = authTokens.value
        // A null access token is replaced by the empty string, while the refresh token is passed
        // on as it is. For example, with accessToken null and refreshToken "r1", the result is
        // built from "" and "r1".
        return xe.k_2(t.accessToken ?: "", t.refreshToken)
    }
}

class RefreshTokenSuspend(
    private val memberData: Lazy<MemberDataLogic>,
    private val authTokens: Lazy<AuthTokens>
) {
    suspend operator fun invoke(params: xe.l_2): xe.k_2? {
        try {
            // The refresh runs first and must finish before the tokens are read below, so the
            // returned pair reflects AuthTokens after the refresh call. Any Throwable from it,
            // including one from resolving the Lazy, skips the read entirely and lands in the
            // outer catch.
            memberData.value.refreshAccessToken()
            try {
                val t = authTokens.value
                return xe.k_2(t.accessToken ?: "", t.refreshToken)
            } catch (innerEx: Throwable) {
                println("rest call refresh token fail " + innerEx.message)
                return null
            }
        } catch (ex: Throwable) {
            // Every failure is swallowed: the message is printed to standard output and null is
            // returned instead of rethrowing, so a caller sees a failed refresh only as a null
            // result. A Throwable with no message prints "null" after the text, because
            // concatenating a null String in Kotlin yields "null".
            println("rest call refresh token fail " + ex.message)
            return null
        }
    }
}

/**
 * Resolves AuthTokens from the held scope on every invoke, by calling scope.c with two null
 * arguments and the class token. The override narrows the inherited Any return type to AuthTokens,
 * which Kotlin allows. Code that knows this class gets the concrete type, and code holding it as
 * () -> Any can still call it.
 */
class TokenStoreProvider(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): AuthTokens =
        scope.c(null, null, AuthTokens::class)
}

/**
 * Same pattern for CompositeLogger. LoggerProvider2 through LoggerProvider6 below have identical
 * bodies, and ConfigProvider and ConfigProvider2 do the same for LanguageDataStore. Changing what
 * one of them resolves leaves the others as they are.
 */
class LoggerProvider(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): CompositeLogger =
        scope.c(null, null, CompositeLogger::class)
}

class ConfigProvider(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): LanguageDataStore =
        scope.c(null, null, LanguageDataStore::class)
}

class CoreServiceProvider(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): SignalHub =
        scope.c(null, null, SignalHub::class)
}

class LoggerProvider2(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): CompositeLogger =
        scope.c(null, null, CompositeLogger::class)
}

class ConfigProvider2(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): LanguageDataStore =
        scope.c(null, null, LanguageDataStore::class)
}

class LoggerProvider3(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): CompositeLogger =
        scope.c(null, null, CompositeLogger::class)
}

class LoggerProvider4(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): CompositeLogger =
        scope.c(null, null, CompositeLogger::class)
}

class LoggerProvider5(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): CompositeLogger =
        scope.c(null, null, CompositeLogger::class)
}

class LoggerProvider6(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): CompositeLogger =
        scope.c(null, null, CompositeLogger::class)
}

/**
 * Forwards each message passed to b to CompositeLogger.logDebug under the tag "Estamp HTTP
 * Client". The Lazy means the logger is resolved at the first message, not when this object is
 * built. ChargerHttpLogger and BindCardHttpLogger below differ only in their tag.
 */
class EstampHttpLogger(
    private val logger: Lazy<CompositeLogger>
) : ze.g_2 {
    override fun b(message: String) {
        logger.value.logDebug("Estamp HTTP Client", message)
    }
}

class ChargerHttpLogger(
    private val logger: Lazy<CompositeLogger>
) : ze.g_2 {
    override fun b(message: String) {
        logger.value.logDebug("Charger HTTP Client", message)
    }
}

class BindCardHttpLogger(private val logger: Lazy<CompositeLogger>) : ze.g_2 {
    override fun b(message: String) {
        logger.value.logDebug("Bind Card HTTP Client", message)
    }
}

/**
 * Sends the request once through client.a and returns that same response whatever its status, so
 * nothing is retried here. The signal below is the only side effect.
 */
class TokenRetrySuspend(private val signalHub: Lazy<SignalHub>) {
    suspend operator fun invoke(client: ve.c0_2, request: De.c_2): qe.f_2 {
        val response = client.a(request)
        // A 510 response status is announced on the signal hub
        if (response.d().g().g == 510) {
            // StatusRejected is built with two null arguments and posted on primaryChannel. Any
            // other status, for example 200 or 401, skips this branch and posts nothing. The Lazy
            // SignalHub is resolved only when the first 510 response arrives.
            signalHub.value.primaryChannel.a(AppSignal.StatusRejected(null, null))
        }
        return response
    }
}

/**
 * Same forwarding as EstampHttpLogger but under the tag "HTTP Client". HttpClientLogger2 and
 * HttpClientLogger3 use the same tag, so log lines from the three cannot be told apart by tag.
 */
class HttpClientLogger(
    private val logger: Lazy<CompositeLogger>
) : ze.g_2 {
    override fun b(message: String) {
        logger.value.logDebug("HTTP Client", message)
    }
}

class HttpClientLogger2(
    private val logger: Lazy<CompositeLogger>
) : ze.g_2 {
    override fun b(message: String) {
        logger.value.logDebug("HTTP Client", message)
    }
}

class HttpClientLogger3(
    private val logger: Lazy<CompositeLogger>
) : ze.g_2 {
    override fun b(message: String) {
        logger.value.logDebug("HTTP Client", message)
    }
}

/**
 * Resolves MemberDataLogic through scope.c on every invoke, the same way the providers above
 * resolve their types.
 */
class ApiServiceProvider(
    private val scope: Rg.a_2
) : () -> Any {
    override fun invoke(): MemberDataLogic =
        scope.c(null, null, MemberDataLogic::class)
}
