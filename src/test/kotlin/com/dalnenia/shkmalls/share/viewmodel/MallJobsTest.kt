/*
 * Drives several view models end to end against StubBackend. startGraph builds a Koin graph of
 * real repositories, logic classes and data stores, with SharedPreferences-backed settings and the
 * real Main, Default and IO dispatchers. GraphQL calls go to the backend's graphqlUrl, and the
 * "eat_api" Ktor client rewrites every request's port to the backend's REST port. Tests send
 * inputs through createInput and lifecycle actions, then poll with idleUntil, which drains
 * Robolectric's main looper between short sleeps so IO work can finish. Afterwards the tests read
 * back the stored settings, saved tickets and a second view model's state to check what each
 * action left behind.
 */
package com.dalnenia.shkmalls.share.viewmodel

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.config.APISignature
import app.config.AlertAnswerListener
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
import com.dalnenia.shkmalls.share.data.Language
import app.queue.QueueDetailDataStore
import app.queue.QueueHandlerDataStore
import app.shop.ShopDetailDataStore
import app.userdata.UserDataStore
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTiaEditDataStore
import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability
import com.dalnenia.shkmalls.share.data.queueing.TicketType2
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.di.defineGuestNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import com.dalnenia.shkmalls.share.logic.QueueDetailLogic
import com.dalnenia.shkmalls.share.logic.ShopDetailLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GeneralAppConfigRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditInput
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditNavigation
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel.QueueDetailInput
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel.QueueDetailNavigation
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel.ShopDetailInput
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketEvent
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketNavigation
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModelImpl
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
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
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The mall jobs through their view models against the stand-in backend: a shop detail loads (an
 * unknown shop gives an error), a queue ticket is taken (the queue service then knows it and calls
 * the next number), a restaurant list offers its queue, and a favourite-mall edit is saved (the
 * favourite malls that Home asks for are then that mall).
 * The shops' queueing domain in the data files names 127.0.0.1; the "eat_api" client sends those
 * calls to the stand-in's port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallJobsTest {
    /**
     * Shared by every lookup in one test; closed in tearDown after Koin stops.
     */
    private val backend = StubBackend()

    @Before
    fun startGraph() {
        // The first domain entry is the backend's GraphQL URL. The other config values are empty
        // strings, zero or an empty list.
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
        // Robolectric's application context, used below to open real SharedPreferences files.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Read once here and captured by the interceptor below, so every eat_api request reaches
        // the backend whatever port its URL named.
        val backendPort = backend.restUrl.toHttpUrl().port
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                single { UserDataStore() }
                single { UserLogic() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Backed by a real SharedPreferences file named "normal". The tests later read
                // stored values, such as recent queue shop ids and favourite malls, through
                // NormalSettingHelper keys.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                // Under Robolectric, Main is the main looper, so work posted to it runs only when
                // idleUntil idles the looper.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // A factory, not a single, so each injection reads the clock anew rather than
                // freezing one instant for the whole test.
                factory<Instant> { Clock.System.now() }
                defineGuestNetworkModule(this)
                // The "optionalAuth" Apollo client also targets the backend, so view models that
                // resolve that qualifier query the same GraphQL endpoint.
                single<ApolloClient>(named("optionalAuth")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single(named("eat_api")) {
                    // Reuses the graph's Json instance so this client decodes with the same
                    // settings as the other clients.
                    val json = get<Json>()
                    HttpClient(OkHttp) {
                        engine {
                            addInterceptor { chain ->
                                val request = chain.request()
                                chain.proceed(request.newBuilder().url(request.url.newBuilder().port(backendPort).build()).build())
                            }
                        }
                        install(ContentNegotiation) { json(json) }
                    }
                }
                // Singles: one repository instance serves every view model and the test's own
                // KoinPlatform lookups, so a ticket saved through one is visible to the others.
                single { RealTimeEventRepository() }
                single { GuestShopRepository() }
                single { FavouriteMallRepository() }
                single { GeneralAppConfigRepository() }
                single { AppConfigLogic() }
                // These data stores are singles, so queue and shop state written by one view model
                // is still there for the next one created in the same test.
                single { QueueHandlerDataStore() }
                single { ShopDetailDataStore() }
                single { QueueDetailDataStore() }
                // Logic classes are factories, so each view model gets fresh logic while sharing
                // the single repositories and data stores.
                factory { QueueingLogic() }
                factory { RewardListLogic() }
                factory { ShopDetailLogic() }
                factory { QueueDetailLogic() }
                factory { RestaurantTicketLogic() }
                factory { CyviTiaEditLogic() }
                // Each new CyviTiaEditDataStore is seeded with the favourite mall ids stored at
                // the moment it is created.
                factory { CyviTiaEditDataStore(get<FavouriteMallRepository>().getFavouriteMallIds()) }
                // An inline DeeplinkViewModel that shows no loading, emits no errors or
                // navigation, and ignores every input. It is here for view models that resolve one
                // from the graph.
                single<DeeplinkViewModel> {
                    object : DeeplinkViewModel() {
                        override val loading = MutableStateFlow<DeeplinkLoading?>(null)
                        override val error = emptyFlow<com.dalnenia.shkmalls.share.data.abstract_.Output.Error>()
                        override val navigate = emptyFlow<com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult>()
                        override fun createInput(event: Input.Event) {}
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * At most 400 rounds, each draining the main looper and then sleeping 50 ms, so about 20
     * seconds in total. It returns as soon as done holds; on timeout it just returns and leaves
     * the asserts that follow to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Launched on Main.immediate from the test thread, so the collector subscribes before the list
     * is returned and later emissions are recorded. Nothing in these tests cancels it.
     */
    private fun <T> collect(flow: Flow<T>): MutableList<T> = mutableListOf<T>().also { seen ->
        CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { seen += it } }
    }

    @Test
    fun shopDetailLoadsTheShopAndItsQueueAvailability() {
        // The view model resolves its logic and data stores from the graph started in startGraph,
        // so it must be created after that.
        val viewModel = ShopDetailViewModelImpl()
        viewModel.createInput(ShopDetailInput.Fetch(21))
        // Waits for both the name and the queue flag, so the asserts below do not run while one of
        // the two is still unset.
        idleUntil { viewModel.shopName.value.isNotEmpty() && viewModel.isAllowQueue.value }

        // All expected values are those the backend's data holds for shop 21.
        assertEquals("Noodle Bar", viewModel.shopName.value)
        assertEquals("apm Kwun Tong, Phase 1, 2/F, 201", viewModel.mallLocation.value)
        assertEquals("2345 6789", viewModel.phoneNumber.value)
        assertEquals(41, viewModel.brandId.value)
        // The ticket type decides which queueing flow the screen offers; shop 21 maps to EATEASY.
        assertEquals(TicketType2.EATEASY, viewModel.ticketType.value)
        // The app config switches nodal on, so the shop's earn-point flag shows.
        assertTrue(viewModel.isAbleToEarnPoint.value)
    }

    @Test
    fun anUnknownShopGivesAnErrorAndNoDetail() {
        val viewModel = ShopDetailViewModelImpl()
        // Collected before Fetch, so an error emitted by the failing load cannot be missed.
        val errors = collect(viewModel.errorTo)
        viewModel.createInput(ShopDetailInput.Fetch(99))
        idleUntil { errors.isNotEmpty() }

        // single() also fails if more than one error was emitted for the one fetch.
        assertTrue(errors.single() is Output.Error.GeneralError)
        // After a failed fetch the name keeps its empty initial value; no partial detail is shown.
        assertEquals("", viewModel.shopName.value)
    }

    @Test
    fun queueTicketIsTakenStoredAndOpensTheQueueRecord() {
        val viewModel = QueueDetailViewModelImpl()
        // Collected before any input so the navigation that follows GetTicket is caught.
        val navigations = collect(viewModel.navigate)
        // Fetch is followed by Resume, as when a screen opens; Background is sent once the
        // navigation has come, closing that lifecycle.
        viewModel.createInput(QueueDetailInput.Fetch(21))
        viewModel.onLifecycleAction(LifecycleAction.Resume)
        // Waits for the pax groups, which arrive from the shop's queue service through the eat_api
        // client.
        idleUntil { viewModel.paxGroupList.value.isNotEmpty() }
        // These values come from the queue service's data: a maximum of 6 people, one group for 1
        // to 2 persons, and A09 as the number to be called next.
        assertEquals(6, viewModel.maximumPeople.value)
        assertEquals("1-2 persons", viewModel.paxGroupList.value.single().groupPeople)
        assertEquals("A09", viewModel.paxGroupList.value.single().nextCall)

        // Takes a ticket for the group shown. The repository then holds it, and navigation goes to
        // the queue record.
        viewModel.createInput(QueueDetailInput.GetTicket)
        idleUntil { navigations.isNotEmpty() }
        viewModel.onLifecycleAction(LifecycleAction.Background)

        // Exactly one navigation, MyQueueRecord; a second emission or any other target fails the
        // test.
        assertEquals(listOf<QueueDetailNavigation>(QueueDetailNavigation.MyQueueRecord), navigations)
        // Read from the single RealTimeEventRepository the view model used. The !! and single()
        // fail the test if no ticket, or more than one, was stored.
        val ticket = KoinPlatform.getKoin().get<RealTimeEventRepository>().loadQueueingTickets()!!.single()
        assertEquals("A09", ticket.ticketNumber)
        assertEquals("9001", ticket.queueingId)
        // The ticket records 2 for pax, the value that was sent with the request.
        assertEquals(2, ticket.pax)
        // The shop heads the recent-queue list of the restaurant landing.
        assertEquals("[21]", NormalSettingHelper.Key.RecentlyQueueingRestaurantIds.getValue<String>())
        // The queue record lists the ticket, taken today, with the remark in the app's language.
        KoinPlatform.getKoin().get<LanguageDataStore>().languageFlow.value = Language.SC
        // The language is set to SC before this view model loads, so the remark it fetches is the
        // Simplified Chinese one asserted below.
        val record = MyQueueRecordViewModelImpl()
        record.onLifecycleAction(LifecycleAction.Resume)
        // The record list starts as null and becomes non-null once loaded, which is what this wait
        // detects.
        idleUntil { record.queueRecordList.value != null }
        record.onLifecycleAction(LifecycleAction.Background)
        // The record holds only the ticket just taken, numbered A09.
        assertEquals(listOf("A09"), record.queueRecordList.value!!.map { it.ticketNumber })
        // The shop's queue service knows the ticket: the record shows its current call, and the next ticket is A10.
        assertEquals("A05", record.queueRecordList.value!!.single().currentCall)
        assertEquals("请在店外等候", record.queueRecordList.value!!.single().remark)
        // A second view model for the same shop shows that the queue service moved its next number
        // from A09 to A10 after the ticket was taken.
        val again = QueueDetailViewModelImpl()
        again.createInput(QueueDetailInput.Fetch(21))
        again.onLifecycleAction(LifecycleAction.Resume)
        idleUntil { again.paxGroupList.value.isNotEmpty() }
        again.onLifecycleAction(LifecycleAction.Background)
        assertEquals("A10", again.paxGroupList.value.single().nextCall)
    }

    @Test
    fun aQueueDetailFetchThatFailsDismissesTheLoaderAndTheNextFetchLoads() {
        // Shop 99 is not in the backend's data, so this fetch fails.
        val viewModel = QueueDetailViewModelImpl()
        viewModel.createInput(QueueDetailInput.Fetch(99))
        // A failed fetch must still end with LoadingDismiss; otherwise the loader would stay on
        // screen.
        idleUntil { viewModel.loading.value == QueueDetailViewModel.QueueDetailLoading.LoadingDismiss }
        assertEquals(QueueDetailViewModel.QueueDetailLoading.LoadingDismiss, viewModel.loading.value)

        // The same view model accepts a new Fetch after the failure and loads shop 21 normally.
        viewModel.createInput(QueueDetailInput.Fetch(21))
        idleUntil { viewModel.brandName.value.isNotEmpty() }
        assertEquals("Noodle Bar", viewModel.brandName.value)
    }

    @Test
    fun restaurantListShowsQueueStatesAndAQueueClickOpensTheNativeTicket() {
        // The view model's navigation flow is collected before any input.
        val viewModel = RestaurantTicketViewModelImpl()
        val navigations = collect(viewModel.navigateTo)
        // A latitude and longitude; with the backend's data, this position lists shop 21 as the
        // only restaurant.
        viewModel.createInput(RestaurantTicketEvent.FetchRestaurant(22.31, 114.225))
        // mallRestaurantMap maps each shop id to its queueing availability, so the test waits
        // until it holds an entry.
        idleUntil { viewModel.mallRestaurantMap.isNotEmpty() }

        // single() fails if the list has anything other than exactly one restaurant.
        val shop = viewModel.restaurantList.value!!.single()
        assertEquals(21, shop.shopId)
        // Looked up by shop id 21, the same id as the restaurant in the list.
        assertEquals(QueueingAvailability.Enable, viewModel.mallRestaurantMap[21])

        // A queue click on an enabled shop results in QueueResult Success.Native carrying the shop
        // id.
        viewModel.createInput(RestaurantTicketEvent.ClickQueue(shop))
        idleUntil { navigations.isNotEmpty() }
        assertEquals(
            listOf(RestaurantTicketNavigation.QueueResult(RestaurantQueueingResult.Success.Native(21))),
            navigations,
        )
    }

    @Test
    fun favouriteMallEditSavesTheChosenMallAndGoesBack() {
        // Created before any favourite is saved, so its data store starts from the stored
        // favourite ids at that moment.
        val viewModel = CyviTiaEditViewModelImpl()
        val navigations = collect(viewModel.navigate)
        // AlertAnswerListener.Setting is the entry point passed with Fetch.
        viewModel.createInput(CyviTiaEditInput.Fetch(AlertAnswerListener.Setting))
        // Collected with an empty body only so the flow stays active while the test runs; its
        // values are not checked.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.regionsList.collect {} }
        // Waits until the mall list has loaded from the backend.
        idleUntil { viewModel.filteredMallList.value.isNotEmpty() }

        // The first listed mall, whichever it is; the asserts below use its id rather than a fixed
        // number.
        val mallId = viewModel.filteredMallList.value.first().mall.mallId
        viewModel.createInput(CyviTiaEditInput.AddToFavourite(mallId))
        // The favourite list fills once AddToFavourite has been handled; nothing has been stored
        // yet.
        idleUntil { viewModel.favouriteMallList.value.isNotEmpty() }
        // SaveFavourite stores the list and then navigates Back.
        viewModel.createInput(CyviTiaEditInput.SaveFavourite)
        idleUntil { navigations.isNotEmpty() }

        assertEquals(listOf<CyviTiaEditNavigation>(CyviTiaEditNavigation.Back), navigations)
        // Stored as a bracketed list of ids; for mall 3 the value is "[3]".
        assertEquals("[$mallId]", NormalSettingHelper.Key.FavouriteMall.getValue<String>())
        // The favourite malls that Home (and the restaurant landing) ask the backend for are the saved one.
        val favourites = RestaurantTicketLogic()
        // fetchCyviTiaList suspends, so runBlocking waits for it before cyviTiaList is read.
        runBlocking { favourites.fetchCyviTiaList() }
        // Only the saved mall comes back, in a list of one.
        assertEquals(listOf(mallId), favourites.cyviTiaList.value.map { it.mallId })
    }

    @Test
    fun favouriteMallRemoveTakesTheMallOffTheListAndUnflagsItInTheRegion() {
        // Starts from the same empty favourites as the test above, since each test builds a new
        // graph.
        val viewModel = CyviTiaEditViewModelImpl()
        viewModel.createInput(CyviTiaEditInput.Fetch(AlertAnswerListener.Setting))
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.regionsList.collect {} }
        idleUntil { viewModel.filteredMallList.value.isNotEmpty() }
        val mallId = viewModel.filteredMallList.value.first().mall.mallId
        viewModel.createInput(CyviTiaEditInput.AddToFavourite(mallId))
        idleUntil { viewModel.favouriteMallList.value.isNotEmpty() }
        // After the add, the mall is flagged as a favourite in the filtered list.
        assertEquals(true, viewModel.filteredMallList.value.first { it.mall.mallId == mallId }.isFavourite)
        // The unsaved flag is set because the list now differs from what is stored.
        assertEquals(true, viewModel.hasFavouriteListUnSave.value)
        // The block loader shown for the add has been dismissed.
        assertEquals(CyviTiaEditViewModel.CyviTiaEditLoading.BlockLoadingDismiss, viewModel.loading.value)

        // Removing before any save empties the list again.
        viewModel.createInput(CyviTiaEditInput.RemoveFavourite(mallId))
        // Waits until the favourite list is empty.
        idleUntil { viewModel.favouriteMallList.value.isEmpty() }
        // The removed mall loses its favourite flag in the filtered list.
        assertEquals(false, viewModel.filteredMallList.value.first { it.mall.mallId == mallId }.isFavourite)
        // The unsaved flag returns to false, as no stored change is pending.
        assertEquals(false, viewModel.hasFavouriteListUnSave.value)
    }
}
