/*
 * Tests the app-wide view model inside a fresh Koin graph that holds the real logic objects and
 * the three named coroutine dispatchers. The Robolectric main looper is run by hand, so each
 * emission or input is fully handled before the test checks anything. The first test pushes
 * configs through the config flow of the AppConfigLogic singleton and records every result the
 * view model emits. The second test seeds the tracker's per-day map, sends a resume input and
 * reads the map's keys back.
 */
package com.dalnenia.shkmalls.share.viewmodel.genernal

import analytics.CompositeLogger
import android.app.Application
import android.os.Looper
import app.config.AppConfigInitialization
import app.parking.ApiVersion
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import com.dalnenia.shkmalls.share.data.TabBarType
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.DailyItemTracker
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.GeneralLogic
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel.AppConfigState
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel.GeneralEventInput
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel.GeneralEventResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The app-wide view model: each app config is reported to the app, a config whose parking API
 * version changed asks for a relaunch, and resuming the app drops the tracked days before today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralViewModelTest {
    /**
     * Main.immediate runs a launched block at once when already on the main thread, so a collector
     * is subscribed before the test moves on to emit.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        // Koin is started before each test and stopped after it, so singletons such as
        // AppConfigLogic and its config flow never carry values from one test into the next.
        startKoin {
            modules(module {
                single { CompositeLogger(emptyList()) }
                single { AppConfigLogic() }
                single { GeneralLogic() }
                // The dispatchers are told apart only by the qualifiers main, default and io, so a
                // lookup must use the same name to find them.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin keeps one global context, and startKoin fails if one is already running, so it has
        // to be stopped before the next test starts its own.
        stopKoin()
    }

    /**
     * Robolectric's paused main looper runs nothing posted to Dispatchers.Main until it is idled;
     * this runs every task queued up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Configs differ only in the parking API version; the expected result is built from a fresh
     * call and compared with assertEquals.
     */
    private fun config(parking: ApiVersion) = AppConfigInitialization(
        onVersionUpdate = ForceUpdateType.MatchTargetUpdateVersion,
        displayTabBar = listOf(TabBarType.Home(null, null, null)),
        displayTabBarIndicators = emptyList(),
        displayTenantModule = false,
        parkingStatusVersion = parking,
    )

    @Test
    fun firstConfigIsReportedAndAChangedParkingVersionAsksForRelaunch() {
        val viewModel = GeneralViewModelImpl()
        val results = mutableListOf<Output.Info>()
        // The collector is subscribed before any config is emitted, so every result lands in the
        // list in order.
        main.launch { viewModel.result.collect { results += it } }
        // This is the same singleton the view model got from the graph, so emitting here reaches
        // it.
        val configFlow = KoinPlatform.getKoin().get<AppConfigLogic>().configFlow
        // Lets the view model's own collection start before the first emit below.
        idle()

        main.launch { configFlow.emit(config(ApiVersion.V1)) }
        idle()
        assertEquals(
            listOf(GeneralEventResult.UpdateAppConfigSuccess(AppConfigState.AppConfigChanged(config(ApiVersion.V1)))),
            results,
        )

        // Trace: V1 gave one UpdateAppConfigSuccess, and V2 changes the parking version, so the
        // second result is Relaunch; a size of 2 shows V2 added no UpdateAppConfigSuccess of its
        // own.
        main.launch { configFlow.emit(config(ApiVersion.V2)) }
        idle()
        assertEquals(GeneralEventResult.Relaunch, results.last())
        assertEquals(2, results.size)
    }

    @Test
    fun resumingDropsTheTrackedDaysBeforeToday() {
        // Days are counted as epoch days, so yesterday is simply today - 1.
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault()).toEpochDays()
        // viewedByDay is a shared object's map that outlives a single test, so it is emptied
        // before seeding.
        DailyItemTracker.viewedByDay.clear()
        DailyItemTracker.viewedByDay[today - 1] = mutableMapOf("home" to mutableSetOf("a"))
        DailyItemTracker.viewedByDay[today] = mutableMapOf("home" to mutableSetOf("b"))
        val viewModel = GeneralViewModelImpl()
        idle()

        viewModel.createInput(GeneralEventInput.AppOnResume)
        idle()

        // Only the key for today may remain; the entry for today - 1, holding "a", is dropped, and
        // the entry for today, holding "b", is kept.
        assertEquals(setOf(today), DailyItemTracker.viewedByDay.keys)
    }
}
