/*
 * Shows the same fading caption, but feeds it from a livestream player and ties cleanup to a DI
 * view scope. init finds the view tree's LifecycleOwner, binds the scope, then collects
 * transcription strings into setText. When the scope unbinds, destroy detaches the fade listener
 * and may clear the lazily obtained TranscriptionViewModel.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation

import android.animation.AnimatorSet
import com.zendevia.di.android.getViewModelKey
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.livestream.LivestreamMultihostController
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerLiveTranscriptionBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LiveTranscriptionViewV2 : FrameLayout, ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private var isInitialized = false
    private var isViewModelUsed = false

    /**
     * Built on first access from the factory summoned for the class key and held by the nearest
     * ViewModelStoreOwner in the view tree, under a store key derived from this view's scope id.
     * Access with no such owner throws IllegalArgumentException.
     */
    private val transcriptionViewModel: TranscriptionViewModel by run {
        val qualifier = ""
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl<TranscriptionViewModel>({
            val key = createKey(qualifier, TranscriptionViewModel::class.java)
            val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            val owner =
                view.findNearestViewModelStoreOwner()
                    ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
            ViewModelProvider(owner, factory)[key.getViewModelKey(this.scope.scopeId), TranscriptionViewModel::class.java]
        }, null)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FwLivestreamPlayerLiveTranscriptionBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val binding: FwLivestreamPlayerLiveTranscriptionBinding
    private var animatorSet: AnimatorSet? = null
    private var fadeOutAnimator: ValueAnimator? = null

    /**
     * Throws unless the view sits in a hierarchy with a LifecycleOwner. The flag is set before
     * collection starts, so a later destroy knows setup ran.
     */
    fun init(livestreamPlayer: LivestreamPlayer) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        isInitialized = true
        observeUiState(lifecycleOwner, livestreamPlayer)
    }

    override fun onScopeUnBinding() {
        super.onScopeUnBinding()
        destroy()
    }

    /**
     * The collector runs in the owner's lifecycleScope and stops when that lifecycle is destroyed.
     * If the player is not a LivestreamMultihostController, or it has no transcription state, the
     * coroutine ends at once and no captions appear.
     */
    private fun observeUiState(lifecycleOwner: LifecycleOwner, livestreamPlayer: LivestreamPlayer) {
        lifecycleOwner.lifecycleScope.launch {
            (livestreamPlayer as? LivestreamMultihostController)?.transcriptionStringState?.collectLatest {
                setText(it)
            }
        }
    }

    private val fadeOutAnimatorUpdater = ValueAnimator.AnimatorUpdateListener {
        val progress = it.animatedValue as Float
        binding.liveCaption.alpha = 1 - progress
    }

    private fun setupAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            duration =
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

            fadeOutAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                startDelay = FADE_OUT_ANIMATION_DELAY_MS
                addUpdateListener(fadeOutAnimatorUpdater)
            }

            play(fadeOutAnimator)
        }
    }

    private fun textAnimation() {
        // An existing set is cancelled so that start replays the 3000 ms wait from the beginning.
        animatorSet?.cancel() ?: run {
            animatorSet = setupAnimatorSet()
        }
        animatorSet?.start()
    }

    fun destroy() {
        fadeOutAnimator?.removeAllUpdateListeners()
        animatorSet = null
        // Both flags must be true before the lazy view model is touched, so teardown never creates
        // one just to clear it. Resetting isInitialized makes a second destroy skip the clear.
        if (isInitialized && isViewModelUsed) {
            transcriptionViewModel.clearTranscription()
            isInitialized = false
        }
    }

    fun setText(string: String) {
        // Blank strings leave the current caption and its fade running.
        if (string.isNotBlank()) {
            binding.liveCaption.alpha = 1f
            binding.liveCaption.text = string
            textAnimation()
        }
    }

    companion object {
        private const val FADE_OUT_ANIMATION_DELAY_MS = 3000L
    }
}
