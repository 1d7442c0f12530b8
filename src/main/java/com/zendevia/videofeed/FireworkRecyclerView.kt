/*
 * Extends RecyclerView with an optional extra layout pass after each layout request, switched on
 * by a boolean application meta-data entry, and with smooth scrolling that centres a given child.
 * Centring picks the axis from the layout manager and skips a view that was the last one centred.
 */
package com.zendevia.videofeed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.utility.getApplicationInfoCompat

internal open class FireworkRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private var requestedLayoutEnable: Boolean = getRequestedLayoutEnable()
    private var lastCenteredView: View? = null

    @SuppressLint("WrongCall")
    override fun requestLayout() {
        super.requestLayout()
        if (requestedLayoutEnable) {
            requestedLayoutEnable = false
            post {
                requestedLayoutEnable = true
                layout(left, top, right, bottom)
                onLayout(false, this.left, top, right, bottom)
            }
        }
    }

    private fun getRequestedLayoutEnable(): Boolean {
        val appContext: Context = context.applicationContext
        val app: ApplicationInfo = appContext.getApplicationInfoCompat(PackageManager.GET_META_DATA)
        // Both absent meta-data and a missing key give false.
        return if (app.metaData != null) {
            (app.metaData[REQUESTED_LAYOUT_KEY] ?: false) as Boolean
        } else {
            false
        }
    }

    /**
     * Positive when the child's centre lies right of this view's centre, e.g. width 1000, child x
     * 600 and width 200 give 600 + 100 - 500 = 200.
     */
    private fun getXOffsetFromCenter(view: View): Int {
        val xCenterCoordinate = width / 2
        return (view.x + (view.width / 2) - xCenterCoordinate).toInt()
    }

    private fun getYOffsetFromCenter(view: View): Int {
        val yCenterCoordinate = height / 2
        return (view.y + (view.height / 2) - yCenterCoordinate).toInt()
    }

    fun smoothScrollToViewToCenter(view: View) {
        if (lastCenteredView == view) return
        lastCenteredView = view

        this.layoutManager?.let {
            if (it is GridLayoutManager) {
                this.smoothScrollBy(getXOffsetFromCenter(view), getYOffsetFromCenter(view))
            } else if (it is LinearLayoutManager) {
                if (it.orientation == LinearLayoutManager.HORIZONTAL) {
                    this.smoothScrollBy(getXOffsetFromCenter(view), 0)
                } else {
                    this.smoothScrollBy(0, getYOffsetFromCenter(view))
                }
            }
        }
    }

    companion object {
        const val REQUESTED_LAYOUT_KEY = "Firework:RecyclerViewRequestLayoutEnable"
    }
}
