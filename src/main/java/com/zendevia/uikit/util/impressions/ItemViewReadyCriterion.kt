package com.zendevia.uikit.util.impressions

import android.view.View

/** Tells whether an item's view is ready to count for impressions. */
fun interface ItemViewReadyCriterion {
    fun isItemViewReady(view: View): Boolean
}
