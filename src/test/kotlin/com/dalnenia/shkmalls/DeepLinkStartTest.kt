package com.dalnenia.shkmalls

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import org.junit.After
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
import org.robolectric.shadows.ShadowSystemClock

/**
 * A deep link through the start: App, then HomeActivity launched with the link as its intent data. The link waits
 * for the app config and the main tabs, goes through the deep-link logic and MainV2Fragment's handler
 * (prepareForDeepLink, MainV2FragmentDeepLinkHandler, clearPendingLaunchData), and its target opens: for a guest, the in-app browser link opens the login
 * screen with the page to return to.
 * Starts HomeActivity, so it runs in a JVM of its own (src/test/isolated.txt), which also ends the activity.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun guestsBrowserLinkOpensLoginWithThePageToReturnTo() {
        val page = "https://www.mall.example/x"
        val link = Uri.Builder().scheme(DeepLink.scheme).authority(DeepLink.Authority.inAppBrowserHost)
            .appendQueryParameter("redirecturl", page).build()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java) // the manifest's providers start with the app on a device; Robolectric starts none
        // A guest past the onboarding (as AppStartTest's member, without tokens): no SIM, permissions granted.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        NormalSettingHelper.Key.AppFirstLaunchFinish.storeValue(true)
        NormalSettingHelper.Key.OnboardingNotShowTutorial.storeValue(true)
        NormalSettingHelper.Key.FavouriteMall.storeValue("[1]")
        NormalSettingHelper.Key.OnboardingNotShowTNC.storeValue(true)

        val intent = Intent(Intent.ACTION_VIEW, link, app, HomeActivity::class.java)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        // One main-looper task at a time, the clock kept with real time while the stand-in backend answers: the login
        // screen's endless animation never lets the looper idle, so the test stops as soon as the screen is added.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        val fragments = activity.supportFragmentManager
        while (fragments.findFragmentByTag("iam_fragment")?.arguments?.getString("LOGIN_REDIRECT_DESTINATION") != page) {
            assertTrue("no login screen for the link's page", System.currentTimeMillis() < end)
            if (looper.isIdle) {
                Thread.sleep(20)
                ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            } else {
                looper.runOneTask()
            }
        }
        assertTrue(fragments.findFragmentByTag("main_fragment") != null)
        // Handled once: the result is cleared, so the login screen does not send the guest back to the main tabs.
        assertNull(GlobalContext.get().get<AppLifecycleHelper>().pendingLaunchData.value)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
