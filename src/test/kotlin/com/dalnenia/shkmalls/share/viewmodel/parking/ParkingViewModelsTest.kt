/*
 * Exercises the parking view models and logic classes against a new StubBackend in each test.
 * setUp starts a Koin graph whose build config points GraphQL at the backend and the charger link
 * at an ev.mall.example prefix. It registers the parking stores as singles, so tests can write
 * them through GlobalContext and the view models read the same objects. It also builds a
 * ParkingStatusViewModelImpl whose list, navigations and errors are collected into fields. The
 * other tests build their own view model, collect its flows on the immediate main scope, send
 * inputs and poll with idleUntil; some call logic classes directly inside runBlocking. tearDown
 * backgrounds the status view model, stops Koin and closes the backend.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking

import analytics.CompositeLogger
import app.guest.request.AuthTokenRepository
import app.parking.CarPlateParkingVersion
import app.parking.ContactlessParkingRegisterFormDataStore
import app.parking.ParkingOffer
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.home.AutoPayCheckingDataStore
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.data.parking.PrivoRoGift
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingBySpendingLogic
import com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingAutoPaymentLogic
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic
import com.dalnenia.shkmalls.share.logic.parking.ScanSuperChargeLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ButtonState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.WarningState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointInput
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingInput
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingInput
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel.ScanSuperChargeError
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel.ScanSuperChargeInput
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel.ScanSuperChargeNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel.SuperChargeTutorialInput
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormInput
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel.PaymentSuccessInput
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel.PaymentSuccessNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModelImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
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
import app.datastore2.LanguageDataStore
import app.parking.ActionButtonState
import app.parking.ConfirmRedeemParkingScopeDataStore
import app.parking.ParkingSoldaToStore
import app.parking.ParkingStatusDataStore
import app.parking.PrivoRoBySpendingDataStore
import app.parking.PrivoRoScopeDataStore
import app.parking.SuperChargeTutorialDataStore
import app.parking.TutorialStatus
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoDisplayInfoLogic
import com.dalnenia.shkmalls.share.logic.MyVehicleListLogic
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import com.dalnenia.shkmalls.share.repository.MallRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import app.parking.CarParkArea
import app.parking.OutStandingFeeDataStore
import app.parking.ParkingReceipt
import com.dalnenia.shkmalls.share.logic.parking.OutStandingFeeLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingLotLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl
import kotlinx.datetime.LocalDateTime
import com.dalnenia.shkmalls.share.logic.parking.CarParkLogic
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel.ParkingStatusInput
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel.ParkingStatusNavigation
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * Parking status: resuming the screen polls the member's parking list from the backend and each
 * plate gets its button and free-parking state; the actions act only on plates that allow them.
 * Contactless parking lists the mall and Wilson car parks by area, the parking lot page shows a
 * mall's car parks with their vacancies, outstanding fees are paid as a bad debt checkout, and the
 * parking settings need a signed-in member. Free parking is redeemed by points or by spending
 * (the confirm step sends the chosen gift; its points leave the balance), auto-pay is enabled with the default wallet
 * card and its check follows the wallet's cards, a plate registered for contactless parking joins the member's vehicles, and a super-charger QR code opens the
 * charger page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingViewModelsTest {
    /**
     * Registered as the io dispatcher; the auto-pay test waits on its idle flag before sending its
     * first input.
     */
    private val io = WatchedIo()
    /**
     * Created with the test instance, so its URL exists when setUp builds the config. Each test
     * has its own backend, closed in tearDown.
     */
    private val backend = StubBackend()
    /**
     * A collector launched here from the main thread starts at once, before the inputs it observes
     * are sent.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Set in setUp after Koin starts. Every test has one, even tests that never use it, and
     * tearDown sends it Background.
     */
    private lateinit var viewModel: ParkingStatusViewModelImpl
    /**
     * Filled by the collector launched in setUp, with a fresh list for each test.
     */
    private val navigations = mutableListOf<ParkingStatusNavigation>()
    private val errors = mutableListOf<Output.Error>()

    @Before
    fun setUp() {
        // The last ParkingChargeConfig value is the charger link prefix. In the scan test, a URL
        // under it opens the charger page and one outside it is refused.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(backend.graphqlUrl, "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", "https://ev.mall.example/charger"),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                // Unlike the graphs in the other test files, SavedStrings starts here with two
                // values, "refresh-1" and "access-1".
                single { SavedStrings(first = "refresh-1", second = "access-1") }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { io }
                defineNetworkModule(this)
                single { ParkingRepository() }
                single { MallRepository() }
                factory { BadDebtLogic() }
                single { ParkingSoldaToStore() }
                single { ParkingStatusDataStore() }
                // The stores that tests write through GlobalContext
                // (ConfirmRedeemParkingScopeDataStore, PrivoRoScopeDataStore,
                // AutoPayCheckingDataStore, UserDataStore) are singles, so a view model resolving
                // them later reads what the test wrote.
                single { ConfirmRedeemParkingScopeDataStore() }
                single { PrivoRoBySpendingDataStore() }
                single { PrivoRoScopeDataStore() }
                factory { ParkingStatusLogic() }
                factory { CarParkLogic() }
                single { FavouriteMallRepository() }
                single { MyProfileRepository() }
                single { MemberRequestRepositoryImpl() }
                factory { WelmeVoDisplayInfoLogic() }
                single { FetchDataStateDataStore() }
                factory { ParkingLotLogic() }
                single { OutStandingFeeDataStore() }
                factory { OutStandingFeeLogic() }
                single { GuestRequestRepositoryImpl() }
                single { MemberRepository() }
                single { MemberRequestRepositoryI() }
                single { AuthTokenRepository() }
                single { AutoPayCheckingDataStore() }
                single { ContactlessParkingRegisterFormDataStore() }
                single { GaWalletCardDataStore() }
                factory { AutoPayLogic() }
                factory { MyVehicleListLogic() }
                factory { ParkingAutoPaymentLogic() }
                factory { ConfirmRedeemParkingByPointLogic() }
                factory { ConfirmRedeemParkingBySpendingLogic() }
                factory { PrivoRoBySpendingLogic() }
                factory { ScanSuperChargeLogic() }
                factory { SuperChargeLogic() }
                factory { SuperChargeTutorialLogic() }
                // SuperChargeTutorialDataStore is a factory: each resolution gets a new store.
                factory { SuperChargeTutorialDataStore() }
                factory { ContactlessParkingRegisterFormLogic() }
            })
        }
        // Built after startKoin has run, with the graph above in place.
        viewModel = ParkingStatusViewModelImpl()
        // Collected with an empty body: tests read only parkingStatusList.value, and this
        // collector keeps a subscriber on the flow while they do.
        main.launch { viewModel.parkingStatusList.collect { } }
        main.launch { viewModel.navigate.collect { navigations += it } }
        main.launch { viewModel.error.collect { errors += it } }
    }

    @After
    fun tearDown() {
        // Background is sent before Koin stops; it pairs with the Resume that resumeAndLoad sends.
        viewModel.onLifecycleAction(LifecycleAction.Background)
        stopKoin()
        backend.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 400 rounds, each idling the main looper, checking done and sleeping 50 ms, so
        // about 20 s at most. Then it returns, and the next assertion fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun resumeAndLoad() {
        // Resume starts the load that fills the plate list.
        viewModel.onLifecycleAction(LifecycleAction.Resume)
        // Waits for both plates and for the loader to be dismissed, so the tests read the list
        // only after loading has finished.
        idleUntil { viewModel.parkingStatusList.value.size == 2 && viewModel.loading.value == ParkingStatusViewModel.ParkingStatusLoading.LoadingDismiss }
    }

    @Test
    fun resumingLoadsThePlatesAndPayOpensThePaymentSession() {
        resumeAndLoad()

        // Destructured in list order: the first plate is the one still owing, the second the
        // settled one.
        val (owing, settled) = viewModel.parkingStatusList.value
        // 40 still owed on a car park with manual payment, parked 2:15: pay is enabled.
        assertEquals(ActionType.Payment, owing.actionButtonStatus.type)
        assertEquals(ActionButtonState.Enable, owing.actionButtonStatus.status)
        assertEquals("Harbour Car Park", owing.location)
        // Hours and minutes are compared as one pair, so a failure shows both.
        assertEquals(2 to 15, owing.parkingTimeHour to owing.parkingTimeMin)
        // 60 bonus minutes were redeemed by points, so only spending can still be redeemed.
        assertEquals(1, owing.privoRo.freePrivoRo)
        assertEquals(false, owing.privoRo.redeemByPointStatus.isActive)
        assertEquals(true, owing.privoRo.redeemBySpendingStatus.isActive)
        // Settled with nothing owed: checked out formally, so the button is hidden.
        assertEquals(ActionButtonState.Hidden, settled.actionButtonStatus.status)
        // Each plate's car park is named by its own detail.
        assertEquals("Bay Car Park", settled.location)
        assertTrue(settled.settlePaymentGuide)

        // Pay is asked for by plate number; AB1234 is the owing plate above.
        viewModel.createInput(ParkingStatusInput.Payment("AB1234"))
        idleUntil { navigations.isNotEmpty() }
        // single() also fails if more than one navigation arrived.
        val payment = navigations.single() as ParkingStatusNavigation.RedeemPayment
        // The session carries the 40 still owed and car park id 11.
        assertEquals(40, payment.createSessionResponse.manualPaymentAmount)
        assertEquals(11, payment.createSessionResponse.carParkId)
        // The serialised session carries the plate as a JSON field.
        assertTrue(payment.createSessionResponseGsonStr.contains("\"carPlate\":\"AB1234\""))
    }

    @Test
    fun actionsOnlyReachPlatesThatAllowThem() {
        resumeAndLoad()

        // Nothing is owed on CD5678 and its button is hidden, so pay is refused.
        viewModel.createInput(ParkingStatusInput.Payment("CD5678"))
        // One refusal gives one error.
        idleUntil { errors.isNotEmpty() }
        assertEquals(1, errors.size)
        // Points were already redeemed on AB1234.
        viewModel.createInput(ParkingStatusInput.RedeemByPoint("AB1234"))
        // The count rises to exactly two, one for each refused action, and neither action
        // navigated.
        idleUntil { errors.size == 2 }
        assertEquals(2, errors.size)
        assertTrue(navigations.isEmpty())

        // Redeeming by spending is still active on AB1234 (redeemBySpendingStatus above), so this
        // action navigates.
        viewModel.createInput(ParkingStatusInput.RedeemBySpending("AB1234"))
        idleUntil { navigations.isNotEmpty() }
        assertEquals(listOf<ParkingStatusNavigation>(ParkingStatusNavigation.RedeemBySpending), navigations)
    }

    @Test
    fun availableCarParksAreGroupedByArea() {
        val carParks = CarParkViewModelImpl()
        // The fetch job subscribes on the IO dispatcher and a Fetch sent before that is dropped,
        // so the test asks again until the list arrives.
        idleUntil {
            // The predicate itself re-sends Fetch every round, up to 400 times, and only then
            // checks the map.
            carParks.createInput(CarParkViewModel.CarParkViewModelInput.Fetch)
            carParks.carParkMap.value.isNotEmpty()
        }

        // Only mall and Wilson car parks are listed, in the order the backend sorted them.
        assertEquals(listOf(CarParkArea.Mall, CarParkArea.Wilson), carParks.categoryList.value)
        // Three car parks under Mall and one under Wilson, each list kept in the backend's order.
        assertEquals(listOf("Bay Car Park", "Harbour Car Park", "Pier Car Park"), carParks.carParkMap.value[CarParkArea.Mall]!!.map { it.name })
        assertEquals(listOf("Station Car Park"), carParks.carParkMap.value[CarParkArea.Wilson]!!.map { it.name })
        // A Fetch re-sent above may still be in flight: cancel it before tearDown stops Koin.
        carParks.viewModelScope.cancel()
    }

    @Test
    fun parkingLotShowsTheMallsCarParksWithVacancies() {
        val parkingLot = ParkingLotViewModelImpl()
        // Asks for mall id 3.
        parkingLot.createInput(ParkingLotViewModel.ParkingLotInput.FetchByMallId(3))
        idleUntil { !parkingLot.carparkList.value.isNullOrEmpty() }

        assertEquals("Tsuen Wan Plaza", parkingLot.mallName.value)
        assertEquals(true, parkingLot.isUnderThePointSystem.value)
        val carPark = parkingLot.carparkList.value!!.single()
        assertEquals("Harbour Car Park", carPark.parkingName)
        // The total counts every known vacancy; the unknown Tesla count adds nothing.
        assertEquals(listOf(30, 2, null, 32), listOf(carPark.availableParkingLots, carPark.availableEVParkingLots, carPark.availableTeslaParkingLots, carPark.totalParkingLots))
    }

    // By the device's location (at Kowloon Bay): the nearest car park first, under its mall's name.
    @Test
    fun parkingLotByLocationListsTheNearestCarParkFirst() {
        val parkingLot = ParkingLotViewModelImpl()
        // Latitude first, then longitude.
        parkingLot.createInput(ParkingLotViewModel.ParkingLotInput.FetchByLatLng(22.323, 114.21))
        idleUntil { !parkingLot.carparkList.value.isNullOrEmpty() }

        assertEquals("Kowloon Bay Centre", parkingLot.mallName.value)
        assertEquals("Bay Car Park", parkingLot.carparkList.value!!.first().parkingName)
    }

    @Test
    fun outstandingFeesArePaidAsBadDebtCheckoutOfTheFirstReceipt() {
        val fees = OutStandingFeeViewModelImpl()
        val feeNavigations = mutableListOf<OutStandingFeeViewModel.OutStandingFeeNavigation?>()
        main.launch { fees.navigate.collect { feeNavigations += it } }
        // Two receipts for the same plate and car park 11, with R-1 first.
        val receipts = listOf(
            ParkingReceipt("R-1", "AB1234", "Harbour Car Park", LocalDateTime(2026, 12, 1, 10, 30), 11, 3),
            ParkingReceipt("R-2", "AB1234", "Harbour Car Park", LocalDateTime(2026, 12, 2, 9, 0), 11, 3),
        )
        // InitData gives the receipts and the 88.5 owed on them; Payment follows straight after,
        // with no wait between.
        fees.createInput(OutStandingFeeViewModel.OutStandingFeeInput.InitData(receipts, 88.5))
        fees.createInput(OutStandingFeeViewModel.OutStandingFeeInput.Payment)
        idleUntil { feeNavigations.isNotEmpty() }

        val payment = feeNavigations.single() as OutStandingFeeViewModel.OutStandingFeeNavigation.ParkingPayment
        // The navigation carries every receipt back, not only the first.
        assertEquals(receipts, payment.list)
        val session = payment.createSessionResponse
        // The session holds the whole 88.5, but only R-1 and car park 11, which come from the
        // first receipt.
        assertEquals(listOf<Any?>(true, 88.5, "R-1", 11), listOf(session.isBadDebtCheckout, session.badDebtPaymentAmount, session.receiptNo, session.carParkId))
        assertTrue(payment.createSessionResponseGsonStr.contains("\"receiptNo\":\"R-1\""))
    }

    @Test
    fun parkingSettingsNeedASignedInMember() {
        val parking = ParkingViewModelImpl()
        val tabNavigations = mutableListOf<ParkingViewModel.ParkingNavigation?>()
        val tabErrors = mutableListOf<Output.Error>()
        main.launch { parking.navigate.collect { tabNavigations += it } }
        main.launch { parking.error.collect { tabErrors += it } }

        // ParkingSetting yields RequiredLoginError on the error flow and no navigation.
        parking.navigate(ParkingViewModel.ParkingNavigation.ParkingSetting)
        idleUntil { tabErrors.isNotEmpty() }
        assertTrue(tabErrors.single() is ParkingViewModel.ParkingError.RequiredLoginError)
        assertTrue(tabNavigations.isEmpty())

        // Navigations are throttled to one a second.
        Thread.sleep(1100)
        // Sent 1.1 s after the last navigation, past the one-second throttle, so Back goes
        // through.
        parking.navigate(ParkingViewModel.ParkingNavigation.Back)
        idleUntil { tabNavigations.isNotEmpty() }
        assertEquals(listOf<ParkingViewModel.ParkingNavigation?>(ParkingViewModel.ParkingNavigation.Back), tabNavigations)
    }

    @Test
    fun confirmingAPointGiftRedeemsItAndShowsTheFreeHours() {
        // The same single store the confirm view model reads, so the gift written here is the one
        // it confirms.
        val store = GlobalContext.get().get<ConfirmRedeemParkingScopeDataStore>()
        // A point gift for AB1234: 2 hours for 200 points, which is the value pointToUse should
        // report.
        store.privoRoGift.value = PrivoRoGift.PrivoRoByPointGift("GIFT-P2", "AB1234", 2, CarPlateParkingVersion.V1, null, 200)
        val confirm = ConfirmRedeemParkingByPointViewModelImpl()
        val results = mutableListOf<ConfirmRedeemParkingByPointNavigation>()
        main.launch { confirm.navigate.collect { results += it } }
        // Each read of pointToUse starts a new state flow, so the test keeps what it collects.
        var points: Int? = null
        main.launch { confirm.pointToUse.collect { points = it } }
        idleUntil { points != null }
        // pointToUse matches the gift's 200.
        assertEquals(200, points)

        // The free hours run from the redemption: two hours after it, to the minute.
        val minute = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        // from is taken before Confirm and till after it. The end time must equal one of them to
        // the minute, which still holds if a minute boundary passes during the wait.
        val from = java.time.LocalDateTime.now().plusHours(2)
        confirm.createInput(ConfirmRedeemParkingByPointInput.Confirm)
        idleUntil { results.isNotEmpty() }
        val till = java.time.LocalDateTime.now().plusHours(2)

        val success = results.single() as ConfirmRedeemParkingByPointNavigation.RedeemSuccess
        assertEquals(2, success.hoursToRedeem)
        assertTrue(success.freeParkingEndTime, success.freeParkingEndTime in setOf(from.format(minute), till.format(minute)))
        // Calls takeRequest(1) until it gives null, reads every body and keeps the last one
        // carrying the point redemption mutation; last throws if none does.
        val sent = generateSequence { backend.takeRequest(1) }.map { it.body.readUtf8() }.last { it.contains("RedeemFreeParkingHourByPointMutation") }
        // The mutation carries the plate and the gift id. Below, a balance of 1300 after the
        // 200-point redemption means the balance was 1500 before it.
        assertTrue(sent.contains("AB1234") && sent.contains("GIFT-P2"))
        // The gift's 200 points are gone from the member's balance.
        assertEquals(1300, runBlocking { WelmeVoDisplayInfoLogic().fetchWelmeVoAndExpireHistory() }.pointBalance)
    }

    @Test
    fun redeemFailuresReachTheConfirmScreenAsTheirOwnError() {
        val store = GlobalContext.get().get<ConfirmRedeemParkingScopeDataStore>()
        val confirm = ConfirmRedeemParkingBySpendingViewModelImpl()
        val results = mutableListOf<ConfirmRedeemParkingBySpendingNavigation>()
        main.launch { confirm.navigate.collect { results += it } }

        // No gift chosen: nothing is sent and the failure is an unknown error.
        confirm.createInput(ConfirmRedeemParkingBySpendingInput.Confirm)
        idleUntil { results.isNotEmpty() }
        assertTrue((results.single() as ConfirmRedeemParkingBySpendingNavigation.RedeemFail).error is PrivoRoError.Unknown)

        // The backend answers CPK2039: the hours hit the ceiling.
        store.privoRoGift.value = PrivoRoGift.PrivoRoBySpendingGift("GIFT-S1", "AB1234", 3, CarPlateParkingVersion.V1, null, listOf("T-1"))
        // Each Confirm is sent more than a second after the last one, and results grows by one per
        // Confirm, checked by size 2 and then 3. The gift set here is a V1 spending gift: 3 hours
        // with receipt T-1.
        Thread.sleep(1100)
        confirm.createInput(ConfirmRedeemParkingBySpendingInput.Confirm)
        idleUntil { results.size == 2 }
        val error = (results[1] as ConfirmRedeemParkingBySpendingNavigation.RedeemFail).error
        // The error keeps the backend's own code.
        assertEquals("CPK2039", (error as PrivoRoError.FreeParkingHoursHitCeiling).errorCode)

        // A V2 gift without its parking record is refused before anything is sent.
        store.privoRoGift.value = PrivoRoGift.PrivoRoBySpendingGift("GIFT-S1", "AB1234", 3, CarPlateParkingVersion.V2, null, listOf("T-1"))
        // The gift here differs from the one before only in its version, V2 in place of V1; its
        // fifth argument is still null.
        Thread.sleep(1100)
        confirm.createInput(ConfirmRedeemParkingBySpendingInput.Confirm)
        idleUntil { results.size == 3 }
        assertTrue((results[2] as ConfirmRedeemParkingBySpendingNavigation.RedeemFail).error is PrivoRoError.Unknown)
    }

    @Test
    fun spendingPageListsOffersAndReceiptsAndHoldsTheGift() {
        // Writes the page's parking context into the single scope store: mall 3, car park 11,
        // plate AB1234, parked 2 h 15 min.
        GlobalContext.get().get<PrivoRoScopeDataStore>().apply {
            mallId = 3; carParkId = 11; carPlate = "AB1234"; parkingLocation = "Harbour Car Park"; parkingTimeHour = 2; parkingTimeMin = 15
        }
        val spending = PrivoRoBySpendingViewModelImpl()
        val spendNavigations = mutableListOf<PrivoRoBySpendingNavigation>()
        main.launch { spending.navigate.collect { spendNavigations += it } }
        var redeemEnabled = false
        // redeemEnabled changes only through this collector, so the wait below covers both the
        // offer list and the enabled button.
        main.launch { spending.isRedeemEnable.collect { redeemEnabled = it } }
        idleUntil { spending.weekdayParkingOfferList.value.isNotEmpty() && redeemEnabled }

        assertEquals("Harbour Mall", spending.mallName.value)
        // Weekday offers come in backend order; weekends have a single offer.
        assertEquals(listOf(ParkingOffer(300.0, 1), ParkingOffer(800.0, 3)), spending.weekdayParkingOfferList.value)
        assertEquals(listOf(ParkingOffer(500.0, 2)), spending.weekendParkingOfferList.value)
        // The approved receipts are shown first; the pending tab swaps the list.
        assertEquals(listOf(420.5, 400.0), spending.receiptList.value.map { it.pendingAmount })
        spending.createInput(PrivoRoBySpendingInput.SelectedTab(RecordTab.Pending))
        idleUntil { spending.receiptList.value.size == 1 }
        // A delta of 0.0 means the pending amount must be exactly 99.0.
        assertEquals(99.0, spending.receiptList.value.single().pendingAmount, 0.0)

        // RedeemParking navigates to the confirm step and leaves the chosen gift in
        // ConfirmRedeemParkingScopeDataStore, as the checks below show.
        spending.createInput(PrivoRoBySpendingInput.RedeemParking)
        idleUntil { spendNavigations.isNotEmpty() }
        assertEquals(listOf<PrivoRoBySpendingNavigation>(PrivoRoBySpendingNavigation.ConfirmToRedeem), spendNavigations)
        // The gift built by the page is 3 hours for AB1234 in V1 and carries both receipt ids, T-1
        // and T-2.
        assertEquals(
            PrivoRoGift.PrivoRoBySpendingGift("GIFT-S1", "AB1234", 3, CarPlateParkingVersion.V1, null, listOf("T-1", "T-2")),
            GlobalContext.get().get<ConfirmRedeemParkingScopeDataStore>().privoRoGift.value,
        )
    }

    @Test
    fun autoPayIsEnabledWithTheDefaultCardOnceBothTogglesAreOn() {
        val autoPay = ParkingAutoPaymentViewModelImpl()
        val payNavigations = mutableListOf<ParkingAutoPaymentNavigation>()
        main.launch { autoPay.navigationFlow.collect { payNavigations += it } }
        idleUntil { io.idle } // its inputs are collected on io and not kept: Fetch waits until they listen
        // The Fetch states that the member authorizes with a default card.
        autoPay.createInput(ParkingAutoPaymentInput.Fetch(CheckAutoPayState.Authorize(hasDefaultCard = true)))
        idleUntil { autoPay.paymentCard.value != null && autoPay.buttonState.value != null }

        assertEquals("https://www.mall.example/parking/pics", autoPay.tncUrl.value)
        val card = autoPay.paymentCard.value!!
        // Card 9 is the default Visa ending 4242; the same id is deleted in the two card tests
        // below.
        assertEquals(listOf<Any>("9", "XXXX XXXX XXXX 4242", "12/30", CardType.Visa, CardStatus.Default), listOf(card.id, card.displayCardNumber, card.displayExpireDate, card.cardType, card.cardStatus))
        // Both toggles start off, so the warning names both.
        assertEquals(ButtonState.Disable(WarningState.Both), autoPay.buttonState.value)
        autoPay.createInput(ParkingAutoPaymentInput.ToggleAutoPayService(true))
        // With the service on, only the terms warning is left.
        idleUntil { autoPay.buttonState.value == ButtonState.Disable(WarningState.TNC) }
        autoPay.createInput(ParkingAutoPaymentInput.ToggleTNC(true))
        idleUntil { autoPay.buttonState.value == ButtonState.Enable }

        autoPay.createInput(ParkingAutoPaymentInput.ClickButton)
        idleUntil { payNavigations.isNotEmpty() }
        // A single EnableAutoPay(true) after ClickButton.
        assertEquals(listOf<ParkingAutoPaymentNavigation>(ParkingAutoPaymentNavigation.EnableAutoPay(true)), payNavigations)
    }

    // The auto-pay check reads the member's cards as the wallet left them: with the default card deleted, the card left
    // is no default, so auto-pay has no valid card.
    @Test
    fun theAutoPayCheckSeesACardDeletedFromTheWallet() = runBlocking {
        // Before any change, the status is Normal.
        assertEquals(CheckAutoPayState.Normal, AutoPayLogic().fetchAutoPayStatus())
        val wallet = MyWalletCardListLogic()
        // Deletes card 9, the default, from the member's fetched wallet list; deleteCard reports
        // true.
        assertTrue(wallet.deleteCard(wallet.fetchWalletCardList(isScreenCreate = false), 9))

        GlobalContext.get().get<AutoPayCheckingDataStore>().isSkip = false // checked once a session
        // With card 9 gone, the logic finds no valid card.
        assertEquals(CheckAutoPayState.InvalidCard, AutoPayLogic().fetchAutoPayStatus())
    }

    // EV charging reads the member's plates, cards and auto-pay: the member goes on to the scanner; with the default
    // card deleted from the wallet, the tutorial's step is adding one.
    @Test
    fun evChargingGoesOnToTheScannerUntilTheDefaultCardIsDeleted() {
        // A member is put in the single user store before the charging logic runs.
        GlobalContext.get().get<UserDataStore>().user.value = User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 1500, 0,
            emptyList(), "qr-1", MemberTier.Regular, MemberTier.Regular, null)
        val status = runBlocking {
            // With the default card present, the member goes straight to the scanner.
            assertEquals(SuperChargeLogic.SuperChargeStatus.ScanSuperCharge, SuperChargeLogic().fetchSuperChargingStatus())
            val wallet = MyWalletCardListLogic()
            assertTrue(wallet.deleteCard(wallet.fetchWalletCardList(isScreenCreate = false), 9))
            // The cast fails the test unless the status after the deletion is SuperChargeTutorial;
            // its serialised tutorial is then given to the view model.
            SuperChargeLogic().fetchSuperChargingStatus() as SuperChargeLogic.SuperChargeStatus.SuperChargeTutorial
        }
        val tutorial = SuperChargeTutorialViewModelImpl()
        val steps = mutableListOf<TutorialStatus?>()
        // Every emission is recorded, null included; only the last is checked.
        main.launch { tutorial.currentStatus.collect { steps += it } }
        tutorial.createInput(SuperChargeTutorialInput.Init(status.tutorialGsonStr))
        idleUntil { steps.lastOrNull() != null }
        assertEquals(TutorialStatus.AddDefaultCard, steps.last())
    }

    @Test
    fun superChargerCodesOpenTheChargerPageAndOthersAreRefused() {
        val scan = ScanSuperChargeViewModelImpl()
        val scanNavigations = mutableListOf<ScanSuperChargeNavigation>()
        val scanErrors = mutableListOf<Output.Error>()
        main.launch { scan.navigate.collect { scanNavigations += it } }
        main.launch { scan.error.collect { scanErrors += it } }

        // A URL outside the configured charger prefix.
        scan.createInput(ScanSuperChargeInput.Fetch("https://elsewhere.example/pay"))
        idleUntil { scanErrors.isNotEmpty() }
        // Exactly one InvalidQRCode error and nothing else.
        assertEquals(listOf<Output.Error>(ScanSuperChargeError.InvalidQRCode), scanErrors)

        scan.createInput(ScanSuperChargeInput.Fetch("https://ev.mall.example/charger/77"))
        idleUntil { scanNavigations.isNotEmpty() }
        val url = (scanNavigations.single() as ScanSuperChargeNavigation.InAppBrowser).url
        // The page opens at the scanned URL with a query that includes the jwt the backend
        // returned.
        assertTrue(url, url.startsWith("https://ev.mall.example/charger/77?") && url.contains("jwt=ev-jwt-1"))
    }

    @Test
    fun aPlateIsRegisteredForContactlessParkingWithTheDefaultCard() {
        val register = ContactlessParkingRegisterFormViewModelImpl()
        val registerNavigations = mutableListOf<ContactlessParkingRegisterFormNavigation>()
        main.launch { register.navigate.collect { registerNavigations += it } }
        // Idles the main looper before and after each input, so earlier inputs are handled before
        // the next is sent.
        fun send(input: ContactlessParkingRegisterFormInput) {
            shadowOf(Looper.getMainLooper()).idle()
            register.createInput(input)
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(ContactlessParkingRegisterFormInput.GetDefaultCard)
        idleUntil { register.selectedCard.value != null }
        // Card 9, the wallet default also seen in the auto-pay test.
        assertEquals("9", register.selectedCard.value!!.id)

        // Typed in lower case; the registration request below carries it as EF2468.
        send(ContactlessParkingRegisterFormInput.UpdateInputPlate("ef2468"))
        // text updates are tryEmit-ed into a one-slot replay flow, which drops one while a collector
        // still holds the previous input: type again until the field shows it, as a user would
        repeat(20) {
            // Up to 20 tries, 50 ms apart, sending only while the field does not yet hold the
            // number.
            if (register.inputOctopusNumber.value != "12345678") send(ContactlessParkingRegisterFormInput.UpdateInputOctopusNumber("12345678"))
            Thread.sleep(50)
        }
        // 6 is the check digit for 12345678, worked out in the check-digit test below.
        send(ContactlessParkingRegisterFormInput.UpdateInputOctopusBlanketNumber("6"))
        // Confirm is sent only once the form reports that it can be submitted.
        idleUntil { register.isReadyToSubmit.value }
        send(ContactlessParkingRegisterFormInput.Confirm)
        idleUntil { registerNavigations.isNotEmpty() }

        assertEquals(listOf<ContactlessParkingRegisterFormNavigation>(ContactlessParkingRegisterFormNavigation.CompleteAddCarPlate(true)), registerNavigations)
        // Collects every recorded request that mentions VehicleRegistration; the single() calls
        // below require exactly one.
        val sent = generateSequence { backend.takeRequest(1) }.map { it.body.readUtf8() }.filter { it.contains("VehicleRegistration") }.toList()
        assertTrue(sent.toString(), sent.single().contains("\"carPlate\":\"EF2468\"") && sent.single().contains("\"cardNo\":\"12345678\""))
        // The member's vehicles now list the new plate, pending its check; removed, it is gone.
        val vehicles = MyVehicleListLogic()
        // The new plate comes last and not yet validated; AB1234 is validated and XY9876 is not.
        assertEquals(listOf("AB1234" to true, "XY9876" to false, "EF2468" to false),
            runBlocking { vehicles.fetchCarPlateListFromApi() }.map { it.carPlate to it.validationStatus })
        runBlocking { vehicles.deleteCarPlateList(emptyList(), "EF2468") }
        assertEquals(listOf("AB1234", "XY9876"), runBlocking { vehicles.fetchCarPlateListFromApi() }.map { it.carPlate })
    }

    @Test
    fun paymentSuccessShowsTheGracePeriodAndOkReturnsToTheParkingStatus() {
        val success = PaymentSuccessViewModelImpl()
        val successNavigations = mutableListOf<PaymentSuccessNavigation>()
        main.launch { success.navigate.collect { successNavigations += it } }
        // An empty collector keeps gracePeriodTime subscribed while its value is read.
        main.launch { success.gracePeriodTime.collect { } }
        // InitData(15) and Ok are sent back to back; the wait below covers both results.
        success.createInput(PaymentSuccessInput.InitData(15))
        success.createInput(PaymentSuccessInput.Ok)
        idleUntil { success.gracePeriodTime.value != null && successNavigations.isNotEmpty() }

        assertEquals(15, success.gracePeriodTime.value)
        assertEquals(listOf<PaymentSuccessNavigation>(PaymentSuccessNavigation.ParkingStatus), successNavigations)
    }

    // Home's real-time parking banners name the mall that each plate is parked in.
    @Test
    fun realTimeParkingNamesEachPlatesOwnMall() = runBlocking {
        // Two entries come back in order, each named after the mall its plate is parked in.
        val parked = ParkingStatusLogic().fetchRealTimeEventParkingInfo(null)
        assertEquals(listOf("Tsuen Wan Plaza", "Kowloon Bay Centre"), parked.map { it.parkingName })
    }

    @Test
    fun octopusNumbersNeedTheirCheckDigit() = runBlocking {
        val register = ContactlessParkingRegisterFormLogic()
        val form = register.getFormState()
        // Writes both fields into the logic's form state and returns the first value of the format
        // check flow.
        fun valid(number: String, check: String): Boolean {
            form.inputOctopusNumber.value = number
            form.inputOctopusBlanketNumber.value = check
            return runBlocking { register.isValidOctopusFormat().first() }
        }
        // 12345678: digits from the right, every second doubled (digits of the product added), sum 34,
        // so the check digit is 10 - 4 = 6.
        assertTrue(valid("12345678", "6"))
        // The same number with check digit 4 in place of 6 fails.
        assertEquals(false, valid("12345678", "4"))
        // Eight or nine digits only; an empty field is not yet an error.
        assertEquals(false, valid("1234567", "4"))
        assertEquals(false, valid("1234abcd", "4"))
        // Eight characters, but one is a sign, so the right length alone does not pass.
        assertEquals(false, valid("-1234567", "0"))
        // An empty number passes with any check digit.
        assertTrue(valid("", "4"))
    }

    // A plate is one to eight letters or digits without I, O or Q, in either case; the register form warns of any other.
    @Test
    fun carPlatesAreOneToEightLettersOrDigitsOtherThanIOAndQ() {
        val register = ContactlessParkingRegisterFormViewModelImpl()
        fun warned(plate: String): Boolean {
            // a typed text may be dropped while the last one is handled (above): typed again until the form holds it
            idleUntil { register.inputPlateNumber.value == plate.uppercase() || false.also { register.createInput(ContactlessParkingRegisterFormInput.UpdateInputPlate(plate)) } }
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null warning is the form's objection to the plate it now holds.
            return register.warning.value != null
        }
        // Lower case is accepted and held upper-cased.
        assertEquals(false, warned("ab1234"))
        // Three characters, inside the one-to-eight range.
        assertEquals(false, warned("HK8"))
        assertTrue(warned("AB123O"))
        assertTrue(warned("QA1"))
        // Nine characters, one more than the eight allowed.
        assertTrue(warned("ABCDE1234"))
        // A hyphen is neither a letter nor a digit.
        assertTrue(warned("AB-12"))
    }
}
