/*
 * Shows a livestream question panel and reflects a view model's UI state and one-shot actions into
 * an inflated binding. It also places the panel container either centered in its parent or raised
 * above the soft keyboard. init must run once the view is in a hierarchy with a lifecycle owner:
 * it binds DI, wires the listeners and the keyboard observer, then starts one collector for
 * actions and one for state. Positions are cached in centerX/Y and keyboardOpenX/Y, computed by
 * updateQuestionPosition and applied by updatePosition. Keyboard callbacks, orientation changes
 * and onLayout all drive that pair, and orientation changes zero the cache first.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getActivity
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewQuestionV2Binding
import com.zendevia.player.common.widget.question.data.model.QuestionAnswerTracking
import com.zendevia.player.common.widget.question.presentation.QuestionUiAction
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.questionFeatureScopeV2
import com.zendevia.uikit.linkText
import com.zendevia.uikit.util.KeyboardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view is also a ViewScopeComponent, so its scope's unbinding reaches onScopeUnBinding, which
 * releases keyboardUtils.
 */
internal class QuestionViewV2 @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr), ViewScopeComponent {

    private companion object {
        // Delay before re-checking the keyboard position once the IME reports as open.
        // Gives the IME animation time to settle before we adjust layout offsets.
        private const val IME_RECHECK_DELAY_MS = 80L

        /**
         * Portrait fraction of the parent width given to the container, used by
         * setContainerWidthByOrientation; for example, 1080 px gives 1009 px.
         */
        private const val PORTRAIT_WIDTH_RATIO = 0.9348837f

        /**
         * Landscape fraction of the parent width; for example, 2340 px gives 1009 px.
         */
        private const val LANDSCAPE_WIDTH_RATIO = 0.43133047f

        /**
         * Converted to pixels by keyboardExtraMarginPx and subtracted from the raised Y, so the
         * container clears the keyboard top by this gap.
         */
        private const val KEYBOARD_EXTRA_MARGIN_DP = 8f

        // A keyboard height at or above this fraction of the parent height is treated as
        // a transitional value: it is ignored and a recheck is scheduled instead.
        private const val IME_TRANSITION_THRESHOLD_RATIO = 0.8f

        private const val MODULE_SHOW_TIMEOUT = 10_000L
    }

    override val view: View = this
    override val scope: DiScope = questionFeatureScopeV2()

    /**
     * Inflated with attachToParent = true, so the layout becomes a child of this FrameLayout
     * during construction.
     */
    private val binding = FwPlayerCommonViewQuestionV2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val viewModel: QuestionViewModelV2 by lazyViewModel()
    /**
     * Released in onScopeUnBinding; setupUi registers the keyboard observer through it.
     */
    private val keyboardUtils: KeyboardUtils by lazyInject()

    /**
     * Copied from each UI state emission; onLayout passes true to updateQuestionPosition itself,
     * so this copy is not read there.
     */
    private var isActive = false
    private var isVisible = false
    /**
     * Written both by the UI state collector and by the keyboard callback in setupUi, whichever
     * runs last wins.
     */
    private var isKeyboardOpen = false
    /**
     * Starts true, so a keyboard event before the first state emission passes isActive = false and
     * leaves positions untouched.
     */
    private var isCollapse = true

    /**
     * Cached container coordinates in the parent's space. A value of 0 after a reset means it has
     * not been measured yet.
     */
    private var keyboardOpenY = 0f
    private var keyboardOpenX = 0f
    private var centerY = 0f
    private var centerX = 0f

    /**
     * Pending auto-collapse timer from InputTimeout. It is cancelled by typing in the answer
     * field, by a collapsed or hidden state, or by a newer InputTimeout.
     */
    private var hideModelJob: Job? = null
    /**
     * True while a delayed recheck is queued, so repeated calls to scheduleImeRecheck post only
     * one runnable.
     */
    private var pendingImeRecheck = false
    /**
     * Starts false (portrait) and changes only in onFragmentAspectRatioChanged, which picks the
     * width ratio from it.
     */
    private var isLandScape: Boolean = false
    /**
     * Set by orientation resets and by the IME recheck. onLayout consumes it only on a pass where
     * the bounds changed.
     */
    private var needsPositionRecalculation = false

