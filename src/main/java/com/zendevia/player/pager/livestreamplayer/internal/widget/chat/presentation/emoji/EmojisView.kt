/*
 * Hosts a horizontal row of emoji buttons for the livestream chat and drives its visibility from a
 * view model. init must run once the view has a lifecycle owner. It binds DI to the view
 * lifecycle, attaches the adapter, starts collecting uiState to show or hide the list, and then
 * notifies the view model. hide and toggleVisibility only forward to the view model, and the
 * change returns through uiState.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import android.content.Context
import com.zendevia.di.android.getViewModelKey
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewEmojisBinding
import kotlinx.coroutines.launch

/**
 * View to show a list of emojis to send to the chat
 */
internal class EmojisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    internal val binding = FwLivestreamPlayerViewEmojisBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Resolves the view model through the DI factory and the nearest ViewModelStoreOwner
    private val viewModel: EmojisViewModel by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            val key = createKey("", EmojisViewModel::class.java)
            val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            // This runs lazily on first viewModel access, so the view must already sit under a
            // ViewModelStoreOwner, or requireNotNull throws IllegalArgumentException.
            val owner = requireNotNull(view.findNearestViewModelStoreOwner()) {
                "Cannot find ViewModelStoreOwner"
            }
            // ViewModelProvider returns the instance already stored under this key in the owner's
            // store, and it uses the factory only the first time.
            ViewModelProvider(owner, factory)[key.getViewModelKey(this.scope.scopeId), EmojisViewModel::class.java] as EmojisViewModel
        }, null)
    }

    /**
     * Initialization. Should be called before used, after dependencies are injected to view scope.
     *
     * @param onEmojiSent emoji sent callback
     */
    fun init(
        onEmojiSent: (() -> Unit)? = null
    ) {
        // If init is called before the view has a lifecycle owner in its tree, this throws
        // IllegalArgumentException.
        val viewLifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) {
            "Cannot find LifecycleOwner"
        }

        bindDiToViewLifecycle()
        setupEmojis(onEmojiSent)

        // The collector lives in the owner's lifecycleScope and ends when that lifecycle is
        // destroyed; each init call starts another collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (uiState.isVisible) {
                    // GONE rather than INVISIBLE, so a hidden row takes no layout space.
                    binding.emojis.visibility = VISIBLE
                } else {
                    binding.emojis.visibility = GONE
                }
            }
        }

        viewModel.onInitialized()
    }

    override fun onScopeUnBinding() {
        // Clearing the adapter releases the click lambdas, which capture this view and the
        // callback passed to init.
        binding.emojis.adapter = null
    }

    /**
     * Hide emojis
     */
    fun hide() {
        viewModel.onHide()
    }

    /**
     * Change visibility depending on current visibility
     */
    fun toggleVisibility() {
        viewModel.onToggleVisibility()
    }

    private fun setupEmojis(onEmojiSent: (() -> Unit)?) {
        binding.emojis.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A tap sends the emoji through the view model first and then calls the optional callback,
        // which gets no emoji argument.
        binding.emojis.adapter = EmojisAdapter(EMOJIS_LIST) {
            viewModel.onSendClicked(it)
            onEmojiSent?.invoke()
        }
    }

    companion object {
        /**
         * The row shows these emojis in this order, left to right.
         */
        private val EMOJIS_LIST: List<String> = listOf(
            "❤️",
            "👏",
            "😍",
            "👋",
            "\uD83C\uDF89\uFE0F",
        )
    }
}
