/*
 * Shows a scrolling announcement banner whose text and visibility come from AnnouncementViewModel,
 * with the scrolling driven by an ObjectAnimator on the announcements container. init must run
 * once the view has a view-tree LifecycleOwner: it binds DI, then, while STARTED, applies
 * uiStateFlow to the views and routes uiActionFlow actions to the animator helpers. The animator
 * is rebuilt on changed layouts and ResetAnimation actions, and pause and play share the saved
 * play time. Detaching cancels the animator and drops it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

import android.animation.ObjectAnimator
import com.zendevia.di.android.getViewModelKey
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewAnnouncementBinding
import com.zendevia.player.player.observable.PlayerPlaybackObservable
import kotlinx.coroutines.launch

internal class AnnouncementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this

    override val scope: DiScope = EmptyScope()

    internal val binding = FwLivestreamPlayerViewAnnouncementBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val paramsHolder = ParametersHolder()

    // Resolved through the DI factory and stored in the nearest ViewModelStoreOwner of this view
    internal val viewModel: AnnouncementViewModel by lazy {
        val key = createKey("", AnnouncementViewModel::class.java)
        val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
        val viewModelStoreOwner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        // The store key is built from the DI key plus this view's scope id, so the instance is
        // looked up per scope in the owner's store.
        ViewModelProvider(viewModelStoreOwner, factory)[key.getViewModelKey(this.scope.scopeId), AnnouncementViewModel::class.java] as AnnouncementViewModel
    }

    /**
     * Null before the first setup and after detach; pause and play do nothing while it is null.
     */
    private var animator: ObjectAnimator? = null
    private var animatorCurrentPlayTime = 0L

    private fun pauseAnimator() {
        val animation = animator ?: return
        if (animation.isPaused) return
        animation.pause()
        // Keeps the position reached so that playAnimator can continue from it.
        animatorCurrentPlayTime = animation.currentPlayTime
    }

    private fun playAnimator() {
        val animation = animator ?: return
        if (!animation.isPaused) return
        // Rather than resuming, the animator is restarted and then seeked. For example, pausing at
        // 4000 ms saves 4000, and playing restarts and jumps straight back to 4000 ms.
        animation.cancel()
        animation.start()
        animation.currentPlayTime = animatorCurrentPlayTime
    }

    private fun setupAnimator() {
        val animation = animator
        if (animation != null) {
            animation.currentPlayTime = 0
            animation.cancel()
        }
        val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        val animationTarget = binding.lblAnnouncement1
        // Read at call time, so it is only correct after the label has been laid out with its
        // current text.
        val animationTargetWidth = animationTarget.width.toFloat()

        // The text scrolls across the whole screen, against the reading direction
        val (start, end) = if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) {
            -animationTargetWidth to screenWidth
        } else {
            screenWidth to -animationTargetWidth
        }
        ObjectAnimator.ofFloat(
            binding.announcements,
            View.TRANSLATION_X,
            start,
            end
        ).apply {
            // Float division gives a speed of 150 px per second. A 1080 px screen and a 420 px
            // label give (1080 + 420) / 150 * 1000 = 10000 ms per pass.
            duration =
                (((screenWidth + animationTargetWidth) / ONE_UNIT_ANIMATION_PER_MILLIS) * MILLIS_IN_A_SEC).toLong()
            // Runs until cancelled by a reset, by detach or by another setupAnimator call.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }.also { animation ->
            animation.start()
            animator = animation
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun init(playbackObservable: PlayerPlaybackObservable? = null) {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()

        // Consumes every touch on the container, so touches do not pass through to views beneath
        // the banner.
        binding.announcementContainer.setOnTouchListener { _, _ -> true }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    binding.announcements.isVisible = uiState.isVisible
                    binding.lblAnnouncement1.text = uiState.text
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiActionFlow.collect { action ->
                    when (action) {
                        AnnouncementUiAction.ResetAnimation -> {
                            // Posting defers setup until after the pending layout pass, so the
                            // label width reflects any new text.
                            binding.announcements.post {
                                setupAnimator()
                            }
                        }
                        AnnouncementUiAction.PlayAnimation -> {
                            playAnimator()
                        }
                        AnnouncementUiAction.PauseAnimation -> {
                            pauseAnimator()
                        }
                    }
                }
            }
        }
        // Without an observable, the view model is never handed one here.
        playbackObservable ?: return
        viewModel.setPlaybackObservable(playbackObservable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the infinite animation from outliving the window.
        animator?.cancel()
        animator = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only runs when the bounds change, because each rebuild restarts the scroll from its
        // start position.
        if (changed) {
            setupAnimator()
        }
    }

    companion object {

        const val ONE_UNIT_ANIMATION_PER_MILLIS = 150L
        const val MILLIS_IN_A_SEC = 1000L
    }
}
