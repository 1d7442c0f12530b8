package com.zendevia.shopping.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] that detects and notifies listeners of top and bottom overscroll events.
 *
 * This view enhances the standard [RecyclerView] by adding a touch listener to detect when the user
 * attempts to scroll up at the top of the list or down at the bottom.
 */
@SuppressLint("ClickableViewAccessibility")
internal open class OverscrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Listener for overscroll events at the top or bottom of the list. */
    private var overscrollListener: OverscrollListener? = null

    /** The Y-coordinate of the last touch event, used to calculate the movement delta. */
    private var lastY: Float = -1f

    /**
     * A touch listener that forwards the touch events to [handleTouch] for overscroll detection.
     */
    private val touchListener = View.OnTouchListener { view, event -> handleTouch(view, event) }

    /**
     * Sets a listener to receive callbacks for top and bottom overscroll events.
     *
     * This allows external components to react when the user scrolls beyond the list's bounds.
     *
     * @param listener The [OverscrollListener] implementation.
     */
    fun setOverScrollListener(listener: OverscrollListener) {
        overscrollListener = listener
    }

    /**
     * Removes the overscroll listener.
     */
    fun removeOverScrollListener() {
        overscrollListener = null
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnTouchListener(touchListener)
    }

    public override fun onDetachedFromWindow() {
        // The listener is cleared before super so no touch is handled while detaching.
        setOnTouchListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Handles touch events to detect overscrolling at the top and bottom of the list.
     *
     * It tracks touch movement to determine if an upward scroll is attempted at the top
     * or a downward scroll is attempted at the bottom of the list.
     *
     * @param view The view that received the touch event.
     * @param event The motion event.
     * @return Always false to allow other listeners to process the event.
     */
    private fun handleTouch(view: View, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
            }
            // ACTION_SCROLL follows the same delta logic as ACTION_MOVE, using rawY against the
            // last stored value.
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_SCROLL -> {
                val currentY = event.rawY
                // A finger moving up (rawY falling) scrolls the content toward its end. That is
                // why a bottom overscroll uses scrollingUp and a top overscroll uses
                // scrollingDown.
                val scrollingUp = currentY < lastY
                val scrollingDown = currentY > lastY

                // Detect top overscroll: attempting to scroll up, but the view can't scroll any further up.
                val topOverscroll = scrollingDown && !canScrollVertically(DIRECTION_UP)

                // Detect bottom overscroll: attempting to scroll down, but the view can't scroll any further down.
                val bottomOverscroll = scrollingUp && !canScrollVertically(DIRECTION_DOWN)

                // Notify the listener of the detected overscroll event.
                if (topOverscroll) overscrollListener?.onTopOverscroll()
                if (bottomOverscroll) overscrollListener?.onBottomOverscroll()
                // lastY is updated after both checks, so each event is compared with the one
                // before it. Nothing accumulates here, and every move at an edge fires a callback.
                lastY = currentY
            }
        }
        // Returning false keeps RecyclerView's own touch handling and scrolling intact.
        return false
    }

    internal companion object {
        /** Constant for an upward scroll direction, for use with `canScrollVertically`. */
        private const val DIRECTION_UP = -1

        /** Constant for a downward scroll direction, for use with `canScrollVertically`. */
        private const val DIRECTION_DOWN = 1
    }

    /**
     * A callback interface for clients to be notified of overscroll events.
     */
    interface OverscrollListener {
        /**
         * Called when the user overscrolls at the top of the list.
         */
        fun onTopOverscroll()

        /**
         * Called when the user overscrolls at the bottom of the list.
         */
        fun onBottomOverscroll()
    }
}
