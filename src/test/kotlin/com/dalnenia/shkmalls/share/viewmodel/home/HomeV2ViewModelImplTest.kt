/*
 * Tests the home view model against a StubBackend that serves GraphQL at a local URL, with both
 * named Apollo clients pointed at it and the rest of the graph made of real logic, repositories
 * and stores. Each test sends HomeEvent inputs and then polls with idleUntil, which runs the main
 * looper and sleeps between checks while network replies come back on other threads. The first two
 * tests read the view model's content lists. The refresh test also drains the backend's recorded
 * requests to count those for the nearby tab, and the click test collects navigateTo events in
 * order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import analytics.CompositeLogger
import android.app.Application
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.config.BannerCategory
import app.config.BannerRedirectKind
import app.config.PersonalisedBanner
import app.config.PersonalisedBannerExtensions
import app.datastore2.LanguageDataStore
import app.inbox.InboxDataStore
import app.userdata.UserDataStore
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.home.HomeV2Logic
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.RealTimeEventLogic
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel.ClickEvent
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel.HomeEvent
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel.HomeNavigation
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel.HomeShortcutNavigation
import com.dalnenia.shkmalls.stubs.StubBackend
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mall.model.MallNewType
import org.junit.After
import org.junit.Assert.assertEquals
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
import store.ParkingParamStore

/**
 * The home page: opening it shows the stand-in backend's banners of the "for you" tab, and its
 * clicks lead to the pages their targets name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeV2ViewModelImplTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend, which
     * tearDown closes.
     */
    private val backend = StubBackend()
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                // Both named clients use the same URL, so requests from either one land at the one
                // backend and are counted together.
                single<ApolloClient>(named("postLogon")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single<ApolloClient>(named("optionalAuth")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { ConfigRepository() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single { FirebaseAnalyticsHelper() }
                single { LanguageDataStore() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { ParkingParamStore() }
                // A factory gives a new RealTimeEventLogic on every lookup, unlike the singles,
                // which are shared.
                factory { RealTimeEventLogic() }
                single { MemberRepository() }
                single { InboxDataStore() }
                single { InboxLandingLogic() }
                single { GenericBannerRequestRepository() }
                single { HomeV2Logic() }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about ten seconds in all; if done never holds, it
     * returns quietly and the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep leaves time for work on other threads to finish and post its result back
            // to the main looper.
            Thread.sleep(50)
        }
    }

    @Test
    fun openingTheHomePageShowsTheForYouBanners() {
        val viewModel = HomeV2ViewModelImpl()

        viewModel.createInput(HomeEvent.Fetch)
        // Waits only until the list is non-empty; the assertion then checks its exact contents.
        idleUntil { viewModel.contentRecommendList.value.isNotEmpty() }

        assertEquals(listOf("Weekend offer"), viewModel.contentRecommendList.value.map { it.content })
    }

    @Test
    fun aRefreshFetchesTheNearbyTabAgainAtItsLocation() {
        val viewModel = HomeV2ViewModelImpl()
        var nearbyRequests = 0
        // generateSequence ends at the first null, so each call takes recorded requests with a
        // zero timeout until none is left. Each request is taken and counted once across all
        // polls. clone() reads a copy of the body, so the recorded buffer is not consumed.
        val countNearbyRequests = {
            generateSequence { backend.takeRequest(0) }.forEach { if (it.body.clone().readUtf8().contains("\"NEARBY\"")) nearbyRequests++ }
        }

        viewModel.createInput(HomeEvent.FetchNearby(22.29, 114.17))
        // Both conditions are needed: the nearby request has been sent and its reply has filled
        // the list.
        idleUntil { countNearbyRequests(); nearbyRequests == 1 && viewModel.contentNearbyList.value.isNotEmpty() }
        // The user's data arrives: every tab is fetched again, the nearby one where the device was.
        viewModel.createInput(HomeEvent.Fetch)
        // Fetch carries no coordinates; the count reaching 2 shows it still asks for the nearby
        // tab after the coordinates given to FetchNearby.
        idleUntil { countNearbyRequests(); nearbyRequests == 2 }

        assertEquals(2, nearbyRequests)
        // After the refresh the nearby list again holds the backend's nearby banner.
        assertEquals(listOf("Lunch near you"), viewModel.contentNearbyList.value.map { it.content })
    }

    @Test
    fun clicksLeadToThePagesTheirTargetsName() {
        val viewModel = HomeV2ViewModelImpl()
        val navigations = mutableListOf<HomeNavigation>()
        // Collected on Main.immediate before any click, so no navigation is missed.
        main.launch { viewModel.navigateTo.collect { navigations += it } }
        // Trace: id 7, provider name Mall A, category MALL_NEWS, redirect DETAIL_PAGE and provider
        // number 3 become MallNews(7, 3, "Mall A", News) when the item is clicked and PribeZa(3)
        // when the provider is clicked.
        val mallNews = PersonalisedBanner(
            id = 7, banner = null, content = "Mall news", providerIcon = "", providerName = "Mall A",
            extensions = PersonalisedBannerExtensions(
                BannerCategory.MALL_NEWS, BannerRedirectKind.DETAIL_PAGE, null, 3, ProviderType.Mall,
            ),
        )

        // Each click is awaited before the next, so the list order matches the click order.
        viewModel.createInput(HomeEvent.ClickShortcut(HomeCard.Parking))
        idleUntil { navigations.size == 1 }
        viewModel.createInput(HomeEvent.ClickContentItem(mallNews))
        idleUntil { navigations.size == 2 }
        viewModel.createInput(HomeEvent.ClickProvider(mallNews))
        idleUntil { navigations.size == 3 }
        viewModel.createInput(HomeEvent.ClickToNavigation(ClickEvent.Inbox))
        idleUntil { navigations.size == 4 }

        assertEquals(
            listOf(
                HomeNavigation.Shortcut(HomeShortcutNavigation.Parking),
                HomeNavigation.GenericDetail(DetailType.MallNews(7, 3, "Mall A", MallNewType.News)),
                HomeNavigation.PribeZa(3),
                HomeNavigation.Inbox,
            ),
            navigations,
        )
    }
}
