/*
 * Shows a gateway overlay with an access-code field and an enter button, driven by a view model's
 * UI state. After inflation, a caller must call init, which binds DI to the view lifecycle, gets
 * the view model from the nearest store owner, collects its state while the lifecycle is at least
 * CREATED, and then attaches listeners. Every state handler first calls resetUiState to restore a
 * baseline and then changes only the widgets that differ. Entered codes are trimmed and passed to
 * the view model. The unlocked state hides the overlay and reports whether the gateway was
 * unlocked before.
 */
package com.zendevia.player.common.widget.gateway.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewGatewayBinding
import com.zendevia.player.common.widget.gateway.getGatewayFeatureScope
import com.zendevia.player.common.widget.gateway.presentation.GatewayViewModel.UiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class GatewayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = getGatewayFeatureScope()

    private val binding: FwPlayerCommonViewGatewayBinding
    /**
     * Set in init before the listeners are attached, so listener callbacks always see it assigned.
     */
    private lateinit var viewModel: GatewayViewModel

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToParent as true adds the inflated layout as children of this FrameLayout.
        binding = FwPlayerCommonViewGatewayBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Must run once the view is in a tree with a lifecycle owner and a view model store owner, or
     * it throws IllegalArgumentException; onUnlocked receives wasUnlockedBefore from the Unlocked
     * state.
     */
    fun init(onUnlocked: (Boolean) -> Unit = { _ -> }) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        val parameters = ParametersHolder()
        val viewModelClass = GatewayViewModel::class.java
        // Empty qualifier; the key is combined with scope.scopeId when the view model is read from
        // the store.
        val key = createKey("", viewModelClass)
        val factory = summonFactory(this, key, parameters) as ViewModelProvider.Factory

        val viewModel = view.findNearestViewModelStoreOwner()
            ?.let { ViewModelProvider(it, factory)[getViewModelKey(key, scope.scopeId), viewModelClass] }
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")

        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the owner drops below CREATED and restarts from the current
            // state when it returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collectLatest { state ->
                    when (state) {
                        UiState.Checking -> handleCheckingUiState()
                        is UiState.Locked -> handleLockedUiState(state.isPip)
                        UiState.Error.UnknownError -> {
                            handleUnknownErrorUiState()
                        }
                        UiState.Error.WrongPassword -> handleWrongPasswordUiState()
                        is UiState.Unlocked -> {
                            // The callback runs before the overlay is hidden.
                            onUnlocked(state.wasUnlockedBefore)

                            handleUnlockedUiState()
                        }
                    }
                }
            }
        }

        // The collecting coroutine uses the local val; this field serves the input listeners.
        this.viewModel = viewModel

        initListeners()
    }

    private fun initListeners() {
        binding.btnEnter.setOnClickListener {
            onEnterClicked()
        }
        // Handles both the IME done action and a hardware Enter key-down, and returning true
        // consumes the event.
        binding.etAccessCode.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                onEnterClicked()
                true
            } else {
                false
            }
        }
        // An empty listener makes the container clickable, so taps do not reach views beneath it.
        binding.gatewayContainer.setOnClickListener {
            // Swallows clicks on the container
        }
        binding.gatewayContainer.setOnDragListener { _, _ ->
            // Does not accept drag events
            false
        }
    }

    /**
     * Disables input and shows progress while the check runs; the button is INVISIBLE, not GONE,
     * so its layout space is kept.
     */
    private fun handleCheckingUiState() {
        resetUiState()

        binding.run {
            etAccessCode.isEnabled = false
            progress.visibility = VISIBLE
            btnEnter.visibility = INVISIBLE
        }
    }

    /**
     * In picture-in-picture, only the container stays, because resetUiState hides the input, label
     * and button.
     */
    private fun handleLockedUiState(isPip: Boolean) {
        resetUiState(isPip)
    }

    private fun handleUnknownErrorUiState() {
        resetUiState()
    }

    /**
     * Shows the wrong-code error on the field and focuses it for another attempt.
     */
    private fun handleWrongPasswordUiState() {
        resetUiState()

        binding.run {
            etAccessCode.error = context.getString(R.string.fw_player_common__wrong_access_code)
            etAccessCode.requestFocus()
        }
    }

    private fun handleUnlockedUiState() {
        resetUiState()

        binding.gatewayContainer.visibility = GONE
    }

    private fun onEnterClicked() {
        // Trimmed, so leading or trailing whitespace never reaches the view model.
        val rawAccessCode = binding.etAccessCode.text.toString().trim()

        viewModel.onEnterClicked(rawAccessCode)
    }

    /**
     * This is the baseline for every state: the container is visible and the error and progress
     * are cleared, and with isPip true the input is disabled and the input, label and button are
     * gone.
     */
    private fun resetUiState(isPip: Boolean = false) {
        binding.run {
            gatewayContainer.visibility = VISIBLE
            etAccessCode.isEnabled = !isPip
            etAccessCode.visibility = if (isPip) GONE else VISIBLE
            tvLabel.visibility = if (isPip) GONE else VISIBLE
            etAccessCode.error = null
            progress.visibility = GONE
            btnEnter.visibility = if (isPip) GONE else VISIBLE
        }
    }
}
