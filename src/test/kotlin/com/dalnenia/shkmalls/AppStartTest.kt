package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.stubs.StubBackend
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: Robolectric creates the Application that the manifest names (App: the Koin graph, the video SDK,
 * analytics), pointed at the stand-in backend. (The launcher test is held back: README.)
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsWithItsKoinGraph() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertNotNull(GlobalContext.getOrNull())
        stopKoin()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
