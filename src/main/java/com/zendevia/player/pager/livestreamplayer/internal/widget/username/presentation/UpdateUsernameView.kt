/*
 * A custom view that shows an update-username label and, when clicked, runs a username-editing
 * AlertDialog driven by the view model's UI state. init must be called once the view can find a
 * LifecycleOwner in its tree. It wires up the click, collects uiStatesFlow while STARTED, and
 * dismisses the dialog on destroy. Dialog input (typing, save, cancel) goes to the view model.
 * Each DialogState it emits is applied by handle(), which creates, updates or dismisses the single
 * dialog kept in the dialog field.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation

import android.app.AlertDialog
import com.zendevia.di.android.getViewModelKey
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewUpdateUsernameBinding
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.launch

internal class UpdateUsernameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = EmptyScope()

    // Resolves the view model through the DI factory, scoped to the nearest ViewModelStoreOwner
    private val viewModel: UpdateUsernameViewModel by SynchronizedLazyImpl({
        val holder = ParametersHolder()
        val key = createKey("", UpdateUsernameViewModel::class.java)
        // The cast throws ClassCastException if the DI factory is not a ViewModelProvider.Factory.
        val factory = summonFactory(this, key, holder) as ViewModelProvider.Factory
        // The lazy block runs on first access, from the click handler or the state collector. The
        // view must already be attached, or the owner lookup fails and this throws.
        val owner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        // The store entry is keyed by the DI key together with this view's scopeId, so repeated
        // lookups against the same owner return the same instance.
        ViewModelProvider(owner, factory)[key.getViewModelKey(this.scope.scopeId), UpdateUsernameViewModel::class.java]
    }, null)

    /**
     * Holds the only live dialog. It is null whenever the dialog is hidden, and handle() uses that
     * to decide whether to build a new one.
     */
    private var dialog: Dialog? = null

    val binding: FwLivestreamPlayerViewUpdateUsernameBinding
    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = FwLivestreamPlayerViewUpdateUsernameBinding.inflate(inflater, this, true)
    }

    private fun createDialog() {
        val dialog = AlertDialog.Builder(context)
            .setView(R.layout.fw_livestream_player__dialog_update_username)
            .setOnCancelListener { viewModel.onDialogCancelClicked() }
            .create()
        // show() comes before the findViewById calls because the AlertDialog content view is
        // installed only when the dialog is created on show. Looked up earlier, they would return
        // null and the !! would throw.
        dialog.show()

        val etUsername = dialog.findViewById<EditText>(R.id.etUsername)!!
        etUsername.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every keystroke is forwarded, so the view model can recompute the error text
                    // and whether Save is enabled.
                    viewModel.onUsernameTextChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )

        dialog.findViewById<Button>(R.id.btnSave)!!.setOnSingleClick {
            // The raw, untrimmed field text is passed to the view model.
            viewModel.onDialogSaveClicked(etUsername.text.toString())
        }
        dialog.findViewById<Button>(R.id.btnCancel)!!.setOnSingleClick {
            viewModel.onDialogCancelClicked()
        }
        // The dialog is stored only after its listeners are attached.
        this.dialog = dialog
    }

    private fun handle(dialogState: UpdateUsernameViewModel.UiState.DialogState) {
        // A hidden state dismisses and clears the dialog, so the next visible state builds a fresh
        // one.
        if (!dialogState.isVisible) {
            dialog?.dismiss()
            dialog = null
            return
        }
        // The first visible state creates the dialog and then continues into the update below, so
        // the new dialog shows the current hint, error and Save state straight away.
        if (dialogState.isVisible && dialog == null) createDialog()
        if (dialogState.isVisible && dialog != null) {
            updateDialog(dialogState.currentUsername, dialogState.errorMessage, dialogState.isSaveEnabled)
        }
    }

    private fun updateDialog(
        currentUsername: String?,
        errorMessage: String?,
        isSaveAllowed: Boolean
    ) {
        val dialog = dialog ?: return

        // Only the hint is set. It falls back to the default username string when currentUsername
        // is null, and the typed text is left unchanged.
        dialog.findViewById<EditText>(R.id.etUsername)!!.hint =
            currentUsername ?: context.getString(R.string.fw_livestream_player__default_username)

        dialog.findViewById<TextView>(R.id.tvError)!!.apply {
            // A null errorMessage hides the error view with GONE, so it takes no space.
            visibility = if (errorMessage != null) VISIBLE else GONE
            text = errorMessage
        }

        dialog.findViewById<Button>(R.id.btnSave)!!.apply {
            isEnabled = isSaveAllowed
        }
    }

    /**
     * Throws IllegalArgumentException when the view has no LifecycleOwner in its tree, so call it
     * only after attach.
     */
    fun init() {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()

        // The whole view acts as the update button.
        setOnSingleClick { viewModel.onUpdateClicked() }

        // The dialog window is dismissed when the owner is destroyed, so it does not outlive it.
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog?.dismiss()
                    dialog = null
                }
            }
        )

        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the owner stops and starts it again on
            // each return to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStatesFlow.collect { state ->
                    binding.lblUpdateUsername.visibility = if (state.isUpdateVisible) VISIBLE else GONE
                    // Label visibility and dialog state are both applied from the same state, in
                    // this order.
                    handle(state.dialogState)
                }
            }
        }
    }
}
