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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A Home banner's detail page: each banner that Home lists opens its own detail from the stand-in backend's data set,
 * and a banner that the backend does not hold is an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePromotionDetailRepositoryImplTest {
    private val backend = StubBackend()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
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
    fun eachBannerOpensItsOwnDetailAndAnUnknownOneIsAnError() = runBlocking {
        val repository = HomePromotionDetailRepositoryImpl()

        val weekend = repository.fetchGenericBannerDetail(DetailType.HomePromotion(11))
        val lunch = repository.fetchGenericBannerDetail(DetailType.HomePromotion(12))

        assertEquals(listOf("Weekend offer", "<p>Double points at Tsuen Wan Plaza this weekend</p>"), listOf(weekend.title, weekend.description))
        assertEquals(listOf("Lunch near you", "Find a restaurant"), listOf(lunch.title, lunch.ctaTitle))
        assertEquals(RedirectionType.DETAIL_PAGE, lunch.redirectionType)
        assertThrows(APIExceptions.ApiResponseException::class.java) { runBlocking { repository.fetchGenericBannerDetail(DetailType.HomePromotion(99)) } }
        Unit
    }
}
