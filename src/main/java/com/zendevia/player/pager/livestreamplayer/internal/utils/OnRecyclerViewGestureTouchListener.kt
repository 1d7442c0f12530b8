/*
 * Turns touches on a RecyclerView into two subclass callbacks, onScrollUp and onSingleTap. Each
 * intercepted event is passed to a gesture detector whose inner listener makes those calls, and
 * the listener's result becomes the interception result. That lets enableVerticalScroll decide
 * whether scroll gestures are claimed here.
 */
package com.zendevia.player.pager.livestreamplayer.internal.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

internal abstract class OnRecyclerViewGestureTouchListener(context: Context) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetectorCompat(context, RecyclerViewGestureListener())

    private var enableScroll = true

    fun enableVerticalScroll(enable: Boolean) {
        enableScroll = enable
    }

    final override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        return this.gestureDetector.onTouchEvent(event)
    }

    abstract fun onScrollUp()
    abstract fun onSingleTap()

    inner class RecyclerViewGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // distanceY is the last Y minus the current Y, so a finger moving from 300 to 320
            // gives -20 and counts as scrolling up.
            when {
                // user scrolls up
                distanceY < 0 -> onScrollUp()
            }
            // because we want to disable vertical scrolling on parent recyclerView
            return !enableScroll
        }

        // Called only once the detector rules out a double tap, so onSingleTap fires slightly
        // after the touch.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap()

            return true
        }
    }
}
