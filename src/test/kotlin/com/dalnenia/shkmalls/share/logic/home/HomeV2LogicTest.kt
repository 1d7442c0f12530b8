/*
 * Runs HomeV2Logic against StubBackend with a Koin graph that wires both the postLogon and
 * optionalAuth Apollo clients to the same backend URL. The graph also holds the user, inbox,
 * real-time-event and banner collaborators the logic resolves. One test checks that the
 * unread-inbox flag goes from null to true after checkHasUnreadInboxMessage. The other checks that
 * loading the Recommend tab fills recommendBanners with one personalised banner and its
 * redirection type.
 */
package com.dalnenia.shkmalls.share.logic.home

import analytics.CompositeLogger
import android.app.Application
import app.datastore2.LanguageDataStore
import app.userdata.UserDataStore
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.RealTimeEventLogic
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.stubs.StubBackend
import app.inbox.InboxDataStore
import app.config.BannerRedirectKind
import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.ParkingParamStore

/**
 * The home page's inbox badge: unknown until checked, then whether the first inbox page from the
 * stand-in backend's InBoxMessageQuery answer holds an unread message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeV2LogicTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own server, closed in
     * tearDown.
     */
    private val backend = StubBackend()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                // Both client qualifiers point at one backend, so whichever client a repository
                // resolves, its request reaches the same server.
                single<ApolloClient>(named("postLogon")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { LanguageDataStore() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { ParkingParamStore() }
                // factory gives a new RealTimeEventLogic on each resolve, unlike the singles.
                factory { RealTimeEventLogic() }
                single { MemberRepository() }
                single { InboxDataStore() }
                single { InboxLandingLogic() }
                single<ApolloClient>(named("optionalAuth")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { GenericBannerRequestRepository() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun unreadInboxMessageIsFoundOnceChecked() = runBlocking {
        val logic = HomeV2Logic()
        // null means the inbox has not been checked yet, which is distinct from false, meaning no
        // unread message.
        assertNull(logic.hasUnreadInboxMessage.value)

        logic.checkHasUnreadInboxMessage()

        assertEquals(true, logic.hasUnreadInboxMessage.value)
    }

    @Test
    fun recommendTabShowsTheBackendBannerWithItsRedirect() = runBlocking {
        val logic = HomeV2Logic()

        logic.fetchHomeContentByType(HomeContentTab.Recommend)

        // single() fails unless exactly one banner was loaded, and the cast fails unless that
        // banner is a PersonalisedBanner.
        val banner = logic.recommendBanners.value.single() as PersonalisedBanner
        assertEquals("Weekend offer", banner.content)
        assertEquals(BannerRedirectKind.DETAIL_PAGE, banner.extensions.redirectionType)
    }
}
