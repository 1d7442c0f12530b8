package com.dalnenia.shkmalls.share.viewmodel.parking

import analytics.CompositeLogger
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
import app.storage.SavedStrings
import app.userdata.UserDataStore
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
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
 * parking settings need a signed-in member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingViewModelsTest {
    private val backend = StubBackend()
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    private lateinit var viewModel: ParkingStatusViewModelImpl
    private val navigations = mutableListOf<ParkingStatusNavigation>()
    private val errors = mutableListOf<Output.Error>()

    @Before
    fun setUp() {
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
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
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
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                single { ParkingRepository() }
                single { MallRepository() }
                factory { BadDebtLogic() }
                single { ParkingSoldaToStore() }
                single { ParkingStatusDataStore() }
                single { ConfirmRedeemParkingScopeDataStore() }
                single { PrivoRoBySpendingDataStore() }
                single { PrivoRoScopeDataStore() }
                factory { ParkingStatusLogic() }
                factory { CarParkLogic() }
                single { FavouriteMallRepository() }
                factory { ParkingLotLogic() }
                single { OutStandingFeeDataStore() }
                factory { OutStandingFeeLogic() }
            })
        }
        viewModel = ParkingStatusViewModelImpl()
        main.launch { viewModel.parkingStatusList.collect { } }
        main.launch { viewModel.navigate.collect { navigations += it } }
        main.launch { viewModel.error.collect { errors += it } }
    }

    @After
    fun tearDown() {
        viewModel.onLifecycleAction(LifecycleAction.Background)
        stopKoin()
        backend.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun resumeAndLoad() {
        viewModel.onLifecycleAction(LifecycleAction.Resume)
        idleUntil { viewModel.parkingStatusList.value.size == 2 && viewModel.loading.value == ParkingStatusViewModel.ParkingStatusLoading.LoadingDismiss }
    }

    @Test
    fun resumingLoadsThePlatesAndPayOpensThePaymentSession() {
        resumeAndLoad()

        val (owing, settled) = viewModel.parkingStatusList.value
        // 40 still owed on a car park with manual payment, parked 2:15: pay is enabled.
        assertEquals(ActionType.Payment, owing.actionButtonStatus.type)
        assertEquals(ActionButtonState.Enable, owing.actionButtonStatus.status)
        assertEquals("Harbour Car Park", owing.location)
        assertEquals(2 to 15, owing.parkingTimeHour to owing.parkingTimeMin)
        // 60 bonus minutes were redeemed by points, so only spending can still be redeemed.
        assertEquals(1, owing.privoRo.freePrivoRo)
        assertEquals(false, owing.privoRo.redeemByPointStatus.isActive)
        assertEquals(true, owing.privoRo.redeemBySpendingStatus.isActive)
        // Settled with nothing owed: checked out formally, so the button is hidden.
        assertEquals(ActionButtonState.Hidden, settled.actionButtonStatus.status)
        assertTrue(settled.settlePaymentGuide)

        viewModel.createInput(ParkingStatusInput.Payment("AB1234"))
        idleUntil { navigations.isNotEmpty() }
        val payment = navigations.single() as ParkingStatusNavigation.RedeemPayment
        assertEquals(40, payment.createSessionResponse.manualPaymentAmount)
        assertEquals(11, payment.createSessionResponse.carParkId)
        assertTrue(payment.createSessionResponseGsonStr.contains("\"carPlate\":\"AB1234\""))
    }

    @Test
    fun actionsOnlyReachPlatesThatAllowThem() {
        resumeAndLoad()

        // Nothing is owed on CD5678 and its button is hidden, so pay is refused.
        viewModel.createInput(ParkingStatusInput.Payment("CD5678"))
        idleUntil { errors.isNotEmpty() }
        assertEquals(1, errors.size)
        // Points were already redeemed on AB1234.
        viewModel.createInput(ParkingStatusInput.RedeemByPoint("AB1234"))
        idleUntil { errors.size == 2 }
        assertEquals(2, errors.size)
        assertTrue(navigations.isEmpty())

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
            carParks.createInput(CarParkViewModel.CarParkViewModelInput.Fetch)
            carParks.carParkMap.value.isNotEmpty()
        }

        // Only mall and Wilson car parks are listed, in the order the backend sorted them.
        assertEquals(listOf(CarParkArea.Mall, CarParkArea.Wilson), carParks.categoryList.value)
        assertEquals(listOf(11, 14), carParks.carParkMap.value[CarParkArea.Mall]!!.map { it.id })
        assertEquals(listOf("Station Car Park"), carParks.carParkMap.value[CarParkArea.Wilson]!!.map { it.name })
    }

    @Test
    fun parkingLotShowsTheMallsCarParksWithVacancies() {
        val parkingLot = ParkingLotViewModelImpl()
        parkingLot.createInput(ParkingLotViewModel.ParkingLotInput.FetchByMallId(3))
        idleUntil { !parkingLot.carparkList.value.isNullOrEmpty() }

        assertEquals("Harbour Mall", parkingLot.mallName.value)
        assertEquals(true, parkingLot.isUnderThePointSystem.value)
        val carPark = parkingLot.carparkList.value!!.single()
        assertEquals("Harbour Car Park", carPark.parkingName)
        // The total counts every known vacancy; the unknown Tesla count adds nothing.
        assertEquals(listOf(30, 2, null, 32), listOf(carPark.availableParkingLots, carPark.availableEVParkingLots, carPark.availableTeslaParkingLots, carPark.totalParkingLots))
    }

    @Test
    fun outstandingFeesArePaidAsBadDebtCheckoutOfTheFirstReceipt() {
        val fees = OutStandingFeeViewModelImpl()
        val feeNavigations = mutableListOf<OutStandingFeeViewModel.OutStandingFeeNavigation?>()
        main.launch { fees.navigate.collect { feeNavigations += it } }
        val receipts = listOf(
            ParkingReceipt("R-1", "AB1234", "Harbour Car Park", LocalDateTime(2026, 12, 1, 10, 30), 11, 3),
            ParkingReceipt("R-2", "AB1234", "Harbour Car Park", LocalDateTime(2026, 12, 2, 9, 0), 11, 3),
        )
        fees.createInput(OutStandingFeeViewModel.OutStandingFeeInput.InitData(receipts, 88.5))
        fees.createInput(OutStandingFeeViewModel.OutStandingFeeInput.Payment)
        idleUntil { feeNavigations.isNotEmpty() }

        val payment = feeNavigations.single() as OutStandingFeeViewModel.OutStandingFeeNavigation.ParkingPayment
        assertEquals(receipts, payment.list)
        val session = payment.createSessionResponse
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

        parking.navigate(ParkingViewModel.ParkingNavigation.ParkingSetting)
        idleUntil { tabErrors.isNotEmpty() }
        assertTrue(tabErrors.single() is ParkingViewModel.ParkingError.RequiredLoginError)
        assertTrue(tabNavigations.isEmpty())

        // Navigations are throttled to one a second.
        Thread.sleep(1100)
        parking.navigate(ParkingViewModel.ParkingNavigation.Back)
        idleUntil { tabNavigations.isNotEmpty() }
        assertEquals(listOf<ParkingViewModel.ParkingNavigation?>(ParkingViewModel.ParkingNavigation.Back), tabNavigations)
    }
}
