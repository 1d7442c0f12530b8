package com.zendevia.player.common.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Base FragmentStateAdapter that notifies fragments extending
 * BaseOrientSensitiveFragment when the aspect ratio changes.
 *
 * Extend this class and use notifyFragmentsOfAspectRatioChange() to manually trigger
 * updates.
 */
internal abstract class OrientationAwareFragmentStateAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Stays null until the first notification, so notifyFragmentOfCurrentState sends nothing
     * before then. Width and height stay 0 when the caller omits them.
     */
    private var currentAspectRatio: Float? = null
    private var currentWidth: Int = 0
    private var currentHeight: Int = 0

    /**
     * Call this method to notify all active fragments of an aspect ratio change.
     *
     * @param aspectRatio Width/height ratio (e.g., 1.0 for square, 9f/16f for vertical)
     * @param width ViewPager2 width in pixels
     * @param height ViewPager2 height in pixels
     */
    fun notifyFragmentsOfAspectRatioChange(aspectRatio: Float, width: Int = 0, height: Int = 0) {
        currentAspectRatio = aspectRatio
        currentWidth = width
        currentHeight = height

        // Only fragments this manager holds right now are told. Fragments created later get the
        // stored values through notifyFragmentOfCurrentState.
        fragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseOrientSensitiveFragment) {
                fragment.onViewPagerAspectRatioChanged(aspectRatio, width, height)
            }
        }
    }

    /**
     * Injects the last known state into a particular fragment.
     */
    fun notifyFragmentOfCurrentState(fragment: Fragment) {
        val ratio = currentAspectRatio
        if (fragment is BaseOrientSensitiveFragment && ratio != null) {
            fragment.onViewPagerAspectRatioChanged(ratio, currentWidth, currentHeight)
        }
    }

    /**
     * Convenience method that calculates aspect ratio from dimensions and notifies fragments.
     *
     * @param width ViewPager2 width in pixels
     * @param height ViewPager2 height in pixels
     */
    fun notifyFragmentsOfDimensionChange(width: Int, height: Int) {
        // Sizes of zero or less are dropped, which also avoids dividing by zero. For example,
        // 1080x1920 gives 0.5625.
        if (width > 0 && height > 0) {
            val aspectRatio = width.toFloat() / height
            notifyFragmentsOfAspectRatioChange(aspectRatio, width, height)
        }
    }
}
