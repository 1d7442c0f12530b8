/*
 * Shows the screen for a livestream that has ended: a blurred poster, an optional logo badge,
 * previous and next arrows, and a close button. Dependencies come lazily from a DI scope built
 * from the streamable id. When that scope has no parent, most lifecycle methods return early and
 * the view is left bare. Otherwise onCreate loads the Streamable before the view methods use it.
 * onViewCreated then gets the view model and starts four collectors that forward view-model
 * actions, last-item state, shared play and pause actions, and visible-element changes.
 */
package com.zendevia.player.pager.livestreamplayer.completed

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.feed.Streamable
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.layoutManager.PreviousNextVideoLayoutManager
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentCompletedBinding
import com.zendevia.player.pager.livestreamplayer.internal.completed.CompletedViewModel
import com.zendevia.player.pager.livestreamplayer.internal.completed.livestreamCompletedScope
import com.zendevia.uikit.R
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompletedFragment :
    ScopeAwareFragment(),
    PreviousNextVideoLayoutManager.OnPreviousNextVideoClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws through the !! getter.
     */
    private var _binding: FwLivestreamPlayerFragmentCompletedBinding? = null

    internal lateinit var viewModel: CompletedViewModel

    /**
     * Assigned in onCreate only when initialization is not skipped, so code on the skipped path
     * must not read it.
     */
    lateinit var streamable: Streamable

    /**
     * Assigned during onViewCreated by initPreviousNextVideoLayoutManager, before the collectors
     * that call it are launched; the accessibility listener also uses it.
     */
    lateinit var previousNextVideoLayoutManager: PreviousNextVideoLayoutManager

    private val binding
        get() = _binding!!

    private lateinit var streamableId: String

    /**
     * Lazy because streamableId is only known once onCreate has read the arguments; any access to
     * scope before that assignment would hit an uninitialized lateinit.
     */
    override val scope: DiScope by lazy { livestreamCompletedScope(streamableId) }

    /**
     * Each delegate resolves its value from the scope on first read, keyed by type plus a
     * qualifier name, and caches it. A missing binding fails with error instead of giving null.
     */
    private val embedInstanceId: String by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("embedInstanceId", String::class.java), ParametersHolder()) as String?
            ?: error("No value found for type ${String::class.java}")
    }, null)

    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("", StoryBlockCompactStateProvider::class.java),
            ParametersHolder()
        ) as StoryBlockCompactStateProvider?
            ?: error("No value found for type ${StoryBlockCompactStateProvider::class.java}")
    }, null)
    private val playerSharedViewModel: PlayerSharedViewModel by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("", PlayerSharedViewModel::class.java),
            ParametersHolder()
        ) as PlayerSharedViewModel?
            ?: error("No value found for type ${PlayerSharedViewModel::class.java}")
    }, null)
    private val scrollingOrientation: ScrollingOrientation by SynchronizedLazyImpl({
        scope.provideOrNull(
            createKey("PLAYER_SCROLLING_ORIENTATION_QUALIFIER", ScrollingOrientation::class.java),
            ParametersHolder()
        ) as ScrollingOrientation?
            ?: error("No value found for type ${ScrollingOrientation::class.java}")
    }, null)

    private val logoConfig: LogoConfig by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", LogoConfig::class.java), ParametersHolder()) as LogoConfig?
            ?: error("No value found for type ${LogoConfig::class.java}")
    }, null)
    private val imageLoader: ImageLoader by SynchronizedLazyImpl({
        scope.provideOrNull(createKey("", ImageLoader::class.java), ParametersHolder()) as ImageLoader?
            ?: error("No value found for type ${ImageLoader::class.java}")
    }, null)

    /**
     * A getter, so the provider is asked again on each read instead of caching the answer.
     */
    private val isInCompactStoryBlockView: Boolean
        get() = storyBlockCompactStateProvider.isInCompactStoryBlockView()

    /**
     * Runs on the fragment lifecycle scope. Talkback mode changes only when the event agrees with
     * the current talkback check. For example, touch exploration turning on while
     * isTalkbackEnabled() is false leaves the mode as it was.
     */
    private val accessibilityStateChangeListener =
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            lifecycleScope.launch {
                if (isEnabled && requireContext().isTalkbackEnabled()) {
                    previousNextVideoLayoutManager.setTalkbackMode(true)
                } else if (!isEnabled && !requireContext().isTalkbackEnabled()) {
                    previousNextVideoLayoutManager.setTalkbackMode(false)
                }
            }
        }

    private val initializationSkipped: Boolean
        get() {
            // No parent scope means the fragment skips loading the streamable and skips setting up
            // its views and view model.
            return scope.parentScope == null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that any access to the lazy scope from that point finds
        // the id already set. A missing argument fails with IllegalArgumentException.
        streamableId = requireNotNull(arguments?.getString(STREAMABLE_ID_ARG)) {
            "Cannot proceed without streamable id!"
        }

        super.onCreate(savedInstanceState)

        if (initializationSkipped) return

        // Resolved directly instead of through a lazy delegate, because it is needed only here.
        val repository = scope.provideOrNull(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder()
        ) as PlayerFeedElementRepository?
            ?: error("No value found for type ${PlayerFeedElementRepository::class.java}")

        // A missing element, or one that is not a Streamable, stops creation with
        // IllegalArgumentException.
        streamable = (
            repository
                .getFeedElementById(streamableId) as? Streamable
            )
            ?: throw IllegalArgumentException("Cannot proceed without streamable!")

        // Registered only on the non-skipped path, while onDetach removes the listener on every
        // path.
        setupAccessibilityListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container. The binding is created even when initialization is
        // skipped, so a root view can still be returned.
        _binding = FwLivestreamPlayerFragmentCompletedBinding.inflate(LayoutInflater.from(context))
        if (initializationSkipped) return binding.root
        initBackgroundLayer()
        initLogo()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (initializationSkipped) return

        val key = createKey("", CompletedViewModel::class.java)
        // The view model is stored under a key that combines the class key with this scope's id,
        // so fragments with different scopes get separate instances from the same store.
        val factory = summonFactory(key, ParametersHolder()) as ViewModelProvider.Factory
        viewModel = ViewModelProvider(this, factory)
            .get(key.getViewModelKey(scope.scopeId), CompletedViewModel::class.java)

        initViews(binding)

        // Each collector below is cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                handleViewModelAction(action)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished arrow check when a newer state arrives.
            playerSharedViewModel
                .lastFeedItemFlow
                .collectLatest { state ->
                    previousNextVideoLayoutManager.checkArrowsAndPlayerBehavior(state)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collect { action ->
                if (action is PlayerSharedViewModel.Action.ResumePlayer ||
                    action is PlayerSharedViewModel.Action.StartPlayer
                ) {
                    // Visible only when this streamable is the element the shared view model
                    // reports as visible; for example, ids "a" and "b" give onResumed(false).
                    val isVisible = streamable.id == playerSharedViewModel.visibleElementId.value
                    viewModel.onResumed(isVisible)
                } else if (action is PlayerSharedViewModel.Action.PausePlayer) {
                    viewModel.onPaused()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel
                .visibleElementId
                .collect {
                    handleVisibilityChanged(visibleElementId = it)
                }
        }

        viewModel.onCreated()
        playerSharedViewModel.onUpdateFeedElementState()
    }

    override fun onDestroyView() {
        // The view model is only told to destroy when initialization ran, because on the skipped
        // path it was never assigned.
        _binding = null
        if (!initializationSkipped) viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        removeAccessibilityListener()
        super.onDetach()
    }

    override fun onPause() {
        // Skipped fragments still call through to super before returning.
        if (initializationSkipped) return super.onPause()

        // isInPictureInPictureMode exists from API 24, hence the version check. In PiP the view
        // model is not paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            requireActivity().isInPictureInPictureMode
        ) {
            // In case of PiP we don't want to pause the player
            super.onPause()
            return
        }
        viewModel.onPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (initializationSkipped) return

        // Resume reports the same visibility test as the Resume and Start actions in
        // onViewCreated.
        val isVisible =
            streamable.id == playerSharedViewModel.visibleElementId.value
        viewModel.onResumed(isVisible)
    }

    override fun onStop() {
        super.onStop()

        if (initializationSkipped) return

        viewModel.onStopped()
    }

    // PreviousNextVideoLayoutManager callback starts
    override fun onNextVideoClicked() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnNextClicked())
    }

    override fun onPreviousVideoClicked() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPrevClicked())
    }

    // PreviousNextVideoLayoutManager callback ends

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Changes happen only while a logo is shown. In PiP the logo hint hides and the badge
        // takes 40% of the parent height, against 23% otherwise.
        if (shouldShowLogo()) {
            binding.logoHint.visibility = if (isInPictureInPictureMode) GONE else VISIBLE
            binding.liveEndBadge.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = if (isInPictureInPictureMode) 0.4f else 0.23f
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    private fun handleViewModelAction(action: CompletedViewModel.Action) {
        when (action) {
            // With talkback on, the shared view model is not told that playback ended.
            CompletedViewModel.Action.Finished -> if (!context.isTalkbackEnabled()) {
                playerSharedViewModel.onEvent(
                    PlayerSharedViewModel.UiEvent.OnVideoPlaybackEnded(streamable)
                )
            }
        }
    }

    private fun handleVisibilityChanged(visibleElementId: String) {
        val isVisible = streamable.id == visibleElementId
        viewModel.onVisibilityChanged(isVisible)
    }

    private fun initBackgroundLayer() {
        binding.thumbnail.apply {
            isVisible = true
            setImageLoader(imageLoader)
            load(streamable.posterUrl)
        }

        // From API 31 the thumbnail is blurred with a RenderEffect of radius 25 under a light
        // overlay. Older versions lack RenderEffect and get a dark overlay over the unblurred
        // poster.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurlayer.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.fw__blur_light)
            )
            binding.thumbnail.setRenderEffect(
                RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.MIRROR)
            )
        } else {
            binding.blurlayer.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.fw__blur_dark)
            )
        }
    }

    private fun initLogo() {
        val hasLogo = shouldShowLogo()

        // The center hint and the logo views are never visible together.
        binding.centerHint.visibility = if (hasLogo) GONE else VISIBLE

        binding.liveEndBadge.visibility = if (hasLogo) VISIBLE else GONE
        binding.logoHint.visibility = if (hasLogo) VISIBLE else GONE

        if (hasLogo) {
            binding.liveEndBadge.bind(imageLoader, streamable.logo)
        }
    }

    /**
     * Needs both the config flag and a logo that is not null or empty; showLogo true with logo ""
     * gives false.
     */
    private fun shouldShowLogo() =
        logoConfig.showLogo && streamable.logo.isNullOrEmpty().not()

    private fun initViews(binding: FwLivestreamPlayerFragmentCompletedBinding) {
        // Runs first because the collectors started after initViews call
        // previousNextVideoLayoutManager.
        initPreviousNextVideoLayoutManager()
        initPipAwareContainer()
        initTitleBar()
    }

    private fun initPreviousNextVideoLayoutManager() {
        // repeatMode and talkback are passed as lambdas, so they are read each time the manager
        // asks instead of once at construction.
        previousNextVideoLayoutManager = PreviousNextVideoLayoutManager(
            feedElementId = streamable.id,
            videoPlayerView = null,
            repeatMode = {
                playerSharedViewModel.repeatMode
            },
            isTalkbackEnabled = {
                requireContext().isTalkbackEnabled()
            },
            previousNextVideoLayoutBinding = binding.previousNextVideoLayout,
            onPreviousNextVideoClickListener = this,
            scrollingOrientation = scrollingOrientation
        )
    }

    private fun initPipAwareContainer() {
        // In the compact story block view the PiP container stays uninitialized, and initTitleBar
        // hides the close button.
        if (isInCompactStoryBlockView) return

        binding.pipAwareContainer.init(
            embedInstanceId = embedInstanceId
        )
    }

    private fun initTitleBar() {
        binding.imgClose.isVisible = !isInCompactStoryBlockView

        binding.imgClose.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    private fun setupAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // The same listener instance is kept in a field so removeAccessibilityListener can
        // unregister exactly what was added here.
        accessibilityManager.addTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

    private fun removeAccessibilityListener() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        accessibilityManager.removeTouchExplorationStateChangeListener(
            accessibilityStateChangeListener
        )
    }

    companion object {
        private const val STREAMABLE_ID_ARG = "STREAMABLE_ID_ARG"

        /**
         * The streamable id goes under STREAMABLE_ID_ARG, which onCreate requires. The parent
         * scope id goes under a literal key that must match wherever it is read.
         */
        fun newInstance(parentScopeId: String, streamableId: String): CompletedFragment {
            return CompletedFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                        putString(STREAMABLE_ID_ARG, streamableId)
                    }
                }
        }
    }
}
