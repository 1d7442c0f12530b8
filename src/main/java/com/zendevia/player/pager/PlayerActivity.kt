/*
 * Hosts the fullscreen paged player as an activity whose dependency scope, pager fragment and
 * teardown are chosen by the entry point carried in its launching intent. On create or on a new
 * intent, initDi releases state left by the previous entry point and builds and binds a fresh DI
 * scope. initPlayerPager then resolves the view models from that scope and starts coroutine
 * collectors that turn their actions into loader changes, option sheets, fullscreen notices and
 * fragment swaps. The scope field is the shared state every lookup goes through, so it must be
 * bound before any getter is used, and it is unbound last in onDestroy. Each lifecycle callback
 * first finishes the activity when the SDK is not initialized or isRecreatedAfterProcessDeath is
 * true.
 */
package com.zendevia.player.pager

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.toggleKeepScreenOn
import com.zendevia.di.DiManager
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.feed.fullscreen.FullscreenStateController
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerLaunchMode
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipSupportFragmentActivity
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.pager.databinding.FwPlayerPagerActivityPlayerBinding
import com.zendevia.player.pager.internal.PlayerActivityViewModel
import com.zendevia.player.pager.internal.display.PlayerImmersiveModeOption
import com.zendevia.player.pager.internal.display.setSystemBarMode
import com.zendevia.player.pager.optionmenu.OptionMenuSheetDialogFragment
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType
import com.zendevia.viewoptions.ViewOptions
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The vertically paginated, fullscreen player.
 * It is started through an Intent; [Companion.getIntent] returns the appropriate Intent
 * for the desired entry point of the player UI.
 */
open class PlayerActivity : PipSupportFragmentActivity() {

    /**
     * Chosen by the caller and carried in the intent. It decides which DI scope
     * bindDiScopeForEntryPoint builds, what initDi and onDestroy tear down, and whether story
     * block fullscreen notices are sent. REORDER_TO_FRONT carries no scope or embed data and skips
     * setup.
     */
    enum class EntryPoint {
        FEED_VIEW,
        DEEP_LINK,
        STORY_BLOCK,
        REORDER_TO_FRONT,
    }

    /**
     * Read from the launching intent in onCreate and again in initDi. It is null when the extra is
     * absent, and initDi then fails at its non-null assertion.
     */
    internal var entryPoint: EntryPoint? = null
        private set

    /**
     * Holds the entry point of the intent being replaced. onNewIntent captures it before initDi
     * overwrites entryPoint, so initDi can release what that earlier setup created. It is null on
     * first creation, which makes that release do nothing.
     */
    private var oldEntryPoint: EntryPoint? = null
    /**
     * Stays null until initDi finishes binding a scope. showPlayer treats null as a reorder and
     * adds no pager fragment.
     */
    override var embedInstanceId: String? = null

    private var playerSharedViewModel: PlayerSharedViewModel? = null

    /**
     * Every dependency lookup in this class resolves through this field. It starts empty, so
     * lookups made before initDi return null or fail their checkNotNull.
     */
    override var scope: DiScope = EmptyScope()
    /**
     * Resolved from the global scope rather than from scope, because attachBaseContext needs it
     * before onCreate has bound any activity scope.
     */
    private val localeProvider: LocaleProvider by SynchronizedLazyImpl({
        val key = createKey("", LocaleProvider::class.java)
        checkNotNull(GlobalDiScope.provide(key, ParametersHolder()) as LocaleProvider?) {
            "No value found for type ${LocaleProvider::class.java}"
        }
    }, null)
    /**
     * The lambda reads scope when it runs, so the first read must come after initDi has replaced
     * the empty scope. onResume is the first reader.
     */
    private val enableImmersiveMode: Boolean by SynchronizedLazyImpl({
        val key = createKey("PLAYER_ENABLE_IMMERSIVE_MODE", Boolean::class.javaObjectType)
        checkNotNull(scope.provideOrNull(key, ParametersHolder()) as Boolean?) {
            "No value found for type ${Boolean::class.javaObjectType}"
        }
    }, null)

