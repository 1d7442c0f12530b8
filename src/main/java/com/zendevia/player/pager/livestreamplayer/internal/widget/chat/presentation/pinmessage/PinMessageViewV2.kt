/*
 * Shows either a pinned chat message or a coupon in a FrameLayout, driven by a flow of UiState
 * from a view model. init must run once the view is in a tree with a LifecycleOwner: it hides the
 * container, then collects states in that owner's lifecycleScope and passes each one to
 * renderUiState. renderUiState sets visibility and margins, then takes either the coupon path
 * (code label, description, copy button) or the message path (bold text, white links, three
 * lines). After a copy, the button shows a success icon for one second through a posted Runnable
 * kept in runnable, which setCopyAction cancels before restoring the copy action.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.content.ClipData
import com.zendevia.di.android.getViewModelKey
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewPinnedMessageV2Binding
import kotlinx.coroutines.launch

/**
 * Implements ViewScopeComponent so that summonFactory can receive this view, and so that
 * scope.scopeId can be used to key the view model.
 */
internal class PinMessageViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    companion object {
        /**
         * Line limit for plain messages; longer text ends with an ellipsis.
         */
        private const val MAX_LINE_IN_COLLAPSE = 3
    }

    override val view: View = this
    override val scope: DiScope = EmptyScope()
    /**
     * Built lazily on first access, which happens inside init's collector. It asks DI for a
     * factory, finds the nearest ViewModelStoreOwner and throws if there is none, then gets the
     * instance under a key derived from scope.scopeId, so the same owner and key give back the
     * same view model.
     */
    private val viewModel: PinMessageViewModel by run {
        val parameters = ParametersHolder()
        SynchronizedLazyImpl<PinMessageViewModel>({
            val key = createKey("", PinMessageViewModel::class.java)
            val factory = summonFactory(this, key, parameters) as ViewModelProvider.Factory
            val owner = view.findNearestViewModelStoreOwner()
                ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
            ViewModelProvider(owner, factory)[key.getViewModelKey(this.scope.scopeId), PinMessageViewModel::class.java] as PinMessageViewModel
        })
    }
    /**
     * Pending reset posted by setCopySuccess, kept so that a later setCopyAction can cancel it.
     */
    private var runnable: Runnable? = null
    private val binding: FwLivestreamPlayerViewPinnedMessageV2Binding =
        FwLivestreamPlayerViewPinnedMessageV2Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * requireNotNull throws if the view is not yet attached to a tree with a LifecycleOwner, so
     * call this after attachment; collection stops when that owner's lifecycleScope is cancelled.
     */
    fun init() {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) {
            "Cannot find LifecycleOwner"
        }
        bindDiToViewLifecycle()
        // Hidden before collecting: the collector renders the current state at once on the main
        // thread, and a pinned message it shows must stay.
        binding.container.isVisible = false

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiStatesFlow.collect { uiState ->
                renderUiState(binding, uiState)
            }
        }
    }

    /**
     * Returns false on any exception, for example a failed cast of the system service, so the
     * caller leaves the copy icon unchanged.
     */
    private fun copyToClipboard(
        text: String
    ): Boolean {
        return try {
            with(context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) {
                setPrimaryClip(ClipData.newPlainText("coupon code", text))
            }
            return true
        } catch (ignore: Exception) {
            false
        }
    }

    /**
     * Scales by the system density and truncates, e.g. 12 dp at density 2.75 gives 33 px.
     */
    private fun Int.dpToPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    @VisibleForTesting
    internal fun renderUiState(
        binding: FwLivestreamPlayerViewPinnedMessageV2Binding,
        uiState: UiState
    ) {
        // Both flags must be true; isVisible true with isMessageVisible false still hides the
        // container.
        val isContainerVisible = uiState.isVisible && uiState.isMessageVisible
        binding.container.isVisible = isContainerVisible

        val params = binding.container.layoutParams
        // Inside a FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams; any other
        // params type keeps its margins.
        if (params is LayoutParams) {
            params.bottomMargin =
                if (uiState.isMessageVisible) 12.dpToPx() else 0
            params.topMargin =
                if (uiState.isMessageVisible) 0.dpToPx() else 0
        }

        // The chosen path also decides whether the copy and use-code views are shown.
        if (uiState.isCouponMessage()) {
            setCouponMessage(uiState)
        } else {
            setMessage(
                username = uiState.username,
                message = uiState.message
            )
        }
    }

    /**
     * Cancels any pending reset first, so an old success timer cannot fire after a new coupon is
     * rendered. If couponCode is null, the click does nothing.
     */
    private fun setCopyAction(state: UiState) {
        runnable?.let { callback ->
            if (binding.copy.removeCallbacks(callback)) {
                runnable = null
            }
        }
        binding.copy.setImageResource(R.drawable.fw_livestream_player__ic_copy)
        binding.copy.setOnClickListener {
            state.couponCode?.let { couponCode ->
                val copied = copyToClipboard(text = couponCode)
                if (copied) {
                    setCopySuccess(state)
                }
            }
        }
    }

    /**
     * Clearing the listener keeps repeat taps from copying again while the success icon shows.
     */
    private fun setCopySuccess(state: UiState) {
        binding.copy.setImageResource(R.drawable.fw_livestream_player__ic_status_success)
        binding.copy.setOnClickListener(null)

        // Restores the copy action after a short delay
        val resetCopyAction = Runnable {
            setCopyAction(state = state)
        }
        // runnable is set only if the reset was queued, so setCopyAction never tries to cancel a
        // callback that was not posted.
        val didAddCallback = binding.copy.postDelayed(resetCopyAction, 1000L)
        if (didAddCallback) {
            runnable = resetCopyAction
        }
    }

    private fun setCouponMessage(state: UiState) {
        binding.copy.isVisible = true
        binding.useCode.isVisible = true
        // A null couponCode gives an empty code argument instead of failing.
        binding.useCode.text = context.getString(
            R.string.fw_livestream_player__use_code,
            state.couponCode.orEmpty()
        )
        binding.tvMessage.text = state.discountDescription

        setCopyAction(state = state)
    }

    private fun setMessage(
        username: String?, message: String?
    ) {
        // With both values present, the formatted string is used; with only message, the message
        // itself; a username alone gives "".
        val messageStr = if (!username.isNullOrEmpty() && !message.isNullOrEmpty()) {
            resources.getString(R.string.fw_livestream_player__pinned_message, username, message)
        } else if (!message.isNullOrEmpty()) {
            message
        } else {
            ""
        }

        val spanMessage = SpannableString(messageStr)

        // The message text is shown in bold
        val messageStartIndex = messageStr.indexOf(message.orEmpty())
        // indexOf finds the first occurrence, e.g. a message "hi" on its own starts at 0 and bold
        // covers 0..2; an empty message matches at 0 with a zero-length span.
        if (messageStartIndex >= 0) {
            spanMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                messageStartIndex,
                messageStartIndex + (message?.length ?: 0),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Linkify the message
        LinkifyCompat.addLinks(spanMessage, Linkify.WEB_URLS)

        // All links are shown in white
        @Suppress("DEPRECATION")
        spanMessage.getSpans(0, spanMessage.length, URLSpan::class.java).forEach {
            // Each color span covers exactly the range of one URLSpan that Linkify added.
            val start = spanMessage.getSpanStart(it)
            val end = spanMessage.getSpanEnd(it)
            spanMessage.setSpan(
                ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.copy.isVisible = false
        binding.useCode.isVisible = false
        binding.tvMessage.text = spanMessage
        binding.tvMessage.maxLines = MAX_LINE_IN_COLLAPSE
        binding.tvMessage.ellipsize = TextUtils.TruncateAt.END
        // LinkMovementMethod makes the URL spans clickable.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        // Resets any scroll offset left from the previous text.
        binding.tvMessage.scrollTo(0, 0)
    }
}
