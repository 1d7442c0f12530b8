/*
 * Shows a question overlay on top of a fullscreen video as a FrameLayout. It lazily resolves its
 * view model and keyboard helper from a DI scope and wires its input fields and buttons to the
 * view model. It then renders each emitted UI state by choosing one setup method. init must be
 * called after the view is attached to a tree that has a lifecycle owner and a view-model store
 * owner. Container coordinates are cached, with 0f meaning "not captured yet". They are refilled
 * in onLayout and in keyboard callbacks, and reset on orientation changes or when the keyboard
 * opens.
 */
package com.zendevia.player.common.widget.question.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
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
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewQuestionForVideoV2Binding
import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking
import com.zendevia.player.common.widget.question.questionForVideoFeatureScopeV2
import com.zendevia.uikit.util.KeyboardUtils
import kotlinx.coroutines.launch

/**
 * Question view presentation layer for show questions in fullscreen video streams.
 */
class QuestionViewForVideoV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet), ViewScopeComponent {

    /**
     * Inflated with attachToParent = true, so the layout's root becomes a child of this
     * FrameLayout immediately.
     */
    private val binding = FwPlayerCommonViewQuestionForVideoV2Binding.inflate(LayoutInflater.from(context), this, true)
    override val view: View = this
    /**
     * The scope backs both lazy lookups below, and its scopeId is part of the view-model key.
     */
    override val scope: DiScope = com.zendevia.di.functions.scope(questionForVideoFeatureScopeV2)

