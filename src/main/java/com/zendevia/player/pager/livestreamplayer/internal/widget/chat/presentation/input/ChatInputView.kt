/*
 * A chat text field for a livestream player that sends typed messages to a view model and toggles
 * its controls with focus and keyboard state. The constructor inflates the layout; init then binds
 * DI, wires the listeners and starts two collectors, one showing the view model's actions as
 * toasts and one applying UI state for visibility and a username-based hint. init must run once
 * the view is attached to a tree that has a LifecycleOwner. Keyboard show and hide events switch
 * the field between multi-line and single-line modes, and hiding the keyboard also drops focus.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getActivity
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerChatInputViewBinding
import com.zendevia.uikit.R as UikitR
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.launch

internal class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    private val viewModel: ChatInputViewModel by lazyViewModel()
    private val keyboardUtils: KeyboardUtils by lazyInject()

    /**
     * Inflated with attachToParent true, so the layout is added as a child of this FrameLayout
     * during construction.
     */
    internal val binding = FwLivestreamPlayerChatInputViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private var emojiClickListener: OnEmojiClickListener? = null
    private var focusChangedListener: OnFocusChangedListener? = null
    private var onMessageSent: (() -> Unit)? = null

    fun init(
        onMessageSent: (() -> Unit)? = null,
    ) {
        // Throws if no LifecycleOwner is found, which happens when init runs before the view is
        // attached.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        // Focus decides which control shows: when focused, the send button and keyboard appear and
        // end padding shrinks. When unfocused, the emoji button returns and the keyboard hides.
        // The external listener is called last.
        binding.etChatInput.setOnFocusChangeListener { _, hasFocus ->
            binding.ivEmoji.isVisible = !hasFocus
            binding.tvSendMessage.isVisible = hasFocus

            if (hasFocus) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
            binding.etChatInput.updateChatInputFocusedPadding(hasFocus)
            focusChangedListener?.onFocusChanged(hasFocus)
        }

        binding.tvSendMessage.setOnSingleClick {
            sendMessage()
        }
        binding.ivEmoji.setOnClickListener {
            emojiClickListener?.onClick()
        }
        // Either the IME send action or a hardware Enter key-down sends the message. Returning
        // true consumes the event, while every other action falls through unhandled.
        binding.etChatInput.setOnEditorActionListener { _, actionId, keyEvent ->
            if (
                actionId == EditorInfo.IME_ACTION_SEND ||
                keyEvent?.action == KeyEvent.ACTION_DOWN &&
                keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                sendMessage()
                true
            } else {
                false
            }
        }
        this.onMessageSent = onMessageSent
        // Both collectors keep running until the owner's lifecycleScope is cancelled.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                when (action) {
                    ChatInputViewModel.Action.ShowEmptyMessageError -> {
                        Toast
                            .makeText(
                                context,
                                R.string.fw_livestream_player__empty_message_error,
                                Toast.LENGTH_SHORT,
                            )
                            .show()
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.root.isVisible = state.isVisible
                // A null username falls back to the default name before it is formatted into the
                // hint.
                val userName = state.username
                    ?: context.getString(R.string.fw_livestream_player__default_username)
                val hintText = context.getString(
                    R.string.fw_livestream_player__chat_input_hint,
                    userName
                )
                binding.etChatInput.hint = hintText
            }
        }

        // If no Activity can be resolved, keyboard observation is skipped and the field never
        // changes line mode.
        this.getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(activity) { isShown ->
                if (isShown) {
                    binding.etChatInput.toMultipleLines()
                } else {
                    // Clearing focus on this ViewGroup clears its focused child, which triggers
                    // the focus listener above.
                    clearFocus()
                    binding.etChatInput.toSingleLineIfNoText()
                }
            }
        }
    }

    fun clearInputFocus() {
        // Focus is cleared on the field's message queue after CLEAR_FOCUS_DELAY milliseconds, and
        // this also runs the focus listener.
        binding.etChatInput.postDelayed({
            binding.etChatInput.clearFocus()
        }, CLEAR_FOCUS_DELAY)
    }

    override fun onScopeUnBinding() {
        // Releases the keyboard observer when the DI scope unbinds.
        keyboardUtils.destroy()
    }

    fun setOnEmojiClickListener(listener: OnEmojiClickListener) {
        this.emojiClickListener = listener
    }

    fun setOnFocusChangeListener(listener: OnFocusChangedListener) {
        this.focusChangedListener = listener
    }

    /**
     * Blank text still goes to the view model, but onMessageSent fires only for non-blank text.
     * For example, "  " is forwarded with no callback, and the field is cleared in both cases.
     */
    private fun sendMessage() {
        val message = binding.etChatInput.text?.toString().orEmpty()
        viewModel.onSendClicked(message)
        if (!message.isBlank()) {
            onMessageSent?.invoke()
        }
        binding.etChatInput.text?.clear()
    }

    private fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.etChatInput, 0)
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(this.windowToken, 0)
    }

    private fun EditText.toMultipleLines() {
        ellipsize = null
        setSingleLine(false)
    }

    /**
     * Only an empty field collapses, so a partly typed message stays multi-line after the keyboard
     * closes.
     */
    private fun EditText.toSingleLineIfNoText() {
        if (text.isEmpty()) {
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
        }
    }

    /**
     * Only the end padding changes between the two dimens; start, top and bottom padding are kept.
     */
    private fun AppCompatEditText.updateChatInputFocusedPadding(isFocused: Boolean) {
        val endPadding = if (isFocused) {
            resources.getDimensionPixelSize(UikitR.dimen.fw__space_normal)
        } else {
            resources.getDimensionPixelSize(UikitR.dimen.fw__padding_36)
        }

        setPaddingRelative(paddingStart, paddingTop, endPadding, paddingBottom)
    }

    fun interface OnEmojiClickListener {
        fun onClick()
    }

    interface OnFocusChangedListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    companion object {
        private const val CLEAR_FOCUS_DELAY = 100L
    }
}
