package com.zendevia.player.common.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zendevia.di.android.ScopeAwareFragment
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.viewoptions.ImmersiveParam
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.math.abs

abstract class BaseOrientSensitiveFragment : ScopeAwareFragment() {

    /**
     * Optional mute icon view to show/hide when in PiP mode
     */
    open val mutePipView: ImageView?
        get() = null

    /**
     * Resolved from the scope on first access, and throws if the scope provides no value.
     */
    val immersiveParam: ImmersiveParam by run {
        val holder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("STORY_BLOCK_IMMERSIVE_PARAM", ImmersiveParam::class.java), holder) as ImmersiveParam?
                ?: throw IllegalStateException("No value found for type ${ImmersiveParam::class.java}")
        }, null)
    }
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider by run {
        val holder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", StoryBlockCompactStateProvider::class.java), holder) as StoryBlockCompactStateProvider?
                ?: throw IllegalStateException("No value found for type ${StoryBlockCompactStateProvider::class.java}")
        }, null)
    }
    /**
     * -1 matches no Configuration orientation, so the first call to getViewAspectRatioWhenReady
     * always records the orientation and clears the cache.
     */
    private var lastConfigurationOrientation: Int = -1
    private var cachedAspectRatio: Float? = null

    val embedInstanceId: String by run {
        val holder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("embedInstanceId", String::class.java), holder) as String?
                ?: throw IllegalStateException("No value found for type ${String::class.java}")
        }, null)
    }
    internal val audioStateObservable: AudioStateObservable by run {
        val holder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", AudioStateObservable::class.java), holder) as AudioStateObservable?
                ?: throw IllegalStateException("No value found for type ${AudioStateObservable::class.java}")
        }, null)
    }
    val pipObservable: PipObservable by run {
        val holder = ParametersHolder()
        SynchronizedLazyImpl({
            scope.provideOrNull(createKey("", PipObservable::class.java), holder) as PipObservable?
                ?: throw IllegalStateException("No value found for type ${PipObservable::class.java}")
        }, null)
    }

    /**
     * Null when there is no view or its height is 0.
     */
    val viewAspectRatio: Float?
        get() = view?.let { view ->
            if (view.height > 0) view.width.toFloat() / view.height else null
        }

    /**
     * The callback runs either right away or after the next global layout. It gets null when the
     * fragment has no view or is not added.
     */
    fun getViewAspectRatioWhenReady(callback: (Float?) -> Unit) {
        if (view == null) {
            callback(null)
            return
        }

        val ctx = context
        if (!isAdded || ctx == null) {
            callback(null)
            return
        }

        // Invalidate cache if orientation changed
        val currentOrientation = ctx.resources.configuration.orientation
        if (currentOrientation != lastConfigurationOrientation) {
            cachedAspectRatio = null
            lastConfigurationOrientation = currentOrientation
        }

        // Use the cached ratio if present, otherwise ask the ViewPager2
        cachedAspectRatio?.let {
            callback(it)
            return
        }
        getAspectRatioFromViewPager(callback)
    }

    private fun getAspectRatioFromViewPager(callback: (Float?) -> Unit) {
        val root = view ?: run {
            callback(null)
            return
        }

        // Try to get aspect ratio from ViewPager2 immediately
        var parent = root.parent
        while (parent != null) {
            if (parent is ViewPager2) {
                val viewPager = parent
                if (viewPager.width > 0 && viewPager.height > 0) {
                    val aspectRatio = viewPager.width.toFloat() / viewPager.height.toFloat()
                    callback(aspectRatio)
                    return
                }
                // Only the nearest ViewPager2 is used. If it has no size yet, the search stops and
                // the layout listener below takes over.
                break
            }
            parent = parent.parent
        }

        // If ViewPager2 not ready, wait for layout
        val observer = root.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The observer captured when the listener was added can die before layout fires,
                // and removing a listener from a dead observer throws, so the view's current
                // observer is used instead.
                val aliveObserver = if (observer.isAlive) observer else root.viewTreeObserver
                aliveObserver.removeOnGlobalLayoutListener(this)

                if (!isAdded || context == null) {
                    callback(null)
                    return
                }

                val aspectRatio = viewAspectRatio
                // A zero-height view gives a null ratio, and the orientation-based fallback is
                // used instead.
                if (aspectRatio != null && aspectRatio > 0) {
                    callback(aspectRatio)
                } else {
                    val fallbackRatio = getFallbackAspectRatio()
                    callback(fallbackRatio)
                }
            }
        })
    }

    private fun tryRequestCurrentState(): Boolean {
        return try {
            val root = view ?: return false
            var parent = root.parent
            while (parent != null) {
                if (parent is ViewPager2) {
                    val adapter = parent.adapter
                    // Only the nearest ViewPager2's adapter is checked. Any other adapter type
                    // means the state cannot be requested from here.
                    if (adapter is OrientationAwareFragmentStateAdapter) {
                        adapter.notifyFragmentOfCurrentState(this)
                        return true
                    } else {
                        return false
                    }
                }
                parent = parent.parent
            }
            false
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Request current orientation state.
     * Fragments check their parent ViewPager2 and request the current state from it.
     * The ViewPager2 then sends the current state back to this fragment.
     * If the adapter is not reachable yet, the request is retried after the next layout pass
     * and once more 100ms later.
     */
    private fun requestCurrentOrientationState() {
        if (tryRequestCurrentState()) {
            // successfully requested current state
        } else {
            view?.post {
                if (tryRequestCurrentState()) {
                    // successfully requested current state
                } else {
                    // This is the last of at most three attempts, and its result is ignored. If
                    // the view is gone by then, nothing is posted.
                    view?.postDelayed({ tryRequestCurrentState() }, 100L)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Immediately request current orientation state
        requestCurrentOrientationState()
    }

    override fun onResume() {
        super.onResume()
        // Request current orientation state when resuming
        // This ensures orientation is applied even if cached state is lost
        if (cachedAspectRatio == null) {
            requestCurrentOrientationState()
        }
    }

    /**
     * Called when the orientation of the fragment changes
     * @param isPortrait Whether the new orientation is portrait
     * @param parentWidth The ViewPager2 width, or 0 if not known
     * @param parentHeight The ViewPager2 height, or 0 if not known
     */
    abstract fun onOrientationChanged(isPortrait: Boolean, parentWidth: Int = 0, parentHeight: Int = 0)

    /**
     * Get fallback aspect ratio based on screen orientation
     * @return The fallback aspect ratio based on current screen orientation
     */
    protected fun getFallbackAspectRatio(): Float {
        // Without a context, the last cached ratio is returned, or 1.0 if nothing is cached.
        val ctx = context ?: return cachedAspectRatio ?: 1.0f
        val config = ctx.resources.configuration

        return when (config.orientation) {
            // Fixed ratios: portrait is below 1 and landscape above 1, which matches the `> 1f`
            // test in onViewPagerAspectRatioChanged.
            Configuration.ORIENTATION_PORTRAIT -> 0.56f
            Configuration.ORIENTATION_LANDSCAPE -> 1.78f
            else -> {
                // For square or undefined, use screen dimensions
                val displayMetrics = ctx.resources.displayMetrics
                // This is float division, so a zero height gives Infinity or NaN instead of
                // throwing.
                displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels
            }
        }
    }

    /**
     * Called when ViewPager2 aspect ratio changes
     * Checks if orientation actually changed and triggers onOrientationChanged if needed
     * @param newAspectRatio The new aspect ratio from ViewPager2
     * @param width The ViewPager2 width (optional, defaults to 0)
     * @param height The ViewPager2 height (optional, defaults to 0)
     */
    fun onViewPagerAspectRatioChanged(
        newAspectRatio: Float,
        width: Int = 0,
        height: Int = 0
    ) {
        val oldAspectRatio = cachedAspectRatio

        // The ratio is updated on the first call, or when it moves by more than 0.01. For example,
        // 0.560 to 0.565 is ignored, while 0.56 to 1.78 is stored and flips the orientation.
        if (oldAspectRatio == null || abs(newAspectRatio - oldAspectRatio) > 0.01f) {
            cachedAspectRatio = newAspectRatio

            // A ratio of exactly 1 counts as portrait.
            val isLandscape = newAspectRatio > 1f
            // Without a previous ratio the orientation always counts as changed
            val wasLandscape = if (oldAspectRatio != null) oldAspectRatio > 1f else !isLandscape

            // Only trigger onOrientationChanged if orientation actually changed
            if (wasLandscape != isLandscape) {
                val isPortrait = !isLandscape
                onOrientationChanged(isPortrait, width, height)
            }
        }
    }

    fun isInCompactStoryBlockView(): Boolean {
        return storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    /**
     * Check if current screen orientation is portrait
     */
    fun isScreenPortrait(): Boolean {
        // Throws if the fragment is not attached to a context.
        val configuration = requireContext().resources.configuration
        return when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> true
            Configuration.ORIENTATION_LANDSCAPE -> false
            else -> {
                // Other orientations: Use screen dimensions to determine orientation
                val displayMetrics = requireContext().resources.displayMetrics
                displayMetrics.heightPixels > displayMetrics.widthPixels
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> true
            Configuration.ORIENTATION_LANDSCAPE -> false
            else -> {
                // Use screen dimensions to determine orientation
                val displayMetrics = requireContext().resources.displayMetrics
                displayMetrics.heightPixels > displayMetrics.widthPixels
            }
        }
        // Width and height are left at 0, and cachedAspectRatio is not updated here.
        onOrientationChanged(isPortrait)
    }

    /**
     * Adjust inset for immersive mode.
     */
    fun adjustInsetOnImmersiveMode(head: View) {
        val view = view ?: return
        // The padding is captured once, before any insets are applied, so each later inset pass
        // sets padding from this base and never stacks.
        val initialHeadPadding = head.paddingTop
        val observer = view.viewTreeObserver ?: return
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val aliveObserver = if (observer.isAlive) observer else view.viewTreeObserver
                aliveObserver?.removeOnGlobalLayoutListener(this)

                // The listener is installed only after the first layout. Returning CONSUMED stops
                // the insets from reaching child views.
                ViewCompat.setOnApplyWindowInsetsListener(view) { _: View?, insets ->
                    val statusBarInsets = if (isInCompactStoryBlockView()) immersiveParam.topControlsInset
                    else insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    // In the compact story block, the immersive parameter's top inset replaces the
                    // system bar inset.
                    head.setPadding(0, statusBarInsets + initialHeadPadding, 0, 0)
                    WindowInsetsCompat.CONSUMED
                }
                ViewCompat.requestApplyInsets(view)
            }
        })
    }

    /**
     * Setup observer for mute icon visibility in PiP mode.
     * Shows the mute icon when: in PiP mode AND audio is muted.
     */
    fun setupPipMuteIconObserver() {
        val muteView = mutePipView ?: return
        // This needs the view lifecycle to exist, and collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The PiP flow's value is ignored and only acts as a trigger. The state is re-read for
            // this embedInstanceId on every emission.
            combine(
                pipObservable.isInPipModeStateFlow(),
                audioStateObservable.isMutedFlow
            ) { _, isMuted ->
                Pair(
                    pipObservable.isInPipMode(embedInstanceId),
                    isMuted
                )
            }.collectLatest { (isInPipMode, isMuted) ->
                // Show mute icon only when in PiP mode AND audio is muted
                muteView.isVisible = isInPipMode && isMuted
            }
        }
    }

}
