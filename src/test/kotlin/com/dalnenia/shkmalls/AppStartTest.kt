package com.dalnenia.shkmalls

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalnenia.shkmalls.fragment.SplashFragment
import com.dalnenia.shkmalls.fragment.common.PopAdvertisementFragment
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.view.MainMenuItemView
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The start: a returning member reaches MainV2Fragment's Home tab, which shows the stand-in backend's banner,
 * signed in from the profile that the splash fetched with the saved tokens; the bottom tabs show their titles, and
 * the pop-up ad shows. Home's all-malls sheet then lists the stand-in's malls under their districts, and a mall opens
 * its page.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppStart() {
    @Test
    fun returningMemberReachesTheHomeTab() {
        val activity = startAsReturningMember()
        assertTrue(activity.supportFragmentManager.fragments.single() is SplashFragment)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("main_fragment") != null && "Weekend offer" in shownTexts(activity.window.decorView) }
        val userLogic = GlobalContext.get().get<UserLogic>()
        assertTrue(userLogic.isLoggedIn())
        assertEquals("m-1", userLogic.user()!!.memberId)
        // The tokens that signed the member in are kept encrypted: the settings file shows no key or token in the clear.
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("encrypted", 0).all.toString()
        assertTrue(saved, saved != "{}" && "shkp_" !in saved && "access-token" !in saved)
        // The bottom tabs carry their titles (the config's names, else the tab's own).
        val titles = listOf(R.id.item_0, R.id.item_1, R.id.item_2, R.id.item_3)
            .map { activity.findViewById<MainMenuItemView>(it)!!.requireViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Home", "Reward", "ShopDeals", "Me"), titles)
        // The stand-in's pop-up ad shows over the Home tab.
        waitUntil { activity.supportFragmentManager.fragments.any { it is PopAdvertisementFragment && it.adState.value != null } }
        // Home's real-time card: the parked car of the favourite malls, from the stand-in's parking status.
        waitUntil { shownTexts(activity.window.decorView).any { "AB1234" in it } }
        // The all-malls sheet lists the malls under their districts' headers; a mall opens its page.
        tap(activity.window.decorView, "all_mall")
        waitUntil { "Explore mall Kowloon" in shownTexts(activity.window.decorView) }
        tap(activity.window.decorView, "Harbour Place")
        waitUntil { "1 Harbour Road, Wan Chai" in shownTexts(activity.window.decorView) }
    }
}

/**
 * The start with expired tokens: the backend answers the splash's profile request with a 401, the refresh is
 * refused, so the member is signed out and the logout dialog shows.
 * A class of its own, so that it gets a JVM of its own too (src/test/isolated.txt): koin-compose keeps the root
 * scope of the first Koin as its composition locals' default in the class loader, which Robolectric shares
 * between the tests of one JVM, and HomeActivity's screens inject through those defaults.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartRefusedRefreshTest : AppStart() {
    @Test
    fun refusedRefreshShowsTheLogoutDialog() {
        StubBackend.forApp.answerFiles["MyProfile"] = "MyProfile.401"
        StubBackend.forApp.answerFiles["RefreshTokenLogin"] = "RefreshTokenLogin.refused"
        // A member's payment choice (biometrics) is kept in the normal settings; the sign-out drops it.
        val paymentChoice = NormalSettingHelper.Key.PaymentPreferenceMethod("85291234567")
        paymentChoice.storeValue(Constant.SharePreference.PaymentPreference.biometricKey)
        startAsReturningMember()
        waitUntil { ShadowDialog.getShownDialogs().any { "Common alert login expired" in shownTexts(it.window!!.decorView) } }
        assertNull(GlobalContext.get().get<LoginTokenDataHelper>().getTokens().first)
        waitUntil { !paymentChoice.containsKey() }
    }
}

/**
 * The Home tab's Nearby banners: the device's location (Robolectric's location manager, as on a phone with location
 * on) is asked for when the Home page is drawn with the permission held, and the stand-in's NEARBY banner is shown
 * once the Nearby tab is chosen. A class of its own (isolated.txt), as AppStartRefusedRefreshTest.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartNearbyTest : AppStart() {
    @Test
    fun theNearbyTabShowsTheBannersAtTheDevicesLocation() {
        // The device's fix, as a phone with location on has; given again once Home shows, as the platform's current-location
        // answer takes a fix at most 10 s old (the splash may outlast that on the test's clock).
        val locate = {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = 22.2855; longitude = 114.1577; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        }
        locate()
        val activity = startAsReturningMember()
        waitUntil { "Home nearby" in shownTexts(activity.window.decorView) }
        locate()
        tap(activity.window.decorView, "Home nearby")
        waitUntil { "Lunch near you" in shownTexts(activity.window.decorView) }
    }
}

/**
 * Robolectric creates the Application that the manifest names (App: the Koin graph, the video SDK, analytics),
 * pointed at the stand-in backend; the test starts the launcher HomeActivity. It shows the splash, fetches the app
 * config on its resumed cool start (the splash moves on only once the config matches the app's version) and refreshes
 * the user data (profile and balance) of a member whose tokens an earlier launch saved.
 */
abstract class AppStart {
    private var home: ActivityController<HomeActivity>? = null

    @After
    fun stop() {
        home?.pause()?.stop()?.destroy()
        StubBackend.forApp.answerFiles.clear()
        stopKoin()
    }

    /** A returning member: past the first launch and the onboarding, with a favourite mall and saved tokens. */
    fun startAsReturningMember(intent: Intent? = null): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java) // the manifest's providers start with the app on a device; Robolectric starts none
        // A device without a SIM gives an empty operator name (the splash reads it); permissions granted before.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        NormalSettingHelper.Key.AppFirstLaunchFinish.storeValue(true)
        NormalSettingHelper.Key.OnboardingNotShowTutorial.storeValue(true)
        NormalSettingHelper.Key.FavouriteMall.storeValue("[1]")
        NormalSettingHelper.Key.OnboardingNotShowTNC.storeValue(true)
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Frames follow the test's clock (waitUntil moves it): Robolectric's free frames each move the clock on, so under an
        // endless animation (Home's real-time parking card spins) an activity's setup or a looper's idle never ends.
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { home = it }.get()
    }

    /**
     * Clicks the nearest clickable node above the last one under [view] that shows [text] (or has it as description): the
     * one drawn on top, as a finger's (the all-malls sheet's Harbour Place over the Reward tab's rewards at that mall).
     */
    fun tap(view: View, text: String) {
        val node = nodes(view).last { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(view: View): List<SemanticsNode> =
        roots(view).flatMap { root -> generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (the splash's timers) while the stand-in backend answers, for up to 20 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Compose lays out a change inside a window of the same size when the window draws, which Robolectric never
            // does (the all-malls sheet's list stayed unmeasured, empty).
            home?.get()?.window?.decorView?.let(::roots)?.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
