/*
 * Shows a scrollable feed of video thumbnails in a RecyclerView and connects it to a
 * VideoFeedViewModel taken from a per-instance DI scope; the merged ViewOptions pick the adapter
 * and layout manager (grid, horizontal or vertical). init must run before refresh, which uses the
 * view model without a guard. init rebuilds the DI scope under a fresh embedInstanceId, resolves
 * dependencies, sets up impression tracking and starts main-thread collectors that push feed
 * items, scroll positions, loading state and open actions into the UI. A tap dispatches an
 * OpenFeedElementAtIndex action, which the action collector turns into a PlayerActivity launch
 * plus a click event. destroy cancels the collectors and releases players and trackers, but keeps
 * the DI scope alive while the feed is shown fullscreen.
 */
package com.zendevia.videofeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.getActivity
import com.zendevia.common.getCurrentLocale
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.Video
import com.zendevia.common.feed.videoId
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.locale.LocaleController
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.di.DiManager
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorListener
import com.zendevia.error.FwErrorObservable
import com.zendevia.error.sdk.SdkLevelError
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerLaunchMode
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.uikit.FireworkImageView
import com.zendevia.uikit.toPlayable
import com.zendevia.uikit.util.impressions.ItemViewReadyCriterion
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import com.zendevia.uikit.util.impressions.ViewImpressionsTracker
import com.zendevia.videofeed.databinding.FwVideoFeedViewVideoFeedBinding
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.videofeed.internal.OpenFeedElementAtIndex
import com.zendevia.videofeed.internal.VideoFeedViewModel
import com.zendevia.videofeed.internal.adapters.BaseVideoFeedAdapter
import com.zendevia.videofeed.internal.adapters.FeedViewHolder
import com.zendevia.videofeed.internal.adapters.GridItemAdapter
import com.zendevia.videofeed.internal.adapters.HorizontalItemAdapter
import com.zendevia.videofeed.internal.adapters.VerticalItemAdapter
import com.zendevia.videofeed.internal.common.LastItemScrollListener
import com.zendevia.videofeed.internal.decoration.SpacingItemDecoration
import com.zendevia.videofeed.internal.decoration.SwipeIntentTouchListener
import com.zendevia.videofeed.internal.di.VideoFeedScope
import com.zendevia.videofeed.internal.layoutmanagerwrappers.GridLayoutManagerWrapper
import com.zendevia.videofeed.internal.layoutmanagerwrappers.LinearLayoutManagerWrapper
import com.zendevia.videofeed.internal.log.VideoFeedLogWriter
import com.zendevia.videofeed.options.ViewOptionsAttributesMapper
import com.zendevia.videofeed.options.ViewOptionsMerger
import com.zendevia.viewoptions.ItemShape
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.ViewOptions
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * XML attributes are mapped into the starting viewOptions at construction, and init can later
 * merge options passed in code on top of them.
 */
class FwVideoFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    VideoFeedController, ViewScopeComponent {

    override val view: View = this

    /**
     * Returns the current embedInstanceId, which every init call replaces with a new random UUID,
     * so a value read before init differs from the one read after it.
     */
    fun getFeedId(): String {
        return embedInstanceId
    }

    /**
     * Assigned in init, first to the scope of the old id so it can be unbound, then to the scope
     * of the new id; reading it before init throws because it is lateinit.
     */
    override lateinit var scope: DiScope

    /**
     * The isInitialized guards drop autoplay updates until init has assigned the view model.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (this::viewModel.isInitialized) {
            viewModel.updateAutoplay(hasWindowFocus())
        }
    }

    /**
     * Detaching always turns autoplay off, whatever the window focus.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (this::viewModel.isInitialized) {
            viewModel.updateAutoplay(false)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (this::viewModel.isInitialized) {
            viewModel.updateAutoplay(hasWindowFocus)
        }
    }

    /**
     * Before init the listener is only stored, and init registers it with the error observable.
     * After init it is added when the view is attached, or right away if it already is.
     */
    override fun setOnErrorListener(listener: FwErrorListener) {
        if (!isInitialised) {
            this.errorListener = listener
            return
        }

        doOnAttach {
            this.clientErrorObservable.addListener(listener)
        }
    }

