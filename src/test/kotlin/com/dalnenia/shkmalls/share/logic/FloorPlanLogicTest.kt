package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.stubs.StubBackend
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
import state.FloorPlanState

/**
 * A mall's floor plan from the stand-in backend's FloorPlanByMallQuery answer: it opens on the
 * first phase at that phase's default floor, and keeps every phase's floors for a later switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloorPlanLogicTest {
    private val backend = StubBackend()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single<ApolloClient>(named("preLogon")) { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build() }
                single { CompositeLogger(emptyList()) }
                single { CrashlyticsHelper() }
                single { FavouriteMallRepository() }
                single { FloorPlanState() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    @Test
    fun mallFloorPlanOpensOnTheFirstPhaseAtItsDefaultFloor() = runBlocking {
        val logic = FloorPlanLogic()

        val (plan, mall) = logic.fetchFloorPlanDataByMallId(1)

        assertEquals(1, plan.currentPhaseId)
        assertEquals(11, plan.currentFloorId)
        assertEquals(listOf("G/F", "1/F"), plan.floorPlanList.map { it.floorName })
        assertEquals("Harbour Place", mall.mallName)
        assertEquals(listOf("Phase 1", "Phase 2"), mall.phaseList.map { it.name })
        // The other phase is kept with its own default floor for when the user switches to it.
        assertEquals(21, logic.getFloorPlanState().floorMap[2]?.second)
    }
}
