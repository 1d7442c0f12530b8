/*
 * Extends the Material bottom sheet behavior to report touches that start outside the sheet, and
 * keeps the coordinator's own parent from taking a gesture while it is in progress.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BasicBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {

    internal var touchIntercepted = false
    var listener: BottomSheetListener? = null
    /**
     * The callback reads listener on every state change, so a listener assigned later is still
     * reached.
     */
    val callback = BasicBottomSheetCallback(this)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        ev: MotionEvent
    ): Boolean {
        // A new gesture resets touchIntercepted and asks the coordinator's parent not to intercept
        // until UP or CANCEL releases it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (!parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt())) {
                // The touch started outside the bottom sheet
                listener?.onTouchOutside()
            }
            touchIntercepted = false
            parent.parent.requestDisallowInterceptTouchEvent(true)
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            touchIntercepted = false
            parent.parent.requestDisallowInterceptTouchEvent(false)
        }

        // Keep the touch if it is already intercepted, otherwise let the default behavior decide
        return if (touchIntercepted) true else {
            super.onInterceptTouchEvent(parent, child, ev)
        }
    }
}
