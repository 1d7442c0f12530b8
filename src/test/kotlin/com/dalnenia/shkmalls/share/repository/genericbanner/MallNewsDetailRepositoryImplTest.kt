/*
 * Checks the generic banner detail repositories against StubBackend's GraphQL endpoint. Koin gives
 * them a "preLogon" ApolloClient, a logger, a CrashlyticsHelper and a FavouriteMallRepository.
 * MallNewsDetailRepositoryImpl maps a DetailType.MallNews into the detail screen's fields and
 * refuses any other DetailType with MissingDataException before a query goes out.
 * HomePromotionDetailRepositoryImpl looks up each HomePromotion id on its own and throws
 * APIExceptions.ApiResponseException for an id the backend does not hold. The graph is built
 * before each test; afterwards it is stopped and the backend closed.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner

import analytics.CompositeLogger
import android.app.Application
import app.config.RedirectionType
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.stubs.StubBackend
import errors.MissingDataException
import kotlinx.coroutines.runBlocking
import mall.model.MallNewType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The generic banner detail screen's pages from the stand-in backend: a mall news banner's (MallNewsDetailQuery), and
 * each Home banner's own detail (HomePromotionDetailQuery; a banner that the backend does not hold is an error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallNewsDetailRepositoryImplTest {
    /**
     * One backend per test instance; tearDown closes it after Koin is stopped.
     */
    private val backend = StubBackend()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                // Only the client under the "preLogon" qualifier points at the backend, so the
                // repositories under test must resolve that name.
                single<ApolloClient>(named("preLogon")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { FavouriteMallRepository() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun mallNewsDetailIsMappedForTheDetailScreen() = runBlocking {
        // The expected values below come from the backend's data for mall news 55 in mall 1.
        val detail = MallNewsDetailRepositoryImpl()
            .fetchGenericBannerDetail(DetailType.MallNews(55, 1, "Harbour Place", MallNewType.MallEvent))

        assertEquals("Lantern Festival", detail.title)
        assertEquals(2, detail.imageUrlList.size)
        assertEquals("Join now", detail.ctaTitle)
        assertEquals(RedirectionType.REDIRECT_PAGE, detail.redirectionType)
        assertEquals("https://127.0.0.1/news55", detail.redirectionUrl)
        // The item has no start date, so the mapped field stays null instead of taking a default.
        assertNull(detail.startDateTime)
    }

    @Test
    fun anotherBannerTypeIsRefusedBeforeAnyRequest() {
        // fetchGenericBannerDetail suspends, so runBlocking inside the lambda is what lets
        // assertThrows see the exception.
        assertThrows(MissingDataException::class.java) {
            runBlocking { MallNewsDetailRepositoryImpl().fetchGenericBannerDetail(DetailType.PartnerNews(55)) }
        }
        // A null here means the backend recorded no request. This shows the DetailType check
        // happens before any query is sent.
        assertNull(backend.takeRequest(1))
    }

    @Test
    fun eachHomeBannerOpensItsOwnDetailAndAnUnknownOneIsAnError() = runBlocking {
        val repository = HomePromotionDetailRepositoryImpl()

        // Two ids through one repository instance. The differing titles show that each id is
        // fetched separately rather than reusing the first result.
        val weekend = repository.fetchGenericBannerDetail(DetailType.HomePromotion(11))
        val lunch = repository.fetchGenericBannerDetail(DetailType.HomePromotion(12))

        assertEquals(listOf("Weekend offer", "<p>Double points at Tsuen Wan Plaza this weekend</p>"), listOf(weekend.title, weekend.description))
        assertEquals(listOf("Lunch near you", "Find a restaurant"), listOf(lunch.title, lunch.ctaTitle))
        assertEquals(RedirectionType.DETAIL_PAGE, lunch.redirectionType)
        // An id missing from the backend's data raises ApiResponseException rather than giving
        // back an empty detail.
        assertThrows(APIExceptions.ApiResponseException::class.java) { runBlocking { repository.fetchGenericBannerDetail(DetailType.HomePromotion(99)) } }
        // runBlocking returns its last expression. Ending on Unit keeps the test method's return
        // type Unit, since assertThrows would otherwise make it return the thrown exception.
        Unit
    }
}
