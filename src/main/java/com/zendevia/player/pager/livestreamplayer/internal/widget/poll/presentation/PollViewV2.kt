/*
 * Shows a live-stream poll as a FrameLayout whose single RecyclerView switches between a voting
 * list and a results list, driven by the view model's state flow. `init` must run once the view
 * has a view-tree lifecycle owner: it binds DI, sets up the list and starts one lifecycle-bound
 * collector per state field. All paths that auto-hide the poll share the `hideModelJob` timer, and
 * when it fires the poll collapses through `togglePollVisible(false)`. Aspect-ratio callbacks
 * resize the container and swap between a two-column grid with spacing and a plain vertical list.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.Interaction
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.databinding.FwPlayerCommonViewPollV2Binding
import com.zendevia.player.common.widget.poll.presentation.BasePollAdapter
import com.zendevia.player.common.widget.poll.presentation.PollOptionAdapterV2
import com.zendevia.player.common.widget.poll.presentation.PollResultAdapterV2
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.pollFeatureScopeV2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PollViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {

    /**
     * Inflated with attachToParent true, so the layout root becomes this FrameLayout's child and
     * `binding.root` is that child, not this view.
     */
    private val binding: FwPlayerCommonViewPollV2Binding =
        FwPlayerCommonViewPollV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The first read happens in `setupViewModel`, which `init` calls after
     * `bindDiToViewLifecycle`.
     */
    private val viewModel: PollViewModelV2 by lazyViewModel()
    private val optionAdapter = PollOptionAdapterV2(::handleVote)
    /**
     * Created only when results are first shown; NONE is used because every access runs from
     * lifecycleScope coroutines on the main thread.
     */
    private val pollResultAdapter: PollResultAdapterV2 by lazy(LazyThreadSafetyMode.NONE) { PollResultAdapterV2() }
    /**
     * Read by the lazy `scope`, so it must be assigned before the scope is first accessed, which
     * `init` does before binding DI.
     */
    private var isPermanent = false
    private val transition = LayoutTransition()
    /**
     * Starts false, but `setContainerWidthByOrientation` runs on every aspect-ratio call, so the
     * portrait width and linear layout are still applied on the first call.
     */
    private var isLandScape = false

    /**
     * Kept so the old decoration can be removed before a new one is added; otherwise repeated grid
     * switches would stack spacing.
     */
    private var currentItemDecoration: RecyclerView.ItemDecoration? = null

    private var onVisibilityChanged: (Boolean) -> Unit = {}
    private var onPollAnswered: (pollId: String, option: String) -> Unit = { _, _ -> }

    private val moduleShowTimeOut = MODULE_SHOW_TIMEOUT
    /**
     * The one auto-hide timer restarted by UI actions, restarted or cancelled by `isInputTimeout`,
     * and cancelled by `requestCollapse`.
     */
    private var hideModelJob: Job? = null

    override val view: View = this

    /**
     * ============ lifecycle ============
     */

    init {
        // CHANGING animates size changes of children, such as the container width set on
        // aspect-ratio changes; parents are kept out of the animation.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        transition.setDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        transition.setAnimateParentHierarchy(false)
        setLayoutTransition(transition)
    }

    /**
     * Callbacks are stored before the collectors start, so the first `isVoteVisible` emission
     * already reaches the caller's callback. Throws if no lifecycle owner is found in the view
     * tree.
     */
    fun init(
        isPermanent: Boolean,
        onVisibilityChanged: (Boolean) -> Unit = {},
        onPollAnswered: (pollId: String, option: String) -> Unit = { _, _ -> },
    ) {
        this.onVisibilityChanged = onVisibilityChanged
        this.onPollAnswered = onPollAnswered
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw java.lang.IllegalArgumentException("Cannot find LifecycleOwner")
        this.isPermanent = isPermanent
        super.bindDiToViewLifecycle()
        setupView()
        setupViewModel(lifecycleOwner)
        observeUiAction(lifecycleOwner)
    }

    /**
     * Each UI action restarts the timeout, so the poll collapses only after 10 seconds with no
     * action. This collector is not wrapped in `repeatOnLifecycle` and runs until the lifecycle
     * scope is cancelled.
     */
    private fun observeUiAction(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiAction.collect {
                // Restart the auto-hide timer
                hideModelJob?.cancel()
                hideModelJob = lifecycleOwner.lifecycleScope.launch {
                    delay(moduleShowTimeOut)
                    toggleCollapse(false)
                }
            }
        }
    }

    /**
     * Ratios above 1 count as landscape, e.g. 16/9 ≈ 1.78. Width and layout manager are reapplied
     * on every call, even when the orientation is unchanged.
     */
    fun onFragmentAspectRatioChanged(
        aspectRatio: Float,
        parentWidth: Int
    ) {
        val newIsLandScape = aspectRatio > 1f
        if (newIsLandScape != isLandScape) {
            isLandScape = newIsLandScape
        }
        setContainerWidthByOrientation(parentWidth)
    }

    fun onScreenOrientationChanged() {
        // no-op
    }

    private fun setContainerWidthByOrientation(
        parentWidth: Int,
    ) {
        val layoutParams = binding.container.layoutParams
        if (isLandScape) {
            // Example: parentWidth 2340 gives 2340 × 0.43133047 ≈ 1009.3, truncated to 1009 px.
            layoutParams.width = (parentWidth * LANDSCAPE_WIDTH_RATIO).toInt()
            setGridLayout()
        } else {
            // Example: parentWidth 1080 gives 1080 × 0.9348837 ≈ 1009.7, truncated to 1009 px.
            layoutParams.width = (parentWidth * PORTRAIT_WIDTH_RATIO).toInt()
            setLinearLayout()
        }
        // Reassigning the params is what makes the new width take effect in layout.
        binding.container.layoutParams = layoutParams
    }

    private fun setupView() {
        with(binding.pollRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = optionAdapter
        }

        binding.closeOrCollapse.setOnClickListener { requestCollapse() }
    }

    /**
     * Null when the attached adapter is not a `BasePollAdapter`.
     */
    private val currentAdapter: BasePollAdapter<*>?
        get() = binding.pollRecyclerView.adapter as? BasePollAdapter<*>

    /**
     * Evaluated once, so changing `isPermanent` after the first access has no effect on the scope.
     */
    override val scope: DiScope by lazy {
        pollFeatureScopeV2(isPermanent)
    }

    /**
     * Reads the poll from the state current at tap time. The vote is submitted before the caller
     * is told about it.
     */
    private fun handleVote(option: Interaction.Poll.PollOption) {
        viewModel.submitVote(
            prompt = viewModel.stateFlow.value.poll.prompt,
            pollOption = option
        )
        onPollAnswered.invoke(
            viewModel.stateFlow.value.poll.id, option.text
        )
    }

    private fun setupViewModel(lifecycleOwner: LifecycleOwner) {
        val stateFlow = viewModel.stateFlow

        // Each field is mapped and de-duplicated separately, so a view is touched only when its
        // own value changes.
        stateFlow.mapDistinct { it.titleExpanded }
            .launchCollect(lifecycleOwner) { binding.titleExpanded.text = it }

        stateFlow.mapDistinct { it.closeOrCollapseIconRes }
            .launchCollect(lifecycleOwner) { binding.closeOrCollapse.setImageResource(it) }

        // The adapter is swapped only when the mode actually flips. The new adapter gets the
        // current poll at once because the `poll` collector below does not re-emit an unchanged
        // poll.
        stateFlow.mapDistinct { it.showPollResult }
            .launchCollect(lifecycleOwner) {
                val currentAdapter = currentAdapter
                if (it && currentAdapter is PollOptionAdapterV2) {
                    binding.pollRecyclerView.adapter = pollResultAdapter
                    pollResultAdapter.submit(viewModel.stateFlow.value.poll)
                } else if (!it && currentAdapter is PollResultAdapterV2) {
                    binding.pollRecyclerView.adapter = optionAdapter
                    optionAdapter.submit(viewModel.stateFlow.value.poll)
                }
            }

        // Goes to whichever adapter is attached at that moment.
        stateFlow.mapDistinct { it.poll }
            .launchCollect(lifecycleOwner) { currentAdapter?.submit(poll = it) }

        stateFlow.mapDistinct { it.isVoteVisible }
            .launchCollect(lifecycleOwner) {
                binding.root.isVisible = it
                onVisibilityChanged(it)
            }

        // True starts a fresh timer; false cancels any pending one, including a timer started by a
        // UI action.
        stateFlow.mapDistinct { it.isInputTimeout }
            .launchCollect(lifecycleOwner) { isStartTimer ->
                hideModelJob?.cancel()
                if (isStartTimer) {
                    hideModelJob = lifecycleOwner.lifecycleScope.launch {
                        delay(moduleShowTimeOut)
                        toggleCollapse(false)
                    }
                }
            }
    }

    private fun toggleCollapse(isVoteVisible: Boolean) {
        viewModel.togglePollVisible(isVoteVisible)
    }

    /**
     * Clearing the job keeps a pending timer from firing a second collapse.
     */
    fun requestCollapse() {
        hideModelJob?.cancel()
        hideModelJob = null
        toggleCollapse(false)
    }

    fun requestExpandWithNewTimeout() {
        viewModel.expandWithNewTimeout()
    }

    /**
     * Inverts the current visibility of the inflated root.
     */
    fun toggleCollapse() {
        toggleCollapse(!binding.root.isVisible)
    }

    private fun setGridLayout() {
        binding.pollRecyclerView.layoutManager = GridLayoutManager(context, 2)
        setGridSpacing(isGrid = true)
    }

    private fun setGridSpacing(isGrid: Boolean) {
        // Remove previous decoration if exists
        currentItemDecoration?.let {
            binding.pollRecyclerView.removeItemDecoration(it)
            currentItemDecoration = null
        }

        if (isGrid) {
            // Dp converted to px, e.g. 8 × density 2.75 = 22 px.
            val spacing = (GRID_SPACING_DP * resources.displayMetrics.density).toInt()
            val itemDecoration = GridSpacingItemDecoration(spanCount = 2, spacing = spacing)
            binding.pollRecyclerView.addItemDecoration(itemDecoration)
            currentItemDecoration = itemDecoration
        }
    }

    private fun setLinearLayout() {
        binding.pollRecyclerView.layoutManager = LinearLayoutManager(context)
        setGridSpacing(isGrid = false)
    }

    override fun bindDi(parameters: String) {
        super.bindDi(parameters)
    }

    override fun onScopeUnBinding() {
        super.onScopeUnBinding()
    }

    /**
     * Splits the horizontal gap between two adjacent columns and puts the vertical gap above every
     * row after the first.
     */
    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // If the view has no adapter position this is -1, and -1 % 2 is -1 in Kotlin, so such
            // a view takes the else branch.
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            // First column: half spacing on the right side only.
            if (column == 0) {
                outRect.left = 0
                outRect.right = spacing / 2
            } else {
                // Other columns: half spacing on the left side only.
                outRect.left = spacing / 2
                outRect.right = 0
            }

            // Add top margin only for rows after the first row
            if (position >= spanCount) {
                // Example with spanCount 2 and spacing 22: position 0 gets right 11; position 3
                // gets left 11 and top 22.
                outRect.top = spacing
            }

            outRect.bottom = 0 // no spacing below
        }
    }

    private companion object {
        const val PORTRAIT_WIDTH_RATIO = 0.9348837f
        const val LANDSCAPE_WIDTH_RATIO = 0.43133047f
        const val GRID_SPACING_DP = 8
        /**
         * 10 seconds, used for every auto-hide delay.
         */
        const val MODULE_SHOW_TIMEOUT = 10_000L

        /**
         * Collection stops when the owner drops below `state` and restarts when it returns.
         * `distinctUntilChanged` state is per collection, so after a restart each current value is
         * delivered again.
         */
        fun <T> Flow<T>.launchCollect(
            owner: LifecycleOwner,
            state: Lifecycle.State = Lifecycle.State.STARTED,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend (T) -> Unit,
        ): Job = owner.lifecycleScope.launch(context, start) {
            // Collect only while the owner is at least in the given state
            owner.repeatOnLifecycle(state) {
                this@launchCollect.collect { block(it) }
            }
        }

        /**
         * `crossinline` is needed because `transform` is called inside `map`'s lambda rather than
         * directly in this function.
         */
        inline fun <T, R> Flow<T>.mapDistinct(
            crossinline transform: suspend (T) -> R,
        ): Flow<R> = map { transform(it) }.distinctUntilChanged()
    }
}
