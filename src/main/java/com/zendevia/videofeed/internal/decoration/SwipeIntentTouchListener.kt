package com.zendevia.videofeed.internal.decoration

import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import com.zendevia.videofeed.FireworkRecyclerView
import kotlin.math.abs

/**
 * Locks a drag to one direction once it passes a small threshold: horizontal
 * drags keep the parent from intercepting, vertical drags are left to the parent.
 */
internal class SwipeIntentTouchListener(private val recyclerView: FireworkRecyclerView) :
    RecyclerView.OnItemTouchListener {
    /**
     * Touch target location of the most recent `DOWN` motion event
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var isIntercepting = false

    /**
     * Only watches touches to decide which direction owns a drag. ACTION_DOWN resets the lock and
     * lets the parent intercept again.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                this.startX = e.x
                this.startY = e.y
                this.isIntercepting = false
                rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // When the list can't scroll horizontally, the parent may intercept and this
                // listener removes itself, so it no longer tracks later gestures.
                if (!recyclerView.canScrollHorizontally(-1) && !recyclerView.canScrollHorizontally(1)) {
                    rv.parent?.requestDisallowInterceptTouchEvent(false)
                    recyclerView.removeOnItemTouchListener(this)
                    return true
                }
                // Once the direction is locked, later moves in the same gesture are skipped until
                // UP, CANCEL or the next DOWN.
                if (isIntercepting) return false
                val deltaX = abs(e.x - startX)
                val deltaY = abs(e.y - startY)

                // A move of 12 px sideways and 4 px down locks horizontal. A move of 8 px and 6 px
                // stays undecided.
                val dragThreshold = 10.0f // Pixels before we lock into a direction
                if (deltaX > dragThreshold || deltaY > dragThreshold) {
                    isIntercepting = true
                    val parent = rv.parent
                    // Equal deltas count as vertical and go to the parent.
                    if (deltaX > deltaY) {
                        // Horizontal: keep the parent from intercepting.
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Vertical: let the parent handle it.
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Releases the lock at the end of the gesture so the parent can intercept the next
            // one.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                this.isIntercepting = false
                rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Apart from the early removal above, events are not intercepted here.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }
}
