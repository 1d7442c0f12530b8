/*
 * Maps touches on a TextView to URLSpan links in the given spannable. It turns the touch point
 * into a character offset, highlights the link on press and fires it on release. Offsets come from
 * the view's layout while spans are looked up in this spannable, so the spannable has to match the
 * text the view shows.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class UrlSpanTouchListener(private val spannable: Spannable) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        if (view !is TextView) {
            return false
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()
            val view = view
            // Removing padding and adding scroll turns view coordinates into layout coordinates.
            // For example, x=50 with 16px left padding and scrollX 0 gives 34.
            x -= view.totalPaddingLeft
            y -= view.totalPaddingTop
            x += view.scrollX
            y += view.scrollY
            val layout: Layout = view.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val link = spannable.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // When spans overlap at this offset, only the first one is clicked.
                    link[0].onClick(view)
                } else {
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(link[0]),
                        spannable.getSpanEnd(link[0]),
                    )
                }
                // The event is consumed only over a link. Other touches return false and fall
                // through to the view.
                return true
            } else {
                // A press or release off any link clears the highlight left by an earlier press.
                Selection.removeSelection(spannable)
            }
        }
        return false
    }
}
