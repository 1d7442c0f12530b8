/*
 * Shows or hides the paused container according to a view model's UI state. The layout is inflated
 * at construction, and PausedViewModel is resolved lazily through a DI factory and the nearest
 * ViewModelStoreOwner. init needs a lifecycle owner in the view tree: it binds DI to that
 * lifecycle, then collects uiState to set visibility.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation

import android.content.Context
import com.zendevia.di.android.getViewModelKey
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPausedBinding
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.getPausedFeatureScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PausedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ViewScopeComponent {
    override val view: View = this
    /**
     * Its scopeId is also part of the view model key, so each scope gets its own PausedViewModel
     * in the store.
     */
    override val scope: DiScope = getPausedFeatureScope()

    // Resolved lazily through the DI factory and the nearest ViewModelStoreOwner of this view
    private val viewModel: PausedViewModel by run {
        val qualifier = ""
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey(qualifier, PausedViewModel::class.java)
            val factory = this@PausedView.summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            val owner = requireNotNull(view.findNearestViewModelStoreOwner()) { "Cannot find ViewModelStoreOwner" }
            // If the owner's store already holds this key, ViewModelProvider returns the stored
            // instance and does not use the factory.
            ViewModelProvider(owner, factory)[key.getViewModelKey(this@PausedView.scope.scopeId), PausedViewModel::class.java] as PausedViewModel
        }, null)
    }
    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this view at
     * construction.
     */
    private val binding = FwLivestreamPlayerViewPausedBinding.inflate(LayoutInflater.from(context), this, true)

    fun init() {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        bindDiToViewLifecycle()
        lifecycleOwner.lifecycleScope.launch {
            // Reading viewModel here runs the lazy resolution, after DI was bound above;
            // collection stops when the owner's lifecycleScope is cancelled.
            viewModel.uiState.collectLatest { uiState ->
                binding.pausedContainer.isVisible = uiState.isPausedVisible
            }
        }
    }
}
