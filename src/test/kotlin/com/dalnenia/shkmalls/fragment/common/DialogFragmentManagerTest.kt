package com.dalnenia.shkmalls.fragment.common

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The full-page loader as HomeActivity drives it from the requests' loading state: it shows while loading, even over
 * a screen with no fragment yet, and a request that ends before the loader's show has run takes it away again.
 * The loader's spinner never stops, so the test runs the fragment transactions and not the looper's frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogFragmentManagerTest {
    @Test
    fun theLoaderFollowsTheLoadingState() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragments = activity.supportFragmentManager
        val manager = DialogFragmentManager().apply { fragmentManager = fragments }

        manager.observeLoading(true, activity)
        fragments.executePendingTransactions()
        assertNotNull(fragments.findFragmentByTag("common_loading"))
        manager.observeLoading(false, activity)
        fragments.executePendingTransactions()
        assertNull(fragments.findFragmentByTag("common_loading"))

        manager.observeLoading(true, activity)
        manager.observeLoading(false, activity)
        fragments.executePendingTransactions()
        assertNull(fragments.findFragmentByTag("common_loading"))
        // The dismissed loader's recomposer ends on the looper, so later Compose tests find Compose idle.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
