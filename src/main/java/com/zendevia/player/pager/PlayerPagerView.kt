/*
 * Hosts a ViewPager2 of player pages and connects it to the pager and shared player view models
 * from the DI scope. The view must get a lifecycle owner through initialize before use. That call
 * binds the DI scope, builds the adapter, registers the page callback and starts four collectors,
 * whose jobs are kept in coroutineJobs. Page selections go out to both view models. The pager view
 * model's state comes back as adapter items and the current index. Shared actions lock or unlock
 * swiping, move between pages or close the player. destroy cancels the collectors and tears the
 * pager down, but only after a completed initialize.
 */
package com.zendevia.player.pager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zendevia.common.FWLogger
import com.zendevia.common.feed.videoId
import com.zendevia.common.getActivity
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.common.player.VideoPlayerVersion
import com.zendevia.datatracking.PlayTriggerType
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.widget.OrientationAwareViewPager2Helper
import com.zendevia.player.pager.databinding.FwPlayerPagerWidgetVideoPagerBinding
import com.zendevia.player.pager.internal.PlayerPagerViewModel
import com.zendevia.player.pager.internal.adapter.ViewPagerAdapter
import com.zendevia.player.pager.internal.log.PlayerPagerLogger
import com.zendevia.viewoptions.ViewOptions
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class PlayerPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {
    override val view: View = this
    /**
     * The lazy dependencies below are looked up in this scope on first read; initialize calls
     * bindDi before it reads any of them.
     */
    override val scope: DiScope = EmptyScope()

    /**
     * Kotlin runs property initializers in declaration order, so binding must stay above
     * viewPagerCB, whose lastPosition reads binding.pager.currentItem when the view is built.
     */
    private val binding =
        FwPlayerPagerWidgetVideoPagerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set in initialize; the observe methods launch nothing while it is still null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Created in initialize and set to null in destroy, so page-callback lookups through it yield
     * null outside that window.
     */
    private var adapter: ViewPagerAdapter? = null

    // Dependencies are resolved lazily from the DI scope; a missing one fails on first access
    private val viewModel: PlayerPagerViewModel by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", PlayerPagerViewModel::class.java), holder) as PlayerPagerViewModel?
                ?: error("No value found for type " + PlayerPagerViewModel::class.java)
        }, null)
    }
    private val playerSharedViewModel: PlayerSharedViewModel by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", PlayerSharedViewModel::class.java), holder) as PlayerSharedViewModel?
                ?: error("No value found for type " + PlayerSharedViewModel::class.java)
        }, null)
    }
    private val logger: PlayerPagerLogger by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", PlayerPagerLogger::class.java), holder) as PlayerPagerLogger?
                ?: error("No value found for type " + PlayerPagerLogger::class.java)
        }, null)
    }
    private val pipObservable: PipObservable by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", PipObservable::class.java), holder) as PipObservable?
                ?: error("No value found for type " + PipObservable::class.java)
        }, null)
    }

    /**
     * Set true only at the end of initialize, so destroy skips the teardown unless initialize has
     * finished.
     */
    private val isInitialized = AtomicBoolean(false)
    /**
     * Holds the jobs of the four collectors started in initialize; jobs launched by
     * shoppingDelayedPagerFreeze are not added here, so destroy does not cancel them.
     */
    private val coroutineJobs = mutableListOf<Job>()

    private val localeProvider: LocaleProvider by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", LocaleProvider::class.java), holder) as LocaleProvider?
                ?: error("No value found for type " + LocaleProvider::class.java)
        }, null)
    }
    /**
     * javaObjectType gives the boxed Boolean class for the key, whereas Boolean::class.java would
     * give the primitive boolean class.
     */
    private val enableOrientation: Boolean by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(
                createKey("PLAYER_ENABLE_ORIENTATION_QUALIFIER", Boolean::class.javaObjectType),
                holder
            ) as Boolean? ?: error("No value found for type " + Boolean::class.javaObjectType)
        }, null)
    }
    /**
     * Read only in vertical mode, and only matters while the view is in the compact story block
     * state.
     */
    private val enableVerticalSwipe: Boolean by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(
                createKey("STORY_BLOCK_ENABLE_VERTICAL_SWIPE_PARAM", Boolean::class.javaObjectType),
                holder
            ) as Boolean? ?: error("No value found for type " + Boolean::class.javaObjectType)
        }, null)
    }
    private val scrollingOrientation: ScrollingOrientation by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(
                createKey("PLAYER_SCROLLING_ORIENTATION_QUALIFIER", ScrollingOrientation::class.java),
                holder
            ) as ScrollingOrientation? ?: error("No value found for type " + ScrollingOrientation::class.java)
        }, null)
    }
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(
                createKey("", StoryBlockCompactStateProvider::class.java),
                holder
            ) as StoryBlockCompactStateProvider?
                ?: error("No value found for type " + StoryBlockCompactStateProvider::class.java)
        }, null)
    }
    /**
     * Stored under the raw Function0 type, so the cast to a typed function is unchecked;
     * initialize invokes it once to choose an adapter flag.
     */
    @Suppress("UNCHECKED_CAST")
    private val getLivestreamPlayerVersion: () -> LivestreamPlayerVersion by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(
                createKey("LIVESTREAM_PLAYER_VERSION_QUALIFIER", Function0::class.java),
                holder
            ) as (() -> LivestreamPlayerVersion)? ?: error("No value found for type " + Function0::class.java)
        }, null)
    }
    @Suppress("UNCHECKED_CAST")
    private val getVideoPlayerVersion: () -> VideoPlayerVersion by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            scope.provideOrNull(
                createKey("VIDEO_PLAYER_VERSION_QUALIFIER", Function0::class.java),
                holder
            ) as (() -> VideoPlayerVersion)? ?: error("No value found for type " + Function0::class.java)
        }, null)
    }

    /**
     * Invoked on the shared Close action and dropped in destroy.
     */
    private var onCloseClickListener: (() -> Unit)? = null

    /**
     * Makes notifyFirstFrameRendered fire once per initialize/destroy cycle, on the first
     * non-empty item list; destroy resets it.
     */
    private var isFirstFrameRecorded = false

    companion object {
        /**
         * Milliseconds to wait before toggling pager input after shopping opens or closes.
         */
        private const val ENABLE_SWIPING_DELAY = 300L
        /**
         * Milliseconds to wait after leaving PiP before fixPagerPosition runs.
         */
        private const val FULLSCREEN_RTL_RECENTER_DELAY = 200L
    }

    /**
     * Attached to the pager in initialize and detached in destroy.
     */
    private val orientationHelper = OrientationAwareViewPager2Helper()

    /**
     * Tracks whether a page change came from a drag, so that only drag-driven changes are reported
     * as swipe play triggers.
     */
    private val viewPagerCB = object : ViewPager2.OnPageChangeCallback() {

            // Holds the page selected before the newest one; onPageSelected reads it and then
            // overwrites it.
            private var lastPosition = binding.pager.currentItem
            private var isUserTriggered = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    // A drag marks the next selection as user-triggered.
                    ViewPager2.SCROLL_STATE_DRAGGING -> isUserTriggered = true
                    // If a drag settles back on the same page, no onPageSelected runs to clear the
                    // flag, so it is cleared here. Example: a drag from page 2 released on page 2
                    // ends idle with currentItem 2 == lastPosition 2. A later programmatic move is
                    // then not counted as a swipe.
                    ViewPager2.SCROLL_STATE_IDLE -> if (binding.pager.currentItem == lastPosition) {
                        isUserTriggered = false
                    }
                }
            }

            @SuppressLint("SourceLockedOrientationActivity")
            override fun onPageSelected(position: Int) {
                FWLogger.d("onPageSelected $this $position last $lastPosition")
                super.onPageSelected(position)
                // Both lookups must happen before lastPosition is updated, because the outgoing
                // page is found through the old value; both are null while adapter is null.
                val currentPageId = adapter?.getItem(lastPosition)?.feedElement
                val scrolledToPageId = adapter?.getItem(position)?.feedElement
                if (isUserTriggered) {
                    playerSharedViewModel.updatePlayTriggerType(
                        if (position > lastPosition) {
                            PlayTriggerType.SWIPE_PLAY_RIGHT
                        } else {
                            PlayTriggerType.SWIPE_PLAY_LEFT
                        }
                    )
                    viewModel.clearVideoAnalystsReporter()
                    isUserTriggered = false
                }
                // Passes the outgoing element's videoId and the incoming element's id.
                playerSharedViewModel.handlePlayingChanged(
                    currentPageId?.videoId,
                    scrolledToPageId?.id
                )
                lastPosition = position
                viewModel.onPlayingNewPlayable(position)
                // An empty string is sent when no element is found for the new position.
                playerSharedViewModel.setVisibleElement(scrolledToPageId?.id.orEmpty())

                (this@PlayerPagerView.getActivity() as? PlayerActivity)?.requestedOrientation = if (!enableOrientation) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_USER
                }
            }
        }

    /**
     * Added to the owner's lifecycle in customBindDiToLifecycle, so the DI scope is unbound when
     * that lifecycle is destroyed; destroy removes it again.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbindDi()
        }
    }

    /**
     * This and the following overrides only forward to ViewScopeComponent's default behaviour.
     */
    public override fun bindDi(parentScopeId: String) {
        super.bindDi(parentScopeId)
    }

    public override fun bindDiToViewLifecycle(lifecycleOwner: LifecycleOwner) {
        super.bindDiToViewLifecycle(lifecycleOwner)
    }

    public override fun bindDiToViewLifecycle() {
        super<ViewScopeComponent>.bindDiToViewLifecycle()
    }

    /**
     * Binds the scope under the parent id first, then ties unbinding to the owner's ON_DESTROY
     * event.
     */
    private fun customBindDiToLifecycle(parentScopeId: String, lifecycleOwner: LifecycleOwner) {
        bindDi(parentScopeId)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    override fun unbindDi() {
        super<ViewScopeComponent>.unbindDi()
    }

    public override fun onScopeUnBinding() {
        super<ViewScopeComponent>.onScopeUnBinding()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-center the pager after a layout change while in PiP mode
        if (changed && pipObservable.isInPipModeStateFlow().value) {
            fixPagerPosition()
        }
    }

    /**
     * Acts only when the locale's layout direction is RTL. It then scrolls the pager's inner
     * RecyclerView straight to the view model's current index. Callers are onLayout in PiP, the
     * PiP exit collector after its delay, and story block fullscreen notifications.
     */
    internal fun fixPagerPosition() {
        // RTL bug hack
        if (TextUtils.getLayoutDirectionFromLocale(localeProvider.getLocale()) ==
            View.LAYOUT_DIRECTION_RTL
        ) {
            logger.i("The RTL Pager in PiP mode hack triggered!")
            // ViewPager2 holds its pages in a RecyclerView child, and filtering the children by
            // type reaches it.
            binding.pager.children
                .filterIsInstance<RecyclerView>()
                .forEach { it.scrollToPosition(viewModel.currentElementIndex) }
        }
    }

    fun destroy() {
        if (isInitialized.get()) {
            // Collectors are cancelled first, so no state update reaches the adapter while it is
            // being cleared.
            coroutineJobs.forEach { it.cancel() }
            coroutineJobs.clear()
            onCloseClickListener = null
            destroyOrientationAwareness()
            binding.pager.unregisterOnPageChangeCallback(viewPagerCB)
            binding.pager.adapter = null
            binding.pager.removeAllViews()
            adapter = null
            viewModel.onDestroy()
            isInitialized.set(false)
            // Lets the next initialize report a first frame again.
            isFirstFrameRecorded = false
        }
        // Runs even when initialize never completed, so the lifecycle observer is still detached.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun destroyOrientationAwareness() {
        orientationHelper.detach()
    }

    /**
     * The order matters. DI is bound before any lazy dependency is read. The adapter is set before
     * the callback is registered. All collectors are launched before
     * viewModel.onCreate(selectedIndex), and isInitialized is set last.
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        parentScopeId: String,
        selectedIndex: Int,
        onCloseClicked: () -> Unit
    ) {
        this.lifecycleOwner = lifecycleOwner
        customBindDiToLifecycle(parentScopeId, lifecycleOwner)
        // Keeps three pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = 3
        onCloseClickListener = onCloseClicked
        adapter = ViewPagerAdapter(
            fragmentManager,
            lifecycleOwner.lifecycle,
            scope.scopeId,
            getLivestreamPlayerVersion() == LivestreamPlayerVersion.V2,
            getVideoPlayerVersion() == VideoPlayerVersion.V2
        )
        binding.pager.adapter = adapter
        // The pager does not save or restore its own state; its position is restored from the view
        // model's currentIndex instead.
        binding.pager.isSaveEnabled = false
        binding.pager.registerOnPageChangeCallback(viewPagerCB)
        when (scrollingOrientation) {
            ScrollingOrientation.VERTICAL -> {
                binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
                // Input stays enabled outside the compact story block view; inside it, input
                // follows enableVerticalSwipe. For example, compact with swipe disabled gives
                // false, and compact with swipe enabled gives true.
                binding.pager.isUserInputEnabled = !isInCompactStoryBlockView() || enableVerticalSwipe
            }
            ScrollingOrientation.HORIZONTAL -> {
                binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.pager.isUserInputEnabled = true
            }
        }
        setupOrientationAwareness()
        observeState()
        observeActions()
        observePlayerSharedViewModelActions()
        observePipChanges()
        viewModel.onCreate(selectedIndex)
        isInitialized.set(true)

        // apply custom color from the view options
        val viewOptions = scope.provideOrNull(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions?
        viewOptions?.baseOption?.progressBarColor?.let {
            binding.progress.setIndeterminateProgressColor(it)
        }
    }

    private fun isInCompactStoryBlockView() = storyBlockCompactStateProvider.isInCompactStoryBlockView()

    /**
     * Handles only DismissPlayer, and only when the view's context is a PlayerActivity; other
     * actions are ignored.
     */
    private fun observeActions() {
        lifecycleOwner?.let {
            coroutineJobs.add(it.lifecycleScope.launch {
                viewModel.actionsFlow.collect { action ->
                    when (action) {
                        PlayerPagerViewModel.Action.DismissPlayer -> {
                            (context as? PlayerActivity)?.apply {
                                moveTaskToBack(false)
                                finish()
                            }
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * The state flow delivers its current value first, so a collector started outside PiP also
     * re-centers once after the delay.
     */
    private fun observePipChanges() {
        lifecycleOwner?.let {
            coroutineJobs.add(it.lifecycleScope.launch {
                pipObservable.isInPipModeStateFlow().collect { inPipMode ->
                    if (!inPipMode) {
                        delay(FULLSCREEN_RTL_RECENTER_DELAY)
                        fixPagerPosition()
                    }
                }
            })
        }
    }

    /**
     * LockSwipe and UnlockSwipe change input at once, while the shopping actions change it after
     * ENABLE_SWIPING_DELAY, so a pending shopping toggle can override an earlier lock or unlock.
     */
    private fun observePlayerSharedViewModelActions() {
        lifecycleOwner?.let {
            coroutineJobs.add(it.lifecycleScope.launch {
                playerSharedViewModel.actionFlow.collect { action ->
                    when (action) {
                        PlayerSharedViewModel.Action.UnlockSwipe -> binding.pager.isUserInputEnabled = true
                        PlayerSharedViewModel.Action.LockSwipe -> binding.pager.isUserInputEnabled = false
                        PlayerSharedViewModel.Action.Close -> onCloseClickListener?.invoke()
                        PlayerSharedViewModel.Action.ShoppingOpen -> shoppingDelayedPagerFreeze(true)
                        PlayerSharedViewModel.Action.ShoppingClose -> shoppingDelayedPagerFreeze(false)
                        PlayerSharedViewModel.Action.GotoNext -> viewModel.onNextClicked()
                        PlayerSharedViewModel.Action.GotoPrevious -> viewModel.onPrevClicked()
                        PlayerSharedViewModel.Action.VideoEnded -> viewModel.onVideoEnded()
                        PlayerSharedViewModel.Action.VideoFeedLoadingFailed -> {
                            binding.progress.visibility = View.GONE
                        }
                        is PlayerSharedViewModel.Action.NotifyStoryBlockFullscreenChanged -> {
                            if (action.isFullscreen) {
                                fixPagerPosition()
                            }
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * An error is reported only when loading has finished; any other state updates the spinner,
     * the items and the feed size.
     */
    private fun observeState() {
        lifecycleOwner?.let {
            coroutineJobs.add(it.lifecycleScope.launch {
                viewModel.viewStateFlow.collect { state ->
                    if (state.isLoading.not() && state.isError) {
                        playerSharedViewModel.onEvent(
                            PlayerSharedViewModel.UiEvent.VideoPagerLoadingFailed
                        )
                    } else {
                        binding.progress.visibility =
                            if (state.isLoading) View.VISIBLE else View.GONE

                        adapter?.setItems(state.pagerItems) {
                            // The jump is not animated and runs only when the index differs.
                            // Because the callback's drag flag is not set, the resulting
                            // onPageSelected is not counted as a swipe.
                            if (binding.pager.currentItem != state.currentIndex) {
                                binding.pager.setCurrentItem(state.currentIndex, false)
                            }
                            if (state.pagerItems.isNotEmpty() && isFirstFrameRecorded.not()) {
                                isFirstFrameRecorded = true
                                // Posted so the notification runs after the pending pager work
                                // already queued on the main thread.
                                binding.pager.post { playerSharedViewModel.notifyFirstFrameRendered() }
                            }
                        }
                        // Sent on every non-error state, including a size of 0 while items are
                        // still loading.
                        playerSharedViewModel.setFeedElementsSize(state.pagerItems.size)
                    }
                }
            })
        }
    }

    private fun setupOrientationAwareness() {
        orientationHelper.attachTo(binding.pager)
        // Posted so the fragments are told the pager's dimensions once it has been laid out.
        binding.pager.post { orientationHelper.notifyFragmentsOfCurrentDimensions() }
    }

    /**
     * Each call launches its own coroutine. For example, if shopping opens and then closes within
     * 300 ms, both coroutines run, and the one that finishes last sets the final input state.
     */
    internal fun shoppingDelayedPagerFreeze(isShoppingOpened: Boolean) {
        lifecycleOwner?.lifecycleScope?.launch {
            delay(ENABLE_SWIPING_DELAY)
            binding.pager.isUserInputEnabled = !isShoppingOpened
        }
    }
}
