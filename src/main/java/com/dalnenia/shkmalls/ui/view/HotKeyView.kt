/*
 * Wraps an optional LottieAnimationView and two image slots in a frame. Any tap on the frame goes
 * to onViewClickListener. Detaching from the window cancels the animation and drops its reference,
 * so a later attach needs a new one.
 */
package com.dalnenia.shkmalls.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class HotKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var animationView: LottieAnimationView? = null

    var hotKeyIcon: ImageView? = null
    var iconView: ImageView? = null

    init {
        setOnClickListener {
            onViewClickListener?.invoke()
        }
    }

    var onViewClickListener: (() -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animationView?.let {
            it.cancelAnimation()
            animationView = null
        }
    }
}
