/*
 * Hosts an embeddable story player inside a FrameLayout. `init` builds a fresh dependency scope
 * keyed by a random embed id, takes its collaborators from that scope and starts a startup routine
 * that emits feed and loader events. Those events are collected on a main-thread coroutine scope.
 * They toggle the loader, report feed state to `feedLoadListener` and, on the show-player event,
 * put a `PlayerPagerView` into the container and begin collecting player actions. Each public
 * control starts with `checkFailedState`. Calls must go `init`, then use, then `destroy`.
 */
package com.zendevia.storyblock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zendevia.common.PlayerMode
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.locale.LocaleController
import com.zendevia.common.getActivity
import com.zendevia.common.getCurrentLocale
import com.zendevia.common.executeOnce
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.di.DiManager
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorListener
import com.zendevia.error.FwErrorObservable
import com.zendevia.error.sdk.SdkLevelError
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerLaunchMode
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.player.pager.PlayerPagerFragment
import com.zendevia.player.pager.PlayerPagerView
import com.zendevia.player.pager.optionmenu.OptionMenuSheetDialogFragment
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType
import com.zendevia.storyblock.databinding.FwStoryBlockStoryblockViewBinding
import com.zendevia.storyblock.internal.StoryBlockEmptyFeed
import com.zendevia.storyblock.internal.StoryBlockFeedLoaded
import com.zendevia.storyblock.internal.StoryBlockFeedLoading
import com.zendevia.storyblock.internal.StoryBlockFeedManager
import com.zendevia.storyblock.internal.StoryBlockHideLoader
import com.zendevia.storyblock.internal.StoryBlockScopeInstaller
import com.zendevia.storyblock.internal.StoryBlockShowLoader
import com.zendevia.storyblock.internal.StoryBlockShowPlayer
import com.zendevia.storyblock.internal.StoryBlockStartupRoutine
import com.zendevia.viewoptions.ViewOptions
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Both constructors run the `init` block below, which builds an initial scope at once, so the view
 * must be created from a context that `getActivity` resolves to an activity, or the `!!` throws.
 */
