/*
 * Drops repeat clicks: the first accepted click clears a shared flag, posts a task to restore it
 * after the interval, then calls onSingleClick.
 */
package com.zendevia.utility.internal

import android.view.View

abstract class DebouncedClickListener(private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS) :
    View.OnClickListener {

    companion object {
        private const val DEFAULT_INTERVAL_MILLIS = 700L

        /**
         * Shared by all instances, so a click on one debounced view also blocks clicks on every
         * other until re-enabled.
         */
        @JvmStatic
        var enabled = true

        private fun enableClicks() {
            enabled = true
        }

        private val ENABLE_AGAIN: Runnable = Runnable { enableClicks() }
    }

    override fun onClick(view: View) =
        if (enabled) {
            enabled = false
            view.postDelayed(ENABLE_AGAIN, intervalMillis)
            onSingleClick(view)
        } else {
            Unit
        }

    abstract fun onSingleClick(view: View)
}
