/*
 * Starts Koin with an ApolloClient on the StubBackend's URL and a CyviTiaEditDataStore built from
 * listOf(4). It then checks the district order and the mall ids in the groups that
 * MallExploreLogic.fetchExploreMallList returns. tearDown stops Koin before closing the backend.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTiaEditDataStore
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.stubs.StubBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config

/**
 * The explore-mall sheet from the stand-in backend's ExploreMallByDistrict answer: the favourite
 * malls first, then one group a district, a favourite mall also standing in its own district.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallExploreLogicTest {
    private val backend = StubBackend()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                // The client is registered only under the "optionalAuth" qualifier.
                single<ApolloClient>(named("optionalAuth")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { FavouriteMallRepository() }
                // Built from listOf(4), which puts mall 4 in the first group.
                single { CyviTiaEditDataStore(listOf(4)) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun mallsAreGroupedUnderFavouritesAndTheirDistricts() = runBlocking {
        // Called with Dispatchers.IO and null.
        val groups = MallExploreLogic().fetchExploreMallList(Dispatchers.IO, null)

        // A null district labels the favourites group, which comes before the three districts.
        assertEquals(
            listOf(null, MallDistrict.HONG_KONG_ISLAND, MallDistrict.KOWLOON, MallDistrict.NEW_TERRITORIES),
            groups.map { it.district },
        )
        // Mall 4 appears twice: alone in the favourites group and again in Kowloon next to mall 2.
        assertEquals(listOf(listOf(4), listOf(1), listOf(2, 4), listOf(3)), groups.map { g -> g.mallList.map { it.mallId } })
    }
}
