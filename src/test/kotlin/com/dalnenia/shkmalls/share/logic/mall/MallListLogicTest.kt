package com.dalnenia.shkmalls.share.logic.mall

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mall.directory.CampaignRegion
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
 * The mall list of the select-mall screens, from the stand-in backend's ExploreMallByDistrict
 * answer: the favourite tab first, then one tab a district in the API's district order; the malls
 * sorted by name; a region tab keeps that region's malls in that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallListLogicTest {
    private val backend = StubBackend()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single<ApolloClient>(named("optionalAuth")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single { FavouriteMallRepository() }
                // As GuestNetworkModule registers it; JsonFormatHelper reads the favourite ids with it.
                single { Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false } }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun fetchedMallsAreGroupedIntoFavouriteAndDistrictTabs() = runBlocking {
        val logic = SelectMallRestaurantLogic()

        logic.fetchMallList()

        assertEquals(
            listOf(CampaignRegion.Favour, CampaignRegion.HongKongIsland, CampaignRegion.Kowloon, CampaignRegion.NewTerritories),
            logic.districtTabs.value,
        )
        assertEquals(listOf(2, 1, 4, 3), logic.mallList.value.map { it.mallId })

        logic.fetchMallByFilterTabIndex(2)
        assertEquals(2, logic.selectedTabIndex.value)
        assertEquals(listOf(2, 4), logic.filteredMalls.value.map { it.mallId })

        // An index with no tab leaves the selection and the list as they were.
        logic.fetchMallByFilterTabIndex(9)
        assertEquals(2, logic.selectedTabIndex.value)
        assertEquals(listOf(2, 4), logic.filteredMalls.value.map { it.mallId })
    }

    @Test
    fun favouriteTabKeepsTheStoredFavouriteMalls() = runBlocking {
        // Stored as the mall edit screen saves it (CyviTiaEditLogic.saveFavourEdit): the id list's toString.
        NormalSettingHelper.Key.FavouriteMall.storeValue(listOf(4, 3).toString())
        val logic = SelectMallRestaurantLogic()
        logic.fetchMallList()

        logic.fetchMallByFilterTabIndex(0)

        assertEquals(listOf(4, 3), logic.filteredMalls.value.map { it.mallId })
    }
}
