/*
 * Builds a HotKeyView inside a Robolectric activity and attaches it to a FrameLayout content root.
 * It then checks two things in order: a click listener assigned after construction runs once per
 * performClick, and detaching the view from its parent sets its animationView back to null.
 */
package com.dalnenia.shkmalls.ui.view

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotKeyViewTest {
    @Test
    fun hotKeyRunsTheListenerSetAfterItWasBuiltAndDropsItsAnimationWhenDetached() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val hotKey = HotKeyView(activity)
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        // The view must be attached here, under an activity that has been set up, so that the
        // later removeView is a real detach.
        root.addView(hotKey)
        var taps = 0
        hotKey.onViewClickListener = { taps++ }
        hotKey.performClick()
        assertEquals(1, taps)
        // This is assigned only after the click check, while the view is still attached, so the
        // null seen afterwards can only come from the removal.
        hotKey.animationView = LottieAnimationView(ApplicationProvider.getApplicationContext())
        root.removeView(hotKey)
        assertNull(hotKey.animationView)
    }
}
