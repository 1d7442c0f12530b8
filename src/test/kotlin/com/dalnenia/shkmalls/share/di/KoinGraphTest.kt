/*
 * Starts the app's Koin graph through initKoin on a BuildConfig whose GraphQL domain is the
 * StubBackend's URL. It then asks Koin for each class named in SCREEN_VIEW_MODELS and walks the
 * Lazy fields reachable from every view model it gets. setUp must run before the test and tearDown
 * stops Koin afterwards, so each test builds its graph in a fresh global context. Every failure is
 * added to one sorted set of messages that is checked only at the end, so a single run reports
 * every gap instead of stopping at the first one.
 */
package com.dalnenia.shkmalls.share.di

import android.app.Application
import app.config.APISignature
import app.config.BuildConfig
import app.config.DeviceConfig
import app.config.DomainConfig
import app.config.FoodGuluConfig
import app.config.ParkingChargeConfig
import app.config.RoyalConfig
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import com.dalnenia.shkmalls.KoinModules
import com.dalnenia.shkmalls.stubs.StubBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shared graph as the app starts it (initKoin with the app's modules, KoinModules, and its
 * BuildConfig): every view model that the screens ask for resolves, and so does everything it
 * injects, followed through each injected object's own injections. A missing registration shows
 * as the type that no definition answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphTest {
    /**
     * Created with the test instance. Its graphqlUrl is the first DomainConfig field, and tearDown
     * closes it after Koin has stopped.
     */
    private val backend = StubBackend()
    /**
     * Assigned in setUp from initKoin's result. The test resolves through this instance because it
     * has a KClass built at runtime from a string, not a type known when the code is compiled.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // Only appVersion, the GraphQL URL, the device config and the API signature carry values.
        // Every other field gets empty strings, 0 or an empty list.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(backend.graphqlUrl, "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        // initKoin is given the same two things the app gives it: an Android context and the
        // module list.
        koin = initKoin {
            // Robolectric's Application is the androidContext, so definitions that ask Koin for a
            // Context receive a real one.
            androidContext(RuntimeEnvironment.getApplication())
            // BuildConfig is declared as a single in its own small module next to
            // KoinModules.module. Every get<BuildConfig>() in the app's definitions therefore
            // returns the instance built above.
            modules(module { single { buildConfig } }, KoinModules.module)
        }.koin
    }

    /**
     * Runs after each test, in the reverse order of setUp: Koin is stopped first, then the backend
     * is closed.
     */
    @After
    fun tearDown() {
        // stopKoin clears the global context. Without it, the next test's initKoin would find a
        // Koin application already started.
        stopKoin()
        backend.close()
    }

    /**
     * One test gathers every failure, so a single run lists all the view models and fields that
     * cannot be resolved.
     */
    @Test
    fun everyViewModelTheScreensAskForResolvesWithAllItInjects() {
        // A sorted set keeps the report in alphabetical order and drops identical lines. For
        // example, the same field of the same class reached through two separate instances is
        // reported once.
        val missing = sortedSetOf<String>()
        // Shared across all view models, so an object reached from several of them, such as a
        // single, is walked only once. The set compares objects by equals and hashCode.
        val seen = HashSet<Any>()
        for (name in SCREEN_VIEW_MODELS) {
            // The entry is appended to the share.viewmodel package: "home.HomeV2ViewModel" becomes
            // com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel. This line sits outside
            // the try, so a misspelled entry throws ClassNotFoundException and fails the test at
            // once instead of being listed.
            val type = Class.forName("com.dalnenia.shkmalls.share.viewmodel.$name").kotlin
            val viewModel = try {
                // Every view model is given the parameter "home". A definition that reads a
                // parameter gets that string; one that reads none ignores it.
                koin.get<Any>(type, null) { parametersOf("home") }
            } catch (e: Exception) {
                // Any exception counts here, not only NoDefinitionFoundException, so a constructor
                // that throws is also reported. The text is the first line of the root cause's
                // message, after the class name.
                missing += "$name: ${rootMessage(e)}"
                // No object was built, so there is nothing whose fields could be walked.
                continue
            }
            // Walks the view model's own Lazy fields and the objects they yield, sharing missing
            // and seen with every other view model.
            resolveInjections(viewModel, missing, seen)
        }
        // The failure message joins all entries with newlines, so the whole list is printed at
        // once.
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
    }

    /** Reads every lazy property (the `by inject()` delegates) of [target] and of what they give. */
    private fun resolveInjections(target: Any, missing: MutableSet<String>, seen: MutableSet<Any>) {
        // add returns false when the object is already in the set. This ends the walk for cycles
        // (A injects B, B injects A) and for objects already visited through another path.
        if (!seen.add(target)) return
        // Starts at the runtime class, not the declared type, so the fields of a subclass are
        // included.
        var type: Class<*>? = target.javaClass
        // Climbs the superclasses only while the class name starts with one of the two prefixes.
        // It stops at the first class outside them, such as a library base class, even if classes
        // further up match again.
        while (type != null && (type.name.startsWith("com.dalnenia") || type.name.startsWith("app."))) {
            // declaredFields lists only this class's own fields, which is why the loop climbs. Any
            // field typed as Lazy is read, so a plain `by lazy` field is evaluated just like a `by
            // inject()` one.
            for (field in type.declaredFields.filter { Lazy::class.java.isAssignableFrom(it.type) }) {
                // Delegate fields are private, so access must be opened before get.
                field.isAccessible = true
                // Reading value is what makes Koin resolve the definition. A failure shows up here
                // as an exception, not as null.
                val value = try {
                    (field.get(target) as Lazy<*>).value
                } catch (e: Exception) {
                    // Looks through the whole cause chain, because the missing definition may be
                    // wrapped by other exceptions. Any other failure is left out of the report,
                    // and the field is not walked further.
                    if (causes(e).any { it is NoDefinitionFoundException }) {
                        // Names the class that declares the field, which may be a superclass of
                        // the object, then the field and the root cause's first line.
                        missing += "${type.simpleName}.${field.name}: ${rootMessage(e)}"
                    }
                    // A value of null stops the descent below this field.
                    null
                }
                // Only objects whose runtime class is in the app's packages are walked, so library
                // objects such as network clients are not opened up.
                if (value != null && value.javaClass.name.let { it.startsWith("com.dalnenia") || it.startsWith("app.") }) {
                    // The seen set is shared with this call, which bounds the recursion by the
                    // number of distinct objects.
                    resolveInjections(value, missing, seen)
                }
            }
            // null after Object, which also ends the loop.
            type = type.superclass
        }
    }

    /**
     * A sequence that starts at e and follows cause until it reaches null. Its last element is the
     * root cause.
     */
    private fun causes(e: Throwable) = generateSequence(e) { it.cause }

    /**
     * A null message becomes "". Since "".lineSequence() yields one empty line, first() still
     * returns a value and does not throw.
     */
    private fun rootMessage(e: Throwable) = causes(e).last().message.orEmpty().lineSequence().first()

    /**
     * The list is shared by name only, so a view model left off it is never checked.
     */
    companion object {
        /** The view models that the screens take from Koin, by package under share.viewmodel. */
        val SCREEN_VIEW_MODELS = listOf(
            "myprofile.wallet.AddCardResultViewModel", "brand.BrandDetailViewModel", "brand.BrandListViewModel",
            "campaign.CampaignDetailViewModel", "campaign.CampaignRedeemResultViewModel",
            "campaign.CampaignRedeemRewardViewModel", "campaign.CampaignRewardDetailViewModel",
            "campaign.CampaignSelectReceiptViewModel", "campaign.CampaignSpecificShopViewModel",
            "parking.contactless.CarParkViewModel", "parking.contactless.CompleteAddCarPlateViewModel",
            "payment.ConfirmPaymentViewModel", "parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel",
            "parking.contactless.ContactlessParkingRegisterFormViewModel",
            "parking.contactless.ContactlessParkingRegisterViewModel", "mall.favour.CyviTiaEditViewModel",
            "deeplink.DeeplinkViewModel", "myprofile.editProfile.EditProfileViewModel", "floorplan.FloorPlanViewModel",
            "genericbanner.GenericDetailViewModel", "home.HomeV2ViewModel", "inbox.InboxDetailViewModel",
            "inbox.InboxLandingViewModel", "iam.loginmobilenumber.LoginMobileNumberViewModel", "login.LoginViewModel",
            "mall.directory.search.MallDirectorySearchViewModel", "mall.explore.MallExploreViewModel",
            "myprofile.member.MemberQRcodeViewModel", "myprofile.bookmark.MyBookmarkViewModel",
            "mall.all.MyCampaignMallViewModel", "campaign.MyCampaignViewModel",
            "myprofile.reward.detail.MyEventDetailViewModel", "queueing.MyQueueRecordViewModel",
            "myprofile.receiptstatus.MyReceiptListViewModel", "myprofile.reward.detail.MyRewardDetailViewModel",
            "myprofile.reward.history.MyRewardHistoryDetailViewModel",
            "myprofile.reward.list.MyRewardHistoryViewModel", "mall.all.MyRewardListMallViewModel",
            "myprofile.reward.list.MyRewardListViewModel", "myprofile.reward.detail.MyRewardScanQRCodeViewModel",
            "myprofile.myvehicle.MyVehicleListViewModel", "myprofile.wallet.MyWalletAddCardViewModel",
            "onboarding.baseonboarding.OnboardingNavigationViewModel", "onboarding.tnc.OnboardingTncViewModel",
            "onboarding.tutorial.OnboardingTutorialViewModel", "otpverification.OtpVerificationViewModel",
            "parking.baddebt.OutStandingFeeViewModel", "parking.autopay.ParkingAutoPaymentViewModel",
            "parking.parkinglot.ParkingLotViewModel", "payment.ParkingPaymentViewModel",
            "parking.status.ParkingStatusViewModel", "parking.ParkingViewModel", "brand.list.PartnerListViewModel",
            "iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel",
            "iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModel",
            "iam.passwordforgotrevised.PasswordForgotViaSmsViewModel",
            "iam.passwordforgotrevised.PasswordForgotViewModel", "iam.passwordlogin.PasswordSetupViewModel",
            "parking.paymentresult.PaymentFailViewModel", "payment.setup.PaymentPinOTPViewModel",
            "payment.setup.PaymentPinSetupResultViewModel", "payment.setup.PaymentPinSetupViewModel",
            "payment.setup.PaymentPinTurnstileViewModel", "payment.PaymentPinViewModel",
            "welmevo.payment.PaymentQRcodeViewModel", "welmevo.result.PaymentResultViewModel",
            "parking.paymentresult.PaymentSuccessViewModel", "myprofile.pointhistory.PointHistoryViewModel",
            "mall.detail.PribeZaViewModel", "parking.redeempoint.PrivoRoByPointViewModel",
            "parking.redeemspending.PrivoRoBySpendingViewModel", "parking.redeemresult.PrivoRoResultSuccessViewModel",
            "mall.info.QuabeMexDetailViewModel", "queueing.detail.QueueDetailViewModel",
            "payment.RedeemResultViewModel", "welmevo.redeem.RedeemWelmeVoViewModel",
            "webview.RedirectWebViewViewModel", "iam.registrationform.RegistrationFormViewModel",
            "iam.resetpassword.ResetPasswordViewModel", "shop.ticket.RestaurantTicketMallViewModel",
            "shop.ticket.RestaurantTicketViewModel", "webview.ticketing.RestaurantTicketingWebViewModelImpl",
            "event.RewardEventDetailViewModel", "reward.RewardListViewModel", "payment.RewardPaymentViewModel",
            "reward.RewardQueuingViewModel", "reward.RewardSearchingViewModel",
            "parking.supercharge.scan.ScanSuperChargeViewModel", "payment.SelectCardWeChatViewModel",
            "setting.SettingAuthenticationViewModel", "setting.SettingDeleteAccountConfirmationViewModel",
            "setting.SettingDeleteAccountSuccessfulViewModel", "setting.SettingFeedbacksComplaintsViewModel",
            "setting.SettingPaymentPreferenceViewModel", "setting.SettingViewModel", "shop.detail.ShopDetailViewModel",
            "singlesignon.SingleSignOnResultViewModel", "parking.supercharge.tutorial.SuperChargeTutorialViewModel",
            "earnpoint.telnera.TelneRaViewModel", "payment.TenantPaymentQueuingViewModel",
            "payment.TenantSelectPaymentViewModel", "merchant.TenantViewModel",
            "myprofile.reward.detail.UseCouponSuccessViewModel", "myprofile.tooltips.WelmeVoTooltipsViewModel",
        )
    }
}
