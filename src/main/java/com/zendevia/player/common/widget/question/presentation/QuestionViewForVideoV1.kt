/*
 * Shows a question overlay over video as a FrameLayout: it renders state from QuestionViewModelV1
 * and sends typing, clicks, touches and keyboard changes back to it. Call init only once the view
 * sits in a tree with a lifecycle owner; otherwise requireNotNull throws. init binds the DI scope,
 * wires listeners in setupUi, then starts two collectors: one for one-shot actions such as
 * clearing fields or reporting an answer, and one for state that sets child visibility and fires
 * the callbacks. onLayout captures container positions and, while active, centers the container
 * over a dimmed background; onScreenOrientationChanged clears those positions so the next layout
 * captures them again.
 */
package com.zendevia.player.common.widget.question.presentation

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getActivity
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.common.databinding.FwPlayerCommonViewQuestionForVideoBinding
import com.zendevia.player.common.widget.question.questionFeatureScopeV1
import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking
import com.zendevia.uikit.R
import com.zendevia.uikit.util.KeyboardUtils
import kotlinx.coroutines.launch

internal class QuestionViewForVideoV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    /**
     * The binding is inflated and attached at construction, so the child views exist before init
     * runs.
     */
    internal val binding: FwPlayerCommonViewQuestionForVideoBinding =
        FwPlayerCommonViewQuestionForVideoBinding.inflate(LayoutInflater.from(context), this, true)

    override val view: View = this
    /**
     * viewModel and keyboardUtils are lazy and resolve from this scope the first time init or a
     * listener touches them.
     */
    override val scope: DiScope = com.zendevia.di.functions.scope(questionFeatureScopeV1)

    private val viewModel: QuestionViewModelV1 by lazyViewModel()
    private val keyboardUtils: KeyboardUtils by lazyInject()

    /**
     * A value of 0f means "not captured yet", so a container whose real position is 0 is read
     * again on every layout pass.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var initialX: Float = 0f
    private var initialY: Float = 0f
    /**
     * isActive and isVisible hold the last state seen, so the callbacks fire only on a change;
     * both start false, so a first state with false values fires nothing.
     */
    private var isActive: Boolean = false
    private var isVisible: Boolean = false

    fun init(
        onOpened: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {},
        onQuestionAnswered: (QuestionAnswerTracking) -> Unit,
    ) {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) {
            "Cannot find LifecycleOwner"
        }
        // The scope is bound before setupUi, which reads keyboardUtils and viewModel.
        bindDiToViewLifecycle()

        setupUi()

        with(lifecycleOwner) {
            // These collectors live in the lifecycle owner's scope, so they stop when that owner
            // is destroyed, not when the view detaches.
            lifecycleScope.launch {
                viewModel.uiAction.collect { action ->
                    when (action) {
                        is QuestionUiAction.NotifyQuestionAnswered -> onQuestionAnswered(action.payload)
                        QuestionUiAction.ClearAnswer -> binding.answer.text.clear()
                        QuestionUiAction.ClearEmail -> binding.email.text.clear()
                        QuestionUiAction.HideKeyboard -> hideKeyboard(this@QuestionViewForVideoV1)
                        QuestionUiAction.InputTimeout -> {} // do nothing
                        is QuestionUiAction.OpenTermsAndConditions -> {} // do nothing
                        is QuestionUiAction.HideQuestion -> {} // do nothing
                        is QuestionUiAction.ShowQuestion -> {} // do nothing
                    }
                }
            }
            lifecycleScope.launch {
                viewModel.uiState.collect { viewState ->
                    if (this@QuestionViewForVideoV1.isVisible != viewState.isVisible) {
                        onVisibilityChanged(viewState.isVisible)
                    }
                    this@QuestionViewForVideoV1.isVisible = viewState.isVisible

                    if (this@QuestionViewForVideoV1.isActive != viewState.isActive) {
                        onOpened(viewState.isActive)
                    }
                    this@QuestionViewForVideoV1.isActive = viewState.isActive

                    binding.root.isVisible = viewState.isVisible

                    // In collapsed state only the thanks text shows; the prompt text is left as it
                    // was.
                    if (viewState.isCollapsed) {
                        binding.thanks.isVisible = true
                        binding.prompt.isVisible = false
                        binding.enterEmail.isVisible = false
                        binding.answer.isVisible = false
                        binding.email.isVisible = false
                        binding.submit.isVisible = false
                        binding.send.isVisible = false
                    } else {
                        binding.thanks.isVisible = false
                        binding.prompt.text = viewState.questionPrompt
                        binding.prompt.isVisible = viewState.isQuestionPromptVisible
                        binding.enterEmail.isVisible = viewState.isEmailPromptVisible
                        binding.answer.isVisible = viewState.isAnswerInputVisible
                        binding.email.isVisible = viewState.isEmailInputVisible
                        binding.submit.isVisible = viewState.isSubmitVisible
                        binding.send.isVisible = viewState.isSendVisible
                    }
                    // The enabled flags are set in both branches, even when the buttons are
                    // hidden.
                    binding.submit.isEnabled = viewState.isSubmitEnable
                    binding.send.isEnabled = viewState.isSendEnable
                }
            }
        }
    }

    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keep container layout changes from animating the parent hierarchy
        binding.container.layoutTransition?.setAnimateParentHierarchy(false)
    }

    // Initial and centered container positions are captured once and reset by onScreenOrientationChanged
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val parentView = parent as View
        val parentWidth = parentView.width

        // centerY is half the container's first y, so a container at y=400 is moved to 200 while
        // active.
        if (initialY == 0f) {
            initialY = binding.container.y
        }
        if (centerY == 0f) {
            centerY = (binding.container.y / 2f)
        }
        if (initialX == 0f) {
            initialX = binding.container.x
        }
        // Waiting for a non-zero width keeps centerX from becoming parentWidth/2 before measuring;
        // with a parent width of 1080 and a container width of 600 it gives 240.
        if (this.centerX == 0f && binding.container.width != 0) {
            this.centerX = ((parentWidth - binding.container.width) / 2f)
        }
        // Position and overlay follow isActive only on a layout pass; the state collector does not
        // call either of them.
        updatePosition(isActive)
        updateOverlayColor(isActive)
    }

    /**
     * The next onLayout captures all four positions again from the new layout.
     */
    fun onScreenOrientationChanged() {
        this.initialY = 0f
        this.centerY = 0f
        this.initialX = 0f
        this.centerX = 0f
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN goes to the view model, whose result decides whether the rest of the
        // gesture is delivered; any other action or a null event returns false.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> viewModel.onTouched()
            else -> false
        }
    }

    private fun setupUi() {
        // If no activity is found, keyboard visibility changes never reach the view model.
        this.getActivity()?.let {
            keyboardUtils.observerKeyboardStateChanges(activity = it) { isOpened ->
                viewModel.onKeyboardVisibilityChanged(isOpened)
            }
        }

        binding.submit.setOnClickListener { viewModel.onSubmitClicked() }
        binding.send.setOnClickListener { viewModel.onSendClicked() }

        binding.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit sends the full current text, not the changed range.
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
     * Called with isActive; true fills the root with a semi-transparent black color resource, and
     * false makes it transparent.
     */
    private fun updateOverlayColor(isAnswered: Boolean) {
        if (isAnswered) {
            binding.root.setBackgroundResource(R.color.fw__gnt_black_50)
        } else {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Called with isActive; true moves the container to the captured center, and false returns it
     * to its captured start position.
     */
    private fun updatePosition(isAnswered: Boolean) {
        if (isAnswered) {
            binding.container.y = centerY
            binding.container.x = centerX
        } else {
            binding.container.y = initialY
            binding.container.x = initialX
        }
    }

    private fun hideKeyboard(view: View) {
        // Hides the soft keyboard through the window insets controller; nothing happens when no
        // controller is returned.
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
    }
}
