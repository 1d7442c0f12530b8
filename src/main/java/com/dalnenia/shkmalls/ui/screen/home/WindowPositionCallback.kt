/*
 * Publishes a laid-out node's size and window position into three event streams of a shared holder
 * each time it is called with layout coordinates.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.dalnenia.shkmalls.utils.MemberIdViewModel

class WindowPositionCallback(val layoutState: MemberIdViewModel, val variant: Int) :
    (LayoutCoordinates) -> Unit {

    // Every variant reports the same size and window position.
    override fun invoke(it: LayoutCoordinates) {
        layoutState.sizeEvents.tryEmit(it.size)
        val position = it.positionInWindow()
        // toInt truncates toward zero, so an x of 12.7 becomes 12; x goes to scrollEvents and y to
        // tabEvents.
        layoutState.scrollEvents.tryEmit(position.x.toInt())
        layoutState.tabEvents.tryEmit(position.y.toInt())
    }
}
