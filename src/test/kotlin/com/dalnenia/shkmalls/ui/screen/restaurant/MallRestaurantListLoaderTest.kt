/*
 * Runs MallRestaurantListLoader directly, outside any composition, with Compose state holders for
 * it to fill. It checks what those states and the RestaurantTicketMallViewModel fetched from Koin
 * end up holding. The loader is launched on a Main.immediate scope, and the test then drives
 * Robolectric's main looper by hand until the expected values appear. After each test the scope
 * and the view model's scope are cancelled and Koin is stopped, so no loader work carries into the
 * next test.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel.RestaurantTicketMallNavigation
import com.dalnenia.shkmalls.stubs.StubBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mall.directory.CampaignRegion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening a mall's restaurant list under the app's own start (App and its Koin graph, pointed at the
 * stand-in backend): the screen's loader asks for the mall, whose restaurants and the malls of each
 * district then fill the screen's states.
 */
@RunWith(RobolectricTestRunner::class)
class MallRestaurantListLoaderTest {
    /**
     * Main.immediate runs the launched loader at once on the test thread, up to its first
     * suspension.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    private lateinit var viewModel: RestaurantTicketMallViewModel

    @After
    fun stop() {
        // Both scopes are cancelled before Koin stops, so no loader or view model work keeps
        // running against a stopped Koin.
        main.cancel()
        viewModel.viewModelScope.cancel()
        stopKoin()
    }

    /**
     * Makes up to 200 tries. Each one drains the main looper and then sleeps 50 ms, so it gives up
     * after about 10,000 ms. It returns silently either way, and the assertions that follow fail
     * if done never held.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun openingAMallListsItsRestaurants() {
        viewModel = KoinPlatform.getKoin().get()
        val shops = mutableStateOf<List<Shop>?>(null)
        val mallsByDistrict = mutableStateOf<Map<CampaignRegion, List<Mall>>?>(null)
        main.launch {
            // Of the states passed in, this test keeps and reads only shops and mallsByDistrict.
            MallRestaurantListLoader(
                viewModel, mutableStateOf(false), mutableStateOf<List<ShopCategory>?>(null), shops,
                mutableStateOf<List<MallPhase>?>(null), mallsByDistrict,
                mutableStateOf<RestaurantTicketMallNavigation?>(null), mutableIntStateOf(1), emptyMap()
            )
        }
        // Both must hold non-empty lists; null or an empty result keeps the loop waiting.
        idleUntil { shops.value?.isNotEmpty() == true && mallsByDistrict.value?.isNotEmpty() == true }

        assertEquals(listOf("Harbour Dim Sum"), shops.value?.map { it.shopName })
        assertEquals("Harbour Place", viewModel.currentMall.value?.mallName)
        // The mall appears under CampaignRegion.HongKongIsland in the district map, besides being
        // the view model's current mall.
        assertEquals(listOf("Harbour Place"), mallsByDistrict.value?.get(CampaignRegion.HongKongIsland)?.map { it.mallName })
    }

    @Test
    fun aMallSwitchedRightAfterOpeningListsItsOwnPhases() {
        viewModel = KoinPlatform.getKoin().get()
        main.launch {
            MallRestaurantListLoader(
                viewModel, mutableStateOf(false), mutableStateOf<List<ShopCategory>?>(null), mutableStateOf<List<Shop>?>(null),
                mutableStateOf<List<MallPhase>?>(null), mutableStateOf<Map<CampaignRegion, List<Mall>>?>(null),
                mutableStateOf<RestaurantTicketMallNavigation?>(null), mutableIntStateOf(1), emptyMap()
            )
        }
        // The switch is sent only once mall 1 is current, so it comes right after the first load.
        idleUntil { viewModel.currentMall.value?.mallId == 1 }
        // apm Kwun Tong, picked at once, has one phase (behind "All"); Harbour Place has two.
        viewModel.createInput(RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SelectMall(2))
        // The wait lasts until both the mall id is 2 and the phase list has exactly two entries.
        idleUntil { viewModel.currentMall.value?.mallId == 2 && viewModel.currentPhaseList.value.size == 2 }
        // Entries that are not MallPhase.Item map to "All", so the expected list is one "All"
        // entry followed by one named phase.
        assertEquals(listOf("All", "Phase 1"), viewModel.currentPhaseList.value.map { (it as? MallPhase.Item)?.phase?.name ?: "All" })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
