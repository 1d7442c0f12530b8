package com.zendevia.shopping.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A [RecyclerView] that allows a smooth hand-over of scroll events to a parent bottom sheet.
 *
 * When the user scrolls to the bottom of the list and the bottom sheet is in the `STATE_HALF_EXPANDED`
 * state, this view will trigger the `onExpandBottomSheetListener` to expand the bottom sheet
 * to `STATE_EXPANDED`, creating a seamless scrolling experience. This is achieved by listening
 * to touch events and scroll state changes.
 */
@SuppressLint("ClickableViewAccessibility")
internal open class NestedScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /** Listener for overscroll events at the top or bottom of the list. */
    private var overscrollListener: OverscrollListener? = null

    /** Provides the current state of the parent bottom sheet. */
    private var bottomSheetStateProvider: (() -> Int)? = null

    /** Invoked when an action should trigger the expansion of the bottom sheet. */
    private var onExpandBottomSheetListener: (() -> Unit)? = null

    /** The Y-coordinate of the last touch event, used for calculating overscroll. */
    private var lastY: Float = -1f

    /** Accumulates the overscroll distance on the Y-axis. */
    private var accumulatedOverscrollY: Float = 0f

    /** Indicates if the last scroll fling was towards the bottom of the list. */
    private var wasFlingingToBottom: Boolean = false

    /** A touch listener that forwards events to [handleTouch]. */
    private val touchListener = View.OnTouchListener { view, event -> handleTouch(view, event) }

    /**
     * A scroll listener to detect when a fling (fast scroll) ends at the bottom of the list.
     */
    private val scrollListener = object : OnScrollListener() {
        /**
         * Handles scroll state changes. When a fling ends and the view cannot scroll down anymore,
         * it attempts to expand the bottom sheet.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                SCROLL_STATE_DRAGGING -> {
                    // A new drag only clears the fling flag.
                }
                SCROLL_STATE_IDLE -> {
                    // The fling must have been heading down and must have reached the end of the
                    // list. A fling that stops short leaves the sheet unchanged.
                    if (wasFlingingToBottom && !canScrollVertically(DIRECTION_DOWN)) {
                        tryExpandBottomSheet()
                    }
                }
                // Keep the flag while the list is still settling.
                else -> return
            }
            // Reset the fling direction flag after the scroll is handled.
            wasFlingingToBottom = false
        }

        /**
         * Updates [wasFlingingToBottom] if the list is settling downwards.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward movement while settling sets the flag. A plain drag that stops at the
            // bottom therefore does not expand the sheet when scrolling goes idle.
            if (dy > 0 && scrollState == SCROLL_STATE_SETTLING) {
                wasFlingingToBottom = true
            }
        }
    }

    init {
        // This lets the parent bottom sheet receive nested scroll events from the list.
        isNestedScrollingEnabled = true
    }

    /**
     * Handles touch events to detect when the user drags beyond the list's boundaries.
     * If the bottom sheet is in the correct state, it triggers an expansion.
     *
     * @return Always false to allow other listeners to process the event.
     */
    private fun handleTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
                accumulatedOverscrollY = 0f
            }
            MotionEvent.ACTION_MOVE -> handleTouchMove(event.rawY)
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                accumulatedOverscrollY = 0f
            }
        }
        // Returning false lets RecyclerView still receive the touch and scroll normally.
        return false
    }

    /**
     * Calculates touch movement and determines if an overscroll action has occurred.
     *
     * @param currentY The current Y-coordinate of the touch event.
     */
    private fun handleTouchMove(currentY: Float) {
        // rawY is a screen coordinate, so the delta is not skewed by the list's own scrolling or
        // any movement of the sheet.
        val deltaY = currentY - lastY
        lastY = currentY

        // Finger moving down (rawY rising) pulls the content toward its top, so a positive delta
        // counts as overscroll at the top.
        val overscrollUp = deltaY > 0
        val overscrollDown = deltaY < 0

        val canScrollUp = canScrollVertically(DIRECTION_UP)
        val canScrollDown = canScrollVertically(DIRECTION_DOWN)

        // Notify listener for top overscroll.
        if (overscrollUp && !canScrollUp) {
            overscrollListener?.onTopOverscroll()
        }

        // If at the bottom and scrolling down, accumulate overscroll.
        if (overscrollDown && !canScrollDown) {
            overscrollListener?.onBottomOverscroll()
            // deltaY is negative while the finger moves up, so subtracting it grows the total. For
            // example, rawY going 500 → 480 → 460 adds 20 and then 20, and the total of 40 passes
            // the 30 threshold.
            accumulatedOverscrollY -= deltaY
            if (accumulatedOverscrollY > EXPAND_TRIGGER_THRESHOLD) {
                tryExpandBottomSheet()
                // Resetting after a trigger means another 30 px of overscroll is needed to try
                // again. Expansion still happens only if the sheet is half-expanded.
                accumulatedOverscrollY = 0f
            }
        } else {
            // Reset accumulator if not overscrolling down.
            accumulatedOverscrollY = 0f
        }
    }

    /**
     * Resets touch and scroll state variables to their initial values.
     */
    private fun resetInternalState() {
        // -1 marks that no touch has been recorded yet.
        lastY = -1f
        accumulatedOverscrollY = 0f
        wasFlingingToBottom = false
    }

    /**
     * Attempts to expand the bottom sheet if it's currently in the `STATE_HALF_EXPANDED` state.
     */
    private fun tryExpandBottomSheet() {
        // A null provider gives null, which never equals STATE_HALF_EXPANDED, so nothing is
        // invoked.
        if (bottomSheetStateProvider?.invoke() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            onExpandBottomSheetListener?.invoke()
        }
    }

    /**
     * Sets a listener to receive callbacks for top and bottom overscroll events.
     */
    fun setOverScrollListener(listener: OverscrollListener) {
        overscrollListener = listener
    }

    /**
     * Sets a provider for the parent bottom sheet's current state.
     */
    fun setBottomSheetStateProvider(provider: () -> Int) {
        this.bottomSheetStateProvider = provider
    }

    /**
     * Sets a listener to be called when the bottom sheet should be expanded.
     */
    fun setOnExpandBottomSheetListener(listener: () -> Unit) {
        this.onExpandBottomSheetListener = listener
    }

    /**
     * Removes the overscroll listener.
     */
    fun removeOverScrollListener() {
        overscrollListener = null
    }

    /**
     * Removes all registered listeners.
     */
    fun clearListeners() {
        overscrollListener = null
        onExpandBottomSheetListener = null
        bottomSheetStateProvider = null
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are registered only while attached. Detaching removes them, so reattaching
        // does not add the scroll listener twice.
        setOnTouchListener(touchListener)
        addOnScrollListener(scrollListener)
    }

    public override fun onDetachedFromWindow() {
        setOnTouchListener(null)
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    /**
     * Resets the scroll position and internal state to their defaults.
     */
    fun resetState() {
        resetInternalState()
        // The scroll is posted so it runs after any pending layout, while the fields above are
        // reset right away.
        post { scrollToPosition(0) }
    }

    internal companion object {
        /** Constant for an upward scroll direction, for use with `canScrollVertically`. */
        private const val DIRECTION_UP = -1

        /** Constant for a downward scroll direction, for use with `canScrollVertically`. */
        private const val DIRECTION_DOWN = 1

        /** The accumulated overscroll distance required to trigger the bottom sheet expansion. */
        private const val EXPAND_TRIGGER_THRESHOLD = 30f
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
