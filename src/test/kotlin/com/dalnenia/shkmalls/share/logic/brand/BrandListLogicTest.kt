/*
 * Runs BrandListLogic against StubBackend through a Koin graph holding the preLogon Apollo client
 * and GuestBrandRepository bound as BrandRepository. One test checks the brand ids and titles the
 * logic maps, and that the same list ends up in BrandListDataStore. The other checks that the
 * category filter begins with a null-id entry titled All Category, ahead of the categories the
 * backend returns.
 */
package com.dalnenia.shkmalls.share.logic.brand

import analytics.CompositeLogger
import android.app.Application
import app.brand.BrandRepository
import app.brand.GuestBrandRepository
import brandlist.BrandListDataStore
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import kotlinx.coroutines.flow.first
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
 * The reward brand list and its category filter from the stand-in backend's BrandRewardListQuery
 * and BrandCategoryList answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandListLogicTest {
    private val backend = StubBackend()
    /**
     * The same instance is the Koin single, so the test can read what the logic stored.
     */
    private val store = BrandListDataStore()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single<ApolloClient>(named("preLogon")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                // The logic resolves the interface, so this binding decides which repository it
                // talks to.
                single<BrandRepository> { GuestBrandRepository() }
                single { store }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun brandListIsMappedAndKeptInTheStore() = runBlocking {
        val brands = BrandListLogic().fetchBrandList()

        assertEquals(listOf(8, 21, 32, 41), brands.map { it.id })
        assertEquals(listOf("Bean Bar", "Tea House", "Shoe Corner", "Noodle Bar"), brands.map { it.title })
        assertEquals(brands, store.brandList.value)
    }

    @Test
    fun categoryFilterStartsWithAllCategories() = runBlocking {
        // fetchFilterCategoryList returns a flow; first() takes the first list it emits.
        val categories = BrandListLogic().fetchFilterCategoryList().first()

        // The null id marks the all-categories entry put in front of the backend's categories 1
        // and 2.
        assertEquals(listOf(null, 1, 2), categories.map { it.id })
        assertEquals("All Category", categories.first().title)
    }
}
