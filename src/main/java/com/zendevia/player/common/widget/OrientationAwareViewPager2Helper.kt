package com.zendevia.player.common.widget

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

/**
 * Helper class that detects ViewPager2 aspect ratio changes by calculating
 * aspect ratio from ViewPager2 dimensions and notifying fragments that extend BaseOrientSensitiveFragment.
 *
 * Usage:
 * ```
 * val helper = OrientationAwareViewPager2Helper()
 * helper.attachTo(viewPager2)
 *
 * // Later, to detach:
 * helper.detach()
 * ```
 */
internal class OrientationAwareViewPager2Helper {

    private var viewPager: ViewPager2? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0
    /**
     * Main looper, so the debounced runnable runs on the UI thread where the pager size is read.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingNotificationRunnable: Runnable? = null
    /**
     * Layout passes closer together than this collapse into one notification.
     */
    private val debounceDelayMs = 100L

    /**
     * Attach to a ViewPager2. This will:
     * - Monitor dimension changes (width/height)
     * - Calculate aspect ratio from dimensions
     * - Notify fragments extending BaseOrientSensitiveFragment of changes
     */
    fun attachTo(viewPager: ViewPager2) {
        this.viewPager = viewPager

        // Listen to global layout changes (triggered on rotation, etc.)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Fires on every layout pass, not only on size changes. scheduleDimensionCheck filters
            // out unmeasured and already applied sizes.
            scheduleDimensionCheck()
        }.also {
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    /**
     * Detach from the ViewPager2 and clean up listeners.
     */
    fun detach() {
        // Remove any pending notifications
        pendingNotificationRunnable?.let { handler.removeCallbacks(it) }
        pendingNotificationRunnable = null

        // Remove layout listener
        globalLayoutListener?.let {
            viewPager?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
        // With the pager cleared, a runnable that still fires and any later call return early.
        viewPager = null
    }

    /**
     * Manually trigger notification for the current dimensions.
     * Useful when fragments are added after initial attachment.
     */
    fun notifyFragmentsOfCurrentDimensions() {
        val pager = viewPager ?: return

        // Skips the debounce and the last-size check, so this resends even when the size has not
        // changed.
        if (pager.width > 0 && pager.height > 0) {
            notifyFragmentsOfDimensionChange(pager.width, pager.height)
        }
    }

    private fun scheduleDimensionCheck() {
        val pager = viewPager ?: return
        val currentWidth = pager.width
        val currentHeight = pager.height

        if (currentWidth <= 0 || currentHeight <= 0) return
        if (currentWidth == lastWidth && currentHeight == lastHeight) return

        // Cancel previous pending notification
        pendingNotificationRunnable?.let { handler.removeCallbacks(it) }

        // Schedule debounced notification
        pendingNotificationRunnable = Runnable {
            applyLayoutDimensions()
        }
        // Each differing layout reposts, so the notification fires 100 ms after the last one.
        handler.postDelayed(pendingNotificationRunnable!!, debounceDelayMs)
    }

    private fun applyLayoutDimensions() {
        val pager = viewPager ?: return
        val currentWidth = pager.width
        val currentHeight = pager.height

        if (currentWidth <= 0 || currentHeight <= 0) return
        // Checked again when the delay ends, since the size may have returned to the last applied
        // value. In that case nothing is sent.
        if (currentWidth == lastWidth && currentHeight == lastHeight) return

        // The last size is stored only here, after the delay. Until then every differing layout
        // reschedules.
        lastWidth = currentWidth
        lastHeight = currentHeight

        notifyFragmentsOfDimensionChange(currentWidth, currentHeight)
    }

    private fun notifyFragmentsOfDimensionChange(width: Int, height: Int) {
        val pager = viewPager ?: return
        if (width <= 0 || height <= 0) return

        val aspectRatio = width.toFloat() / height

        try {
            // Check if adapter implements OrientationAwareFragmentStateAdapter
            val adapter = pager.adapter
            // The adapter path also stores the values for fragments added later. The fallback
            // passes only the ratio.
            if (adapter is OrientationAwareFragmentStateAdapter) {
                adapter.notifyFragmentsOfDimensionChange(width, height)
            } else {
                // Fallback: notify fragments directly using aspect ratio only
                notifyFragmentsDirectly(aspectRatio)
            }
        } catch (e: Exception) {
            // Failures are silently ignored
        }
    }

    /**
     * Notifies all active fragments directly when the adapter doesn't implement
     * OrientationAwareFragmentStateAdapter.
     * Uses aspect ratio only since we don't have width/height.
     */
    private fun notifyFragmentsDirectly(aspectRatio: Float) {
        val pager = viewPager ?: return
        // The fallback needs the pager context to be a FragmentActivity. It reaches only fragments
        // added to the activity's own manager, not child fragments.
        val context = pager.context as? FragmentActivity ?: return
        val fragmentManager = context.supportFragmentManager

        fragmentManager.fragments?.forEach { fragment ->
            if (fragment is BaseOrientSensitiveFragment) {
                fragment.onViewPagerAspectRatioChanged(aspectRatio)
            }
        }
    }
}
