/*
 * Shows the livestream giveaway overlay, which is an email entry form, an "entered" card or a
 * winners panel, choosing among them from the view model's state stream and carrying out its
 * one-shot actions. init must run once a view-tree LifecycleOwner exists; it sets up listeners and
 * the keyboard observer, then collects uiAction and uiState in that owner's lifecycleScope.
 * updateGiveawayPosition computes the shared centre and keyboard offsets, and updatePosition
 * applies them during layout and on keyboard changes. Orientation and aspect-ratio changes reset
 * those offsets and schedule a delayed recheck. Two pending tasks, the idle-input job and the
 * post-lottery runnable, are cancelled on user action or detach.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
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
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.player.common.R as CommonR
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewGiveawayBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.giveawayFeatureScope
import com.zendevia.uikit.R as UiKitR
import com.zendevia.uikit.linkText
import com.zendevia.uikit.util.KeyboardUtils

import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Frame that hosts the inflated giveaway layout and keeps its container placed above the soft
 * keyboard; it touches the view model and keyboard helper only after init has run.
 */
@SuppressLint("ViewConstructor")
internal class GiveawayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this
    /**
     * DI scope for this view; viewModel and keyboardUtils are resolved lazily from it.
     */
    override val scope: DiScope = giveawayFeatureScope()
    /**
     * Pending post-lottery callback, posted 1500 ms after all winners are drawn; it is cleared on
     * run, on close of the winners panel and on detach, so at most one is queued.
     */
    private var winedCallbackRunnable: Runnable? = null

    /**
     * Lazily created on first access, so nothing may read it before init binds the DI scope.
     */
    val viewModel: GiveawayViewModel by lazyViewModel<GiveawayViewModel>()
    /**
     * Idle-input timer started by InputTimeout; typing, minimizing or leaving the form state
     * cancels it.
     */
    private var hideModelJob: Job? = null

    /**
     * Inflated with attachToParent true, so the layout becomes this frame's child right away.
     */
    private val binding =
        FwLivestreamPlayerViewGiveawayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True while the state is in the entered (canToggleExpand) or winners (emojiVisible) branch.
     */
    var isEntered: Boolean = false
    /**
     * Last seen uiState.expanded, compared against each new state so onVisibilityChanged fires
     * only on a change; it starts false, so a first expanded state does fire it.
     */
    var isVisible = false
    private var isLandScape: Boolean = false
    var isActive = false
    private var isKeyboardOpen = false
    /**
     * When set, the next layout pass whose bounds changed defers the position update by one post
     * instead of running it inline.
     */
    var needsPositionRecalculation = false
    /**
     * Guards scheduleImeRecheck so that only one delayed recheck is queued at a time.
     */
    private var pendingImeRecheck = false
    /**
     * Offsets that centre the container in the parent, in pixels; zero means not computed yet.
     */
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Offsets used while the keyboard is open: the centred X and a Y that may be lifted above the
     * keyboard.
     */
    private var keyboardOpenX = 0f
    private var keyboardOpenY = 0f
    private val keyboardUtils: KeyboardUtils by lazyInject<KeyboardUtils>()
    /**
     * Idle time in milliseconds before an empty email form is minimized.
     */
    private val moduleShowTimeOut: Long = MODULE_SHOW_TIMEOUT

    // Falls back to a third of the parent height when the insets cannot be read.
    private fun getKeyboardHeight(): Int = try {
        // Bottom inset of the IME type, which is the keyboard height in pixels; a missing insets
        // object yields 0.
        ViewCompat.getRootWindowInsets(rootView)
            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
    } catch (e: Exception) {
        (parent as? View)?.height?.takeIf { it > 0 }?.div(3) ?: 0
    }

    /**
     * Asks the window insets controller to hide the IME; if no controller is found the call does
     * nothing and returns null.
     */
    internal fun hideKeyboard(view: View) =
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())

    internal fun showKeyboard(view: View) =
        ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.ime())

    /**
     * Must run after the view is attached to a hierarchy with a LifecycleOwner, otherwise it
     * throws IllegalArgumentException. Both collectors live as long as that owner's
     * lifecycleScope, so a second call would add duplicate collectors and listeners.
     */
    fun init(
        onLaunched: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {},
        onGiveawayTermsAndConditionsOpen: (String) -> Unit,
        onGiveawayMiniVisible: (Boolean) -> Unit
    ) {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        // Runs before setupUi and the collectors, which first resolve keyboardUtils and viewModel
        // from the scope.
        bindDiToViewLifecycle()
        setupUi()
        observeUiAction(
            lifecycleOwner,
            onGiveawayMiniVisible = onGiveawayMiniVisible,
            onGiveawayTermsAndConditionsOpen = onGiveawayTermsAndConditionsOpen
        )
        observeUiState(
            lifecycleOwner,
            onLaunched,
            onVisibilityChanged
        )
    }

    /**
     * Collects one-shot UI actions and maps each to a view operation or a host callback.
     * onGiveawayAnswered is left at its default here, so NotifyGiveawayAnswered invokes the empty
     * lambda.
     */
    private fun observeUiAction(
        lifecycleOwner: LifecycleOwner,
        onGiveawayMiniVisible: (Boolean) -> Unit,
        onGiveawayAnswered: () -> Unit = {},
        onGiveawayTermsAndConditionsOpen: (String) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect { action ->
                when (action) {
                    GiveawayUiAction.ClearEmail -> binding.email.text.clear()
                    GiveawayUiAction.ShowGiveawayMini -> onGiveawayMiniVisible(true)
                    GiveawayUiAction.HideGiveawayMini -> onGiveawayMiniVisible(false)
                    GiveawayUiAction.HideKeyboard -> hideKeyboard(this@GiveawayView)
                    GiveawayUiAction.ShowKeyboard -> showKeyboard(this@GiveawayView)
                    // Restarts the idle timer: an earlier job is cancelled first, so only the
                    // latest timeout counts. After 10 000 ms the form is minimized only if the
                    // email field is still shown and still empty.
                    GiveawayUiAction.InputTimeout -> {
                        hideModelJob?.cancel()
                        hideModelJob = lifecycleOwner.lifecycleScope.launch {
                            delay(moduleShowTimeOut)
                            if (binding.email.isVisible && binding.email.text.isEmpty()) {
                                viewModel.onMinimizeGiveawayClicked()
                            }
                        }
                    }

                    is GiveawayUiAction.NotifyGiveawayAnswered -> onGiveawayAnswered()
                    is GiveawayUiAction.OpenTermsAndConditions -> {
                        // A null url is dropped, so the host is only called with a real link.
                        action.url?.let { onGiveawayTermsAndConditionsOpen(it) }
                    }
                }
            }
        }
    }

    /**
     * Registers the keyboard observer and the click and text listeners; it is called once from
     * init.
     */
    @SuppressLint("RestrictedApi")
    private fun setupUi() {
        this.getActivity()?.let { activity ->
            keyboardUtils.observerKeyboardStateChanges(activity) { isKeyboardOpen ->
                this.isKeyboardOpen = isKeyboardOpen
                // On opening, the keyboard offsets are zeroed and a recheck is queued, because the
                // IME inset read now may not be final; the delayed recheck triggers another layout
                // with the settled height.
                if (isKeyboardOpen) {
                    keyboardOpenY = 0f
                    keyboardOpenX = 0f
                    scheduleImeRecheck()
                } else {
                    // Closing the keyboard drops focus from the email field so it does not keep an
                    // active cursor.
                    binding.email.clearFocus()
                }
                updateGiveawayPosition(this.isKeyboardOpen)
                updatePosition(this.isKeyboardOpen)
                requestLayout()
            }
        }
        binding.submit.setOnClickListener {
            viewModel.onSubmitClicked()
        }
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every edit pushes the full text to the view model and stops the idle timer, so
            // typing prevents the automatic minimize.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChanged(s.toString())
                hideModelJob?.cancel()
                hideModelJob = null
            }
        })
        binding.minimize.setOnClickListener {
            viewModel.onMinimizeGiveawayClicked()
            hideModelJob?.cancel()
        }

        binding.enteredClose.setOnClickListener {
            viewModel.onEnteredCloseClicked()
        }
        // Stops the draw, drops any pending post-lottery callback so onWinedListener cannot fire
        // after close, then informs the view model.
        binding.winedClose.setOnClickListener {
            binding.winner.stopLottery()
            winedCallbackRunnable?.let { removeCallbacks(it) }
            winedCallbackRunnable = null
            viewModel.onWinedCloseClicked()
        }

    }

    /**
     * Computes centre and keyboard offsets for the form container; it does nothing while the
     * container is hidden or the parent is unmeasured. When the container has no laid-out or
     * measured size yet, all offsets are zeroed so the container sits at the origin until a later
     * pass.
     */
    private fun updateGiveawayPosition(isKeyboardOpen: Boolean) {
        if (binding.container.isVisible.not()) return
        val parent = (parent as? View) ?: return
        val parentWidth = parent.width
        val parentHeight = parent.height
        if (parentWidth <= 0 || parentHeight <= 0) return

        // width is 0 before the first layout, so measuredWidth is used as a fallback.
        val viewWidth = if (binding.container.width > 0) {
            binding.container.width
        } else {
            binding.container.measuredWidth
        }
        val viewHeight = if (binding.container.height > 0) {
            binding.container.height
        } else {
            binding.container.measuredHeight
        }

        if (viewWidth <= 0 || viewHeight <= 0) {
            centerX = 0f
            centerY = 0f
            keyboardOpenX = 0f
            keyboardOpenY = 0f
            return
        }

        // Example: parent 1000x2000 and container 900x600 give centerX 50 and centerY 700; a
        // container larger than the parent clamps to 0.
        centerX = ((parentWidth - viewWidth) / 2f).coerceAtLeast(0f)
        centerY = ((parentHeight - viewHeight) / 2f).coerceAtLeast(0f)
        keyboardOpenY = centerY
        keyboardOpenX = centerX

        if (isKeyboardOpen) {
            // Keyboard height is clamped to the parent height, so keyboardTop stays between 0 and
            // parentHeight.
            val keyboardTop = parentHeight - getKeyboardHeight().coerceIn(0, parentHeight)

            // keyboardTop 0 means the keyboard covers the whole parent, and parentHeight means no
            // keyboard; both keep the centred position.
            if (keyboardTop == 0 || keyboardTop >= parentHeight) {
                keyboardOpenY = centerY
                keyboardOpenX = centerX
                return
            }

            // Fraction of the parent covered by the keyboard, for example 800 / 2000 = 0.4; at 0.8
            // or more the container is left centred.
            val ratio = (parentHeight - keyboardTop) / parentHeight.toFloat()
            if (ratio >= IME_TRANSITION_THRESHOLD_RATIO) {
                keyboardOpenY = centerY
                keyboardOpenX = centerX
                return
            }

            // Example: keyboardTop 1200 and a container 600 high give maxY 600, so keyboardOpenY =
            // min(700, 600) = 600 and the container's bottom meets the keyboard top; a negative
            // maxY clamps to 0.
            val maxY = keyboardTop - viewHeight - keyboardExtraMarginPx
            keyboardOpenY = min(centerY, maxY.coerceAtLeast(0f))
        }
    }

    // Shows the winners at once, without the lottery animation.
    private fun startLottery(
        winnersCount: Int,
        winners: List<String>
    ) {
        binding.winner.isVisible = true
        binding.winner.resetLottery()
        if (winnersCount > 1 && winners.size > 1) {
            binding.winner.isVisible = false
            binding.winnerListContainer.isVisible = true
            binding.winnerList.removeAllViews()
            for (index in 0 until min(winnersCount, winners.size)) {
                val orderedTextView = OrderedTextView(context)
                orderedTextView.setOrderedText(index + 1, winners.getOrNull(index) ?: "")
                val height = resources.getDimensionPixelSize(
                    R.dimen.fw_livestream_player__giveaway_winner_item_height
                )
                orderedTextView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                binding.winnerList.addView(orderedTextView)
            }
        } else {
            binding.winner.startLotteryWithoutAnimation(winners)
            binding.winnerListContainer.isVisible = false
        }
    }

    /**
     * Runs the animated draw. The count is clamped to the list size, for example 3 requested with
     * 2 names draws 2, and per-winner callbacks are forwarded only when that clamped count exceeds
     * 1.
     */
    internal fun startLottery(
        winnersCount: Int,
        winners: List<String>,
        onWinnerSelected: ((Int, String) -> Unit)? = null,
        onWinedListener: (() -> Unit)? = null
    ) {
        binding.winner.isVisible = true
        binding.winner.resetLottery()
        // Resets the winner view first, so a repeated state emission starts a fresh draw.
        binding.winner.startLotteryWithAnimation(
            dataList = winners,
            winnerCount = winnersCount.coerceAtMost(winners.size),
            onWinnerSelected = { index, winner ->
                if (winnersCount.coerceAtMost(winners.size) > 1) {
                    onWinnerSelected?.invoke(index, winner)
                }
            },
            onAllWinnersSelected = {
                winedCallbackRunnable?.let { removeCallbacks(it) }
                winedCallbackRunnable = Runnable {
                    onWinedListener?.invoke()
                    winedCallbackRunnable = null
                }
                postDelayed(winedCallbackRunnable!!, 1500)
            }
        )
    }

    /**
     * Applies the offsets last computed by updateGiveawayPosition; it does not recompute them.
     */
    private fun updatePosition(isKeyboardOpen: Boolean) {
        binding.container.y = if (isKeyboardOpen) keyboardOpenY else centerY
        binding.container.x = if (isKeyboardOpen) keyboardOpenX else centerX
    }

    /**
     * Renders each uiState. With terms hidden, the branches are checked in order: entered card
     * (canToggleExpand), enteredClosedVisible, winners panel (emojiVisible), then none. With terms
     * visible, the email form is shown. onLaunched receives true only for the winners panel and
     * the form.
     */
    private fun observeUiState(
        lifecycleOwner: LifecycleOwner,
        onLaunched: (Boolean) -> Unit = {},
        onVisibilityChanged: (Boolean) -> Unit = {}
    ) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (isVisible != uiState.expanded) onVisibilityChanged(uiState.expanded)
                isVisible = uiState.expanded
                isActive = uiState.expanded
                isEntered = uiState.canToggleExpand || uiState.emojiVisible
                // Overwrites the observer-reported keyboard flag with the state's input flag,
                // which is what onLayout and onTouched read next.
                isKeyboardOpen = uiState.inputAnswerEmail

                binding.root.isVisible = uiState.expanded

                // The form is shown only in the else branch, when termsAndConditionsVisible is
                // true.
                if (uiState.termsAndConditionsVisible.not()) {
                    // Entered state: hides the form and the winners panel and shows the nickname
                    // card.
                    if (uiState.canToggleExpand) {
                        hideModelJob?.cancel()
                        binding.container.isVisible = false
                        binding.winedContainer.isVisible = false
                        binding.enteredContainer.isVisible = true
                        setNickNameInEntered(uiState.nicknameText)
                        onLaunched(false)
                    } else if (uiState.enteredClosedVisible) {
                        hideModelJob?.cancel()
                        onLaunched(false)
                    } else if (uiState.emojiVisible) {
                        hideModelJob?.cancel()
                        binding.container.isVisible = false
                        binding.enteredContainer.isVisible = false
                        binding.winedContainer.isVisible = true
                        binding.winedTitle.text = uiState.prompt
                        binding.icWined.text = uiState.giveawayCelebrationEmoji
                        if (uiState.winnersCount == 1) {
                            binding.winedTitle.text =
                                resources.getString(R.string.fw_livestream_player__giveaway_single_winner_title)
                            binding.winedSubtitle.text =
                                resources.getString(R.string.fw_livestream_player__giveaway_single_winner_subtitle)
                        } else {
                            binding.winedTitle.text =
                                resources.getString(R.string.fw_livestream_player__giveaway_multi_winners_title)
                            binding.winedSubtitle.text =
                                resources.getString(R.string.fw_livestream_player__giveaway_multi_winners_subtitle)
                        }
                        // Clears rows from an earlier draw before the animated draw adds new ones.
                        binding.winnerList.removeAllViews()
                        startLottery(
                            winnersCount = uiState.winnersCount,
                            winners = uiState.winners,
                            onWinnerSelected = { index, winner ->
                                val orderedTextView = OrderedTextView(context).apply {
                                    setOrderedText(index, winner)
                                }
                                val height = resources.getDimensionPixelSize(
                                    R.dimen.fw_livestream_player__giveaway_winner_item_height
                                )
                                orderedTextView.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    height
                                )
                                // 初始状态透明
                                orderedTextView.alpha = 0f
                                // 缩小
                                orderedTextView.scaleX = 0.8f
                                orderedTextView.scaleY = 0.8f
                                // 下落动画
                                orderedTextView.translationY = -80f

                                binding.winnerList.addView(orderedTextView, 0)
                                orderedTextView.animate()
                                    .alpha(1f)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .translationY(0f)
                                    .setDuration(600)
                                    .setInterpolator(OvershootInterpolator(0.6f))
                                    .start()

                                binding.winnerListContainer.isVisible = true
                            },
                            onWinedListener = {
                                binding.winner.isVisible =
                                    uiState.winnersCount == 1 || uiState.winners.size <= 1
                                binding.winnerListContainer.isVisible =
                                    !binding.winner.isVisible
                            })
                        onLaunched(true)
                    } else {
                        hideModelJob?.cancel()
                        onLaunched(false)
                    }
                } else {
                    binding.winedContainer.isVisible = false
                    binding.enteredContainer.isVisible = false
                    binding.container.isVisible = true
                    // Form state: flags a deferred position update and a keyboard recheck, since
                    // the container may just have become visible with no size yet.
                    needsPositionRecalculation = true
                    scheduleImeRecheck()
                    binding.giveawayTitle.text = uiState.prompt
                    binding.submit.isEnabled = uiState.submitEnabled
                    binding.error.isVisible = uiState.alreadyResponse
                    // The error background is shown when alreadyResponse is true, matching the
                    // error text made visible above.
                    binding.email.background = ContextCompat.getDrawable(
                        context,
                        if (uiState.alreadyResponse) {
                            CommonR.drawable.fw_player_common__shape_question_answer_error_v2
                        } else {
                            CommonR.drawable.fw_player_common__shape_question_answer_v2
                        }
                    )
                    // With no terms link, the terms line is hidden; otherwise the link label is
                    // embedded in the full sentence and linked to the URL, and a click is reported
                    // to the view model with the url and event name.
                    if (uiState.termsAndConditions.isNullOrEmpty()) {
                        binding.termsAndService.isVisible = false
                    } else {
                        binding.termsAndService.isVisible = true
                        val termsAndServiceTips = resources.getString(CommonR.string.fw_player_common__giveaway_terms_conditions_link)
                        val termsAndService = resources.getString(
                            CommonR.string.fw_player_common__giveaway_terms_conditions,
                            termsAndServiceTips
                        )
                        binding.termsAndService.linkText(
                            source = termsAndService,
                            dest = termsAndServiceTips,
                            link = uiState.termsAndConditions,
                            prompt = uiState.prompt
                        ) { url, eventName ->
                            viewModel.onGiveawayTermsAndConditionsClicked(url, eventName)
                        }
                    }
                    setLaunchedSubmitAndEmail(uiState)
                    onLaunched(true)
                }
            }
        }
    }

    /**
     * Sets the email field and submit button for loading, success or editable input; loading is
     * checked before success.
     */
    private fun setLaunchedSubmitAndEmail(uiState: GiveawayUiState) {
        when {
            uiState.answerLoading -> {
                binding.email.isEnabled = false
                binding.submit.background = AppCompatResources.getDrawable(
                    context,
                    CommonR.drawable.fw_player_common__shape_question_button_send_v2
                )
                // isClickable false, with isEnabled left unchanged, keeps the submit listener from
                // firing while sending or after success.
                binding.submit.isClickable = false
                binding.submit.text =
                    resources.getString(CommonR.string.fw_player_common__question_sending)
                binding.submit.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        UiKitR.color.fw__gnt_white
                    )
                )
            }

            uiState.answerSuccessful -> {
                binding.email.isEnabled = false
                binding.submit.background = AppCompatResources.getDrawable(
                    context,
                    CommonR.drawable.fw_player_common__shape_question_button_send_v2
                )
                binding.submit.isClickable = false
                binding.submit.text =
                    resources.getString(CommonR.string.fw_player_common__question_sent)
                binding.submit.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        UiKitR.color.fw__gnt_white
                    )
                )
            }

            else -> {
                binding.email.isEnabled = true
                binding.submit.background = AppCompatResources.getDrawable(
                    context,
                    CommonR.drawable.fw_player_common__selector_question_button_v2
                )
                binding.submit.isClickable = true
                binding.submit.text =
                    resources.getString(R.string.fw_livestream_player__giveaway_submit)
                binding.submit.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        CommonR.color.fw_player_common__selector_question_button_text_v2
                    )
                )
                // In the editable case, every state emission that reaches this point refocuses the
                // email field and asks for the keyboard.
                binding.email.requestFocus()
                showKeyboard(binding.email)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keeps the winners panel's layout transitions from animating its ancestors as well; it
        // does nothing if that container has no LayoutTransition.
        binding.winedContainer.layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the queued post-lottery callback so it cannot invoke listeners after the view
        // leaves the window.
        winedCallbackRunnable?.let { removeCallbacks(it) }
        winedCallbackRunnable = null
    }

    /**
     * Bolds the first occurrence of the nickname inside the formatted "entered as" text. If the
     * formatted text does not contain it, indexOf returns -1 and the text is left plain. A null or
     * empty nickname is formatted with an empty string and no span.
     */
    internal fun setNickNameInEntered(nickName: String?) {
        val fullText = if(!nickName.isNullOrEmpty()){
            val fullText = resources.getString(
                R.string.fw_livestream_player__giveaway_entered_as,
                nickName
            )
            val spannableString = SpannableString(fullText)
            val start = fullText.indexOf(nickName)
            val end = start + nickName.length
            if (start >= 0) {
                spannableString.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableString
        }else{
             resources.getString(
                R.string.fw_livestream_player__giveaway_entered_as,
                ""
            )
        }
        binding.enterAs.text = fullText
    }

    fun toggleCollapse() {
        viewModel.toggleCollapse()
    }

    /**
     * Zeroes all offsets so the next layout recomputes them for the new size, and queues a
     * keyboard recheck.
     */
    fun onScreenOrientationChanged() {
        centerY = 0f
        centerX = 0f
        keyboardOpenY = 0f
        keyboardOpenX = 0f
        needsPositionRecalculation = true
        scheduleImeRecheck()
    }

    fun requestCollapse() {
        viewModel.onCollapse()
    }


    /**
     * Acts only when the landscape flag flips (aspect ratio above 1 is landscape), so repeated
     * calls with the same orientation leave positions and widths untouched.
     */
    fun onFragmentAspectRatioChanged(aspectRatio: Float, parentWidth: Int) {
        val newIsLandscape = aspectRatio > 1f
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

    /**
     * Gives all three panels the same orientation-based share of parentWidth. Example: 1000 px in
     * portrait gives toInt(934.88) = 934 px and centerX = 33. Reassigning layoutParams makes each
     * panel lay out again.
     */
    private fun setContainerWidthByOrientation(parentWidth: Int) {
        val ratio = if (isLandScape) LANDSCAPE_WIDTH_RATIO else PORTRAIT_WIDTH_RATIO
        val targetWidth = (parentWidth * ratio).toInt()

        binding.container.layoutParams = binding.container.layoutParams?.apply {
            width = targetWidth
        }
        binding.winedContainer.layoutParams = binding.winedContainer.layoutParams?.apply {
            width = targetWidth
        }
        binding.enteredContainer.layoutParams = binding.enteredContainer.layoutParams?.apply {
            width = targetWidth
        }
        centerX = (parentWidth - targetWidth) / 2f
    }

    /**
     * Coalesces requests into one delayed check. After 100 ms it forces a position update only if
     * the keyboard is still open; otherwise it only clears the guard.
     */
    internal fun scheduleImeRecheck() {
        if (pendingImeRecheck) return
        pendingImeRecheck = true
        postDelayed(
            {
                pendingImeRecheck = false
                if (isKeyboardOpen) {
                    needsPositionRecalculation = true
                    requestLayout()
                }
            },
            IME_RECHECK_DELAY_MS
        )
    }

    /**
     * Only ACTION_DOWN is reported to the view model, and its result decides whether the touch is
     * consumed. Every other action returns false, so the rest of a gesture reaches this view only
     * if the down event was consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                viewModel.onTouched(isKeyboardOpen)
            }

            else -> false
        }
    }

    /**
     * Releases the keyboard observer registered in setupUi when the DI scope unbinds.
     */
    override fun onScopeUnBinding() {
        keyboardUtils.destroy()
    }

    @SuppressLint("RestrictedApi")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (needsPositionRecalculation && changed) {
            needsPositionRecalculation = false
            post {
                updateGiveawayPosition(isKeyboardOpen)
                updatePosition(isKeyboardOpen)
            }
        } else {
            updateGiveawayPosition(isKeyboardOpen)
            updatePosition(isKeyboardOpen)
        }
    }

    /**
     * Converted from dp once, on first use, with the display metrics; it adds space between the
     * lifted container and the keyboard top.
     */
    private val keyboardExtraMarginPx: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            KEYBOARD_EXTRA_MARGIN_DP,
            resources.displayMetrics
        )
    }

    companion object {
        /**
         * Fractions of the parent width given to the panels in portrait and landscape.
         */
        private const val PORTRAIT_WIDTH_RATIO = 0.9348837209302326f
        private const val LANDSCAPE_WIDTH_RATIO = 0.43133047210300427f
        private const val MODULE_SHOW_TIMEOUT = 10_000L
        /**
         * Keyboard coverage at or above this fraction of the parent keeps the container centred.
         */
        private const val IME_TRANSITION_THRESHOLD_RATIO = 0.8f
        private const val IME_RECHECK_DELAY_MS = 100L
        private const val KEYBOARD_EXTRA_MARGIN_DP = 0f
    }
}
