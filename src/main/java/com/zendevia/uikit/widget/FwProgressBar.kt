/*
 * Progress bar that uses this kit's indeterminate and horizontal drawables in place of the
 * defaults. The indeterminate drawable's color comes from the fw__indeterminate_progress_color
 * attribute read in init, or from later calls to setIndeterminateProgressColor.
 */
package com.zendevia.uikit.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import com.zendevia.uikit.R

internal class FwProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        indeterminateDrawable =
            AppCompatResources.getDrawable(context, R.drawable.fw__ic_progress_bar)
        progressDrawable =
            AppCompatResources.getDrawable(context, R.drawable.fw__ic_horizontal_progress_bar)
        // SRC_IN makes a tint replace the drawable's colors while keeping its shape.
        indeterminateTintMode = PorterDuff.Mode.SRC_IN

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                it,
                R.styleable.FwProgressBar, 0, 0
            )
            val indeterminateProgressColor =
                styledAttributes.getColor(R.styleable.FwProgressBar_fw__indeterminate_progress_color, 0)
            // Zero is the default meaning "not set". So an explicitly given fully transparent
            // color is ignored too.
            if (indeterminateProgressColor != 0) {
                setIndeterminateProgressColor(indeterminateProgressColor)
            }
            styledAttributes.recycle()
        }
    }

    fun setIndeterminateProgressColor(color: Int) {
        this.indeterminateDrawable.setTint(color)
    }
}