    /**
     * On API 33 and later the typed overload is used. Below that, the untyped read is cast with
     * as?, so a stored value of another type yields null instead of throwing.
     */
    @Suppress("DEPRECATION")
    private inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(
                key,
                T::class.java,
            )
        } else {
            getSerializableExtra(key) as? T
        }
    }

    /**
     * Collectors started by initPlayerPager for the current intent. They are cancelled and
     * replaced whenever a new intent is set up, so no action is handled by two collectors.
     */
    private val uiActionJobs = mutableListOf<Job>()

    /**
     * Inflated in onCreate after initDi and before initPlayerPager, which already writes to
     * binding.loader.
     */
    internal lateinit var binding: FwPlayerPagerActivityPlayerBinding

    /**
     * Recreated in initPlayerPager under a key that includes the scope id, so a new scope gets its
     * own view model instance.
     */
    private var viewModel: PlayerActivityViewModel? = null

    /**
     * Called when the view model emits ShowPlayer. Any existing pager fragment is removed in its
     * own transaction before a new one starting at selectedIndex is added to the container, so
     * only one pager remains.
     */
    private fun showPlayer(selectedIndex: Int) {
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath) {
            finish()
            return
        }

        // When embedInstanceId is null, it means the Activity is reordered to front.
        // So we skip adding new instance to container.
        if (embedInstanceId == null) return
        val existingInstance =
            supportFragmentManager.fragments.firstOrNull { it is PlayerPagerFragment }
        if (existingInstance != null) {
            supportFragmentManager.beginTransaction().remove(existingInstance).commit()
        }

        val newInstance = PlayerPagerFragment.newInstance(selectedIndex = selectedIndex)

        supportFragmentManager.beginTransaction()
            .add(R.id.container, newInstance)
            .commit()
    }

    /**
     * For FEED_VIEW and STORY_BLOCK the new scope is built first and then bound under the parent
     * scope id read from the intent. DEEP_LINK instead binds under the parent briefly to read its
     * ViewOptions, unbinds, builds the deep link scope from those options and the embed id, and
     * binds it without a parent id. A missing parent id throws IllegalArgumentException, and
     * REORDER_TO_FRONT binds nothing.
     */
    private fun bindDiScopeForEntryPoint(
        newIntent: Intent,
        entryPoint: EntryPoint,
        newEmbedInstanceId: String,
    ) {
        val parentScopeId: String
        when (entryPoint) {
            EntryPoint.FEED_VIEW -> {
                parentScopeId = requireNotNull(
                    newIntent.getStringExtra(
                        "DI_PARENT_SCOPE_ID_ARG"
                    )
                ) {
                    "Cannot proceed without DI Parent Scope ID!"
                }
                scope = feedViewPlayerActivityScope(this)
            }

            EntryPoint.DEEP_LINK -> {
                parentScopeId = requireNotNull(
                    newIntent.getStringExtra(
                        "DI_PARENT_SCOPE_ID_ARG"
                    )
                ) {
                    "Cannot proceed without DI Parent Scope ID!"
                }
                // This temporary binding exists only to resolve ViewOptions and is undone before
                // the real scope replaces it.
                bindDi(parentScopeId)
                val viewOptions = checkNotNull(
                    scope.provideOrNull(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions?
                ) { "No value found for type ${ViewOptions::class.java}" }
                unbindDi()
                scope = deepLinkPlayerActivityScope(this, newEmbedInstanceId, viewOptions)
                bindDi()
                // Returns early because the deep link scope is already bound; falling through
                // would bind it again under the parent id.
                return
            }

            EntryPoint.STORY_BLOCK -> {
                parentScopeId = requireNotNull(
                    newIntent.getStringExtra(
                        "DI_PARENT_SCOPE_ID_ARG"
                    )
                ) {
                    "Cannot proceed without DI Parent Scope ID!"
                }
                scope = storyBlockPlayerActivityScope(this)
            }

            EntryPoint.REORDER_TO_FRONT -> return
        }
        bindDi(parentScopeId)
    }

    /**
     * Returns null when the current scope has no holder, as with the empty scope.
     */
    private fun getParentScopeHolder(): ParentScopeHolder? {
        val key = createKey("", ParentScopeHolder::class.java)
        return scope.provideOrNull(key, ParametersHolder()) as ParentScopeHolder?
    }

    /**
     * Throws IllegalArgumentException when the embed id extra is missing. Through the assertion
     * below it throws NullPointerException when the entry point extra is missing. A reorder
     * returns at once and keeps the current scope and embed id.
     */
    private fun initDi(newIntent: Intent) {
        entryPoint = newIntent.getSerializableExtraCompat<EntryPoint>(ENTRY_POINT_ARG)
        if (entryPoint == EntryPoint.REORDER_TO_FRONT) return
        val newEmbedInstanceId = requireNotNull(
            newIntent.getStringExtra(
                EMBED_INSTANCE_ID_ARG
            )
        ) { "Cannot proceed without EmbedInstanceId!" }

        // Shared view model state from the previous intent is cleared before its scope is unbound
        // below.
        playerSharedViewModel?.clearScope()

        // Teardown follows the earlier entry point. FEED_VIEW only destroys, DEEP_LINK also clears
        // the feed data source, and STORY_BLOCK or a first creation does nothing more here.
        when (oldEntryPoint) {
            EntryPoint.FEED_VIEW -> playerSharedViewModel?.destroy()
            EntryPoint.DEEP_LINK -> {
                playerSharedViewModel?.apply {
                    clearFeedDataSource()
                    destroy()
                }
            }

            else -> {}
        }

        // A parent scope that DiManager reports as dirty is unbound here too, together with the
        // shared view model's feed data.
        getParentScopeHolder()?.scope?.let {
            if (DiManager.isDirtyScope(it.scopeId)) {
                DiManager.unbindDi(it)
                playerSharedViewModel?.apply {
                    clearFeedDataSource()
                    destroy()
                }
            }
        }
        // The old scope must be unbound before bindDiScopeForEntryPoint replaces the field, since
        // afterwards it is no longer reachable from here.
        unbindDi()

        bindDiScopeForEntryPoint(newIntent, entryPoint!!, newEmbedInstanceId)
        // Set only after binding succeeds, so showPlayer never sees an id whose scope failed to
        // bind.
        embedInstanceId = newEmbedInstanceId
    }

    /**
     * Resolves everything from the scope bound by initDi, so it must run after it. For a story
     * block the host is told it went fullscreen before the pager is set up.
     */
    private fun initPlayerPager(newIntent: Intent) {
        if (entryPoint == EntryPoint.REORDER_TO_FRONT) return

        if (entryPoint == EntryPoint.STORY_BLOCK) {
            getStoryBlockCommander()?.onStoryBlockFullScreenChanged(true)
        }

        // Defaults to the first item when the intent has no index.
        val selectedIndex = newIntent.getIntExtra(
            SELECTED_INDEX,
            0
        )

        getFullscreenStateController()?.setFullscreen(embedInstanceId)

        val viewModelKey = createKey("", PlayerActivityViewModel::class.java)
        // The key passed to get combines the type key with scope.scopeId. ViewModelProvider
        // therefore returns the stored instance while the scope is unchanged and creates a new one
        // after a rebind.
        viewModel =
            ViewModelProvider(
                this,
                summonFactory(viewModelKey, ParametersHolder()) as ViewModelProvider.Factory
            ).get(getViewModelKey(viewModelKey, scope.scopeId), PlayerActivityViewModel::class.java)

        // Throws IllegalStateException if the scope provides no shared view model. init is called
        // on it each time a new intent is set up.
        val playerSharedViewModel = checkNotNull(
            scope.provideOrNull(
                createKey("", PlayerSharedViewModel::class.java),
                ParametersHolder()
            ) as PlayerSharedViewModel?
        ) { "No value found for type ${PlayerSharedViewModel::class.java}" }
        this.playerSharedViewModel = playerSharedViewModel.apply { init() }
        // Stop the collectors started for the previous intent before starting new ones.
        uiActionJobs.forEach { it.cancel() }
        uiActionJobs.clear()
        uiActionJobs += lifecycleScope.launch {
            viewModel?.actionsFlow?.collect { handleViewModelAction(it) }
        }

        // Resolved once per setup and reused by every option sheet launched from the collector
        // below.
        val playerMode = checkNotNull(
            scope.provideOrNull(createKey("", PlayerMode::class.java), ParametersHolder()) as PlayerMode?
        ) { "No value found for type ${PlayerMode::class.java}" }

        // Optional: without view options, or without a progress bar color, the loader keeps its
        // default color.
        val viewOptions =
            scope.provideOrNull(createKey("", ViewOptions::class.java), ParametersHolder()) as ViewOptions?
        viewOptions?.baseOption?.progressBarColor?.let { loaderColor ->
            binding.loader.setIndeterminateProgressColor(loaderColor)
        }

        // Turns shared view model actions into UI work; actions not matched below are ignored.
        uiActionJobs += lifecycleScope.launch {
            this@PlayerActivity.playerSharedViewModel?.actionFlow?.collect { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.OpenMore -> {
                        val feedElement = action.feedElement
                        // The live badge is shown only for a Streamable whose status is ACTIVE.
                        // Any other element, or a stream in another status, gets false.
                        val isLive = feedElement is Streamable &&
                            feedElement.status == LivestreamStatus.ACTIVE
                        OptionMenuSheetDialogFragment.newInstance(
                            parentScopeId = scope.scopeId,
                            feedElement = action.feedElement,
                            playerMode = playerMode,
                            showLiveBadge = isLive
                        ).show(supportFragmentManager, null)
                    }

                    is PlayerSharedViewModel.Action.OpenSubtitleSelection -> {
                        val activeStreamable = action.feedElement
                        OptionMenuSheetDialogFragment.newInstance(
                            parentScopeId = scope.scopeId,
                            feedElement = activeStreamable,
                            playerMode = playerMode,
                            showLiveBadge = activeStreamable is Streamable &&
                                activeStreamable.status == LivestreamStatus.ACTIVE,
                            screenType = OptionMenuScreenType.SUBTITLE_DETAILS,
                        ).show(supportFragmentManager, null)
                    }

                    is PlayerSharedViewModel.Action.OpenCaptionSelection -> {
                        val activeStreamable = action.feedElement
                        OptionMenuSheetDialogFragment.newInstance(
                            parentScopeId = scope.scopeId,
                            feedElement = activeStreamable,
                            playerMode = playerMode,
                            showLiveBadge = activeStreamable is Streamable &&
                                activeStreamable.status == LivestreamStatus.ACTIVE,
                            screenType = OptionMenuScreenType.SUBTITLE_DETAILS,
                        ).show(supportFragmentManager, null)
                    }

                    is PlayerSharedViewModel.Action.NotifyFullScreenClicked -> {
                        // Only a story block reacts here: the activity finishes and the host is
                        // told the block is fullscreen.
                        if (entryPoint == EntryPoint.STORY_BLOCK) {
                            finish()
                            getStoryBlockCommander()?.onStoryBlockFullScreenChanged(true)
                        }
                    }

                    is PlayerSharedViewModel.Action.Close -> {
                        // Resets story block and fullscreen state without finishing the activity.
                        getStoryBlockCommander()?.onStoryBlockFullScreenChanged(false)
                        getFullscreenStateController()?.setFullscreen(null)
                    }

                    is PlayerSharedViewModel.Action.HideActivityLoader -> {
                        binding.loader.visibility = View.GONE
                    }

                    else -> Unit
                }
            }
        }
        // Reports entering picture in picture with this task id each time the flow emits true;
        // false is ignored.
        uiActionJobs += lifecycleScope.launch {
            viewModel?.piPObservableFlow?.collect {
                if (it) viewModel?.reportEnterPIPState(this@PlayerActivity.taskId)
            }
        }

        // Sent last, after all collectors for this intent are launched, and carries the selected
        // index from the intent.
        viewModel?.onEvent(PlayerActivityViewModel.UiEvent.OnCreated(selectedIndex))
    }

    /**
     * Throws IllegalStateException if the scope has no AudioStateObservable.
     */
    private fun releaseAudioStateObservable() {
        val audioStateObservable = checkNotNull(
            scope.provideOrNull(
                createKey("", AudioStateObservable::class.java),
                ParametersHolder()
            ) as AudioStateObservable?
        ) { "No value found for type ${AudioStateObservable::class.java}" }
        audioStateObservable.release()
    }

    /**
     * Wraps the base context before the activity uses it, so its resources follow the provider's
     * locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updatedLocaleContext(newBase))
    }

    /**
     * Sets both locale and layout direction from the provider, so a right-to-left locale also
     * mirrors the layout. It then returns a new context built from that configuration.
     */
    private fun updatedLocaleContext(context: Context): Context {
        val configuration: Configuration = context.resources.configuration.apply {
            setLocale(localeProvider.getLocale())
            setLayoutDirection(localeProvider.getLocale())
        }

        return context.createConfigurationContext(configuration)
    }

    /**
     * Setup order is fixed. The guards run first, then initDi binds the scope, orientation is read
     * from that scope, and the view is inflated. initPlayerPager runs last because it needs both
     * the scope and the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath) {
            finish()
            return
        }

        entryPoint = intent.getSerializableExtraCompat<EntryPoint>(ENTRY_POINT_ARG)

        // A reorder intent that creates a new instance has no player to bring forward, so the new
        // instance finishes at once.
        if (entryPoint == EntryPoint.REORDER_TO_FRONT) {
            finish()
            return
        }

        initDi(intent)

        // Throws if the scope lacks this flag. True lets the user rotate, and false locks
        // portrait.
        val enableOrientation = checkNotNull(
            scope.provideOrNull(
                createKey("PLAYER_ENABLE_ORIENTATION_QUALIFIER", Boolean::class.javaObjectType),
                ParametersHolder()
            ) as Boolean?
        ) { "No value found for type ${Boolean::class.javaObjectType}" }
        requestedOrientation = if (enableOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = FwPlayerPagerActivityPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initPlayerPager(intent)

        // Forwards each resume event to the shared view model as OnResumePlayerOnPiP while the
        // activity is at least started.
        lifecycleScope.launchWhenStarted {
            resumePlayerEventFlow.collect {
                playerSharedViewModel?.onEvent(PlayerSharedViewModel.UiEvent.OnResumePlayerOnPiP)
            }
        }
        // Each close event from PlayerCloseManager closes this player through closePlayer.
        lifecycleScope.launch {
            PlayerCloseManager.closeEvents.collect { closePlayer() }
        }
        // Turned off again in onDestroy.
        toggleKeepScreenOn(true)
    }

    /**
     * ShowLoader hides the container and shows the loader. HideLoader only reveals the container
     * and leaves the loader to the shared view model's HideActivityLoader action.
     */
    private fun handleViewModelAction(uiAction: PlayerActivityViewModel.UiAction) {
        when (uiAction) {
            PlayerActivityViewModel.UiAction.ShowLoader -> {
                binding.container.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
            }

            PlayerActivityViewModel.UiAction.HideLoader -> {
                binding.container.visibility = View.VISIBLE
            }

            PlayerActivityViewModel.UiAction.Close -> {
                getFullscreenStateController()?.setFullscreen(null)
                finish()
            }

            is PlayerActivityViewModel.UiAction.ShowPlayer -> showPlayer(uiAction.index)
        }
    }

    /**
     * Read from the current scope on each call; throws IllegalStateException when the flag is
     * absent.
     */
    override fun isPipEnabledForActivePlayer(): Boolean {
        val enablePiPMode = checkNotNull(
            scope.provideOrNull(
                createKey("ENABLE_PIP_MODE_QUALIFIER", Boolean::class.javaObjectType),
                ParametersHolder()
            ) as Boolean?
        ) { "No value found for type ${Boolean::class.javaObjectType}" }
        return enablePiPMode
    }

    /**
     * When the guards fail, nothing was set up, so only super runs. Otherwise the close is
     * reported and each entry point's state is released. Fullscreen and keep screen on are then
     * reset. unbindDi runs after super because every getter above resolves through scope.
     */
    override fun onDestroy() {
        if (!SdkStateHolder.isSdkInitialized()) {
            super.onDestroy()
            return
        }

        if (isRecreatedAfterProcessDeath) {
            super.onDestroy()
            return
        }

        viewModel?.reportOnPlayerActivityClosed(
            isPipMode = isInPIPModeWhenStop,
            taskId = this.taskId
        )
        // STORY_BLOCK tells the host it left fullscreen and only clears the shared scope, and
        // FEED_VIEW destroys. Every other value, including null, also clears the feed data source.
        when (entryPoint) {
            EntryPoint.STORY_BLOCK -> {
                getStoryBlockCommander()?.onStoryBlockFullScreenChanged(false)
                playerSharedViewModel?.clearScope()
            }
            EntryPoint.FEED_VIEW -> playerSharedViewModel?.destroy()
            else -> {
                playerSharedViewModel?.apply {
                    clearFeedDataSource()
                    destroy()
                }
            }
        }
        if (entryPoint == EntryPoint.DEEP_LINK) releaseAudioStateObservable()

        // When a parent scope holder exists, audio state and the shared view model are released
        // and that parent scope is unbound as well.
        getParentScopeHolder()?.scope?.let {
            releaseAudioStateObservable()
            playerSharedViewModel?.apply {
                clearFeedDataSource()
                destroy()
            }
            DiManager.unbindDi(it)
        }
        getFullscreenStateController()?.setFullscreen(null)
        toggleKeepScreenOn(false)
        super.onDestroy()
        unbindDi()
    }

    /**
     * For a story block the host is notified before the dispatcher handles the back press. The
     * back event is then reported to the shared view model.
     */
    override fun onBackPressed() {
        if (entryPoint == EntryPoint.STORY_BLOCK) {
            getStoryBlockCommander()?.onStoryBlockFullScreenChanged(false)
            getFullscreenStateController()?.setFullscreen(null)
        }

        onBackPressedDispatcher.onBackPressed()
        playerSharedViewModel?.onEvent(PlayerSharedViewModel.UiEvent.OnBackButtonPressed)
    }

    /**
     * Fills the given rect with the container's visible bounds in screen coordinates and returns
     * that same object.
     */
    override fun setSourceRect(rect: Rect): Rect {
        binding.container.getGlobalVisibleRect(rect)
        return rect
    }

    /**
     * Sends the same notifications as a back press, but finishes the activity directly instead of
     * going through the back dispatcher.
     */
    override fun closePlayer() {
        if (entryPoint == EntryPoint.STORY_BLOCK) {
            getStoryBlockCommander()?.onStoryBlockFullScreenChanged(false)
            getFullscreenStateController()?.setFullscreen(null)
        }

        playerSharedViewModel?.onEvent(PlayerSharedViewModel.UiEvent.OnBackButtonPressed)
        finish()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath) {
            finish()
            return
        }

        // A change that arrives while the lifecycle is only CREATED, meaning the activity is
        // stopped, is handled as closing the player. Story block and fullscreen state are reset
        // and the activity finishes.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            getStoryBlockCommander()?.onStoryBlockFullScreenChanged(false)
            getFullscreenStateController()?.setFullscreen(null)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath) {
            finish()
            return
        }

        // Applied on every resume, so the system bar mode is set again each time the activity
        // returns to the foreground.
        setSystemBarMode(
            if (enableImmersiveMode) {
                PlayerImmersiveModeOption.FULL_SCREEN_IMMERSIVE
            } else {
                PlayerImmersiveModeOption.FULL_SCREEN
            },
        )
    }

    /**
     * Null when the current scope provides no commander, as before initDi binds a scope.
     */
    internal fun getStoryBlockCommander(): StoryBlockCommander? {
        val key = createKey("", StoryBlockCommander::class.java)
        return scope.provideOrNull(key, ParametersHolder()) as StoryBlockCommander?
    }

    /**
     * Null when the scope has no controller; callers then skip fullscreen updates.
     */
    internal fun getFullscreenStateController(): FullscreenStateController? {
        val key = createKey("", FullscreenStateController::class.java)
        return scope.provideOrNull(key, ParametersHolder()) as FullscreenStateController?
    }

    override fun onNewIntent(intent: Intent) {
        if (intent == null) {
            return
        }

        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath) {
            finish()
            return
        }

        // Saved before initDi overwrites entryPoint, so the previous setup can be released.
        oldEntryPoint = entryPoint
        // Updating the stored intent makes later getIntent calls see this one. A reorder intent
        // passes through initDi and initPlayerPager unchanged, so the running player simply comes
        // forward.
        setIntent(intent)
        initDi(intent)
        initPlayerPager(intent)
        super.onNewIntent(intent)
    }

    companion object {

        private const val EMBED_INSTANCE_ID_ARG = "embed_instance_id_arg"
        private const val ENTRY_POINT_ARG = "entry_point_arg"
        private const val SELECTED_INDEX = "selected_index"

        /**
         * Builds the launch intent. The launch mode only chooses which activity class receives it,
         * and all three classes get the same extras.
         */
        fun getIntent(
            context: Context,
            parentScopeId: String,
            embedInstanceId: String,
            entryPoint: EntryPoint,
            selectedIndex: Int,
            launchMode: PlayerLaunchMode,
        ): Intent {
            val activityClass = when (launchMode) {
                PlayerLaunchMode.SINGLE_INSTANCE -> SingleInstancePlayerActivity::class.java
                PlayerLaunchMode.SINGLE_TASK -> PlayerActivity::class.java
                PlayerLaunchMode.SINGLE_TASK_WITH_OWN_AFFINITY -> SeparateSingleTaskPlayerActivity::class.java
            }
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context. The parent
            // scope key string must match the literal read in bindDiScopeForEntryPoint.
            return Intent(context, activityClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                .putExtra(EMBED_INSTANCE_ID_ARG, embedInstanceId)
                .putExtra(SELECTED_INDEX, selectedIndex)
                .putExtra(ENTRY_POINT_ARG, entryPoint)
        }

        /**
         * Carries only the entry point, with no scope or embed id, and targets PlayerActivity. An
         * instance brought forward receives it in onNewIntent, which changes nothing, while a
         * newly created instance finishes in onCreate.
         */
        fun getIntentForReorderToFront(
            context: Context,
        ): Intent {
            return Intent(context, PlayerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra(ENTRY_POINT_ARG, EntryPoint.REORDER_TO_FRONT)
        }
    }
}