    // Extra margin to ensure the question container is a bit higher than the IME top edge
    private val keyboardExtraMarginPx: Float by lazy {
        TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            KEYBOARD_EXTRA_MARGIN_DP,
            resources.displayMetrics
        )
    }

    /**
     * Delay used by InputTimeout before checking whether the empty answer field should collapse
     * the panel.
     */
    private val moduleShowTimeOut = 10_000L

    /**
     * Returns the IME bottom inset of the root window in pixels, or 0 when no root insets are
     * available; the caller clamps it to the parent height.
     */
    private fun getKeyboardHeight(): Int = try {
        val insets = ViewCompat.getRootWindowInsets(rootView)
            ?.getInsets(WindowInsetsCompat.Type.ime())
        insets?.bottom ?: 0
    } catch (e: Exception) {
        // Fall back to a third of the parent height when the insets can't be read
        (parent as View).height / 3
    }

    /**
     * Does nothing when the view has no insets controller.
     */
    private fun hideKeyboard(view: View) {
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Collect one-shot UI actions from the ViewModel.
     *
     * Show/hide lifecycle is handled by [observeUiState]; only transient signals live here.
     */
    private fun observeUiAction(
        lifecycleOwner: LifecycleOwner,
        onQuestionAnswered: (QuestionAnswerTracking) -> Unit,
        onQuestionTermsAndConditionsOpen: (String) -> Unit
    ) {
        // The collector runs in the owner's lifecycleScope, so it stops when that lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { action ->
                when (action) {
                    is QuestionUiAction.ShowQuestion -> {
                        // Visibility is driven by observeUiState; nothing to do here.
                    }
                    is QuestionUiAction.HideQuestion -> {
                        // Visibility is driven by observeUiState; nothing to do here.
                    }
                    QuestionUiAction.ClearAnswer -> {
                        binding.answer.text.clear()
                    }
                    QuestionUiAction.ClearEmail -> {
                        binding.email.text.clear()
                    }
                    QuestionUiAction.HideKeyboard -> {
                        hideKeyboard(this@QuestionViewV2)
                        // Both fields lose focus so neither keeps the caret once the IME is asked
                        // to hide.
                        binding.answer.clearFocus()
                        binding.email.clearFocus()
                    }
                    // Restarts the timer. After 10 s, the panel collapses only if the answer field
                    // is still visible and empty. Any keystroke in the answer field cancels the
                    // timer first.
                    QuestionUiAction.InputTimeout -> {
                        hideModelJob?.cancel()
                        hideModelJob = lifecycleOwner.lifecycleScope.launch {
                            delay(moduleShowTimeOut)
                            if (binding.answer.visibility == VISIBLE && binding.answer.text.isEmpty()) {
                                viewModel.onCollapsed()
                            }
                        }
                    }
                    is QuestionUiAction.NotifyQuestionAnswered -> {
                        onQuestionAnswered.invoke(action.payload)
                    }
                    is QuestionUiAction.OpenTermsAndConditions -> {
                        // A null url ends handling of this action only; return@collect leaves the
                        // lambda and collection continues.
                        val url = action.url ?: return@collect
                        onQuestionTermsAndConditionsOpen.invoke(url)
                    }
                }
            }
        }
    }

    /**
     * Collect the UI state and reflect every field into the View.
     */
    private fun observeUiState(
        lifecycleOwner: LifecycleOwner,
        onExpanded: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {}
    ) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (isVisible != state.isVisible) {
                    onVisibilityChanged.invoke(state.isVisible)
                }

                isVisible = state.isVisible
                isActive = state.isActive
                isCollapse = state.isCollapsed
                // Invoked on every emission, not only when the collapsed flag changes.
                onExpanded.invoke(!isCollapse)
                isKeyboardOpen = state.isKeyboardOpen

                binding.root.visibility = if (state.isVisible) VISIBLE else GONE

                // A hidden or collapsed panel must not auto-collapse later, so any pending timer
                // is dropped.
                if (binding.root.visibility != VISIBLE || state.isCollapsed) {
                    hideModelJob?.cancel()
                }

                if (state.isCollapsed) {
                    binding.container.setOnClickListener { viewModel.onExpandQuestion() }
                    // Hides the container, since updateQuestionContainer shows it only when not
                    // collapsed.
                    updateQuestionContainer(true)
                } else {
                    binding.container.setOnClickListener(null)
                    updateQuestionContainer(false)
                    binding.prompt.text = state.questionPrompt
                    binding.prompt.visibility = if (state.isQuestionPromptVisible) VISIBLE else GONE
                    binding.enterEmail.visibility = if (state.isEmailPromptVisible) VISIBLE else GONE
                    binding.answer.visibility = if (state.isAnswerInputVisible) VISIBLE else GONE

                    // The answer field takes focus and the keyboard only when the email input is
                    // not shown, so the email field gets focus instead. This check repeats on
                    // every emission that meets the conditions.
                    if (state.isAnswerInputVisible && state.isAnswerInputEditable && !state.isEmailInputVisible) {
                        binding.answer.requestFocus()
                        showKeyboard(binding.answer)
                    }

                    binding.email.visibility = if (state.isEmailInputVisible) VISIBLE else GONE
                    binding.email.isEnabled = state.isEmailInputEditable

                    if (state.isEmailInputVisible && state.isEmailInputEditable) {
                        binding.email.requestFocus()
                        showKeyboard(binding.email)
                    }

                    // Checks run in order: sent, then sending, then hasEmail, then the default. If
                    // both isSent and isSending are true, the sent style and label win. Each
                    // branch sets clickability, background and text color along with the label.
                    binding.submit.text = when {
                        state.isSent -> {
                            binding.submit.isClickable = false
                            binding.submit.background = ContextCompat.getDrawable(context,
                                R.drawable.fw_player_common__shape_question_button_send_v2
                            )
                            binding.submit.setTextColor(ContextCompat.getColorStateList(context, R.color.fw_player_common__selector_question_button_text))
                            resources.getString(R.string.fw_player_common__question_sent)
                        }
                        state.isSending -> {
                            binding.submit.isClickable = false
                            binding.submit.background = ContextCompat.getDrawable(context,
                                R.drawable.fw_player_common__selector_question_button_v2
                            )
                            binding.submit.setTextColor(ContextCompat.getColorStateList(context, R.color.fw_player_common__selector_question_button_text_v2))
                            resources.getString(R.string.fw_player_common__question_sending)
                        }
                        state.hasEmail -> {
                            binding.submit.isClickable = true
                            binding.submit.background = ContextCompat.getDrawable(context,
                                R.drawable.fw_player_common__selector_question_button_v2
                            )
                            binding.submit.setTextColor(ContextCompat.getColorStateList(context, R.color.fw_player_common__selector_question_button_text_v2))
                            resources.getString(R.string.fw_player_common__talkback_playback_next_btn)
                        }
                        else -> {
                            binding.submit.isClickable = true
                            binding.submit.background = ContextCompat.getDrawable(context,
                                R.drawable.fw_player_common__selector_question_button_v2
                            )
                            binding.submit.setTextColor(ContextCompat.getColorStateList(context, R.color.fw_player_common__selector_question_button_text_v2))
                            resources.getString(R.string.fw_player_common__question_submit)
                        }
                    }
                }

                // Updated for collapsed and expanded states alike.
                binding.error.visibility = if (state.hasAlreadyAnswer) VISIBLE else GONE

                // The link text is inserted into the format string and then made clickable by
                // linkText. A click reports the link and the prompt to the view model.
                if (state.termsAndConditions.isNullOrEmpty()) {
                    binding.termsAndService.visibility = GONE
                } else {
                    binding.termsAndService.visibility = VISIBLE
                    val linkText = resources.getString(R.string.fw_player_common__giveaway_terms_conditions_link)
                    val text = resources.getString(R.string.fw_player_common__giveaway_terms_conditions, linkText)
                    binding.termsAndService.linkText(
                        text,
                        linkText,
                        state.termsAndConditions,
                        state.questionPrompt
                    ) {link, prompt ->
                        viewModel.onQuestionTermsAndConditionsClicked(link, prompt)
                    }
                }

                // Set after the branch above, so it applies even while collapsed. The button is
                // enabled if either flag is true.
                binding.submit.isEnabled = state.isSubmitEnable || state.isSendEnable
            }
        }
    }

    /**
     * Requests the soft input with no flags; nothing happens if the input method service is
     * unavailable.
     */
    private fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, 0)
    }

    /**
     * Schedule a single deferred re-check of [isKeyboardOpen]. Repeat calls are coalesced.
     */
    private fun scheduleImeRecheck() {
        if (pendingImeRecheck) return
        pendingImeRecheck = true
        // After the delay, a closed keyboard ends the recheck with no layout request. An open one
        // flags recalculation and requests layout so onLayout reruns positioning with fresh
        // insets.
        postDelayed({
            pendingImeRecheck = false
            if (!isKeyboardOpen) return@postDelayed
            needsPositionRecalculation = true
            requestLayout()
        }, IME_RECHECK_DELAY_MS)
    }

    /**
     * Applies whatever is cached; after a reset with no successful measurement, both values are 0
     * and the container sits at the parent's top-left.
     */
    private fun updatePosition(isKeyboardOpen: Boolean) {
        binding.container.y = if (isKeyboardOpen) keyboardOpenY else centerY
        binding.container.x = if (isKeyboardOpen) keyboardOpenX else centerX
    }

    private fun updateQuestionContainer(isCollapse: Boolean) {
        binding.container.isVisible = isCollapse.not()
    }

    /**
     * centerX is derived from the truncated width. Example: 1080 px in portrait gives width 1009
     * and centerX (1080 - 1009) / 2 = 35.5.
     */
    private fun setContainerWidthByOrientation(screenWidthPx: Int) {
        val defaultContainerWidth = screenWidthPx * if (isLandScape) LANDSCAPE_WIDTH_RATIO else PORTRAIT_WIDTH_RATIO
        val defaultContainerWidthInt = defaultContainerWidth.toInt()
        binding.container.layoutParams = binding.container.layoutParams?.apply { this.width = defaultContainerWidthInt }
        centerX = (screenWidthPx - defaultContainerWidthInt) / 2f
    }

    private fun updateQuestionPosition(
        isActive: Boolean,
        isKeyboardOpen: Boolean
    ) {
        // An inactive call leaves every cached coordinate unchanged.
        if (isActive.not()) return
        val parent: View = parent as? View ?: return

        val parentWidth = parent.width
        val parentHeight = parent.height
        // Before the parent is laid out its size is 0, so nothing is computed.
        if (parentWidth <= 0 || parentHeight <= 0) return

        // Falls back to the measured size when the container has not been laid out yet; if both
        // are 0, the method stops.
        val containerWidth = if (binding.container.width > 0) binding.container.width else binding.container.measuredWidth
        val containerHeight = if (binding.container.height > 0) binding.container.height else binding.container.measuredHeight
        if (containerWidth <= 0 || containerHeight <= 0) return

        // ── Center position ─────────────────────────
        // View.y and View.x are relative to the parent's own top-left (0, 0).
        centerX = ((parentWidth - containerWidth) / 2f).coerceAtLeast(0f)
        // Example: parent 1080x1920 with container 1009x600 gives centerX 35.5 and centerY 660.
        // Both keyboard coordinates start equal to the center.
        centerY = ((parentHeight - containerHeight) / 2f).coerceAtLeast(0f)
        keyboardOpenY = centerY
        keyboardOpenX = centerX

        // ── Keyboard is open: shift the question up above it ────────────
        if (!isKeyboardOpen) return
        // The keyboard height is clamped to 0..parentHeight so the ratio test below stays in the
        // range 0 to 1.
        val reportedHeight = getKeyboardHeight().coerceIn(0, parentHeight)
        // A height of 0 (insets not reported yet) or the full parent height counts as unusable.
        val tooTall = reportedHeight == 0 || reportedHeight >= parentHeight
        // Example: with parentHeight 1920, any height of 1536 px or more is treated as
        // transitional.
        val isTooTallForIme = reportedHeight.toFloat() / parentHeight >= IME_TRANSITION_THRESHOLD_RATIO
        // An unusable keyboard height keeps the centered position until the recheck runs.
        if (tooTall || isTooTallForIme) {
            scheduleImeRecheck()
            keyboardOpenY = centerY
            keyboardOpenX = centerX
            return
        }

        val effectiveKeyboardHeight = reportedHeight
        // Example: keyboard 800, parent 1920, container 600 and margin 22 give 1920 - 800 - 600 -
        // 22 = 498. Since 498 is below centerY 660, the container is raised to 498.
        val shiftedY = (parentHeight - effectiveKeyboardHeight - containerHeight - keyboardExtraMarginPx).coerceAtLeast(0f)
        // Raise the question just enough to stay above the keyboard top edge, never below center.
        keyboardOpenY = minOf(centerY, shiftedY)
    }

    /**
     * Throws IllegalArgumentException if no view-tree LifecycleOwner is found, so it must run
     * after the view is attached to such a hierarchy.
     */
    fun init(
        onExpanded: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {},
        onQuestionAnswered: (QuestionAnswerTracking) -> Unit,
        onQuestionTermsAndConditionsOpen: (String) -> Unit
    ) {
        val lifecycleOwner = requireNotNull(this.findViewTreeLifecycleOwner()) { "Cannot find LifecycleOwner" }
        // Runs before setupUi and the collectors, which are the code paths that read viewModel and
        // keyboardUtils.
        bindDiToViewLifecycle()
        setupUi()
        observeUiAction(lifecycleOwner, onQuestionAnswered, onQuestionTermsAndConditionsOpen)
        observeUiState(lifecycleOwner, onExpanded, onVisibilityChanged)
    }

    /**
     * Detects portrait↔landscape transitions and resets stale centre-position measurements.
     *
     * Safe to call frequently — it is a no-op once the orientation is stable.
     */
    fun onFragmentAspectRatioChanged(aspectRatio: Float, parentWidth: Int) {
        // An aspect ratio of exactly 1.0 counts as portrait. Only a change of orientation resets
        // the cached positions and resizes the container to the new ratio.
        val newIsLandscape = aspectRatio > 1.0f
        if (newIsLandscape != isLandScape) {
            isLandScape = newIsLandscape
            centerY = 0f
            centerX = 0f
            keyboardOpenY = 0f
            keyboardOpenX = 0f
            needsPositionRecalculation = true
            scheduleImeRecheck()
            setContainerWidthByOrientation(parentWidth)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With a recalculation pending on a pass whose bounds changed, positioning is posted so it
        // runs after this layout pass. Otherwise it runs on every layout, and a pending flag waits
        // for a changed pass.
        if (needsPositionRecalculation && changed) {
            needsPositionRecalculation = false
            post {
                updateQuestionPosition(true, isKeyboardOpen)
                updatePosition(isKeyboardOpen)
            }
        } else {
            updateQuestionPosition(true, isKeyboardOpen)
            updatePosition(isKeyboardOpen)
        }
    }

    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
    }

    /**
     * Same reset as an aspect-ratio change, but it neither flips isLandScape nor resizes the
     * container.
     */
    fun onScreenOrientationChanged() {
        centerY = 0f
        centerX = 0f
        keyboardOpenY = 0f
        keyboardOpenX = 0f
        needsPositionRecalculation = true
        scheduleImeRecheck()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Whatever onTouched returns decides whether this view receives the rest of the
            // gesture; other actions report unhandled.
            MotionEvent.ACTION_DOWN -> viewModel.onTouched()
            else -> false
        }
    }

    /**
     * Subscribe to keyboard visibility changes so the question panel can be positioned
     * above the soft keyboard, and wire up the input and button listeners.
     */
    private fun setupUi() {
        // Without an activity, keyboard changes are never observed, so the container keeps its
        // centered position.
        getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(activity) { isKeyboardOpen ->
                this@QuestionViewV2.isKeyboardOpen = isKeyboardOpen
                // On open, the keyboard coordinates are zeroed and a recheck is queued, because
                // the first reported inset may be transitional.
                if (isKeyboardOpen) {
                    keyboardOpenY = 0f
                    keyboardOpenX = 0f
                    scheduleImeRecheck()
                } else {
                    binding.answer.clearFocus()
                    binding.email.clearFocus()
                }
                // Passes the expanded flag as isActive, so a collapsed panel's cached positions
                // are not recomputed.
                updateQuestionPosition(isCollapse.not(), this@QuestionViewV2.isKeyboardOpen)
                updatePosition(this@QuestionViewV2.isKeyboardOpen)
                viewModel.onKeyboardVisibilityChanged(isKeyboardOpen)
            }
        }

        binding.submit.setOnClickListener {
            viewModel.onSubmitClicked()
        }
        binding.answer.addTextChangedListener(object : TextWatcher {
            // Each keystroke reports the text and cancels any pending auto-collapse from
            // InputTimeout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onAnswerChanged(s.toString())
                hideModelJob?.cancel()
                hideModelJob = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.email.addTextChangedListener(object : TextWatcher {
            // The email watcher only reports the text and leaves the collapse timer alone.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.close.setOnClickListener {
            viewModel.onCloseQuestionClicked()
        }
    }

    fun requestCollapse() {
        viewModel.onCollapsed()
    }

    fun requestExpandWithTimeout() {
        // Passes true to onExpandQuestion, unlike the container click, which uses the no-argument
        // form.
        viewModel.onExpandQuestion(true)
    }

    fun toggleCollapse() {
        viewModel.toggleCollapse()
    }
}
