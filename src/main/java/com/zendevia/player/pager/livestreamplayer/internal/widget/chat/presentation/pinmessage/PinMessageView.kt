/*
 * Shows a pinned chat message that can be expanded and collapsed by tapping. `init` binds DI, then
 * collects two view model flows for as long as the lifecycle owner found in the view tree lives.
 * UI states set the visibility, text, line limit, ellipsis and arrow. UI actions only rotate the
 * arrow. URLs in the message become `URLSpan`s, and a custom touch listener handles touches on
 * them.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPinnedMessageBinding
import com.zendevia.player.pager.livestreamplayer.internal.utils.UrlParser
import kotlinx.coroutines.launch

internal class PinMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {
    override val view: View = this
    override val scope: DiScope = EmptyScope()
    private val viewModel: PinMessageViewModel by lazyViewModel<PinMessageViewModel>()
    private val binding: FwLivestreamPlayerViewPinnedMessageBinding = FwLivestreamPlayerViewPinnedMessageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun init() {
        // `init` needs a `LifecycleOwner` set on this view or one of its ancestors; if none is
        // found it throws `IllegalArgumentException`, so it must be called once the view is in
        // such a tree.
        val viewLifecycleOwner: LifecycleOwner = view.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        // Hidden before collecting, as the collector renders the current state at once.
        binding.container.isVisible = false
        setOnClickListener {
            toggleExpansion()
        }
        // Both collectors run in the owner's `lifecycleScope` and are cancelled when that
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStatesFlow.collect {
                renderUiState(binding, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiActionsFlow.collect {
                handleUiAction(it)
            }
        }
    }

    private fun renderUiState(pinnedMessageBinding: FwLivestreamPlayerViewPinnedMessageBinding, uiState: UiState) {
        // The container is shown only when both the overall and the message visibility flags are
        // true.
        pinnedMessageBinding.container.isVisible = uiState.isVisible && uiState.isMessageVisible
        updatePinnedMessageText(uiState.message)
        pinnedMessageBinding.tvMessage.renderUiState(uiState.textViewState)
        // Wait for the text layout so the ellipsis state is known
        pinnedMessageBinding.ivUpArrow.post {
            val isExpandable = checkIfMessageIsExpandable()
            // The arrow is fully opaque when the message is expanded or truncated and fully
            // transparent otherwise, so a short message that fits shows no arrow. Rotation is
            // taken from the state here, while actions rotate it directly.
            pinnedMessageBinding.ivUpArrow.alpha = if (uiState.isExpanded || isExpandable) MAX_ALPHA else MIN_ALPHA
            rotateArrow(uiState.arrowRotation)
        }
    }

    private fun TextView.renderUiState(textViewState: TextViewState) {
        this.maxLines = textViewState.maxLines
        this.ellipsize = textViewState.ellipsize
    }

    private fun handleUiAction(action: UiAction) {
        when (action) {
            UiAction.Collapse -> collapsePinnedMessage()
            UiAction.Expand -> expandPinnedMessage()
        }
    }

    private fun isViewExpanded(): Boolean = viewModel.pinnedMessageUiState.isExpanded

    private fun checkIfMessageIsExpandable(): Boolean {
        val layout = binding.tvMessage.layout
        // Only the last laid-out line is checked. For example, with `maxLines` 2 and a long
        // message, `lineCount` is 2 and `getEllipsisCount(1)` is above 0, giving true. A missing
        // layout or zero lines gives false.
        val ellipsizeCount = layout?.lineCount?.takeIf { it > 0 }?.let {
            layout.getEllipsisCount(it - 1)
        }
        return ellipsizeCount != null && ellipsizeCount > 0
    }

    private fun expandPinnedMessage() {
        rotateArrow(ArrowRotation.UP)
    }

    private fun rotateArrow(arrowRotation: ArrowRotation) {
        binding.ivUpArrow.rotation = arrowRotation.angle
    }

    private fun collapsePinnedMessage() {
        rotateArrow(ArrowRotation.DOWN)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updatePinnedMessageText(message: String?) {
        // A null message clears the text and leaves any earlier touch listener in place.
        binding.tvMessage.text = message?.let {
            val spannable = SpannableStringBuilder(message)
            UrlParser(message).getAllUrlsTextPositions().forEach { urlTextPositions ->
                spannable.setSpan(
                    URLSpan(urlTextPositions.url),
                    urlTextPositions.startIndex,
                    urlTextPositions.endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The listener is replaced on each non-null update so it holds the spannable currently
            // shown.
            binding.tvMessage.setOnTouchListener(UrlSpanTouchListener(spannable))
            spannable
        }
    }

    private fun toggleExpansion() {
        // A collapsed message that is not ellipsized ignores taps, while an expanded one can
        // always be collapsed.
        if (isViewExpanded() || checkIfMessageIsExpandable()) {
            viewModel.toggleViewExpansion()
        }
    }

    companion object {
        private const val MAX_ALPHA = 1f
        private const val MIN_ALPHA = 0f
    }
}
