/*
 * Shows a tappable heart for a live stream: a tap reports a heart through the view model, and each
 * value from the view model's heart flow spawns short-lived heart images that fly up along random
 * cubic curves. Each image grows and tilts, then fades and shrinks, and is removed when its flight
 * ends. init must run once the view is attached, because it finds a lifecycle owner, starts two
 * collectors in that owner's scope and stores the scene size and layout direction that path
 * building reads. In debug mode the curves are drawn on an overlay and no images are animated. The
 * total count is shown abbreviated by thousands and millions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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
import androidx.annotation.StringRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewHeartV2Binding
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Sends a heart on click, shows flying heart animations for incoming hearts
 * and displays the total heart count.
 */
internal class HeartViewV2(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ViewScopeComponent {
    override val view: View = this

    override val scope: DiScope = EmptyScope()

    private val viewModel: HeartViewModel by lazyViewModel()

    /**
     * Inflated straight into this layout, so heartImage and heartCount are children of this view.
     */
    internal val binding: FwLivestreamPlayerViewHeartV2Binding = FwLivestreamPlayerViewHeartV2Binding
        .inflate(LayoutInflater.from(context), this)

    private val heartImage: ImageView = binding.heartImage

    private var debugMode: Boolean = false

    /**
     * Both stay 0 until init runs, and path building needs them set first.
     */
    private var sceneWidth: Float = 0f
    private var sceneHeight: Float = 0f
    private var isRtl = false

    /**
     * Lazy, so its size comes from the scene size set in init; it is only touched when debugMode
     * is on.
     */
    private val debugPathView by lazy {
        DebugPathView(context).apply {
            layoutParams = LayoutParams(sceneWidth.toInt(), sceneHeight.toInt())
            setBackgroundColor(DEBUG_VIEW_BACKGROUND)
        }
    }

    fun init(params: Params, onHeartSent: () -> Unit) {
        // Throws IllegalArgumentException when the view has no lifecycle owner in its tree, so
        // init has to run after attach.
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()
        // Read once here, so a later change in layout direction does not change the flight
        // direction.
        isRtl = context.resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL
        sceneWidth = params.sceneWidth.toFloat()
        sceneHeight = params.sceneHeight.toFloat()
        debugMode = params.debugMode
        if (debugMode) addView(debugPathView)

        setOnClickListener { viewModel.onHeartClick(onHeartSent) }

        // Uses collect, not collectLatest, so a new batch waits until the previous batch has
        // finished spawning its hearts.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.heartsFlow.collect { heartsAmount ->
                startHeartAnimation(heartsAmount)
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            // The count is set even while it is hidden, so the text is current when it appears
            // again.
            viewModel.uiState.collectLatest { state ->
                binding.heartCount.visibility = if (state.enabledHeartCount && state.totalHeartCount > 0) View.VISIBLE else View.GONE
                setCount(state.totalHeartCount)
            }
        }
    }

    private suspend fun startHeartAnimation(heartsAmount: Int) {
        // Disable clip parents to allow hearts flying outside of view bounds
        heartImage.disableAllParentsClip()

        // For example, 2 hearts give 8 images, and each is followed by a wait of 50 to 299 ms, so
        // spawning takes between 400 ms and about 2.4 s.
        val heartsAmount = heartsAmount * HEARTS_PER_CLICK
        repeat(heartsAmount) {
            generateHeart()
            delay(Random.nextLong(HEART_GENERATION_DELAY_MIN, HEART_GENERATION_DELAY_MAX))
        }
        // Runs after the whole batch, so the overlay shows one batch of paths at a time.
        if (debugMode) debugPathView.clear()
    }

    private fun animateFirstPhase(clone: ImageView) {
        // The upper bound is exclusive, so the tilt is between -20 and 19 degrees.
        val rotation = Random.nextInt(ROTATION_ANGEL_MIN, ROTATION_ANGEL_MAX).toFloat()

        with(clone.animate()) {
            rotation(rotation)
            scaleX(EXPAND_PERCENTAGE)
            scaleY(EXPAND_PERCENTAGE)
            // 300 ms here plus 700 ms in the second phase adds up to the 1000 ms flight, so the
            // image is removed as it reaches the end of its path.
            duration = (ANIMATION_DURATION * ANIMATION_FIRST_PHASE_TIME_FACTOR).toLong()
            withEndAction { animateSecondPhase(clone) }
        }
    }

    private fun animateFlying(clone: ImageView, pathFly: Path) {
        // Drives translationX and translationY together from the x and y coordinates along the
        // path.
        with(ObjectAnimator.ofFloat(clone, View.TRANSLATION_X, View.TRANSLATION_Y, pathFly)) {
            duration = ANIMATION_DURATION
            start()
        }
    }

    private fun animateSecondPhase(clone: ImageView) {
        with(clone.animate()) {
            alpha(0f)
            scaleX(SHRINK_PERCENTAGE)
            scaleY(SHRINK_PERCENTAGE)
            duration = ANIMATION_DURATION - (ANIMATION_DURATION * ANIMATION_FIRST_PHASE_TIME_FACTOR).toLong()
            // Removing the image from this layout is the only cleanup step; no other reference to
            // it is kept.
            withEndAction { removeView(clone) }
        }
    }

    private fun cloneHeart(): ImageView {
        // Gives an alpha from 0.5 up to, but not including, 1.0.
        val alpha = Random.nextDouble(HEART_INIT_ALPHA_MIN, HEART_INIT_ALPHA_MAX)

        return ImageView(context).apply {
            // Reuses the heart's own LayoutParams object, so the image is laid out where the heart
            // is.
            layoutParams = heartImage.layoutParams
            setImageResource(R.drawable.fw_livestream_player__ic_heart)
            this.alpha = alpha.toFloat()
        }
    }

    private fun getRandomAnimationPath(): Path {
        val startX = heartImage.x - paddingStart
        val startY = heartImage.y - paddingTop
        // The random X spread is scaled by the direction factor, which is -1 for LTR (curves bend
        // left) and 1.2 for RTL (bend right, 20% wider). With sceneWidth 400 in LTR, the control
        // points fall 0–399 px left of the start and the end 0–199 px left. A sceneWidth below 2
        // leaves the end range empty, and nextInt throws.
        val controlPoint1X = startX + getRtlFactor() * Random.nextInt(0, (sceneWidth * CURVE_WIDTH_FACTOR).toInt())
        // Both control points sit half the scene height above the start.
        val controlPoint1Y = startY - (sceneHeight * CURVE_HEIGHT_START).toInt()
        val controlPoint2X = startX + getRtlFactor() * Random.nextInt(0, (sceneWidth * CURVE_WIDTH_FACTOR).toInt())
        val controlPoint2Y = startY - (sceneHeight * CURVE_HEIGHT_START).toInt()
        val endX = startX + getRtlFactor() * Random.nextInt(0, (sceneWidth * CURVE_END_FACTOR).toInt())
        // The heart rises by the scene height minus its own height, for example 800 − 48 = 752 px.
        val endY = startY - sceneHeight + heartImage.height

        val path = Path()
        path.moveTo(startX, startY)
        path.cubicTo(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, endX, endY)
        return path
    }

    private fun getRtlFactor(): Float = if (isRtl) RTL_FACTOR else LTR_FACTOR

    private fun generateHeart() {
        val pathFly = getRandomAnimationPath()
        // In debug mode only the path is recorded; no image is created.
        if (debugMode) {
            debugPathView.addPath(pathFly)
            return
        }

        val clone = cloneHeart()
        addView(clone)
        animateFlying(clone, pathFly)
        animateFirstPhase(clone)
    }

    /**
     * Turns off child and padding clipping on every ViewGroup ancestor up to the first parent that
     * is not a ViewGroup, so translated images stay visible outside this view. A detached view is
     * left as it is.
     */
    private fun View.disableAllParentsClip() {
        var parentView = this
        parentView.parent ?: return
        while (parentView.parent is ViewGroup) {
            val viewGroup = parentView.parent as ViewGroup
            viewGroup.clipChildren = false
            viewGroup.clipToPadding = false
            parentView = viewGroup
        }
    }

    /**
     * Examples: 999 gives "999"; 1500 gives "1.5" in the thousands string; 2,500,000 gives "2.5"
     * in the millions string; one billion or more is capped at "999" in the millions string.
     * Rounding can give 999,950 as "1000.0" in the thousands string.
     */
    internal fun setCount(count: Int) {
        with(binding.heartCount) {
            val formattedCount = when {
                count < THOUSAND -> formatCount(R.string.fw_livestream_player__viewer_count, count)
                count < MILLION -> formatCount(R.string.fw_livestream_player__viewer_count_k, count / THOUSAND.toFloat())
                count < MILLION * THOUSAND -> formatCount(R.string.fw_livestream_player__viewer_count_m, count / MILLION.toFloat())
                else -> context.getString(R.string.fw_livestream_player__viewer_count_m, "999")
            }
            text = formattedCount
        }
    }

    @SuppressLint("DefaultLocale")
    private fun formatCount(@StringRes stringRes: Int, arg: Number): String {
        // Only Float arguments get one decimal, and the default locale sets the decimal separator.
        val argFormatted = if (arg is Float) String.format("%.1f", arg) else arg.toString()
        return context.getString(stringRes, argFormatted)
    }

    /**
     * Scene size in pixels bounds the flight paths and sizes the debug overlay.
     */
    data class Params(val sceneWidth: Int, val sceneHeight: Int, val debugMode: Boolean = false)

    /**
     * Keeps the flight paths and strokes them over its tinted background until clear is called.
     */
    internal class DebugPathView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {

        private val paths = mutableListOf<Path>()

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DEBUG_VIEW_PATH_WIDTH
            color = DEBUG_VIEW_PATH_COLOR
        }

        fun addPath(path: Path) {
            paths += path
            invalidate()
        }

        fun clear() {
            paths.clear()
            invalidate()
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            paths.forEach { canvas.drawPath(it, paint) }
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 1000L
        private const val ANIMATION_FIRST_PHASE_TIME_FACTOR = 0.3f
        private const val ROTATION_ANGEL_MAX = 20
        private const val ROTATION_ANGEL_MIN = -20
        private const val LTR_FACTOR = -1f
        private const val RTL_FACTOR = 1.2f
        private const val CURVE_WIDTH_FACTOR = 1.0f
        private const val CURVE_HEIGHT_START = 0.5f
        private const val CURVE_END_FACTOR = 0.5f
        private const val EXPAND_PERCENTAGE = 1.2f
        private const val SHRINK_PERCENTAGE = 0.5f
        private const val HEART_GENERATION_DELAY_MIN = 50L
        private const val HEART_GENERATION_DELAY_MAX = 300L
        private const val HEART_INIT_ALPHA_MIN = 0.5
        private const val HEART_INIT_ALPHA_MAX = 1.0
        private const val THOUSAND = 1000
        private const val MILLION = 1000 * THOUSAND
        /**
         * Debug
         */
        private const val DEBUG_VIEW_BACKGROUND = 0x3300ff00
        private const val DEBUG_VIEW_PATH_COLOR = 0x33ff0000
        private const val DEBUG_VIEW_PATH_WIDTH = 4f

        /**
         * Each value from the heart flow is multiplied by this to get the number of images to
         * animate.
         */
        private const val HEARTS_PER_CLICK: Int = 4
    }
}
