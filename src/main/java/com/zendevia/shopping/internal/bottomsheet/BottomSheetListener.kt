package com.zendevia.shopping.internal.bottomsheet

/** Told what the shopping bottom sheet does: its state, expanding, collapsing, dismissal, touches outside. */
interface BottomSheetListener {
    fun onStateChanged(state: Int)

    fun onExpanded()

    fun onCollapsed()

    fun onDismissed()

    fun onSlideFromExpand()

    fun onSlideToExpand()

    fun onTouchOutside()
}
