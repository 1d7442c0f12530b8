/*
 * Shows bursts of floating hearts over a livestream player whenever HeartViewModel emits a count
 * on heartsFlow. init wires clicks on this view to the view model and starts collecting that flow.
 * Each count turns into four times as many hearts, spawned at random intervals. Every heart is a
 * cloned ImageView that flies along a random cubic Bezier path while a two-phase property
 * animation grows and rotates it, then fades and shrinks it and removes it. In debug mode the
 * paths are drawn on an overlay instead of being animated.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewHeartBinding
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Coordinates X and Y are in pixels
// Alpha is from 0.0 to 1.0
internal class HeartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    /**
     * Scene size in pixels: the width bounds the sideways drift of the hearts and the height sets
     * how far each heart rises.
     */
    data class Params(
        val sceneWidth: Int,
        val sceneHeight: Int,
        val debugMode: Boolean = false
    )

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    private val viewModel: HeartViewModel by lazyViewModel()
    private val binding = FwLivestreamPlayerViewHeartBinding.inflate(LayoutInflater.from(context), this, true)
    private val heartImage: ImageView = binding.heartImage

    private var debugMode: Boolean = false
    /**
     * Sized from sceneWidth and sceneHeight on first access, so it must not be read before init
     * sets them; init adds it only after doing so.
     */
    private val debugPathView by lazy {
        DebugPathView(context).apply {
            layoutParams = LayoutParams(sceneWidth.toInt(), sceneHeight.toInt())
            setBackgroundColor(DEBUG_VIEW_BACKGROUND)
        }
    }

    private var sceneWidth = 0f
    private var sceneHeight = 0f
    private var isRtl = false

    /**
     * Throws IllegalArgumentException unless the view already has a lifecycle owner in its tree.
     * bindDiToViewLifecycle runs before the click listener and the collector, the only places here
     * that read viewModel.
     */
    fun init(params: Params, onHeartSent: () -> Unit) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        // Read once here, so a later change of layout direction does not change the drift
        // direction.
        isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        sceneWidth = params.sceneWidth.toFloat()
        sceneHeight = params.sceneHeight.toFloat()

        debugMode = params.debugMode
        if (debugMode) addView(debugPathView)

        setOnClickListener {
            viewModel.onHeartClick(onHeartSent)
        }

        // collect finishes each startHeartAnimation before taking the next value, so bursts play
        // one after another; collection stops when the lifecycleScope is cancelled.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.heartsFlow.collect {
                startHeartAnimation(it)
            }
        }
    }

    /**
     * Example: a count of 2 spawns 8 hearts with a 50 to 299 ms wait after each one, so the burst
     * lasts about 0.4 to 2.4 s. In debug mode the drawn paths are cleared only after the last
     * wait.
     */
    private suspend fun startHeartAnimation(count: Int) {
        // Clipping is turned off up the whole ancestor chain, so hearts stay visible after they
        // leave the bounds of this view and its parents.
        disableAllParentsClip(heartImage)
        repeat(count * HEARTS_PER_CLICK) {
            generateHeart()
            val delayMs = Random.nextLong(HEART_GENERATION_DELAY_MIN, HEART_GENERATION_DELAY_MAX)
            delay(delayMs)
        }
        if(debugMode) debugPathView.clear()
    }

    private fun generateHeart() {
        val path = getRandomAnimationPath()
        if (debugMode) {
            debugPathView.addPath(path)
        } else {
            val heartImage = cloneHeart()
            addView(heartImage)
            animateFlying(heartImage, path)
            animateFirstPhase(heartImage)
        }
    }

    /**
     * Example in LTR with a 400x800 scene: both control points sit 400 px above the start and 0 to
     * 399 px to its left, and the end is 0 to 199 px left and 800 px minus the heart height above
     * the start. In RTL the offsets go right and are 1.2 times larger. nextInt needs a positive
     * upper bound, so a sceneWidth below 2 makes it throw.
     */
    private fun getRandomAnimationPath(): Path {
        val startX = heartImage.x - paddingStart
        val startY = heartImage.y - paddingTop

        val controlX1 = startX + Random.nextInt(0, (sceneWidth * CURVE_WIDTH_FACTOR).toInt()) * getRtlFactor()
        val controlY1 = startY - (sceneHeight * CURVE_HEIGHT_START).toInt()

        val controlX2 = startX + Random.nextInt(0, (sceneWidth * CURVE_WIDTH_FACTOR).toInt()) * getRtlFactor()
        val controlY2 = startY - (sceneHeight * CURVE_HEIGHT_START).toInt()

        val endX = startX + Random.nextInt(0, (sceneWidth * CURVE_END_FACTOR).toInt()) * getRtlFactor()
        val endY = startY - sceneHeight + heartImage.height

        val path = Path()
        path.moveTo(startX, startY)
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY)

        return path
    }

    private fun getRtlFactor() : Float {
        return if(isRtl) RTL_FACTOR else LTR_FACTOR
    }

    private fun animateFlying(imageView: ImageView, path: Path) {
        // Moves translationX and translationY together along the path over the full 1000 ms.
        val animator = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, View.TRANSLATION_Y, path)
        animator.duration = ANIMATION_DURATION
        animator.start()
    }

    /**
     * The 300 ms first phase and the 700 ms second phase add up to the flight time, so the heart
     * has faded out when it arrives. ViewPropertyAnimator starts on its own without a start call.
     * Rotation is a whole angle from -20 to 19 degrees.
     */
    private fun animateFirstPhase(imageView: ImageView) {
        val rotation = Random.nextInt(ROTATION_ANGEL_MIN, ROTATION_ANGEL_MAX)

        imageView
            .animate()
            .rotation(rotation.toFloat())
            .scaleX(EXPAND_PERCENTAGE)
            .scaleY(EXPAND_PERCENTAGE)
            .setDuration((ANIMATION_DURATION * ANIMATION_FIRST_PHASE_TIME_FACTOR).toLong())
            .withEndAction { animateSecondPhase(imageView) }
    }

    /**
     * Ends by removing the clone from this view, so finished hearts do not pile up as children.
     */
    private fun animateSecondPhase(imageView: ImageView) {
        imageView
            .animate()
            .alpha(0f)
            .scaleX(SHRINK_PERCENTAGE)
            .scaleY(SHRINK_PERCENTAGE)
            .setDuration((ANIMATION_DURATION * (1 - ANIMATION_FIRST_PHASE_TIME_FACTOR)).toLong())
            .withEndAction { removeView(imageView) }
    }

    private fun cloneHeart(): ImageView {
        // Each clone gets a random opacity in [0.5, 1.0).
        val alpha = Random.nextDouble(HEART_INIT_ALPHA_MIN, HEART_INIT_ALPHA_MAX)
        return ImageView(context).also {
            // The clone shares heartImage's layout params object, so it gets the same size and
            // layout settings.
            it.layoutParams = heartImage.layoutParams
            it.setImageResource(R.drawable.fw_livestream_player__ic_heart)
            it.alpha = alpha.toFloat()
        }
    }

    /**
     * The null check leaves a detached view untouched. The loop stops at the first parent that is
     * not a ViewGroup, such as the view root.
     */
    private fun disableAllParentsClip(view: View){
        var container = view
        if (container.parent != null) {
            while (container.parent is ViewGroup) {
                container = container.parent as ViewGroup
                container.clipChildren = false
                container.clipToPadding = false
            }
        }
    }

    /**
     * Keeps every added path and redraws all of them in one stroke style until clear is called.
     */
    internal class DebugPathView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : View(context, attrs) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DEBUG_VIEW_PATH_WIDTH
            color = DEBUG_VIEW_PATH_COLOR
        }
        private val paths = mutableListOf<Path>()

        fun addPath(path: Path) {
            paths.add(path)
            invalidate()
        }

        fun clear() {
            paths.clear()
            invalidate()
        }

        override fun draw(canvas: Canvas) {
            // Paths are drawn after super.draw, so they appear on top of the background color.
            super.draw(canvas)

            paths.forEach {
                canvas.drawPath(it, paint)
            }
        }
    }

    companion object {
        private const val DEBUG_VIEW_PATH_WIDTH = 4f
        private const val DEBUG_VIEW_PATH_COLOR = 0x33FF0000
        private const val DEBUG_VIEW_BACKGROUND = 0x3300FF00

        private const val ANIMATION_DURATION = 1000L
        private const val ANIMATION_FIRST_PHASE_TIME_FACTOR = 0.3f
        private const val ROTATION_ANGEL_MIN = -20
        private const val ROTATION_ANGEL_MAX = 20

        private const val HEARTS_PER_CLICK = 4

        private const val EXPAND_PERCENTAGE = 1.2f
        private const val SHRINK_PERCENTAGE = 0.5f

        private const val CURVE_WIDTH_FACTOR = 1f
        private const val CURVE_HEIGHT_START = 0.5f
        private const val CURVE_END_FACTOR = 0.5f

        private const val HEART_GENERATION_DELAY_MIN = 50L
        private const val HEART_GENERATION_DELAY_MAX = 300L

        private const val HEART_INIT_ALPHA_MIN = 0.5
        private const val HEART_INIT_ALPHA_MAX = 1.0

        /**
         * The sign sets the drift direction: negative sends hearts left in LTR, and positive sends
         * them right in RTL, where the drift is also scaled by 1.2.
         */
        private const val LTR_FACTOR = -1f
        private const val RTL_FACTOR = 1.2f
    }

}
