package com.zendevia.uikit.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * A linear layout whose top and bottom edges fade out, so content scrolled under them blends
 * into what lies behind.
 */
open class FadingEdgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
    }
}