    /**
     * Resolved on first access through the DI factory and the nearest ViewModelStoreOwner. It
     * throws if no owner is found, so it must not be touched before the view is attached. Keying
     * by scope id gives each scope its own instance inside a shared store.
     */
    private val viewModel: QuestionViewModelForVideoV2 by SynchronizedLazyImpl<QuestionViewModelForVideoV2>({
        val key = createKey("", QuestionViewModelForVideoV2::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        val viewModelStoreOwner = view.findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        ViewModelProvider(viewModelStoreOwner, factory)
            .get(getViewModelKey(key, scope.scopeId), QuestionViewModelForVideoV2::class.java)
    }, null)
    /**
     * Starts false; only onFragmentAspectRatioChanged flips it, and only a flip recomputes the
     * container width.
     */
    private var isLandScape = false
    /**
     * Updated by the keyboard observer and read by onLayout and onTouchEvent.
     */
    private var isKeyboardOpen = false
    /**
     * keyboardOpenX and keyboardOpenY are the container target while the keyboard is shown. 0f
     * means not yet computed; they are cleared whenever the keyboard closes.
     */
    private var keyboardOpenX = 0f
    private var keyboardOpenY = 0f
    /**
     * Looked up in the scope on first access; a missing binding throws IllegalStateException
     * instead of yielding null. It is released in onScopeUnBinding.
     */
    private val keyboardUtils: KeyboardUtils by SynchronizedLazyImpl<KeyboardUtils>({
        val key = createKey("", KeyboardUtils::class.java)
        (
            scope.provideOrNull(key, ParametersHolder())
                ?: throw IllegalStateException("No value found for type ${KeyboardUtils::class.java}")
            ) as KeyboardUtils
    }, null)
    /**
     * isActive and isVisible mirror the last collected state; isVisible is also compared against
     * each new state to detect visibility changes.
     */
    internal var isActive = false
    internal var isVisible = false

    /**
     * Cached container coordinates. A value of 0f makes updateQuestionPosition capture a fresh one
     * on its next run.
     */
    private var initialY = 0f
    private var centerY = 0f
    private var initialX = 0f
    private var centerX = 0f

    /**
     * initializes the QuestionView
     *
     * @param onOpened call back that handles feedback of toggled keyboard to outside
     * @param onVisibilityChanged call back that handles feedback of question visibility, such as hide because of timer or other reasons
     * @param onQuestionAnswered call back that hands the answer out
     */
    internal fun init(
        onOpened: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {},
        onQuestionAnswered: (QuestionAnswerTracking) -> Unit
    ) {
        // Throws when the view is not yet in a tree with a LifecycleOwner, so callers must call
        // init after attachment.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        // Runs before setupUi, which is the first code to touch the lazily resolved keyboardUtils
        // and viewModel.
        bindDiToViewLifecycle()

        // Resets orientation so a later landscape aspect ratio counts as a change and sets the
        // width. For example, a first ratio of 1.78 applies the landscape width, while a first
        // ratio of 0.56 applies none.
        isLandScape = false

        setupUi(onOpened)

        // Actions and state are collected in separate coroutines so neither blocks the other. Both
        // end with the lifecycle owner's scope.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { uiAction ->
                when (uiAction) {
                    is QuestionUiAction.HideQuestion -> {
                        // Only notifies the caller; the isVisible field is changed solely by the
                        // state collector.
                        onVisibilityChanged(false)
                    }

                    is QuestionUiAction.HideKeyboard -> {
                        hideKeyboard(this@QuestionViewForVideoV2)
                    }

                    is QuestionUiAction.ClearEmail -> {
                        binding.email.text.clear()
                    }

                    is QuestionUiAction.ClearAnswer -> {
                        binding.answer.text.clear()
                    }

                    is QuestionUiAction.NotifyQuestionAnswered -> {
                        onQuestionAnswered(uiAction.payload)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // Each emission fully rewrites the visibility and enabled flags of every control, so
            // the rendering depends only on the latest state.
            viewModel.uiState.collect { state ->
                if (isVisible != state.isVisible) {
                    // show or hide question action
                    onVisibilityChanged(state.isVisible)
                }

                // Stored after the comparison, so the next emission is compared against this one.
                isVisible = state.isVisible
                isActive = state.isActive

                // The order decides which flag wins when several are set. An inactive state
                // renders as inactive even if isSent is true, and answering takes precedence over
                // adding an email.
                when {
                    !state.isActive -> setupInactive(state)
                    state.isAnswering -> setupAnswering(state)
                    state.isAddingEmail -> setupAddingEmail()
                    state.isSending -> setupSending(state)
                    state.isSent -> setupSent(state)
                    state.isError -> setupError(state)
                    else -> {
                        // No state flag is set, so every control is hidden.
                        binding.prompt.text = ""
                        binding.prompt.visibility = View.GONE
                        binding.answer.visibility = View.GONE
                        binding.answer.isEnabled = false
                        binding.submit.visibility = View.GONE
                        binding.enterEmail.visibility = View.GONE
                        binding.email.visibility = View.GONE
                        binding.send.visibility = View.GONE
                        binding.error.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Called when the aspect ratio between portrait or landscape changes
     *
     * @param aspectRatio player aspect ratio
     * @param parentWidth parent width
     */
    fun onFragmentAspectRatioChanged(aspectRatio: Float, parentWidth: Int) {
        // A ratio of exactly 1 counts as portrait.
        val newIsLandScape = aspectRatio > 1f
        if (newIsLandScape != isLandScape) {
            // switched between landscape and portrait
            // reset the cached positions
            initialY = 0f
            centerY = 0f
            initialX = 0f
            centerX = 0f

            isLandScape = newIsLandScape

            // Width changes only on an orientation flip; a new parentWidth within the same
            // orientation is ignored. For example, 1080 × 0.9348837 ≈ 1009.67, which truncates to
            // 1009.
            setContainerWidthByOrientation(parentWidth)
        }
    }

    /**
     * On layout changed callback
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Caches are refreshed only when the bounds actually changed.
        if (changed) {
            // Must run before updatePosition, which reads the coordinates this call fills in.
            updateQuestionPosition(isKeyboardOpen)
            updatePosition(isKeyboardOpen)
        }
    }

    /**
     * Clears only the centered and initial coordinates. The keyboard target and the width stay as
     * they are.
     */
    fun onScreenOrientationChanged() {
        // reset position because we have a new screen size
        initialY = 0f
        centerY = 0f
        initialX = 0f
        centerX = 0f
    }

    /**
     * Stops the keyboard observation that setupUi registered.
     */
    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // only touch-down events are forwarded to the view model
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // The view model decides whether the gesture is consumed. Returning false for a down
            // event means the rest of that gesture is not delivered here.
            return viewModel.onTouched(isKeyboardOpen)
        }
        return false
    }

    /**
     * Get the current height of the soft keyboard
     */
    private fun getKeyboardHeight(): Int {
        // The IME bottom inset is the keyboard height, or 0 when no root insets are available.
        return try {
            val decorView = this@QuestionViewForVideoV2.rootView
            val insets = ViewCompat.getRootWindowInsets(decorView)
            insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        } catch (e: Exception) {
            // Fallback if WindowInsets approach fails
            (this@QuestionViewForVideoV2.parent as View).height / 3
        }
    }

    /**
     * Does nothing when the view has no window insets controller.
     */
    private fun hideKeyboard(view: View) = ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())

    /**
     * Reset the positions after the keyboard has been shown, as the keyboard coordinates are not valid anymore
     */
    private fun resetPositionState() {
        initialY = 0f
        centerY = 0f
        initialX = 0f
        centerX = 0f
        // Unlike the orientation resets, this also clears the keyboard target so it is recomputed
        // from fresh coordinates.
        keyboardOpenY = 0f
        keyboardOpenX = 0f
    }

    private fun setContainerGravity() {
        // The centered gravity is applied only when the container's params are FrameLayout params.
        val layoutParams = binding.container.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.gravity = Gravity.CENTER
        binding.container.layoutParams = layoutParams
        // A non-clickable container does not consume taps on its empty area, so they fall through
        // to this view's onTouchEvent.
        binding.container.isClickable = false
    }

    private fun setContainerWidthByOrientation(parentWidth: Int) {
        binding.container.layoutParams.width = (
            if (isLandScape) {
                parentWidth * LANDSCAPE_WIDTH_RATIO
            } else {
                parentWidth * PORTRAIT_WIDTH_RATIO
            }
            ).toInt()

        // Reassigning the params makes the container pick up the mutated width in the next layout
        // pass.
        binding.container.layoutParams = binding.container.layoutParams
    }

    /**
     * schedules the layout to the state of getting the email
     */
    private fun setupAddingEmail() {
        // Email step: the answer is hidden, the email field gets its normal background and focus,
        // and the submit button is enabled with the submit label.
        binding.enterEmail.visibility = View.VISIBLE

        binding.email.visibility = View.VISIBLE
        binding.email.isEnabled = true
        binding.email.setBackgroundResource(R.drawable.fw_player_common__shape_question_answer_v2)
        binding.send.visibility = View.GONE
        // Moves the cursor into the email field once it becomes visible.
        binding.email.requestFocus()

        binding.prompt.text = ""

        binding.prompt.visibility = View.GONE

        binding.answer.visibility = View.GONE
        binding.answer.isEnabled = false

        binding.submit.visibility = View.VISIBLE
        binding.submit.isClickable = true
        binding.submit.isEnabled = true
        binding.submit.text = resources.getString(R.string.fw_player_common__question_submit)

        binding.error.visibility = View.GONE
        binding.error.text = ""
    }

    /**
     * schedules the layout to the answering state
     */
    private fun setupAnswering(state: QuestionUiStateForVideoV2) {
        // read state and update question ui
        binding.prompt.text = state.questionPrompt

        binding.prompt.visibility = View.VISIBLE

        binding.answer.visibility = View.VISIBLE
        binding.answer.isEnabled = true

        binding.submit.visibility = View.VISIBLE
        // When an email is still required, the button shows the "next" label instead of "submit",
        // because the email step follows.
        binding.submit.text = resources.getString(
            if (state.hasEmailRequire) {
                R.string.fw_player_common__talkback_playback_next_btn
            } else {
                R.string.fw_player_common__question_submit
            }
        )

        // Enabled only for a non-null, non-empty answer: both null and "" disable it.
        binding.submit.isEnabled = state.answer?.isNotEmpty() == true
        binding.submit.isClickable = true

        binding.enterEmail.visibility = View.GONE
        binding.email.visibility = View.GONE
        binding.error.visibility = View.GONE
        binding.send.visibility = View.GONE
    }

    /**
     * schedules the layout to the error state
     */
    private fun setupError(state: QuestionUiStateForVideoV2) {
        // Error step: the email field stays visible with the error background, and the message
        // depends on the error type.
        binding.enterEmail.visibility = View.VISIBLE

        binding.email.visibility = View.VISIBLE
        binding.email.setBackgroundResource(R.drawable.fw_player_common__shape_question_answer_error_v2)
        binding.send.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
        binding.error.text = when (state.isErrorType) {
            QuestionUiStateForVideoV2.ErrorType.INVALID_EMAIL -> resources.getString(
                R.string.fw_player_common__email_incorrect
            )

            QuestionUiStateForVideoV2.ErrorType.ALREADY_ANSWERED -> resources.getString(
                R.string.fw_player_common__enter_already_email
            )

            // With NONE the error view stays visible but shows empty text.
            QuestionUiStateForVideoV2.ErrorType.NONE -> ""
        }

        // Keeps the prompt text while the prompt itself is hidden.
        binding.prompt.text = state.questionPrompt
        binding.prompt.visibility = View.GONE

        binding.answer.visibility = View.GONE
        binding.answer.isEnabled = false

        binding.submit.visibility = View.VISIBLE
        binding.submit.isClickable = true
        binding.submit.isEnabled = true
        binding.submit.text = resources.getString(R.string.fw_player_common__question_submit)
    }

    /**
     * schedules the layout to the inactive state
     */
    private fun setupInactive(state: QuestionUiStateForVideoV2) {
        // Matches the answering layout but drops focus from the answer and leaves the submit label
        // unchanged from the previous state.
        binding.prompt.text = state.questionPrompt
        binding.prompt.visibility = View.VISIBLE

        binding.answer.visibility = View.VISIBLE
        binding.answer.isEnabled = true

        binding.submit.visibility = View.VISIBLE

        binding.submit.isEnabled = state.answer?.isNotEmpty() == true
        binding.submit.isClickable = true

        binding.answer.clearFocus()

        binding.enterEmail.visibility = View.GONE
        binding.email.visibility = View.GONE
        binding.error.visibility = View.GONE
        binding.send.visibility = View.GONE
    }

    /**
     * schedules the layout to the sending state
     */
    private fun setupSending(state: QuestionUiStateForVideoV2) {
        // Without an email step, the answer stays on screen but is disabled. With one, only the
        // email field is shown. In both cases submit stays visible but ignores clicks.
        if (!state.hasEmailRequire) {
            binding.prompt.text = state.questionPrompt
            binding.prompt.visibility = View.VISIBLE
            binding.answer.visibility = View.VISIBLE
            binding.answer.isEnabled = false
            binding.submit.visibility = View.VISIBLE
            binding.submit.isEnabled = true
            binding.submit.isClickable = false
            binding.answer.clearFocus()
            binding.enterEmail.visibility = View.GONE
            binding.email.visibility = View.GONE
            binding.send.visibility = View.GONE
            binding.email.clearFocus()
            binding.error.visibility = View.GONE
        } else {
            binding.enterEmail.visibility = View.VISIBLE
            binding.email.visibility = View.VISIBLE
            binding.email.setBackgroundResource(R.drawable.fw_player_common__shape_question_answer_v2)
            binding.send.visibility = View.GONE
            binding.email.clearFocus()
            binding.error.visibility = View.GONE

            binding.prompt.text = state.questionPrompt

            binding.prompt.visibility = View.GONE

            binding.answer.visibility = View.GONE
            binding.answer.isEnabled = false
            binding.submit.visibility = View.VISIBLE
            binding.submit.isClickable = false
            binding.submit.isEnabled = true
            binding.answer.clearFocus()
        }

        // Both sending branches share the "sending" label.
        binding.submit.text = resources.getString(R.string.fw_player_common__question_sending)
    }

    /**
     * schedules the layout to the sent state
     */
    private fun setupSent(state: QuestionUiStateForVideoV2) {
        // Submit disappears in both branches and the send view shows the "sent" label; with an
        // email step the email field stays shown but disabled.
        if (!state.hasEmailRequire) {
            binding.prompt.text = state.questionPrompt
            binding.prompt.visibility = View.VISIBLE
            binding.answer.visibility = View.VISIBLE
            binding.answer.isEnabled = false
            binding.submit.visibility = View.GONE
            binding.submit.isEnabled = false
            binding.submit.isClickable = false
            binding.answer.clearFocus()
            binding.enterEmail.visibility = View.GONE
            binding.email.visibility = View.GONE
            binding.send.visibility = View.VISIBLE
            binding.email.clearFocus()
            binding.error.visibility = View.GONE
        } else {
            binding.enterEmail.visibility = View.VISIBLE
            binding.email.visibility = View.VISIBLE
            binding.email.isEnabled = false
            binding.email.setBackgroundResource(R.drawable.fw_player_common__shape_question_answer_v2)
            binding.send.visibility = View.VISIBLE
            binding.email.clearFocus()
            binding.prompt.text = ""

            binding.prompt.visibility = View.GONE

            binding.answer.visibility = View.GONE
            binding.answer.isEnabled = false
            binding.submit.visibility = View.GONE
            binding.submit.isClickable = false
            binding.submit.isEnabled = false
            binding.answer.clearFocus()
        }

        binding.send.text = resources.getString(R.string.fw_player_common__question_sent)
    }

    private fun setupUi(onOpened: (Boolean) -> Unit) {
        // Keyboard tracking exists only when an activity is found; otherwise isKeyboardOpen stays
        // false.
        getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(activity) { isOpen ->
                isKeyboardOpen = isOpen
                // Opening clears every cache so positions are measured again. Closing clears only
                // the keyboard target and keeps the centered coordinates.
                if (isOpen) {
                    // needed because otherwise we use the outdated positions
                    resetPositionState()
                } else {
                    keyboardOpenY = 0f
                    keyboardOpenX = 0f
                }
                // The order is: notify the caller, refill the caches, move the container, then
                // inform the view model.
                onOpened(isKeyboardOpen)
                updateQuestionPosition(isKeyboardOpen)
                updatePosition(isKeyboardOpen)
                viewModel.onKeyboardVisibilityChanged(isOpen)
            }
        }

        binding.submit.setOnClickListener {
            viewModel.onSubmitClicked()
        }

        // Each edit forwards the whole text. Clearing through ClearAnswer also fires here, so the
        // view model receives "".
        binding.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAnswerChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Same as the answer watcher, forwarding the email text on every change.
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.close.setOnClickListener {
            viewModel.onCloseQuestionClicked()
        }

        // Called last, after the listeners are attached, so the container starts centered.
        setContainerGravity()
    }

    private fun updatePosition(isKeyboardOpen: Boolean) {
        // Chooses the keyboard target or the cached centered position.
        val y = if (isKeyboardOpen) keyboardOpenY else centerY
        val x = if (isKeyboardOpen) keyboardOpenX else centerX
        // Skips the move when the container is already at the target.
        if (binding.container.y != y || binding.container.x != x) {
            if (isKeyboardOpen) {
                // Opening the keyboard animates over 300 ms; the closed position is applied
                // immediately.
                binding.container.animate()
                    .x(x)
                    .y(y)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            } else {
                // Set position immediately without animation
                binding.container.x = x
                binding.container.y = y
            }
        }
    }

    private fun updateQuestionPosition(isKeyboardOpen: Boolean) {
        // Assumes the parent is a View; its size bounds both the centering and the keyboard offset
        // math.
        val parentWidth = (this.parent as View).width
        val parentHeight = (this.parent as View).height

        // The first pass after a reset captures the container's current position.
        if (initialY == 0f) initialY = binding.container.y
        if (centerY == 0f) centerY = binding.container.y
        if (initialX == 0f) initialX = binding.container.x
        // Needs a measured container. For example, a parent of 1080 and a container of 1009 give
        // centerX = 35.5.
        if (centerX == 0f && binding.container.width != 0) centerX = (parentWidth - binding.container.width) / 2f

        // Keyboard was just opened or orientation changed while open - recalculate keyboard position
        if (isKeyboardOpen && keyboardOpenY == 0f && binding.container.width != 0) {
            val keyboardHeight = getKeyboardHeight()
            val notVisibleHeight = parentHeight - keyboardHeight
            // How far the container's bottom extends below the area left above the keyboard. For
            // example, with parentHeight 2000, keyboard 800, initialY 900 and height 500: 900 +
            // 500 − 1200 = 200.
            val bottomOffset = initialY + binding.container.height - notVisibleHeight
            val offset = 80
            // Continuing the example, the container lifts by the overlap plus 80, giving 900 − 200
            // − 80 = 620. With initialY 300 the overlap is −400, so it stays at 300.
            keyboardOpenY = if (bottomOffset > 0) initialY - bottomOffset - offset else initialY
            val minKeyboardY = 100f
            // Clamps the lifted position so it never goes above 100; a computed 40 becomes 100.
            if (keyboardOpenY < minKeyboardY) keyboardOpenY = minKeyboardY
            keyboardOpenX = (parentWidth - binding.container.width) / 2f
        }
    }

    companion object {
        /**
         * Fractions of the parent width that setContainerWidthByOrientation applies for each
         * orientation.
         */
        private const val PORTRAIT_WIDTH_RATIO = 0.9348837f
        private const val LANDSCAPE_WIDTH_RATIO = 0.43133047f
    }
}