    override fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener) {
        this.feedItemClickListener = feedItemClickListener
    }

    override fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener) {
        this.feedViewStateListener = feedViewStateListener
    }

    /**
     * Built in init from the feed layout option. While it is unset, destroy returns early, so
     * destroy before init does nothing once the SDK is initialized.
     */
    internal lateinit var listAdapter: BaseVideoFeedAdapter
        private set

    /**
     * Identifies this embed for the DI scope, the fullscreen check, player launches and analytics
     * events.
     */
    internal var embedInstanceId = UUID.randomUUID().toString()

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout at
     * construction.
     */
    private val binding = FwVideoFeedViewVideoFeedBinding.inflate(
        LayoutInflater.from(this.context),
        this,
        true
    )

    private val eventTracker: EventTracker by lazyInject()
    private var errorListener: FwErrorListener? = null
    private val clientErrorObservable: FwErrorObservable by lazyInject()
    private lateinit var viewModel: VideoFeedViewModel
    internal val pipObservable: PipObservable by lazyInject()

    /**
     * Keeps EmbedInstanceCreatedImpression to one tracking call per view instance, even when init
     * runs again.
     */
    private var isEmbedCreatedImpressionEventSent: Boolean = false
    /**
     * True from the end of a completed init until destroy; setOnErrorListener and destroy's
     * fullscreen branch read it.
     */
    private var isInitialised: Boolean = false

    private val localeController by lazyInject<LocaleController>()
    /**
     * Starts from the XML attributes. init merges passed options over it, with the passed ones
     * taking priority, and keeps the merged result for later init calls.
     */
    private var viewOptions =
        ViewOptionsAttributesMapper.from(this.context, attrs)
    private lateinit var fullscreenStateHolder: FullscreenStateHolder
    private lateinit var parentScopeHolder: ParentScopeHolder
    private var feedItemClickListener: FeedItemClickListener? = null
    private var feedViewStateListener: FeedViewStateListener? = null

    /**
     * Both trackers get the same two values: IMPRESSION_VISIBILITY_PERCENTAGE (50) and
     * IMPRESSION_DURATION_MILLIS (1000). Each value is passed together with its qualifier name.
     */
    private val viewImpressionsTracker: ViewImpressionsTracker by lazyInject(
        "",
        ParametersHolder(
            listOf(
                DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER"),
            )
        )
    )

    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker by lazyInject(
        "",
        ParametersHolder(
            listOf(
                DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
                DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER"),
            )
        )
    )

    /**
     * Ids of feed elements already reported as thumbnail impressions. Ids are only ever added
     * here, so each id is reported at most once per view instance, across refresh and re-init.
     */
    private val trackedImpressions = mutableSetOf<String>()
    /**
     * Main-dispatcher scope for collectors that touch views; their jobs go into activeJobs so init
     * and destroy can cancel them.
     */
    private val uiScope by lazy { CoroutineScope(Dispatchers.Main) }
    private val activeJobs = mutableListOf<Job>()
    private val logger: VideoFeedLogWriter by lazyInject()
    private val autoplayPlayerManager by lazyInject<AutoplayPlayerManager>()
    /**
     * Injected as a function, so the launch mode is read each time a player is started rather than
     * once at injection.
     */
    private val playerLaunchMode by lazyInject<() -> PlayerLaunchMode>("PLAYER_ACTIVITY_LAUNCH_MODE_QUALIFIER")

    /**
     * Ids are recorded before the event is tracked, so the impression callback filters them out on
     * its next pass.
     */
    private fun sendThumbnailImpressions(
        thumbnailVideos: List<FeedElement>
    ) {
        trackedImpressions.addAll(thumbnailVideos.map { video ->
            video.id
        })

        eventTracker.track(
            TrackingEvent.ThumbnailImpression(thumbnailVideos)
        )
    }

    /**
     * Teardown runs in this order: cancel the UI collectors, stop view impressions, release each
     * bound holder's inline player and ad badge, stop autoplay, stop item impressions. It then
     * either parks the DI scope for fullscreen or releases audio, feed data and the DI bindings.
     */
    fun destroy() {
        // Without an initialized SDK nothing is released; the stored error listener, if any,
        // receives SdkNotInitialized.
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        if (!this::listAdapter.isInitialized) {
            return
        }

        activeJobs.forEach { job -> job.cancel() }
        activeJobs.clear()
        viewImpressionsTracker.destroy()

        // Copied with toList, so the loop walks a snapshot of the bound holders.
        val feedViewHolders = listAdapter.boundHolders
            .toList()
            .filterIsInstance<FeedViewHolder>()

        // Each player view is released before it is removed from its container, and the holder's
        // reference is then cleared so it no longer points at a released player.
        feedViewHolders.forEach { holder ->
            holder.playerView?.let {
                it.release()
                holder.playerContainer.removeView(it)
                holder.playerView = null
            }
            holder.adBadgeView.destroy()
        }

        if (this::viewModel.isInitialized) {
            viewModel.run {
                autoplayJob?.cancel()
                autoplayPlayerManager.release()
                scope.value.cancel()
            }
        }

        recyclerViewItemsImpressionsTracker.destroy()

        // If it is still fullscreen, don't release the resources but keep them around
        if (this.isInitialised && fullscreenStateHolder.isFullscreen(embedInstanceId)) {
            // Handing this scope to the parent holder and adding it to the dirty set keeps the
            // fullscreen player's dependencies in place. Audio, feed data and the DI bindings are
            // left alone, and only isInitialised is reset.
            parentScopeHolder.scope = this.scope
            DiManager.addToDirtySet(this.scope.scopeId)
            this.isInitialised = false
            return
        }

        // Reached when the feed is not fullscreen or init never completed.
        // releaseAudioStateObservable resolves its object from the scope, so audio and feed data
        // are released before unbindDi.
        releaseAudioStateObservable()
        with(viewModel) {
            feedRepository.clearData()
            feedRepository.cancelJob()
        }

        unbindDi()
        this.isInitialised = false
    }

    /**
     * Clears the adapter list so old items disappear, resets the current index to 0 and releases
     * autoplay players, then reloads the feed in a coroutine.
     */
    override fun refresh() {
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }
        getRecyclerViewAdapter()?.submitList(null)
        with(viewModel) {
            currentIndex.value = 0
            autoplayPlayerManager.release()
            scope.value.launch {
                refreshFeed()
            }
        }
    }

    /**
     * Can be called again: each call cancels the previous collectors, rebinds DI under a new id
     * and builds a new adapter. JvmOverloads gives Java callers a no-argument init.
     */
    @JvmOverloads
    fun init(initViewOptions: ViewOptions? = null) {
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        // Cancelling first stops collectors from an earlier init from writing into the views
        // alongside the new ones.
        activeJobs.forEach { job -> job.cancel() }
        activeJobs.clear()

        initViewOptions?.let { viewOptionsFromInit ->
            viewOptions = ViewOptionsMerger
                .prioritizedMerge(viewOptionsFromInit, viewOptions)

        }

        // First unbind the DI scope of the current embedInstanceId, it might be already bound
        val viewScope = scope(VideoFeedScope(embedInstanceId, viewOptions))
        this.scope = viewScope
        this.unbindDi()

        // Then bind a new DI scope under a new embedInstanceId
        embedInstanceId = UUID.randomUUID().toString()
        // The new scope is built from the merged options, so every dependency resolved from it
        // sees this call's ViewOptions.
        val newViewScope = scope(VideoFeedScope(embedInstanceId, viewOptions))
        this.scope = newViewScope
        this.bindDi()

        // Refresh locale
        getCurrentLocale()?.let { currentLocale ->
            localeController.setLocale(currentLocale)
        }

        // A listener set before init is registered here, after the new scope has been bound.
        errorListener?.let {
            clientErrorObservable.addListener(it)
        }

        // Each lookup throws IllegalStateException naming the type when the scope has no value for
        // it, so a missing binding makes init fail at this point.
        this.viewModel = (scope.provideOrNull(createKey("", VideoFeedViewModel::class.java), ParametersHolder())
            ?: error("No value found for type " + VideoFeedViewModel::class.java)) as VideoFeedViewModel
        this.fullscreenStateHolder = (scope.provideOrNull(createKey("", FullscreenStateHolder::class.java), ParametersHolder())
            ?: error("No value found for type " + FullscreenStateHolder::class.java)) as FullscreenStateHolder
        this.parentScopeHolder = (scope.provideOrNull(createKey("", ParentScopeHolder::class.java), ParametersHolder())
            ?: error("No value found for type " + ParentScopeHolder::class.java)) as ParentScopeHolder

        with(binding) {
            viewOptions.layoutOption.backgroundColor?.let { backgroundColor ->
                this.parentLayout.setBackgroundColor(backgroundColor)
            }

            // With padding set, clipToPadding false lets items scroll under the padded edges;
            // without it, the padding is reset to zero.
            viewOptions.layoutOption.feedPadding?.let { feedPadding ->
                this.recyclerView.setPaddingRelative(
                    feedPadding.start,
                    feedPadding.top,
                    feedPadding.end,
                    feedPadding.bottom
                )
                this.recyclerView.clipToPadding = false
            } ?: run {
                this.recyclerView.setPaddingRelative(0, 0, 0, 0)
                this.recyclerView.clipToPadding = true
            }
        }

        // getAdapter resolves its ImageLoader from the new scope, so it must run after bindDi.
        // setupRecyclerView then sets clipToPadding again from the item shape, and that value is
        // the one that stays.
        listAdapter = getAdapter(viewOptions).also(::setupRecyclerView)

        // collectLatest drops a list still being handled when a newer one arrives; the layout
        // request runs once the list is committed.
        activeJobs.add(
            uiScope.launch {
                viewModel.feedItems.collectLatest {
                    listAdapter.submitList(it) { binding.recyclerView.requestLayout() }
                }
            }
        )

        // Jumps without animation to whatever index the repository reports.
        activeJobs.add(
            uiScope.launch {
                viewModel.feedRepository
                    .currentFeedElementIndex
                    .collectLatest { index ->
                        binding.recyclerView.scrollToPosition(index)
                    }
            }
        )

        observeViewModelState(listAdapter)
        observeViewModelActions()

        setupImpressionsTracking()

        if (!isEmbedCreatedImpressionEventSent) {
            eventTracker.track(TrackingEvent.EmbedInstanceCreatedImpression)
            isEmbedCreatedImpressionEventSent = true
        }

        with(viewModel) {
            val isAutoplayEnabled = isAutoplayEnabled(this@FwVideoFeedView.viewOptions)
            val hasWindowFocus = hasWindowFocus()

            isFeedReady = isAutoplayEnabled

            if (isAutoplayEnabled) {
                // Autoplay is seeded here from the current window focus; the attach, detach and
                // focus callbacks adjust it through updateAutoplay afterwards.
                canAutoplay.value = !hasWindowFocus
            }

            // These coroutines run in the view model's scope rather than uiScope, so cancelling
            // activeJobs does not stop them.
            scope.value.launch { loadInitialFeed() }
            scope.value.launch { observePipMode() }
        }
        // Set only after every step above has finished; an exception from a failed lookup leaves
        // it false.
        isInitialised = true

        viewOptions.baseOption.progressBarColor?.also { progressBarColor ->
            binding.progressBar.setIndeterminateProgressColor(progressBarColor)
        }
    }

    /**
     * Both this method and getLayoutManager replace a null feed layout with
     * LayoutOption.DEFAULT_FEED_LAYOUT, so adapter and layout manager agree. All three adapters
     * receive the same arguments.
     */
    private fun getAdapter(viewOptions: ViewOptions): BaseVideoFeedAdapter {
        val imageLoader = (scope.provideOrNull(createKey("", ImageLoader::class.java), ParametersHolder())
            ?: error("No value found for type " + ImageLoader::class.java)) as ImageLoader
        val layoutOption = viewOptions.layoutOption
        val feedLayout = layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT

        return when (feedLayout) {
            FeedLayout.GRID -> GridItemAdapter(
                context,
                scope.scopeId,
                imageLoader,
                viewOptions,
                autoplayPlayerManager,
            )

            FeedLayout.HORIZONTAL -> HorizontalItemAdapter(
                context,
                scope.scopeId,
                imageLoader,
                viewOptions,
                autoplayPlayerManager,
            )

            FeedLayout.VERTICAL -> VerticalItemAdapter(
                context,
                scope.scopeId,
                imageLoader,
                viewOptions,
                autoplayPlayerManager,
            )
        }
    }

    /**
     * Called when scrolling settles. Example: position -1 (RecyclerView.NO_POSITION) or 0 gives 0,
     * and position 4 stays 4. The index is pushed only when it differs from currentIndex and
     * TalkBack is off, and any pending autoplay job is cancelled first so only the latest update
     * applies.
     */
    internal fun notifyFirstVisibleItemChange() {
        val currentPosition = getFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.takeIf { it != 0 } ?: 0
        val isTalkbackEnabled = context.isTalkbackEnabled()
        with(viewModel) {
            if (currentPosition != currentIndex.value && !isTalkbackEnabled) {
                autoplayJob?.cancel()
                autoplayJob = scope.value.launch { currentIndex.value = currentPosition }
            }
        }
    }

    /**
     * Both manager branches make the same call, since GridLayoutManager extends
     * LinearLayoutManager; any other manager, or none, gives 0.
     */
    private fun getFirstCompletelyVisibleItemPosition(): Int {
        return when (val layoutManager = binding.recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager
            is LinearLayoutManager -> layoutManager
            else -> null
        }?.findFirstCompletelyVisibleItemPosition() ?: 0
    }

    private fun setupRecyclerView(listAdapter: BaseVideoFeedAdapter) {
        with(binding.recyclerView) {
            // Clipping stays on only for a custom item shape with rounded corners; any other shape
            // turns it off.
            this.clipToPadding = ((viewOptions.layoutOption.itemShape as? ItemShape.Custom)?.roundedCorner == true)
            this.setHasFixedSize(true)
            this.adapter = listAdapter

            if (viewOptions.layoutOption.feedLayout == FeedLayout.HORIZONTAL) {
                this.addOnItemTouchListener(SwipeIntentTouchListener(binding.recyclerView))
            }

            // On a tap this handler stops autoplay players, dispatches the open action that
            // observeViewModelActions turns into a player launch, and then reports the item to the
            // client listener. Duration is 0 for elements that are not a Video or have no
            // duration.
            listAdapter.onItemClick = { feedItem, index ->
                val feedElement = feedItem.feedElement
                with(viewModel) {
                    autoplayPlayerManager.release()
                    dispatchAction(
                        OpenFeedElementAtIndex(
                            feedElement.id,
                            feedElement.variant,
                            feedElement.posterId,
                            index,
                            feedElement
                        )
                    )
                }
                val feedResourceInfo = FeedResourceInfoProvider(feedElement.feedResource)

                val videoInfo = feedElement.toVideoInfo(
                    embedInstanceId,
                    feedResourceInfo.feedType,
                    feedResourceInfo.channelId,
                    feedResourceInfo.playlistId
                )

                val openedFeedItem = FeedItemClickListener.FeedItem(
                    feedElement.videoId,
                    feedElement.caption,
                    index,
                    (feedElement as? Video)?.duration?.toLong() ?: 0L,
                    videoInfo,
                )
                feedItemClickListener?.onItemClicked(openedFeedItem)
            }

            // The adapter calls this with a view and its index. It updates currentIndex the same
            // way as notifyFirstVisibleItemChange, cancelling any pending update, then scrolls the
            // view toward the center.
            listAdapter.onItemVisible = { view, index ->
                with(viewModel) {
                    if (index != currentIndex.value) {
                        autoplayJob?.cancel()
                        autoplayJob = scope.value.launch { currentIndex.value = index }
                    }
                }

                this@FwVideoFeedView.binding.recyclerView.smoothScrollToViewToCenter(view)
            }

            this.isHorizontalScrollBarEnabled = true
            // The next page loads only when the adapter already has items; an empty list waits for
            // the initial load.
            this.addOnScrollListener(LastItemScrollListener {
                val adapter = binding.recyclerView.adapter!!
                if (adapter.isNotEmpty()) {
                    with(viewModel) {
                        scope.value.launch { loadNextPage() }
                    }
                }
            })

            // Position syncing waits for the idle state, so currentIndex is not updated on every
            // frame of a fling.
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        notifyFirstVisibleItemChange()
                    }
                }
            })
            // The layout manager is set after the adapter and listeners; itemSpacing is truncated
            // to an Int by toInt.
            this.layoutManager = getLayoutManager(viewOptions)
            viewOptions.layoutOption.itemSpacing?.let { spacing ->
                this.addItemDecoration(SpacingItemDecoration(spacing.toInt()))
            }
        }
    }

    private fun getLayoutManager(viewOptions: ViewOptions): LinearLayoutManager {
        val feedLayout = viewOptions.layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT
        return when (feedLayout) {
            FeedLayout.GRID -> {
                // The column count defaults to 2 when the option is null.
                GridLayoutManagerWrapper(
                    context,
                    viewOptions.layoutOption.columnCount?.toInt() ?: 2
                )
            }

            FeedLayout.HORIZONTAL -> LinearLayoutManagerWrapper(
                context,
                RecyclerView.HORIZONTAL
            )

            FeedLayout.VERTICAL -> LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL)
        }
    }

    /**
     * Returns null when no adapter is set yet or it is another type, so refresh and the
     * impressions callback can skip quietly.
     */
    private fun getRecyclerViewAdapter() = binding.recyclerView.adapter as? BaseVideoFeedAdapter

    /**
     * Only OpenFeedElementAtIndex is handled; any other action on the stream is ignored here.
     */
    private fun observeViewModelActions() {
        activeJobs.add(
            uiScope.launch {
                viewModel.events.collect { action ->
                    if (action is OpenFeedElementAtIndex) {
                        startPlayerPager(action)
                    }
                }
            }
        )
    }

    /**
     * With items present, the standalone progress bar is hidden and loading shows in the adapter's
     * last item, as for page loads. With no items, the item loader is turned off and the progress
     * bar shows the loading state instead.
     */
    private fun setLoading(adapter: BaseVideoFeedAdapter, isLoading: Boolean) {
        if (adapter.isNotEmpty()) {
            binding.progressBar.isVisible = false
            adapter.showLoading = isLoading
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } else {
            adapter.showLoading = false
            adapter.notifyItemChanged(adapter.itemCount - 1)
            binding.progressBar.isVisible = isLoading
        }
    }

    /**
     * Each state emission updates the loading UI and passes feedViewState to the client listener,
     * if one is set.
     */
    private fun observeViewModelState(listAdapter: BaseVideoFeedAdapter) {
        activeJobs.add(
            uiScope.launch {
                viewModel.uiState.collect { state ->
                    setLoading(listAdapter, state.isLoading)
                    feedViewStateListener?.onFeedViewStateChange(state.feedViewState)
                }
            }
        )
    }

    /**
     * Resolved from the DI scope at call time, so it must run before unbindDi.
     */
    private fun releaseAudioStateObservable() {
        ((scope.provideOrNull(createKey("", AudioStateObservable::class.java), ParametersHolder())
            ?: error("No value found for type " + AudioStateObservable::class.java)) as AudioStateObservable)
            .release()
    }

    /**
     * Returns without launching or tracking when no Activity can be found for this view. The click
     * event carries the ids of feed elements at the positions now in the viewport, as a set, so
     * duplicates collapse.
     */
    private fun startPlayerPager(action: OpenFeedElementAtIndex) {
        val activity = getActivity() ?: return
        activity.startActivity(
            PlayerActivity.getIntent(
                context,
                scope.scopeId,
                embedInstanceId,
                PlayerActivity.EntryPoint.FEED_VIEW,
                action.index,
                playerLaunchMode(),
            )
        )

        val impressionVideos = this.recyclerViewItemsImpressionsTracker.getViewPortItemsPositions()
            .mapNotNull { idx ->
                ((binding.recyclerView.adapter as? BaseVideoFeedAdapter)
                    ?.getFeedItem(idx)?.feedElement)
            }
            .map { it.id }
            .toSet()

        eventTracker.track(
            VisitorEvent.VideoClicked(
                action.feedElement.toPlayable(),
                action.variant,
                action.videoPosterId,
                impressionVideos
            )
        )
    }

    /**
     * Autoplay is off unless the option is explicitly true.
     */
    private fun isAutoplayEnabled(viewOptions: ViewOptions): Boolean =
        viewOptions.playerOption.autoplay ?: false

    private fun RecyclerView.Adapter<*>.isNotEmpty() = itemCount > 0

    /**
     * The view tracker reports FeedCreationImpression for the feed as a whole. The RecyclerView
     * tracker reports item positions whose thumbnail has loaded, and those items are then filtered
     * against trackedImpressions.
     */
    private fun setupImpressionsTracking() {
        // An item counts for impressions only once its thumbnail has loaded
        val feedItemReadyChecker = ItemViewReadyCriterion {
            it.findViewById<FireworkImageView>(R.id.thumbnail)?.isLoaded ?: false
        }

        this.viewImpressionsTracker.init(this) {
            eventTracker.track(TrackingEvent.FeedCreationImpression)
        }
        this.recyclerViewItemsImpressionsTracker.init(
            binding.recyclerView,
            listOf(feedItemReadyChecker),
            true
        ) { impressionItemPositions ->
            val adapter = getRecyclerViewAdapter() ?: return@init

            // Example: positions 0, 1 and 2 map to ids a, b and c. If a was reported earlier, only
            // b and c are sent and added to trackedImpressions; if all three were reported,
            // nothing is sent.
            val thumbnailVideos = impressionItemPositions.map {
                adapter.getFeedItem(it).feedElement
            }

            val newThumbnailVideos = thumbnailVideos.filterNot {
                it.id in trackedImpressions
            }

            if (newThumbnailVideos.isNotEmpty()) {
                logger.v { "Thumbnail impressions: ${newThumbnailVideos.map { it.id }}" }
                sendThumbnailImpressions(newThumbnailVideos)
            }
        }
    }

    /**
     * Values passed to both impression trackers at injection.
     */
    companion object {
        private const val IMPRESSION_DURATION_MILLIS = 1000L
        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 50
    }
}
