/*
 * Shows a poll over a video, either collapsed to its prompt or expanded to a list of options or a
 * result tally. The view inflates its layout into itself and takes a view model from a DI scope,
 * whose setup depends on isPermanent. After init, it collects the model's uiState to switch
 * visibility, the close or collapse icon and its constraints, and the RecyclerView adapter. Taps
 * on options, the close button and the collapsed title go back to the view model, and the model's
 * actions flow is passed on to the callbacks given to init. The host's aspect ratio picks a
 * two-column grid or a list and scales the container width.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendevia.common.Interaction
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.databinding.FwPlayerCommonViewPollForVideoBinding
import com.zendevia.player.common.widget.poll.videoPollFeatureScopeV2

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PollViewForVideoV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
),
    ViewScopeComponent {

    override val view: View = this
    /**
     * The lazy scope reads this only on its first access, so a later change has no effect on a
     * scope that already exists; init sets it before binding DI and before the view model is first
     * read.
     */
    private var isPermanent = false

    override val scope: DiScope by lazy {
        videoPollFeatureScopeV2(isPermanent)
    }

    /**
     * The third argument, true, attaches the inflated root as a child of this FrameLayout.
     */
    private val binding = FwPlayerCommonViewPollForVideoBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    // View model is resolved from the DI scope and stored in the nearest ViewModelStoreOwner
    private val viewModel: PollViewModelForVideoV2 by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl<PollViewModelForVideoV2>({
            // The store key for the view model also includes scope.scopeId, so each scope gets its
            // own instance inside a shared ViewModelStoreOwner.
            val key = createKey("", PollViewModelForVideoV2::class.java)
            val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            val owner = view.findNearestViewModelStoreOwner()
                ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
            ViewModelProvider(owner, factory).get(
                key.getViewModelKey(scope.scopeId),
                PollViewModelForVideoV2::class.java
            )
        }, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If a LayoutTransition is set, its animations stay inside this view and do not run
        // through ancestor layouts.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    /**
     * Created eagerly, with handleVote as its click callback; the result adapter is built only
     * when a tally is first shown.
     */
    private val optionAdapter = PollOptionAdapterV2(::handleVote)
    private val pollResultAdapter by lazy(LazyThreadSafetyMode.NONE) { PollResultAdapterV2() }
    /**
     * Tracked so that at most one spacing decoration is attached to the RecyclerView at a time.
     */
    private var currentItemDecoration: RecyclerView.ItemDecoration? = null
    private var isLandScape = false
    /**
     * Last visibility seen from uiState. Because it starts false, a first state that is also
     * hidden does not call onVisibilityChanged.
     */
    internal var isVisible = false
    private var hideModelJob: Job? = null

    fun init(
        isPermanent: Boolean,
        onVisibilityChanged: (Boolean) -> Unit = {},
        onPollAnswered: (interactionId: String, selectedOptionId: String) -> Unit = { _, _ -> }
    ) {
        // Throws unless a LifecycleOwner can be found up the view tree. The steps below set
        // isPermanent, bind DI, wire the listeners and then start both collectors, in that order.
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        this.isPermanent = isPermanent
        bindDiToViewLifecycle()
        setupView()
        setupViewModel(lifecycleOwner, onVisibilityChanged)
        observeUiAction(lifecycleOwner, onVisibilityChanged, onPollAnswered)
    }

    private fun observeUiAction(
        lifecycleOwner: LifecycleOwner,
        onVisibilityChanged: (Boolean) -> Unit = {},
        onPollAnswered: (interactionId: String, selectedOptionId: String) -> Unit = { _, _ -> }
    ) {
        // The collector runs in the owner's lifecycleScope, so it stops when that lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    is PollViewModelForVideoV2.Action.PollAnswered -> {
                        onPollAnswered(action.interactionId, action.selectedOption)
                    }

                    is PollViewModelForVideoV2.Action.HidePoll -> {
                        // HidePoll reports false directly, apart from any visibility change
                        // reported through uiState.
                        onVisibilityChanged(false)
                    }
                }
            }
        }
    }

    /**
     * One button does two steps: in the expanded state it asks to collapse, and in the collapsed
     * state it resets the poll state.
     */
    private fun closeOrCollapse() {
        hideModelJob?.cancel()
        hideModelJob = null
        val isCollapsed = viewModel.uiState.value.isCollapsed
        if (isCollapsed) {
            viewModel.resetStates()
        } else {
            viewModel.onCollapsedRequested()
        }
    }

    /**
     * Returns null when no adapter is set or the adapter is not a BasePollAdapter.
     */
    private fun getCurrentAdapter() = binding.pollRecyclerView.adapter as? BasePollAdapter<*>

    /**
     * With parentWidth 1000, landscape gives a width of 431 px and a two-column grid, while
     * portrait gives 934 px and a list.
     */
    private fun setContainerWidthByOrientation(parentWidth: Int) {
        val layoutParams = binding.container.layoutParams
        if (isLandScape) {
            layoutParams.width = (parentWidth * LANDSCAPE_WIDTH_RATIO).toInt()
            setGridLayout()
        } else {
            layoutParams.width = (parentWidth * PORTRAIT_WIDTH_RATIO).toInt()
            setLinearLayout()
        }
        binding.container.layoutParams = layoutParams
    }

    private fun setGridLayout() {
        binding.pollRecyclerView.layoutManager = GridLayoutManager(context, 2)
        setGridSpacing(true)
    }

    /**
     * Removes any earlier decoration before adding a new one, so spacing does not pile up when
     * layouts are applied again. For example, 8 dp at density 2.75 gives 22 px.
     */
    private fun setGridSpacing(isGrid: Boolean) {
        currentItemDecoration?.let {
            binding.pollRecyclerView.removeItemDecoration(it)
            currentItemDecoration = null
        }
        if (isGrid) {
            val decoration = GridSpacingItemDecoration(
                spanCount = 2,
                spacing = (GRID_SPACING_DP * resources.displayMetrics.density).toInt()
            )
            binding.pollRecyclerView.addItemDecoration(decoration)
            currentItemDecoration = decoration
        }
    }

    private fun setLinearLayout() {
        binding.pollRecyclerView.layoutManager = LinearLayoutManager(context)
        setGridSpacing(false)
    }

    fun onScreenOrientationChanged() {

    }

    private fun setupView() {
        with(binding) {
            pollRecyclerView.adapter = optionAdapter
            closeOrCollapse.setOnClickListener {
                closeOrCollapse()
            }
            // Only the first listener; while collapsed, setupViewModel replaces it with one that
            // requests expansion.
            titleCollapsed.setOnClickListener { viewModel.onPromptClicked() }
        }
    }

    private fun setupViewModel(lifecycleOwner: LifecycleOwner, onVisibilityChanged: (Boolean) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { pollState ->
                if (isVisible != pollState.isVisible) {
                    onVisibilityChanged(pollState.isVisible)
                }
                isVisible = pollState.isVisible
                with(binding) {
                    if (pollState.isCollapsed) {
                        expandContainer.visibility = GONE
                        titleCollapsed.text = pollState.prompt
                        titleCollapsed.visibility = VISIBLE
                        titleCollapsed.setOnClickListener { viewModel.onExpandRequested() }
                        closeOrCollapse.visibility = VISIBLE
                        // Posted to the button's message queue, so the constraint change runs
                        // after this collect block returns.
                        closeOrCollapse.post {
                            applyCollapsedCloseLayout()
                        }
                        closeOrCollapse.setImageResource(com.zendevia.player.common.R.drawable.fw_player_common__ic_close_dark)
                    } else {
                        // Expand State
                        expandContainer.visibility = VISIBLE
                        titleExpanded.text = pollState.prompt
                        titleCollapsed.visibility = GONE
                        closeOrCollapse.post {
                            applyExpandedCloseLayout()
                        }
                        closeOrCollapse.setImageResource(com.zendevia.player.common.R.drawable.fw_player_common__ic_collapse)
                        // The adapter and the grid or list layout are refreshed only in the
                        // expanded state.
                        showPollContent(pollState.isTally)
                    }
                }
            }
        }
    }

    /**
     * Collapsed: the button is centred vertically at the end of its parent. Nothing changes if the
     * params are not ConstraintLayout params.
     */
    private fun applyCollapsedCloseLayout() {
        val lp = binding.closeOrCollapse.layoutParams as? ConstraintLayout.LayoutParams
        lp?.apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 0

            binding.closeOrCollapse.layoutParams = this
        }
    }

    /**
     * Expanded: the bottom constraint is cleared, so the button sits at the top with a
     * padding-sized margin.
     */
    private fun applyExpandedCloseLayout() {
        val lp = binding.closeOrCollapse.layoutParams as? ConstraintLayout.LayoutParams
        lp?.apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = resources.getDimensionPixelSize(com.zendevia.uikit.R.dimen.fw__padding_10)
            binding.closeOrCollapse.layoutParams = this
        }
    }

    /**
     * Builds the poll from the view model's current uiState value, not from an argument. It swaps
     * to the result adapter when a tally starts, swaps back when it ends, and otherwise only
     * resubmits. It also applies the grid or list layout again on every call.
     */
    internal fun showPollContent(isTally: Boolean) {
        val currentAdapter = getCurrentAdapter()
        val poll = Interaction.Poll(
            viewModel.uiState.value.id,
            viewModel.uiState.value.prompt.orEmpty(),
            viewModel.uiState.value.options.map {
                Interaction.Poll.PollOption(
                    it.text,
                    it.isSelected,
                    it.tally
                )
            },
            viewModel.uiState.value.total
        )

        // From option list adapter to poll adapter
        if (isTally && currentAdapter is PollOptionAdapterV2) {
            binding.pollRecyclerView.adapter = pollResultAdapter
            pollResultAdapter.submit(poll)
        } else if (!isTally && currentAdapter is PollResultAdapterV2) {
            binding.pollRecyclerView.adapter = optionAdapter
            optionAdapter.submit(poll)
        } else {
            // The adapter kind matches the tally flag, or no adapter is set, in which case nothing
            // is submitted.
            currentAdapter?.submit(poll)
        }
        if (isLandScape) {
            setGridLayout()
        } else {
            setLinearLayout()
        }
    }

    /**
     * Maps the tapped option back to its index by matching text, so the first option with equal
     * text wins, and an option with no match passes -1.
     */
    fun handleVote(pollOption: Interaction.Poll.PollOption) {
        val index = viewModel.uiState.value.options.indexOfFirst {
            it.text == pollOption.text
        }

        viewModel.onPollOptionClicked(index)
    }

    fun onFragmentAspectRatioChanged(ratio: Float, containerWidth: Int) {
        // A ratio above 1 counts as landscape; exactly 1, a square, counts as portrait.
        val newIsLandScape = ratio > 1f
        if (newIsLandScape != isLandScape) {
            isLandScape = newIsLandScape
        }
        // Runs even when the orientation is unchanged, so a new containerWidth alone still resizes
        // the container.
        setContainerWidthByOrientation(containerWidth)
    }

    fun requestExpand() {
        viewModel.onExpandRequested()
    }

    /**
     * With spanCount 2 and spacing 22, position 0 gets left 0, right 11 and top 0, while position
     * 3 gets left 11, right 0 and top 22. A view with no adapter position (-1) gives -1 % 2 = -1,
     * so it falls into the right-column branch and gets no top spacing.
     */
    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)

            val isLeftColumn = (pos % spanCount == 0)
            if (isLeftColumn) {
                outRect.left   = 0
                outRect.right  = spacing / 2
            } else {
                // right‐column items
                outRect.left   = spacing / 2
                outRect.right  = 0
            }

            // add spacing above every row (except the very first)
            if (pos >= spanCount) {
                outRect.top = spacing
            }

            // no spacing at bottom
            outRect.bottom = 0
        }
    }

    /**
     * These overrides only delegate to the ViewScopeComponent defaults.
     */
    override fun bindDiToViewLifecycle() {
        super.bindDiToViewLifecycle()
    }

    override fun bindDiToViewLifecycle(owner: LifecycleOwner) {
        super.bindDiToViewLifecycle(owner)
    }

    override fun bindDi(qualifier: String) {
        super.bindDi(qualifier)
    }

    override fun onScopeUnBinding() {
        super.onScopeUnBinding()
    }

    override fun unbindDi() {
        super.unbindDi()
    }

    /**
     * The width ratios are fractions of the parent width passed to onFragmentAspectRatioChanged.
     * GRID_SPACING_DP is turned into pixels by multiplying it by display density.
     */
    companion object {
        private const val LANDSCAPE_WIDTH_RATIO = 0.43133047F
        private const val PORTRAIT_WIDTH_RATIO = 0.9348837F
        private const val GRID_SPACING_DP = 8
    }
}
