/*
 * Builds a Koin graph by hand instead of starting the app, with both named ApolloClients pointed
 * at a StubBackend owned by this test and the dispatchers bound by name. The test runs
 * startHomeCollection against a HomeV2ViewModelImpl, with the pending state and fragment
 * navigation taken from the same test. Work posted to the main looper only runs when idleUntil
 * drains it, so every check goes through that loop. The order in teardown matters: collectors and
 * polling are cancelled first, then Koin is stopped, then the backend is closed.
 */
package com.dalnenia.shkmalls.ui.screen.home

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.datastore2.LanguageDataStore
import app.inbox.InboxDataStore
import app.userdata.UserDataStore
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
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
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModelImpl
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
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
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.ParkingParamStore

/**
 * Opening the home tab: its start sends the first fetches, so the stand-in backend's banners show,
 * a shortcut's navigation waits in the screen's state, and sign-in goes to the IAM fragment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartHomeCollectionTest {
    /**
     * Each test instance gets its own backend, which tearDown closes.
     */
    private val backend = StubBackend()
    /**
     * With Main.immediate, a launch that starts on the main thread runs at once up to its first
     * suspension, so the FragmentNavigator collector is subscribed before any click is sent.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        // Every binding below is created on first lookup, so nothing touches the backend until the
        // view model or the logic asks for it.
        startKoin {
            modules(module {
                // Both named clients use the same backend URL, so signed-in and optional-auth
                // queries get their answers from one stub.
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
                // factory rather than single: each lookup builds a new RealTimeEventLogic.
                factory { RealTimeEventLogic() }
                single { MemberRepository() }
                single { InboxDataStore() }
                single { InboxLandingLogic() }
                single { GenericBannerRequestRepository() }
                single { HomeV2Logic() }
                // Backed by a private SharedPreferences file named "normal" on Robolectric's
                // application context.
                single<Settings>(named("normal")) {
                    val context = ApplicationProvider.getApplicationContext<Context>()
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                // Dispatchers.Main runs on Robolectric's main looper, which is why idleUntil has
                // to drain it before results can appear.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
            })
        }
    }


    @After
    fun tearDown() {
        // The home view model polls real-time events until its scope ends: stop it and the collectors.
        main.cancel()
        // Stopped only after the scope is cancelled, so no running collector can still reach Koin.
        stopKoin()
        backend.close()
    }

    /**
     * Gives up to 200 rounds of draining the main looper, checking, then sleeping 50 ms, which is
     * about 10 s in all. It returns quietly on timeout and leaves the failure to the assert that
     * follows.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun openingHomeShowsTheBannersAndRoutesItsNavigations() {
        val viewModel = HomeV2ViewModelImpl()
        val pending = mutableStateOf<HomeNavigation?>(null)
        val fragmentEvents = mutableListOf<FragmentNavigation>()
        // Records every fragment navigation event for as long as the main scope lives.
        main.launch { FragmentNavigator.navigationEvents.collect { fragmentEvents += it } }

        // The tabs and the view model come from the same instance; shortcut navigations are
        // written into pending.
        startHomeCollection(viewModel, viewModel.contentTabs, main, ApplicationProvider.getApplicationContext(), pending)
        idleUntil { viewModel.contentRecommendList.value.isNotEmpty() }
        // Only the recommended list's content text is compared, and it must be exactly the one
        // banner the backend returns.
        assertEquals(listOf("Weekend offer"), viewModel.contentRecommendList.value.map { it.content })

        viewModel.createInput(HomeEvent.ClickShortcut(HomeCard.Parking))
        idleUntil { pending.value != null }
        // A shortcut click does not navigate at once; it waits in pending as a Shortcut(Parking).
        assertEquals(HomeNavigation.Shortcut(HomeShortcutNavigation.Parking), pending.value)

        viewModel.createInput(HomeEvent.ClickToNavigation(ClickEvent.SignIn))
        idleUntil { fragmentEvents.isNotEmpty() }
        // single() also fails if more than one event arrived.
        assertTrue(fragmentEvents.single() is FragmentNavigation.IAMFragment)
        // Sign-in goes only through the fragment navigator, so pending still holds the earlier
        // shortcut.
        assertEquals(HomeNavigation.Shortcut(HomeShortcutNavigation.Parking), pending.value)
        // The view model's own scope is not covered by main.cancel() in tearDown, so it is
        // cancelled here to end its polling.
        viewModel.viewModelScope.cancel()
    }
}