class FwStoryBlockView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    companion object {
        /**
         * Tag shared by `showOpenMoreDialog` and `dismissOptionMenuFragmentIfExists`, so at most
         * one menu fragment added here is found and dismissed.
         */
        private const val OPTION_MENU_FRAGMENT_TAG = "OPTION_MENU_FRAGMENT_TAG"
        /**
         * Looked up only by `enableAccessibilityInPlayerPagerFragment`; no fragment is added under
         * this tag in this class.
         */
        private const val PLAYER_FRAGMENT_TAG = "PLAYER_FRAGMENT_TAG"
        /**
         * Used both as the field default and as the default of the `init` parameter.
         */
        private const val DEFAULT_PAUSE_WHEN_NOT_VISIBLE = true
    }

    override val view: View = this

    // Reassigned by `initInternal`, so code that runs after `init` sees the scope keyed by the
    // current `embedInstanceId`, not the one built in the `init` block.
    override var scope: DiScope

    private val playerOrchestrator by lazyInject<PlayerOrchestrator>()
    private val binding: FwStoryBlockStoryblockViewBinding
    private var uiScope: CoroutineScope
    // Collector jobs launched in `uiScope`. `destroy` cancels and clears them but leaves `uiScope`
    // itself running, so a later `init` can launch new collectors in it.
    private val activeJobs = mutableListOf<Job>()
    private val moreOptionsViewHelper: MoreOptionsViewHelper by lazyInject()
    private val playerFeedElementRepository: PlayerFeedElementRepository by lazyInject()
    private val pipObservable: PipObservable by lazyInject()
    private val playerMode: PlayerMode by lazyInject()
    private val audioStateObservable: AudioStateObservable by lazyInject()

    // True only between a successful `init` and `destroy`; `checkFailedState` and
    // `setOnErrorListener` branch on it.
    private val isInitialized = AtomicBoolean(false)
    // Set by `destroy` and cleared at the start of each `init` call, before the
    // already-initialized check.
    private val isDestroyed = AtomicBoolean(false)
    private var pauseWhenNotVisible = DEFAULT_PAUSE_WHEN_NOT_VISIBLE
    private val localeController: LocaleController by lazyInject()
    // Decides whether showing the player waits for the view to be visible on screen; see
    // `setupForJetpackCompose` and the `StoryBlockShowPlayer` branch.
    private val usedOnJetpackCompose: Boolean by lazyInject(qualifier = "USED_ON_JETPACK_COMPOSE_QUALIFIER")
    private val autoPlayEnabled: Boolean by lazyInject(qualifier = "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER")
    // Guards `onShowPlayerAction`, which can be reached both from the event collector and from the
    // global layout listener.
    private val mutex = Mutex()
    // A function rather than a value, so `openFullscreen` reads the launch mode at the moment it
    // starts the activity.
    private val getPlayerLaunchMode: () -> PlayerLaunchMode by lazyInject(
        qualifier = "PLAYER_ACTIVITY_LAUNCH_MODE_QUALIFIER"
    )

    private lateinit var viewModel: StoryBlockFeedManager
    private lateinit var parentScopeHolder: ParentScopeHolder
    private lateinit var fullscreenStateHolder: FullscreenStateHolder
    // Receives the `Loading`, `FeedLoaded` and `EmptyFeed` states. `destroy` sets it to null, so a
    // caller must set it again after re-initializing.
    var feedLoadListener: FeedLoadListener? = null
    var shoppingOverlayListener: StoryBlockShoppingOverlayListener? = null
    private lateinit var fragmentManager: FragmentManager
    // Replaced on every show-player event and destroyed through `removeCurrentPlayerPagerView`.
    private var playerPagerView: PlayerPagerView? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var sharedViewModel: PlayerSharedViewModel

    private var viewOptions: ViewOptions = ViewOptions.Builder().build()
    // Regenerated by `initInternal`. It keys the scope, the fullscreen check in `destroy` and the
    // PiP ownership check, and it is what `feedId` returns.
    private var embedInstanceId: String = UUID.randomUUID().toString()
    // Built in the `init` block from two lambdas via `executeOnce`. The first breaks manual
    // lifecycle handling and plays when auto play is on; the second enters the viewport. It is
    // invoked only by `enterViewPort`.
    private val handleEnterViewPortInternal: () -> Unit
    private lateinit var clientErrorObservable: FwErrorObservable
    private var errorListener: FwErrorListener? = null
    // Set when the show-player event arrives in Compose while the view has no visible area; the
    // layout listener then performs the deferred show.
    private var isComposeShowPlayerActionDelay: Boolean = false
    // Set once the pager view has been placed. The layout listener then removes itself without
    // showing again.
    private var isShowPlayerActionFinished: Boolean = false

    // Closes any open option menu when the host lifecycle pauses. It is registered in `init`
    // through `reAddObserver` and removed in `destroy`.
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            dismissOptionMenuFragmentIfExists()
        }
    }

    // Changes on each `init`, because `initInternal` assigns a new UUID. Read it after `init` for
    // the id tied to the loaded feed.
    val feedId: String
        get() = embedInstanceId

    init {
        // The scope here uses the first UUID and default view options; `initInternal` unbinds and
        // replaces it with one built from the caller's options.
        scope = com.zendevia.di.functions.scope(StoryBlockScopeInstaller(getActivity()!!, embedInstanceId, viewOptions))
        binding = FwStoryBlockStoryblockViewBinding.inflate(LayoutInflater.from(context), this, true)
        // `SupervisorJob` keeps one failing collector from cancelling the others in this scope.
        uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        handleEnterViewPortInternal = executeOnce(
            {
                sharedViewModel.breakHandleLifecycleManuallyState()
                if (isAutoPlayEnabled()) {
                    play()
                }
            },
            { onViewportEntered() }
        )
    }

    /**
     * Initialize the StoryBlockView.
     *
     * @param fragmentManager The fragment manager for the host activity.
     * @param lifecycleOwner The lifecycle owner for the host activity. (for the FwStoryBlockView)
     * @param viewOptions The view options for the StoryBlockView.
     * @param pauseWhenNotVisible If true, the player will be paused when the view is not visible. Default is true.
     * pauseWhenNotVisible detects through onAttachedToWindow and onDetachedFromWindow. When the view is attached,
     * pauseWhenNotVisible will call [onViewportEntered] and when the view is detached, pauseWhenNotVisible will call [onViewportLeft].
     *
     * If the player isn't showed on the screen and you want to pause it manually, you can set pauseWhenNotVisible to false and call [onViewportLeft] manually.
     */
    fun init(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        viewOptions: ViewOptions,
        pauseWhenNotVisible: Boolean = DEFAULT_PAUSE_WHEN_NOT_VISIBLE
    ) {
        // Locked on this view, like `destroy`, so `init` and `destroy` never overlap.
        // `return@synchronized` only leaves the block, which here ends the call.
        synchronized(this) {
            if (!SdkStateHolder.isSdkInitialized()) {
                // `clientErrorObservable` is not bound yet, so the error goes straight to the
                // stored listener. With no listener set, it is dropped.
                errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
                return@synchronized
            }

            isDestroyed.set(false)
            // A second `init` without a `destroy` in between is refused; the view keeps its
            // current scope and options.
            if (isInitialized.get()) {
                errorListener?.onFwError(
                    StoryBlockError.InitializationFailed("StoryBlockView is already initialized! Create a new instance if you need a change.")
                )
                return@synchronized
            }

            this.pauseWhenNotVisible = pauseWhenNotVisible
            this.lifecycleOwner = lifecycleOwner
            // Needs `lifecycleOwner` assigned on the line above.
            reAddObserver()
            // Clears any pager view left from an earlier `init` before the new scope is built, so
            // the container starts empty.
            removeCurrentPlayerPagerView()
            initInternal(fragmentManager, viewOptions)
            // Set only after `initInternal` returns. If any required dependency lookup throws, the
            // view stays uninitialized.
            isInitialized.set(true)
        }
    }

    // Does nothing before the first `init` has bound `clientErrorObservable`. It does not clear
    // `errorListener`, so the stored listener still receives errors reported directly.
    fun removeOnErrorListener(listener: FwErrorListener) {
        if (!::clientErrorObservable.isInitialized) return
        clientErrorObservable.removeListener(listener)
    }

    fun setOnErrorListener(listener: FwErrorListener) {
        // Before the SDK or the view is ready, the listener is only stored. `initInternal`
        // registers the stored listener with the observable when it binds it.
        if (!SdkStateHolder.isSdkInitialized()) {
            this.errorListener = listener
            return
        }

        if (!isInitialized.get()) {
            this.errorListener = listener
            return
        }

        // After `init`, the previous listener is swapped out of the observable, so only one
        // listener set here is registered at a time.
        this.errorListener?.let { clientErrorObservable.removeListener(it) }
        clientErrorObservable.addListener(listener)
        this.errorListener = listener
    }

    /**
     * If you don't have lifecycle or pauseWhenNotVisible is false, you can use this method to pause the player.
     *
     * Safe to call it at any time.
     */
    fun onViewportLeft(shouldReportDestroyError: Boolean = true) {
        // `onDetachedFromWindow` passes false, so detaching a view that is not initialized stays
        // silent. A missing SDK is still reported.
        if (checkFailedState(shouldReportDestroyError)) return

        // The pause goes to the feed manager's player view model and the detach notice to
        // `sharedViewModel`; both are fetched from the same scope.
        viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
        sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnStoryBlockDetached)
    }

    /**
     * If you don't have lifecycle or pauseWhenNotVisible is false, you can use this method to resume the player.
     *
     * Safe to call it at any time.
     */
    fun onViewportEntered() {
        if (checkFailedState()) return
        viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnEnterViewPort)
        sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnStoryBlockAttached)
    }

    /**
     * Plays video/audio content on the screen.
     * Safe to call it at any time. Check [checkFailedState] method.
     */
    fun play() {
        if (checkFailedState()) return
        // Starts playback, then tells the story block commander that the user asked to play.
        viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnStartPlayer)
        viewModel.storyBlockCommander.onUserPlayVideo()
    }

    /**
     * Pauses video/audio content on the screen.
     * Safe to call it at any time.
     */
    fun pause() {
        if (checkFailedState()) return
        viewModel.playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
    }

    /**
     * Opens a player in fullscreen mode.
     * Safe to call it at any time.
     */
    fun openFullscreen() {
        if (checkFailedState()) return

        // Called before the activity starts, so the orchestrator knows a resync is needed when
        // fullscreen closes.
        playerOrchestrator.reSyncRequiresOnClose()
        // The intent carries this scope's id and the embed id, so the fullscreen player can use
        // the same scope. `destroy` relies on this when the view is destroyed while fullscreen.
        context.startActivity(
            PlayerActivity.getIntent(
                context,
                scope.scopeId,
                embedInstanceId,
                PlayerActivity.EntryPoint.STORY_BLOCK,
                playerFeedElementRepository.getPlayingFeedElementIndex(),
                getPlayerLaunchMode()
            )
        )
    }

    fun destroy() {
        synchronized(this) {
            // Returns early when the SDK is not ready or the view is not initialized or is
            // destroyed, so a second `destroy` has no effect beyond reporting an error.
            if (checkFailedState()) return

            // Stops the PiP, more-options, view-model and shared-action collectors before their
            // targets are torn down.
            activeJobs.forEach { it.cancel() }
            activeJobs.clear()
            if (::lifecycleOwner.isInitialized) {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
            removeCurrentPlayerPagerView()
            dismissOptionMenuFragmentIfExists()
            errorListener?.let { clientErrorObservable.removeListener(it) }
            feedLoadListener = null
            shoppingOverlayListener = null

            if (!isInitialized.get()) {
                errorListener?.onFwError(StoryBlockError.DestructionFailed("StoryBlockView is not initialized!"))
                return
            }

            // Cancels the scope that `initInternal` used to launch the startup routine.
            viewModel.scope.cancel()
            sharedViewModel.clearScope()

            // While this embed is shown fullscreen, its scope is handed to the parent scope holder
            // and marked dirty instead of released, so the fullscreen activity keeps its
            // dependencies. Otherwise, audio, the shared view model, its feed source and the DI
            // binding are released.
            if (fullscreenStateHolder.isFullscreen(embedInstanceId)) {
                parentScopeHolder.scope = scope
                DiManager.addToDirtySet(scope.scopeId)
            } else {
                audioStateObservable.release()
                sharedViewModel.destroy()
                sharedViewModel.clearFeedDataSource()
                unbindDi()
            }

            // Clearing `isInitialized` allows a later `init` on the same view.
            isInitialized.set(false)
            isDestroyed.set(true)
        }
    }

    // Same as `onViewportLeft` with the error reported. The state check runs twice on this path.
    fun leftViewPort() {
        if (checkFailedState()) return
        onViewportLeft()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `dismissOptionMenuFragmentIfExists` catches the error thrown when `fragmentManager` has
        // not been assigned yet, so this is harmless before `init`.
        dismissOptionMenuFragmentIfExists()
        // Only when `init` chose automatic handling; otherwise the host calls the viewport
        // methods.
        if (pauseWhenNotVisible) {
            onViewportEntered()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (pauseWhenNotVisible) {
            onViewportLeft(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initInternal(
        fragmentManager: FragmentManager,
        viewOptions: ViewOptions
    ) {
        // Releases the current scope binding before the new embed id and scope are created, then
        // binds the new one. The lookups that follow depend on this order.
        unbindDi()
        embedInstanceId = UUID.randomUUID().toString()
        this.viewOptions = viewOptions
        scope = com.zendevia.di.functions.scope(StoryBlockScopeInstaller(getActivity()!!, embedInstanceId, viewOptions))
        bindDi()
        // The locale controller is looked up in the scope bound just above.
        getCurrentLocale()?.let { newLocale ->
            localeController.setLocale(newLocale)
        }
        this.fragmentManager = fragmentManager
        // Each required collaborator is fetched from the new scope; a missing one throws
        // `IllegalStateException` and aborts `init`.
        clientErrorObservable =
            scope.provideOrNull(createKey("", FwErrorObservable::class.java), ParametersHolder()) as FwErrorObservable?
                ?: throw IllegalStateException("No value found for type ${FwErrorObservable::class.java}")
        sharedViewModel =
            scope.provideOrNull(createKey("", PlayerSharedViewModel::class.java), ParametersHolder()) as PlayerSharedViewModel?
                ?: throw IllegalStateException("No value found for type ${PlayerSharedViewModel::class.java}")
        // Runs before any collector is launched and before the startup routine, so the shared view
        // model is ready for their events.
        sharedViewModel.init()
        parentScopeHolder =
            scope.provideOrNull(createKey("", ParentScopeHolder::class.java), ParametersHolder()) as ParentScopeHolder?
                ?: throw IllegalStateException("No value found for type ${ParentScopeHolder::class.java}")
        fullscreenStateHolder =
            scope.provideOrNull(createKey("", FullscreenStateHolder::class.java), ParametersHolder()) as FullscreenStateHolder?
                ?: throw IllegalStateException("No value found for type ${FullscreenStateHolder::class.java}")
        // Registers a listener set with `setOnErrorListener` before `init`, so errors from the new
        // scope reach it.
        errorListener?.let { clientErrorObservable.addListener(it) }
        activeJobs.add(uiScope.launch {
            pipObservable.isInPipModeStateFlow().collect { isInPipMode ->
                val showExclusivePip = isInPipMode && pipObservable.embedInstanceId == embedInstanceId
                if (showExclusivePip) {
                    // Pauses this inline player while its content plays in PiP.
                    sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPausePlayer)
                }
                binding.pipCover.isVisible = showExclusivePip
                blockGesturesWhenPipCoverShown()
                applyRoundedCornersToPipCoverIfNeeded()
            }
        })
        activeJobs.add(uiScope.launch {
            // Turns accessibility off in the player fragment while the more-options UI is visible,
            // and back on when it closes.
            moreOptionsViewHelper.isMorOptionsVisibleFlow.collect { isVisible ->
                enableAccessibilityInPlayerPagerFragment(!isVisible)
            }
        })

        this.viewModel =
            scope.provideOrNull(createKey("", StoryBlockFeedManager::class.java), ParametersHolder()) as StoryBlockFeedManager?
                ?: throw IllegalStateException("No value found for type ${StoryBlockFeedManager::class.java}")
        // Both Compose flags are reset, so a repeated `init` waits for a new show-player event.
        isComposeShowPlayerActionDelay = false
        isShowPlayerActionFinished = false
        subscribeToViewModelActions()
        setupForJetpackCompose()
        // Launched in the feed manager's own scope, which `destroy` cancels. Its events arrive
        // through the collector subscribed just above.
        viewModel.scope.launch { StoryBlockStartupRoutine(viewModel)(this) }
        viewOptions.baseOption.progressBarColor?.let { color ->
            binding.loader.setIndeterminateProgressColor(color)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    internal fun blockGesturesWhenPipCoverShown() {
        // The listener consumes every touch that reaches the cover. While the cover is gone,
        // touches reach the player below.
        binding.pipCover.setOnTouchListener { _, _ -> true }
    }

    // Returns true when the caller must stop. Checks run in order: SDK, initialization,
    // destruction. When `shouldReportDestroyError` is false, only the SDK error is reported.
    private fun checkFailedState(shouldReportDestroyError: Boolean = true): Boolean {
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return true
        }

        if (!isInitialized.get()) {
            if (!shouldReportDestroyError) return true

            errorListener?.onFwError(StoryBlockError.NotInitialized("StoryBlockView is not initialized!"))
            return true
        }

        if (isDestroyed.get()) {
            if (!shouldReportDestroyError) return true

            errorListener?.onFwError(StoryBlockError.AlreadyDestroyed("StoryBlockView is destroyed!"))
            return true
        }

        return false
    }

    private fun isAutoPlayEnabled(): Boolean = autoPlayEnabled

    private fun removeCurrentPlayerPagerView() {
        // The pager view is destroyed before the container removes its children, so the old view
        // is released before a new one is added.
        playerPagerView?.destroy()
        binding.container.removeAllViews()
    }

    private fun replaceCurrentPlayerPagerView(fragmentManager: FragmentManager) {
        removeCurrentPlayerPagerView()
        addCurrentPlayerPagerView(fragmentManager)
    }

    private fun addCurrentPlayerPagerView(fragmentManager: FragmentManager) {
        // Uses `lifecycleOwner` from `init`, so it must only run after `init` has assigned it; it
        // is reached only through the show-player path.
        playerPagerView =
            PlayerPagerView(context).apply {
                initialize(
                    this@FwStoryBlockView.lifecycleOwner,
                    fragmentManager,
                    this@FwStoryBlockView.scope.scopeId,
                    0
                ) {
                    // No-op
                }
            }
        // The pager view fills the container.
        binding.container.addView(playerPagerView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
    }

    private fun setupForJetpackCompose() {
        // Outside Compose, the show-player event places the pager view at once, so no layout
        // listener is needed.
        if (isUsedOnJetpackCompose().not()) return

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Skips layout passes where the view has no visible area on screen.
                if (view.getLocalVisibleRect(Rect()).not()) return

                if (isShowPlayerActionFinished) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }

                // Example: a show-player event arrives while the view is scrolled off, so the flag
                // is set. A later layout pass with a visible area launches the show and removes
                // the listener. Until then, the listener stays registered.
                if (isComposeShowPlayerActionDelay) {
                    uiScope.launch { onShowPlayerAction() }
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    private fun reAddObserver() {
        // Removing first keeps a single registration of the observer on this owner when `init`
        // runs again.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    internal fun applyRoundedCornersToPipCoverIfNeeded() {
        // `FIT_MODE` uses a drawable background; every other mode uses a plain color.
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.pipCover.background =
                ContextCompat.getDrawable(context, com.zendevia.uikit.R.drawable.fw__bg_pip_cover)
        } else {
            binding.pipCover.setBackgroundColor(
                ContextCompat.getColor(context, com.zendevia.uikit.R.color.fw__bg_pip_cover_color)
            )
        }
    }

    private fun subscribeToViewModelActions() {
        activeJobs.add(uiScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    StoryBlockHideLoader -> {
                        binding.loader.isVisible = false
                    }

                    StoryBlockShowLoader -> {
                        binding.loader.isVisible = true
                    }

                    StoryBlockShowPlayer -> {
                        // Shared player actions are collected only once the player is about to be
                        // shown, after the feed routine has asked for it.
                        subscribeToSharedActions()
                        if (isUsedOnJetpackCompose().not()) {
                            onShowPlayerAction()
                        } else {
                            // In Compose, the player is placed at once only if part of the view is
                            // visible; otherwise, the show is deferred to the layout listener.
                            if (view.getLocalVisibleRect(Rect())) {
                                onShowPlayerAction()
                            } else {
                                isComposeShowPlayerActionDelay = true
                            }
                        }
                    }

                    StoryBlockEmptyFeed -> {
                        feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.EmptyFeed)
                    }

                    StoryBlockFeedLoaded -> {
                        feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.FeedLoaded)
                    }

                    StoryBlockFeedLoading -> {
                        feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.Loading)
                    }

                    else -> {}
                }
            }
        })
    }

    private suspend fun onShowPlayerAction() {
        // Lets only one show-player run at a time, whichever path calls it.
        mutex.withLock {
            binding.loader.isVisible = false
            // Replaces rather than adds, so a repeated show-player event leaves exactly one pager
            // view in the container.
            replaceCurrentPlayerPagerView(fragmentManager)
            isShowPlayerActionFinished = true
        }
    }

    internal fun subscribeToSharedActions() {
        // Resolved from the current scope when collection starts, and passed to every option menu
        // this collector opens.
        val playerMode: PlayerMode =
            scope.provideOrNull(createKey("", PlayerMode::class.java), ParametersHolder()) as PlayerMode?
                ?: throw IllegalStateException("No value found for type ${PlayerMode::class.java}")
        activeJobs.add(uiScope.launch {
            sharedViewModel.actionFlow.collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.NotifyFullScreenClicked -> {
                        openFullscreen()
                    }
                    is PlayerSharedViewModel.Action.OpenCaptionSelection -> {
                        // Caption and subtitle actions both open the menu on the subtitle details
                        // screen. The live badge shows only for a `Streamable` element whose
                        // status is `ACTIVE`.
                        val feedElement = action.feedElement
                        showOpenMoreDialog(
                            fragment = OptionMenuSheetDialogFragment.newInstance(
                                scope.scopeId,
                                feedElement,
                                playerMode,
                                showLiveBadge = feedElement is Streamable && feedElement.status == LivestreamStatus.ACTIVE,
                                screenType = OptionMenuScreenType.SUBTITLE_DETAILS
                            )
                        )
                    }
                    is PlayerSharedViewModel.Action.OpenMore -> {
                        // Opens the menu on its default screen type.
                        val feedElement = action.feedElement
                        showOpenMoreDialog(
                            fragment = OptionMenuSheetDialogFragment.newInstance(
                                scope.scopeId,
                                feedElement,
                                playerMode,
                                true,
                                feedElement is Streamable && feedElement.status == LivestreamStatus.ACTIVE
                            )
                        )
                    }
                    is PlayerSharedViewModel.Action.OpenSubtitleSelection -> {
                        val feedElement = action.feedElement
                        showOpenMoreDialog(
                            fragment = OptionMenuSheetDialogFragment.newInstance(
                                scope.scopeId,
                                feedElement,
                                playerMode,
                                true,
                                feedElement is Streamable && feedElement.status == LivestreamStatus.ACTIVE,
                                OptionMenuScreenType.SUBTITLE_DETAILS
                            )
                        )
                    }
                    is PlayerSharedViewModel.Action.ShoppingClose -> {
                        shoppingOverlayListener?.onShoppingOverlayStateChanged(false)
                    }
                    is PlayerSharedViewModel.Action.ShoppingOpen -> {
                        shoppingOverlayListener?.onShoppingOverlayStateChanged(true)
                    }
                    PlayerSharedViewModel.Action.VideoFeedLoadingFailed -> {
                        // A failed video feed hides the loader; the listener is not notified here.
                        binding.loader.isVisible = false
                    }
                    else -> {}
                }
            }
        })
    }

    internal fun showOpenMoreDialog(fragment: OptionMenuSheetDialogFragment) {
        // Closes any open menu first, so only one menu fragment holds the tag.
        dismissOptionMenuFragmentIfExists()
        fragmentManager.beginTransaction()
            .add(
                R.id.container,
                fragment,
                OPTION_MENU_FRAGMENT_TAG
            )
            .commitAllowingStateLoss()
    }

    /**
     * Notifies the view that it entered the viewport.
     * Safe to call it at any time.
     */
    fun enterViewPort() {
        // After the state check, the work goes to `handleEnterViewPortInternal`, built by
        // `executeOnce` in the `init` block.
        if (checkFailedState()) return
        handleEnterViewPortInternal()
    }

    override fun bindDiToViewLifecycle(lifecycleOwner: LifecycleOwner) {
        super.bindDiToViewLifecycle(lifecycleOwner)
    }

    override fun onScopeUnBinding() {
        super.onScopeUnBinding()
    }

    private fun dismissOptionMenuFragmentIfExists() {
        // The catch also covers the case where `fragmentManager` has not been assigned yet, for
        // example on attach before `init`.
        try {
            fragmentManager.findFragmentByTag(OPTION_MENU_FRAGMENT_TAG)?.let {
                // Only option menu fragments are dismissed; any other fragment found under the tag
                // is left in place.
                if (it is OptionMenuSheetDialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
        } catch (_: Exception) {
            // Failures while dismissing are ignored.
        }
    }

    internal fun enableAccessibilityInPlayerPagerFragment(enable: Boolean) {
        val playerPagerFragment =
            fragmentManager.findFragmentByTag(PLAYER_FRAGMENT_TAG) as? PlayerPagerFragment
        // Does nothing when no `PlayerPagerFragment` is registered under the tag.
        playerPagerFragment?.enableAccessibility(enable)
    }

    internal fun isUsedOnJetpackCompose(): Boolean = usedOnJetpackCompose
}
