/*
 * A FrameLayout that shows a question prompt with answer and email inputs and a thanks message,
 * all driven by a view model resolved from a DI scope. init must run once the view has a lifecycle
 * owner: it binds DI to the view lifecycle, wires the click and text listeners, then starts two
 * collectors, one for one-shot UI actions and one for UI state that sets widget visibility and
 * reports visibility and open changes to callbacks. Each layout pass records the container's
 * resting and centered positions once, then moves the container and tints the overlay according to
 * isActive.
 */
package com.zendevia.player.common.widget.question.presentation

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getActivity
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.databinding.FwPlayerCommonViewQuestionBinding
import com.zendevia.player.common.widget.question.questionFeatureScopeV1
import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking
import com.zendevia.uikit.R
import com.zendevia.uikit.util.KeyboardUtils
import kotlinx.coroutines.launch

internal class QuestionViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this

    /**
     * Both keyboardUtils and viewModel are resolved from this scope, and its id is part of the
     * view model key.
     */
    override val scope: DiScope = com.zendevia.di.functions.scope(questionFeatureScopeV1)

    /**
     * Inflated with attachToParent true, so the layout is a child of this FrameLayout from
     * construction on.
     */
    internal val binding =
        FwPlayerCommonViewQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last visibility taken from uiState. Starting at false means a first state with isVisible
     * true fires onVisibilityChanged, while a first false state does not.
     */
    internal var isVisible = false

    /**
     * Same change detection for onOpened; onLayout also reads it to pick the container position
     * and overlay colour.
     */
    internal var isActive: Boolean = false

    /**
     * Looked up with an empty qualifier; throws IllegalStateException if the scope provides
     * nothing. It is first touched in setupUi, or in onScopeUnBinding if no activity was found.
     */
    private val keyboardUtils: KeyboardUtils by lazy {
        val paramsHolder = ParametersHolder()
        val key = createKey("", KeyboardUtils::class.java)
        scope.provideOrNull(key, paramsHolder) as KeyboardUtils?
            ?: throw IllegalStateException("No value found for type " + KeyboardUtils::class.java)
    }

    /**
     * The factory comes from DI and the store from the nearest owner; the instance is stored under
     * a key built from the type key and scope id. Throws if no store owner is found.
     */
    private val viewModel: QuestionViewModelV1 by lazy {
        val paramsHolder = ParametersHolder()
        val key = createKey("", QuestionViewModelV1::class.java)
        val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
        val storeOwner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        ViewModelProvider(storeOwner, factory)
            .get(getViewModelKey(key, scope.scopeId), QuestionViewModelV1::class.java)
    }

    /**
     * Zero means not yet captured; onLayout fills each of these once.
     */
    private var centerY: Float = 0f
    private var centerX: Float = 0f
    private var initialX: Float = 0f
    private var initialY: Float = 0f

    fun init(
        widthPercentage: Float = 1f,
        onOpened: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {},
        onQuestionAnswered: (QuestionAnswerTracking) -> Unit,
    ) {
        // Throws unless the view is attached to a tree that has a lifecycle owner.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        setupUi()

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { action ->
                when (action) {
                    // Clearing non-empty text fires the answer TextWatcher, so an empty answer is
                    // reported back to the view model.
                    QuestionUiAction.ClearAnswer -> binding.answer.text.clear()
                    QuestionUiAction.ClearEmail -> binding.email.text.clear()
                    QuestionUiAction.HideKeyboard -> hideKeyboard(this@QuestionViewV1)
                    is QuestionUiAction.OpenTermsAndConditions -> Unit
                    QuestionUiAction.InputTimeout -> Unit
                    is QuestionUiAction.NotifyQuestionAnswered -> {
                        onQuestionAnswered(action.payload)
                    }

                    is QuestionUiAction.HideQuestion,
                    is QuestionUiAction.ShowQuestion -> Unit
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (isVisible != uiState.isVisible) {
                    onVisibilityChanged(uiState.isVisible)
                }
                isVisible = uiState.isVisible

                if (isActive != uiState.isActive) {
                    onOpened(uiState.isActive)
                }
                isActive = uiState.isActive

                binding.root.visibility = if (uiState.isVisible) View.VISIBLE else View.GONE

                // A collapsed state shows only the thanks text and hides every input, whatever the
                // other visibility flags say.
                if (uiState.isCollapsed) {
                    binding.thanks.visibility = View.VISIBLE

                    binding.prompt.visibility = View.GONE
                    binding.enterEmail.visibility = View.GONE
                    binding.answer.visibility = View.GONE
                    binding.email.visibility = View.GONE
                    binding.submit.visibility = View.GONE
                    binding.send.visibility = View.GONE
                } else {
                    binding.thanks.visibility = View.GONE

                    binding.prompt.text = uiState.questionPrompt
                    binding.prompt.visibility = if (uiState.isQuestionPromptVisible) View.VISIBLE else View.GONE
                    binding.enterEmail.visibility = if (uiState.isEmailPromptVisible) View.VISIBLE else View.GONE
                    binding.answer.visibility = if (uiState.isAnswerInputVisible) View.VISIBLE else View.GONE
                    binding.email.visibility = if (uiState.isEmailInputVisible) View.VISIBLE else View.GONE
                    binding.submit.visibility = if (uiState.isSubmitVisible) View.VISIBLE else View.GONE
                    binding.send.visibility = if (uiState.isSendVisible) View.VISIBLE else View.GONE
                }

                // Enabled flags are applied in both branches, even to hidden buttons.
                binding.submit.isEnabled = uiState.isSubmitEnable
                binding.send.isEnabled = uiState.isSendEnable
            }
        }
    }

    private fun setupUi() {
        // Keyboard visibility is observed only when an activity can be found; otherwise
        // keyboardUtils is not resolved here.
        getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(
                activity
            ) { keyboardVisibility ->  viewModel.onKeyboardVisibilityChanged(keyboardVisibility) }
        }
        binding.submit.setOnClickListener { viewModel.onSubmitClicked() }
        binding.send.setOnClickListener { viewModel.onSendClicked() }
        binding.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAnswerChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Hides the soft keyboard through the insets controller; if none is returned, nothing happens.
     */
    private fun hideKeyboard(view: View) {
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
    }

    private fun updateOverlayColor(isActive: Boolean) {
        if (isActive) {
            binding.root.setBackgroundResource(R.color.fw__gnt_black_50)
        } else {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Uses the coordinates captured in onLayout; before capture they are zero.
     */
    private fun updatePosition(isActive: Boolean) {
        binding.container.y = if (isActive) centerY else initialY
        binding.container.x = if (isActive) centerX else initialX
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keep the container's layout transition from animating its parents
        binding.container.layoutTransition?.setAnimateParentHierarchy(false)
    }

    /**
     * Requires the parent to be a View. Example: container y 400 gives initialY 400 and centerY
     * 200; parent width 1080 and container width 600 give centerX (1080 - 600) / 2 = 240. A value
     * that reads zero is captured again on a later pass, and centerX waits until the container has
     * a width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parentWidth = (parent as View).width

        if (initialY == 0f) {
            initialY = binding.container.y
        }
        if (centerY == 0f) {
            centerY = binding.container.y / 2
        }
        if (initialX == 0f) {
            initialX = binding.container.x
        }
        if (centerX == 0f && binding.container.width != 0) {
            centerX = (parentWidth - binding.container.width) / 2f
        }
        // Position and overlay follow isActive only when a layout pass runs, not directly from the
        // state collector.
        updatePosition(isActive)
        updateOverlayColor(isActive)
    }

    /**
     * Stops keyboard observation when the DI scope unbinds; this resolves keyboardUtils if it was
     * never used.
     */
    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
    }

    /**
     * On ACTION_DOWN the view model's result decides whether this view consumes the gesture; a
     * false result means Android sends no later events of that gesture here. A null event or any
     * other action returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                viewModel.onTouched()
            }

            else -> false
        }
    }
}
