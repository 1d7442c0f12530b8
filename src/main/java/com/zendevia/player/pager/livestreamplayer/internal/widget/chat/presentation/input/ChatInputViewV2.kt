/*
 * A livestream chat input widget: a text field with a send button, an emoji panel, and a dialog
 * for changing the username. init wires the click, focus and editor listeners, then starts
 * coroutines on the view tree's lifecycle owner. These coroutines collect the chat view model's
 * actions and UI state, the username view model's dialog state, and the shared username config
 * flow. Focus on the text field drives keyboard display, send and edit-username icon visibility,
 * end padding and an optional outside listener, while keyboard show/hide events feed back by
 * clearing focus and switching line mode. The dialog is created lazily and dismissed when the
 * state hides it or the scope unbinds.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zendevia.common.getActivity
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerChatInputViewV2Binding
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameObserver
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation.UpdateUsernameViewModel
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.utility.setOnSingleClick

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ChatInputViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    /**
     * Returns reference to the root [View] in the scope.
     */
    override val view: View = this

    /**
     * Returns reference to the [DiScope] in the scope.
     */
    override val scope: DiScope = EmptyScope()

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as the view is constructed.
     */
    internal val binding = FwLivestreamPlayerChatInputViewV2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Both view models and the keyboard helper are resolved lazily on first access, which happens
     * inside init or the callbacks it installs.
     */
    internal val viewModel: ChatInputViewModel by lazyViewModel()
    private val keyboardUtils: KeyboardUtils by lazyInject()
    internal val updateUsernameViewModel: UpdateUsernameViewModel by lazyViewModel()

    /**
     * A custom listener kept separately from View's own focus listener; it is stored by
     * setOnFocusChangeListener below and notified from the text field's focus callback.
     */
    private var focusChangedListener: OnFocusChangedListener? = null
    private var onMessageSent: (() -> Unit)? = null

    /**
     * Non-null only while the username dialog exists; handle and onScopeUnBinding are the only
     * places that clear it.
     */
    private var dialog: Dialog? = null

    fun init(
        onMessageSent: (() -> Unit)? = null,
        onEmojiSent: (() -> Unit)? = null
    ) {
        // init needs the view to already have a view-tree lifecycle owner, typically once
        // attached, and throws otherwise.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        observeViewStatus(onMessageSent, onEmojiSent)
        observeStatusEvents(lifecycleOwner)
        observeKeyboardStatus()
        observeUpdateUsername(lifecycleOwner)
    }

    private fun observeViewStatus(
        onMessageSent: (() -> Unit)?,
        onEmojiSent: (() -> Unit)?
    ) {
        // Each focus change updates the icons, keyboard and padding, then forwards the new state
        // to the optional listener last.
        binding.etChatInput.setOnFocusChangeListener { _, hasFocus ->
            updateEditUsernameVisibility(
                hasFocus && UpdateUsernameObserver.updateUsernameConfigFlow.value.isEditable
            )
            updateIvSendMessageVisibility(hasFocus)
            if (hasFocus) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
            updateChatInputFocusedPadding(binding.etChatInput, hasFocus)
            focusChangedListener?.onFocusChanged(hasFocus)
        }
        binding.ivSendMessage.setOnSingleClick {
            sendMessage()
        }
        binding.ivEmoji.setOnClickListener {
            binding.emojisView.toggleVisibility()
        }
        binding.ivUpdateUsername.setOnSingleClick {
            updateUsernameViewModel.onUpdateClicked()
        }
        binding.emojisView.init(
            { onEmojiSent?.invoke() },
            { updateEmojiVisibility(it) }
        )
        // Sends on the IME send action or on a hardware Enter key-down; returning true consumes
        // the event, and false leaves other actions to default handling.
        binding.etChatInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                sendMessage()
                return@setOnEditorActionListener true
            }
            false
        }

        // Stored for sendMessage, which invokes it only after a non-blank message is accepted.
        this.onMessageSent = onMessageSent
    }

    /**
     * Three outcomes: a hidden state dismisses and forgets the dialog; a visible state with no
     * dialog creates one; any visible state then refreshes its contents. For example, the first
     * visible state both creates the dialog and fills it from that same state.
     */
    internal fun handle(dialogState: UpdateUsernameViewModel.UiState.DialogState) {
        if (!dialogState.isVisible) {
            dialog?.dismiss()
            dialog = null
        } else if (dialogState.isVisible && dialog == null) {
            createDialog()
        }

        if (dialogState.isVisible && dialog != null) {
            updateDialog(
                currentUsername = dialogState.currentUsername,
                errorMessage = dialogState.errorMessage,
                isSaveAllowed = dialogState.isSaveEnabled
            )
        }
    }

    private fun createDialog() {
        // Cancelling through back or an outside touch reports a cancel to the view model, just
        // like the Cancel button. The dialog is shown before the lookups below because the views
        // set with setView exist only after the dialog is created.
        val dialog = AlertDialog.Builder(context)
            .setView(R.layout.fw_livestream_player__dialog_update_username)
            .setOnCancelListener { updateUsernameViewModel.onDialogCancelClicked() }
            .create().apply {
                show()
            }
        val etUsername: EditText = dialog.findViewById(R.id.etUsername)!!
        // Every edit reports the full current text, letting the view model validate it and push
        // back error and save-enabled state.
        etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateUsernameViewModel.onUsernameTextChanged(
                    s.toString()
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })

        val btnSave: Button = dialog.findViewById(R.id.btnSave)!!
        btnSave.setOnSingleClick {
            // Save sends whatever text is in the field at click time; closing the dialog is left
            // to the next dialog state.
            etUsername.text.toString().also { newUsername ->
                updateUsernameViewModel.onDialogSaveClicked(
                    newUsername
                )
            }
        }

        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)!!
        btnCancel.setOnSingleClick {
            updateUsernameViewModel.onDialogCancelClicked()
        }
        this.dialog = dialog
    }

    /**
     * The hint falls back to the default username string when no current name is known, the error
     * text is shown only when errorMessage is non-null, and Save follows isSaveAllowed.
     */
    private fun updateDialog(
        currentUsername: String?,
        errorMessage: String?,
        isSaveAllowed: Boolean
    ) {
        dialog?.apply {
            findViewById<EditText>(R.id.etUsername)?.apply {
                hint = currentUsername
                    ?: this@ChatInputViewV2.context.getString(R.string.fw_livestream_player__default_username)
            }
            findViewById<TextView>(R.id.tvError)?.apply {
                isVisible = errorMessage != null
                text = errorMessage
            }
            findViewById<Button>(R.id.btnSave)?.apply {
                isEnabled = isSaveAllowed
            }
        } ?: return
    }

    private fun hideKeyboard() {
        // Hide the keyboard
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun observeKeyboardStatus() {
        // Without an activity, keyboard state is not observed at all. When the keyboard hides,
        // clearing focus on this container drops the text field's focus, which runs the focus
        // callback with false.
        getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(activity) { isShown ->
                if (!isShown) {
                    clearFocus()
                    // Collapses to one ellipsized line only when the field is empty, so typed text
                    // stays fully visible.
                    binding.etChatInput.toSingleLineIfNoText()
                } else {
                    binding.etChatInput.toMultipleLines()
                }
            }
        }
    }

    private fun observeStatusEvents(lifecycleOwner: LifecycleOwner) {
        // Launched without repeatOnLifecycle, so this collection keeps running while stopped until
        // the lifecycle scope is cancelled; only ShowEmptyMessageError produces feedback.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                if (action is ChatInputViewModel.Action.ShowEmptyMessageError) {
                    Toast.makeText(
                        context,
                        R.string.fw_livestream_player__empty_message_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                binding.root.isVisible = uiState.isVisible
                // The hint logic is repeated in observeUpdateUsername so it refreshes whether the
                // chat state or the username config changes.
                val updateUsernameConfig = UpdateUsernameObserver.updateUsernameConfigFlow.value
                if (!updateUsernameConfig.isHidden) {
                    val username = uiState.username
                        ?: context.getString(R.string.fw_livestream_player__default_username)
                    binding.etChatInput.hint = context.getString(
                        R.string.fw_livestream_player__chat_input_hint,
                        username
                    )
                } else {
                    binding.etChatInput.hint = ""
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            // Dialog state is only handled while at least STARTED; collection stops below that
            // state and restarts on the next start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateUsernameViewModel.uiStatesFlow.collect { uiState ->
                    handle(uiState.dialogState)
                }
            }
        }
    }

    private fun observeUpdateUsername(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer config arrives. A
            // non-editable config hides the edit icon here, but an editable one does not show it;
            // that happens only on focus.
            UpdateUsernameObserver.updateUsernameConfigFlow.collectLatest { config ->
                if (!config.isHidden) {
                    val username = viewModel.uiState.value.username
                        ?: context.getString(R.string.fw_livestream_player__default_username)
                    binding.etChatInput.hint = context.getString(
                        R.string.fw_livestream_player__chat_input_hint,
                        username
                    )
                } else {
                    binding.etChatInput.hint = ""
                }
                if (!config.isEditable) {
                    updateEditUsernameVisibility(false)
                }
            }
        }
    }

    private fun sendMessage() {
        // A null Editable is treated as an empty string.
        val text = binding.etChatInput.text?.toString().orEmpty()
        // The text is cleared only when the view model accepts it. For example, "   " accepted by
        // the view model clears the field but does not invoke onMessageSent.
        if (viewModel.onSendClicked(text)) {
            if (text.isNotBlank()) {
                onMessageSent?.invoke()
            }
            binding.etChatInput.text?.clear()
        }
    }

    private fun showKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.etChatInput, 0)
    }

    private fun EditText.toMultipleLines() {
        ellipsize = null
        isSingleLine = false
    }

    /**
     * Empty text is checked so that losing the keyboard never truncates a draft message.
     */
    private fun EditText.toSingleLineIfNoText() {
        if (text.isEmpty()) {
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
        }
    }

    private fun updateChatInputFocusedPadding(input: AppCompatEditText, isFocused: Boolean) {
        // The end padding is smaller when focused and larger when unfocused, taken from the two
        // shared dimension resources.
        val totalEndPadding = if (isFocused) {
            input.resources.getDimensionPixelSize(com.zendevia.uikit.R.dimen.fw__space_normal)
        } else {
            input.resources.getDimensionPixelSize(com.zendevia.uikit.R.dimen.fw__padding_36)
        }
        input.updatePaddingRelative(end = totalEndPadding)
    }

    internal fun updateEditUsernameVisibility(isVisible: Boolean) {
        binding.ivUpdateUsername.isVisible = isVisible
    }

    /**
     * The emoji panel replaces the text field and emoji icon while open, and focus is dropped when
     * it opens.
     */
    private fun updateEmojiVisibility(isVisible: Boolean) {
        binding.emojisView.isVisible = isVisible
        binding.etChatInput.isVisible = !isVisible
        binding.ivEmoji.isVisible = !isVisible
        if (isVisible) clearInputFocus()
    }

    private fun updateIvSendMessageVisibility(isVisible: Boolean) {
        binding.ivSendMessage.isVisible = isVisible
    }

    fun clearInputFocus() {
        // Clearing focus is posted with a 100 ms delay on the text field rather than done
        // immediately.
        binding.etChatInput.postDelayed(
            {
                binding.etChatInput.clearFocus()
            },
            CLEAR_FOCUS_DELAY
        )
    }

    /**
     * On unbinding, the keyboard observer is destroyed and any open dialog is dismissed so that it
     * is not left pointing at this view.
     */
    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
        dialog?.dismiss()
        dialog = null
    }

    fun setOnFocusChangeListener(listener: OnFocusChangedListener) {
        this.focusChangedListener = listener
    }

    interface OnFocusChangedListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    companion object {
        private const val CLEAR_FOCUS_DELAY = 100L
    }
}
