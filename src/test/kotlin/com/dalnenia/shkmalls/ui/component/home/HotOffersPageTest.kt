/*
 * Hosts HomeHorizontalPager in a FragmentActivity with a HomeRewardWebFragment passed in as the
 * reward page, and watches that fragment's lifecycle and WebView through Robolectric shadows. A
 * rule chain registers the activity with the package manager before the compose rule launches it.
 * The second case switches the selected tab through a state object, waits for the fragment to be
 * removed, and switches back. It then checks that the same WebView is intact, sits inside the
 * fragment's view and was loaded with the fragment's initial URL.
 */
package com.dalnenia.shkmalls.ui.component.home

import android.content.ComponentName
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** The home pager's Hot Offers page is the reward web page that HomeScreen3 hands in, not the empty view. */
@RunWith(RobolectricTestRunner::class)
class HotOffersPageTest {
    /**
     * This field is not a rule itself; it runs inside the chain below, after the activity has been
     * registered.
     */
    private val compose = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // This entry lets Robolectric resolve the FragmentActivity that the compose rule
            // starts.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    /**
     * Stopping Koin after each case keeps the Koin started for this case from carrying into the
     * next.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theHotOffersTabShowsTheRewardWebPage() {
        val page = HomeRewardWebFragment.newInstance()
        compose.setContent {
            HomeHorizontalPager(
                Modifier, false, rememberScrollState(), false,
                listOf(HomeContentTab.Recommend, HomeContentTab.Following, HomeContentTab.HotOffers), HomeContentTab.HotOffers,
                emptyList(), emptyList(), emptyList(), {}, {}, null, {}, {},
                rewardFragment = page, fragmentManager = compose.activity.supportFragmentManager,
            )
        }
        // The fragment must be resumed and have its web view before the shadow can be read.
        compose.waitUntil(10_000) { page.isResumed && page.webView != null }
        assertEquals(page.initialUrl, shadowOf(page.webView).lastLoadedUrl)
    }

    /** Back on Hot Offers from another page, the page shows a live web view in its own layout, loaded again. */
    @Test
    fun hotOffersShowsItsPageAgainAfterAnotherPage() {
        val page = HomeRewardWebFragment.newInstance()
        // The selected tab is Compose state, so assigning it recomposes the pager with a new
        // selection.
        val tab = mutableStateOf<HomeContentTab>(HomeContentTab.HotOffers)
        compose.setContent {
            HomeHorizontalPager(
                Modifier, false, rememberScrollState(), false,
                listOf(HomeContentTab.Recommend, HomeContentTab.Following, HomeContentTab.HotOffers), tab.value,
                emptyList(), emptyList(), emptyList(), {}, {}, null, {}, {},
                rewardFragment = page, fragmentManager = compose.activity.supportFragmentManager,
            )
        }
        compose.waitUntil(10_000) { page.isResumed && page.webView != null }
        tab.value = HomeContentTab.Recommend
        // Selecting another tab must remove the fragment; idleMainLooper in each poll lets the
        // fragment transactions run.
        compose.waitUntil(10_000) { idleMainLooper(); !page.isAdded }
        tab.value = HomeContentTab.HotOffers
        compose.waitUntil(10_000) { idleMainLooper(); page.isResumed }
        val web = page.webView!!
        // The same WebView instance must be kept, not destroyed, and its chain of parents must
        // reach page.view, which shows it was placed into the fragment's current layout.
        assertFalse(shadowOf(web).wasDestroyCalled())
        assertTrue(generateSequence(web.parent) { it.parent }.any { it === page.view })
        // It was also loaded again with the fragment's initial URL.
        assertEquals(page.initialUrl, shadowOf(web).lastLoadedUrl)
    }
}
