/*
 * Acts as the collector for the VIP flag, rebuilding the fragment's hot key view each time a value
 * arrives, and doing nothing while that view is null. The hot key view holds the current animation
 * view and both icon views in its own fields, so later emissions can reuse the icons.
 */
package app.main.compose

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rebuilds the hot key background: an endless Lottie animation for VIP users,
 * otherwise the two static mall icons.
 */
internal class HotKeyViewUpdater(private val fragment: MainV2Fragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val isVip = value
        fragment.hotKeyView?.let { hotKeyView ->
            hotKeyView.removeAllViews()
            // Children are removed and the prior animation released before either branch adds
            // views, so repeated emissions do not stack views.
            hotKeyView.releaseAnimation()
            if (isVip) {
                val lottieAnimationView = LottieAnimationView(hotKeyView.context).apply {
                    this.let {
                        it.layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                    }
                    // Scaled to 1.2 times the match-parent frame size around the view's pivot.
                    scaleX = 1.2f
                    scaleY = 1.2f
                    // Images that the raw Lottie file refers to are loaded from this assets
                    // folder.
                    setImageAssetsFolder("vip_hotkey_bg/images")
                    setAnimation(R.raw.vip_hotkey_bg_lottie)
                    repeatCount = LottieDrawable.INFINITE
                    enableMergePathsForKitKatAndAbove(false)
                }

                hotKeyView.addView(lottieAnimationView)
                // Stored on the hot key view so the running animation stays reachable from it.
                hotKeyView.animationView = lottieAnimationView
                lottieAnimationView.playAnimation()
            } else {
                // An icon kept from an earlier emission is reused, so a new one is built only when
                // the field is still null.
                var imageView: ImageView = hotKeyView.primaryIcon
                    ?: ImageView(hotKeyView.context).apply {
                        setImageResource(R.drawable.shk_mall_new)
                        scaleType = ImageView.ScaleType.FIT_XY
                    }
                imageView.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                hotKeyView.addView(imageView)
                hotKeyView.primaryIcon = imageView

                // Added after the primary icon, so it is drawn on top of it in the frame.
                imageView = hotKeyView.secondaryIcon
                    ?: ImageView(hotKeyView.context).apply {
                        setImageResource(R.drawable.shk_mall_vip)
                        scaleType = ImageView.ScaleType.FIT_XY
                    }
                imageView.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                hotKeyView.addView(imageView)
                hotKeyView.secondaryIcon = imageView
            }
        }
    }

}
