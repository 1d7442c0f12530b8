/*
 * A horizontal emoji bar view that gets its view model through DI and the nearest
 * ViewModelStoreOwner. It sends each tapped emoji to the view model and an optional callback, and
 * reports visibility from the view model's UI state. init needs the view to be in a view tree with
 * a LifecycleOwner, and it throws otherwise. It binds DI to the view lifecycle before it wires the
 * list and collects state. hide and toggleVisibility only pass the call on to the view model.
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
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewEmojisV2Binding
import com.zendevia.utility.setOnSingleClick

import kotlinx.coroutines.launch

internal class EmojisViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private val holder = ParametersHolder()

    // Resolves the view model through the DI factory and the nearest ViewModelStoreOwner of this view
    private val viewModel: EmojisViewModelV2 by SynchronizedLazyImpl({
        val key = createKey("", EmojisViewModelV2::class.java)
        val factory = summonFactory(this@EmojisViewV2, key, holder) as ViewModelProvider.Factory
        val owner = requireNotNull(this@EmojisViewV2.view.findNearestViewModelStoreOwner()) {
            "Cannot find ViewModelStoreOwner"
        }
        // The store key joins the DI key with this view's scope id, so each scope id gets its own
        // view model instance in the owner's store.
        ViewModelProvider(owner, factory)[key.getViewModelKey(this@EmojisViewV2.scope.scopeId), EmojisViewModelV2::class.java] as EmojisViewModelV2
    }, null)

    private val binding =
        FwLivestreamPlayerViewEmojisV2Binding.inflate(LayoutInflater.from(context), this, true)

    private fun setupEmojis(onEmojiSent: (() -> Unit)?) {
        binding.emojis.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // On a tap, the tapped emoji goes to the view model first, and then onEmojiSent runs if it
        // was given.
        binding.emojis.adapter = EmojisAdapterV2(EMOJIS_LIST) {
            viewModel.onSendClicked(it)
            onEmojiSent?.invoke()
        }
    }

    fun init(
        onEmojiSent: (() -> Unit)? = null,
        onEmojiVisible: ((Boolean) -> Unit)? = null
    ) {
        // The owner is looked up when init runs, not at construction, so init must come after the
        // view is attached.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        setupEmojis(onEmojiSent)
        binding.ivCloseEmoji.setOnSingleClick { hide() }

        // Collection runs in the owner's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed. It is launched before onInitialized is called.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                onEmojiVisible?.invoke(it.isVisible)
            }
        }
        viewModel.onInitialized()
    }

    fun hide() = viewModel.onHide()

    override fun onScopeUnBinding() {
        // Clearing the adapter on unbinding makes the list drop the adapter and its click lambda,
        // which holds the view model.
        binding.emojis.adapter = null
    }

    fun toggleVisibility() {
        viewModel.onToggleVisibility()
    }

    companion object {
        private val EMOJIS_LIST = listOf("\u2764\uFE0F", "\uD83D\uDC4F", "\uD83D\uDE0D", "\uD83D\uDC4B", "\uD83C\uDF89\uFE0F")
    }
}
