/*
 * Reports a single impression for one view. init stores the view and listener and starts polling
 * through the timer. Every impressionMillis it checks whether the visible part of the view's
 * height reaches the percentage; it calls the listener when it does and otherwise reschedules.
 * destroy cancels the timer and clears both references, so a callback that still runs reports
 * nothing and schedules nothing more.
 */
package com.zendevia.uikit.util.impressions

import android.graphics.Rect
import android.view.View

class ViewImpressionsTracker(
    private val impressionVisibilityPercentage: Int,
    private val impressionMillis: Long,
    private val impressionTimer: ImpressionTimer
) {
    private var view: View? = null
    private var onImpressionListener: ImpressionsListener? = null

    fun interface ImpressionsListener {
        fun onImpressionReceived()
    }

    fun init(
        view: View,
        impressionsListener: ImpressionsListener
    ) {
        this.view = view
        this.onImpressionListener = impressionsListener

        scheduleImpressionsCheck()
    }

    fun destroy() {
        impressionTimer.cancelRecord()
        onImpressionListener = null
        view = null
    }

    /**
     * Polling has no limit and continues until the view passes the threshold or destroy clears it.
     */
    private fun scheduleImpressionsCheck() {
        val view = view ?: return

        impressionTimer.startRecord(impressionMillis) {
            if (view.isVisibleAboveThreshold()) {
                onImpressionListener?.onImpressionReceived()
            } else {
                scheduleImpressionsCheck()
            }
        }
    }

    /**
     * Only height is compared; for example, 50 percent of a 300 px tall view needs 150 visible px.
     */
    private fun View.isVisibleAboveThreshold(): Boolean {
        val minVisibility = impressionVisibilityPercentage / 100.0

        val intersectRect = Rect()
        val hasIntersect = getGlobalVisibleRect(intersectRect)
        return if (hasIntersect) {
            intersectRect.height() >= height.times(minVisibility)
        } else {
            false
        }
    }
}
