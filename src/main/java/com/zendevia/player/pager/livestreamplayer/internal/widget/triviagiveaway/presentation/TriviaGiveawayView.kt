/*
 * Hosts the trivia giveaway widget and renders whatever state its view model emits. init needs the
 * view attached to a lifecycle owner. It binds DI, wires listeners in setupUi, then starts two
 * collectors: UiStateCollector calls one setup method per state, and UiActionCollector runs the
 * one-shot actions. Every setup method goes through showOnly, so at most one of the four
 * containers is visible. hideModelJob is shared with UiActionCollector, which starts it; text
 * input and the entered, closed, won and hidden setups cancel it. User input returns to the view
 * model through click and text listeners.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.getActivity
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewTriviaGiveawayBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.triviaGiveawayFeatureScope
import com.zendevia.uikit.util.KeyboardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The trivia giveaway widget: a pager of questions, then the email form, the entered, revealed and
 * winner views. Joined from its pieces (TriviaGiveawayPageChangeCallback pages, UiStateCollector renders,
 * UiActionCollector runs the one-shot actions, TriviaGiveawayViewAutoPlay advances the questions).
 */
@SuppressLint("ViewConstructor")
internal class TriviaGiveawayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    override val scope: DiScope = scope(triviaGiveawayFeatureScope)

    private val paramsHolder = ParametersHolder()
    /**
     * Resolved on first read with an empty qualifier; if the scope has no view model, the resolver
     * throws IllegalStateException.
     */
    val viewModel: TriviaGiveawayViewModel by lazy {
        TriviaGiveawayViewModelResolver(this, "", paramsHolder)() as TriviaGiveawayViewModel
    }
    private val keyboardUtils: KeyboardUtils by lazy {
        KeyboardUtilsResolver(this, "", paramsHolder)() as KeyboardUtils
    }

    /**
     * Passing true attaches the inflated layout to this view at construction, so binding views
     * exist before init.
     */
    val binding = FwLivestreamPlayerViewTriviaGiveawayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * UiStateCollector overwrites isActive, isEntered and isKeyboardOpen on every state. The
     * keyboard observer in setupUi also writes isKeyboardOpen.
     */
    var isActive = false
    var isEntered = false
    var isKeyboardOpen = false
    var needsPositionRecalculation = false
    /**
     * Set to true just before setupAnswerQuestion moves the pager itself.
     */
    var isScrollingProgrammatically = false
    var isAutoPlayEnabled = true
    /**
     * Started by UiActionCollector on InputTimeout and cancelled by typing and by the entered,
     * closed, won and hidden setups.
     */
    var hideModelJob: Job? = null
    /**
     * 10_000 ms, so the email form waits ten seconds before auto-minimizing.
     */
    val moduleShowTimeOut: Long = MODULE_SHOW_TIMEOUT
    private var autoPlayJob: Job? = null
    /**
     * True while a recheck is posted; further calls to scheduleImeRecheck in that window do
     * nothing.
     */
    private var pendingImeRecheck = false
    /**
     * Starts false, so a first portrait report leaves everything as is.
     */
    private var isLandScape = false
    private var adapter: TriviaGiveawayAdapter? = null

    /** The page fragment shown now, found by the tag ViewPager2 gives it ("f" + item id). */
    val currentQuestionFragment: TriviaGiveawayQuestionFragment?
        get() {
            val position = binding.questionContainer.currentItem
            // The adapter is null when the activity is not a FragmentActivity, and the lookup then
            // yields null.
            val itemId = adapter?.getItemId(position) ?: return null
            return (getActivity() as? FragmentActivity)?.supportFragmentManager
                ?.findFragmentByTag("f$itemId") as? TriviaGiveawayQuestionFragment
        }

    /**
     * The view argument only selects the window whose insets controller hides the IME. Without a
     * controller, nothing happens.
     */
    internal fun hideKeyboard(view: View) =
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())

    internal fun showKeyboard(view: View) =
        ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.ime())

    fun init(
        onLaunched: (Boolean) -> Unit = TriviaGiveawayLaunchedNoOp,
        onVisibilityChanged: (Boolean) -> Unit = TriviaGiveawayVisibilityChangedNoOp,
        onGiveawayTermsAndConditionsOpen: (String) -> Unit,
        onGiveawayMiniVisible: (Boolean) -> Unit,
        onGiveawayAnswered: () -> Unit = TriviaGiveawayAnsweredNoOp
    ) {
        // init must run after the view is attached; otherwise there is no lifecycle owner and it
        // throws IllegalArgumentException.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()
        // The UI is wired before collection starts, so the first rendered state already finds the
        // adapter and listeners in place.
        setupUi()
        // Two separate coroutines are needed because collecting uiState, which has a value and so
        // is a StateFlow, never completes and would block the other collector.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect(
                TriviaGiveawayUiActionCollector(
                    this@TriviaGiveawayView, onGiveawayMiniVisible, lifecycleOwner,
                    onGiveawayAnswered, onGiveawayTermsAndConditionsOpen
                )
            )
        }
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(TriviaGiveawayUiStateCollector(this@TriviaGiveawayView, onVisibilityChanged, onLaunched))
        }
    }

    private fun setupUi() {
        getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(activity) { isOpen ->
                isKeyboardOpen = isOpen
                // An opening keyboard triggers a delayed position recheck. A closing one drops
                // focus from the email field.
                if (isOpen) scheduleImeRecheck() else binding.email.clearFocus()
                requestLayout()
            }
        }
        (getActivity() as? FragmentActivity)?.let { activity ->
            adapter = TriviaGiveawayAdapter(scope.scopeId, activity.supportFragmentManager, activity.lifecycle)
            // Only a FragmentActivity gets an adapter; otherwise the pager stays empty.
            binding.questionContainer.adapter = adapter
        }
        binding.questionContainer.registerOnPageChangeCallback(TriviaGiveawayPageChangeCallback(this))
        binding.submit.setOnClickListener { viewModel.onSubmitClicked() }
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each keystroke updates the view model and cancels any pending auto-minimize, so
            // typing keeps the form open.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
                hideModelJob?.cancel()
                hideModelJob = null
            }
        })
        binding.minimize.setOnClickListener { viewModel.onMinimizeGiveawayClicked() }
        binding.enterEmailMinimize.setOnClickListener { viewModel.onMinimizeGiveawayClicked() }
        binding.enteredClose.setOnClickListener { viewModel.onEnteredCloseClicked() }
        binding.winedClose.setOnClickListener {
            // The lottery is stopped before the view model is told to close.
            binding.winner.stopLottery()
            viewModel.onWinedCloseClicked()
        }
    }

    /**
     * Shows exactly the container passed and hides the rest; null hides all four. For example,
     * showOnly(binding.enteredContainer) leaves only enteredContainer visible.
     */
    private fun showOnly(container: View?) {
        binding.container.isVisible = container == binding.container
        binding.enterEmailContainer.isVisible = container == binding.enterEmailContainer
        binding.enteredContainer.isVisible = container == binding.enteredContainer
        binding.winedContainer.isVisible = container == binding.winedContainer
    }

    internal fun setupAnswerQuestion(uiState: TriviaGiveawayUiState, onLaunched: (Boolean) -> Unit) {
        showOnly(binding.container)
        binding.giveawayTitle.text = uiState.giveawayPrompt
        // The pager jumps without animation to the state's index, and the indicator follows. For
        // example, index 2 selects the third indicator.
        adapter?.setQuestions(uiState.questions) {
            isScrollingProgrammatically = true
            binding.questionContainer.setCurrentItem(uiState.currentQuestionIndex, false)
            updateIndicatorStates(uiState.currentQuestionIndex)
        }
        onLaunched(true)
    }

    internal fun setupAnswerEmail(uiState: TriviaGiveawayUiState, onLaunched: (Boolean) -> Unit) {
        showOnly(binding.enterEmailContainer)
        binding.enterEmailGiveawayTitle.text = uiState.giveawayPrompt
        // Submit needs a valid email and no send in progress or done. A valid email while sending
        // leaves it disabled.
        binding.submit.isEnabled = uiState.isEmailValid && !uiState.showSendingLoader && !uiState.showSent
        binding.email.isEnabled = !uiState.showSendingLoader && !uiState.showSent
        binding.error.isVisible = uiState.showAlreadyResponse
        binding.termsAndService.isVisible = !uiState.termsAndConditions.isNullOrEmpty()
        // The listener is rebound on every render so it carries the latest terms and prompt.
        binding.termsAndService.setOnClickListener {
            viewModel.onGiveawayTermsAndConditionsClicked(uiState.termsAndConditions, uiState.giveawayPrompt)
        }
        onLaunched(true)
    }

    internal fun setupEntered(uiState: TriviaGiveawayUiState, onLaunched: (Boolean) -> Unit) {
        hideModelJob?.cancel()
        showOnly(binding.enteredContainer)
        binding.enterAs.text = uiState.nickName
        // The entered, closed and hidden views report false to onLaunched; the question, email and
        // won views report true.
        onLaunched(false)
    }

    internal fun setupEnteredClose(onLaunched: (Boolean) -> Unit) {
        hideModelJob?.cancel()
        showOnly(null)
        onLaunched(false)
    }

    internal fun setupRevealedAnswer(uiState: TriviaGiveawayUiState, onLaunched: (Boolean) -> Unit) {
        // Reuses the question layout, then restarts auto-play from whatever page the pager now
        // shows.
        setupAnswerQuestion(uiState, onLaunched)
        isAutoPlayEnabled = true
        startAutoPlay(binding.questionContainer.currentItem, uiState.questions.size)
    }

    internal fun setupWined(uiState: TriviaGiveawayUiState, onLaunched: (Boolean) -> Unit) {
        hideModelJob?.cancel()
        stopAutoPlay()
        showOnly(binding.winedContainer)
        binding.winedTitle.text = uiState.giveawayPrompt
        binding.icWined.text = uiState.giveawayCelebrationEmoji
        binding.winner.isVisible = true
        // The lottery is reset before the new list is shown. take keeps the first winnersCount
        // names: 5 winners with a count of 1 shows one. A count above the size shows all, and a
        // negative count throws.
        binding.winner.resetLottery()
        binding.winner.startLotteryWithoutAnimation(uiState.winners.take(uiState.winnersCount))
        onLaunched(true)
    }

    internal fun setupHidden(onLaunched: (Boolean) -> Unit) {
        hideModelJob?.cancel()
        stopAutoPlay()
        showOnly(null)
        onLaunched(false)
    }

    internal fun startAutoPlay(position: Int, totalQuestions: Int) {
        // Cancelling first keeps a single auto-play running. The job stays null when no lifecycle
        // owner is found.
        autoPlayJob?.cancel()
        binding.autoPlayProgressBar.isVisible = true
        autoPlayJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            startAutoPlayAfterDelay(position, totalQuestions)
        }
    }

    internal fun stopAutoPlay() {
        autoPlayJob?.cancel()
        autoPlayJob = null
    }

    /** One indicator a question; the current one is selected. */
    internal fun updateIndicatorStates(position: Int) {
        val indicators = binding.questionIndicatorContainer
        for (i in 0 until indicators.childCount) indicators.getChildAt(i).isSelected = i == position
    }

    internal fun updateTitleForCurrentState(position: Int) {
        // Falls back to the giveaway prompt when the position is out of range or the question has
        // no prompt. For example, with 3 questions, position 3 gives null and shows the giveaway
        // prompt.
        binding.giveawayTitle.text = viewModel.uiState.value.questions.getOrNull(position)?.prompt
            ?: viewModel.uiState.value.giveawayPrompt
    }

    internal fun measureAndAdjustViewPagerHeight() {
        binding.questionContainer.requestLayout()
    }

    internal fun setupCurrentFragmentHeightCallback() {
        currentQuestionFragment?.setOnHeightChangeCallback { measureAndAdjustViewPagerHeight() }
    }

    internal fun adjustInitialHeight() {
        currentQuestionFragment?.requestRecyclerViewLayout()
    }

    internal fun scheduleImeRecheck() {
        // Calls made within the 100 ms window collapse into one posted check.
        if (pendingImeRecheck) return
        pendingImeRecheck = true
        postDelayed({
            pendingImeRecheck = false
            // Only a keyboard still open after the delay triggers recalculation and relayout.
            if (isKeyboardOpen) {
                needsPositionRecalculation = true
                requestLayout()
            }
        }, IME_RECHECK_DELAY_MS)
    }

    fun onScreenOrientationChanged() {
        needsPositionRecalculation = true
        scheduleImeRecheck()
    }

    /** A wider-than-tall fragment is landscape; the question list gets its landscape height limit. */
    fun onFragmentAspectRatioChanged(aspectRatio: Float, parentWidth: Int) {
        // Only a ratio strictly above 1 counts as landscape: 16:9 gives 1.78 and is landscape,
        // while a square 1.0 stays portrait.
        val newIsLandscape = aspectRatio > 1f
        // Repeated reports of the same orientation are ignored, so recalculation runs only on a
        // change.
        if (newIsLandscape == isLandScape) return
        isLandScape = newIsLandscape
        onScreenOrientationChanged()
        currentQuestionFragment?.adjustRecyclerViewMaxHeight(newIsLandscape)
    }

    fun toggleCollapse() {
        viewModel.toggleCollapse()
    }

    fun requestCollapse() {
        viewModel.onCollapse()
    }

    /**
     * Only ACTION_DOWN can be consumed, and only when onTouched returns true. Returning false for
     * the down event means the rest of that gesture is not delivered here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean =
        event?.action == MotionEvent.ACTION_DOWN && viewModel.onTouched()

    override fun onScopeUnBinding() {
        // Releases the keyboard observer registered in setupUi when the DI scope unbinds.
        keyboardUtils.destroy()
    }

    companion object {
        private const val MODULE_SHOW_TIMEOUT = 10_000L
        private const val IME_RECHECK_DELAY_MS = 100L
    }
}
