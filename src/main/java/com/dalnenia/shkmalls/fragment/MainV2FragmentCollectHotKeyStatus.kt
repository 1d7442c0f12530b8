/*
 * Rebuilds the hot key container from each non-null hot key status. Every emission empties the
 * container and stops any running Lottie animation. Then true shows a looping animated background,
 * and false shows a static background with the icon over it. The animation view is rebuilt each
 * time, but the two image views are cached and reused.
 */
package com.dalnenia.shkmalls.fragment

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dalnenia.shkmalls.R
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun MainV2Fragment.collectHotKeyStatus() {
    viewModel.hotKeyStatusFlow.filterNotNull().collect {
        // This local copy keeps the null check below valid even if the property changes during
        // collection.
        val hotKeyView = hotKeyView
        hotKeyView?.apply {
            // Removing the views detaches them, which is what lets the cached image views be added
            // again further down.
            removeAllViews()
            animationView?.let { animation ->
                animation.cancelAnimation()
                animationView = null
            }

            if (it) {
                val animationView = LottieAnimationView(context)
                animationView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                animationView.scaleX = 1.2f
                animationView.scaleY = 1.2f
                animationView.imageAssetsFolder = "vip_hotkey_bg/images"
                animationView.setAnimation(R.raw.vip_hotkey_bg)
                // The animation loops forever until a later emission cancels it at the top of this
                // collector.
                animationView.repeatCount = LottieDrawable.INFINITE
                animationView.enableMergePathsForKitKatAndAbove(false)
                addView(animationView)

                this@apply.animationView = animationView

                animationView.playAnimation()
            } else {
                val iconImage = iconView ?: ImageView(context).apply {
                    setImageResource(R.drawable.hotkey_bg)
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                iconImage.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                addView(iconImage)
                iconView = iconImage

                val hotKeyIcon1 = hotKeyIcon ?: ImageView(context).apply {
                    setImageResource(R.drawable.ic_hotkey)
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                val p = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                p.gravity = Gravity.CENTER
                hotKeyIcon1.layoutParams = p

                // This view is added after the background so it draws on top, because FrameLayout
                // draws later children above earlier ones.
                addView(hotKeyIcon1)
                hotKeyIcon = hotKeyIcon1
            }
        }
    }
}
