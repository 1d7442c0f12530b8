/*
 * Shows playback progress in a seek bar with elapsed and total time labels, backed by a
 * SeekBarViewModel resolved from the DI scope. Player progress arrives through onProgressChanged
 * and goes to the view model, whose state flow is drawn into the bar and text views. User drags
 * flow the other way: each drag ends with a SeekTo action, which is passed to the registered
 * OnSeekToListener. Call init only once the view is attached.
 */
package com.zendevia.player.common.widget.seekbar.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.Progress
import com.zendevia.player.common.databinding.FwPlayerCommonViewSeekbarBinding
import com.zendevia.player.common.widget.seekbar.seekBarFeatureScope
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.player.observable.PlayerProgressObservable
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

internal class SeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ProgressListener, ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = seekBarFeatureScope

    // Resolves the view model through the DI factory of this view's scope
    private val viewModel: SeekBarViewModel by SynchronizedLazyImpl({
        // This block runs on first access, which may be the first player callback or the call to
        // init. The model is stored under a key that also carries the scope id. A missing
        // ViewModelStoreOwner makes requireNotNull throw IllegalArgumentException.
        val key = createKey("", SeekBarViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        val viewModelStoreOwner = requireNotNull(view.findNearestViewModelStoreOwner()) {
            "Cannot find ViewModelStoreOwner"
        }
        ViewModelProvider(viewModelStoreOwner, factory)
            .get(getViewModelKey(key, scope.scopeId), SeekBarViewModel::class.java)
    }, null)
    /**
     * Set by the host; while it is null, SeekTo actions are dropped.
     */
    private var onSeekToListener: OnSeekToListener? = null

    private val binding = FwPlayerCommonViewSeekbarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onProgressChanged(progress: Progress) {
        viewModel.onProgressChangedByPlayer(progress)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The check is repeated only when the bounds change, not on every layout pass.
        if (changed) {
            hideIfTooSmall()
        }
    }

    private fun hideIfTooSmall() {
        // Width is zero before the first measure pass, so no visibility decision is made then.
        if (width <= 0) return
        val widthPx = width
        // This converts pixels to dp. At density 2.0, a 180 px view is 90 dp, which is below 100,
        // so the container is hidden; 200 px gives 100 dp and stays visible.
        val widthDp = widthPx / context.resources.displayMetrics.density
        binding.seekbarContainer.visibility = if (widthDp >= MAX_WIDTH_DP) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onScopeUnBinding() {
        binding.seekbar.setOnSeekBarChangeListener(null)
    }

    fun setOnSeekBarListener(onSeekToListener: OnSeekToListener?) {
        this.onSeekToListener = onSeekToListener
    }

    fun init(playerProgressObservable: PlayerProgressObservable) {
        // The view must be attached to a tree with a lifecycle owner, or this throws
        // IllegalArgumentException.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        // Both collectors run in the owner's lifecycleScope, so they stop when that scope is
        // cancelled.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiActionsFlow.collect { action ->
                if (action is SeekBarViewModel.UiAction.SeekTo) {
                    onSeekToListener?.onSeekToListener(action.progress)
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiStatesFlow.collect { state ->
                with(binding) {
                    seekbar.max = state.progressMax
                    seekbar.progress = state.progress
                    seekbar.secondaryProgress = state.secondaryProgress
                    tvProgress.text = state.progressTime
                    tvDuration.text = state.progressMaxTime
                }
            }
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the state collector arrives here with fromUser false and is
                // ignored, so rendered player updates do not loop back into the view model.
                if (!fromUser) return
                viewModel.onProgressChangedByUser(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Player updates are blocked until the drag ends, so the thumb is not moved under
                // the finger.
                viewModel.onTrackingStarted()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.onTrackingStopped(seekBar.progress)
            }
        })
        // Registered last, so the first player update finds the collectors and touch listener
        // already in place.
        playerProgressObservable.addProgressListener(this)
    }

    interface OnSeekToListener {
        fun onSeekToListener(newPosition: Int)
    }

    companion object {
        private const val MAX_WIDTH_DP = 100
    }
}
