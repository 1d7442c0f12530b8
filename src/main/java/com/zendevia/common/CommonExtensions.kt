package com.zendevia.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.video.VideoPoster
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

private const val ONE_SECOND_IN_MILLIS = 1000L

/**
 * Creates a lambda that executes [firstCall] on the first invocation and [subsequentCalls] on all
 * following invocations.
 */
fun <T> executeOnce(
    firstCall: () -> T,
    subsequentCalls: () -> T
): () -> T {
    var isFirstCall = true

    return {
        if (isFirstCall) {
            isFirstCall = false
            firstCall()
        } else {
            subsequentCalls()
        }
    }
}

/**
 * Returns resources locale.
 */
private fun Resources.getCurrentLocale(): Locale {
    val configuration = configuration
    // Configuration.locales exists from API 24; the first entry is the primary locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        configuration.locale
    }
}

/**
 * Collects the flow starting from [start] block when lifecycle at least at given [state].
 * Does not emit value when the lifecycle owner is in [Lifecycle.State.DESTROYED] state.
 */
fun <T> Flow<T>.launchCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (T) -> Unit
) = owner.lifecycleScope.launch(context = context, start = start) {
    // repeatOnLifecycle cancels collection when the owner drops below state and starts a fresh
    // collect when it reaches state again. It returns only once the owner is destroyed.
    owner.lifecycle.repeatOnLifecycle(state) {
        collect { value ->
            block(value)
        }
    }
}

/**
 * Transform [List] into [Flow].
 */
fun <T> List<T>.toFlow(): Flow<T> = flow {
    forEach { value ->
        emit(value)
    }
}

fun View.getCurrentLocale(): Locale? {
    return this.getActivity()?.resources?.getCurrentLocale()
}

/**
 * Converts dp to px for current display.
 */
fun Float.dpToPx(context: Context): Int {
    // toInt truncates, so 1.5 dp at density 2.625 gives 3.9375 and then 3 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
}

/**
 * Creates a lambda that executes [firstCall] on the first invocation and [subsequentCalls] on all
 * following invocations.
 */
fun <T, R> executeOnceWithParam(
    firstCall: (T) -> R,
    subsequentCalls: (T) -> R
): (T) -> R {
    // compareAndSet lets exactly one invocation run firstCall, even when the lambda is called from
    // several threads at once.
    val isFirstCall = AtomicBoolean(true)

    return { param: T ->
        if (isFirstCall.compareAndSet(true, false)) {
            firstCall(param)
        } else {
            subsequentCalls(param)
        }
    }
}

fun View.getActivity(): Activity? {
    var context = this.context
    // Activity is itself a ContextWrapper, so it is tested inside the loop. A chain ending in a
    // non-wrapper context yields null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Null means the element has no badge concept, which is distinct from an empty badge.
 */
fun FeedElement.getBadge(): String? {
    return when (this) {
        is Livestream -> null
        is Video -> this.badge.toString()
    }
}

fun Context?.getUnwrappedContext(): Context? {
    when {
        this == null -> return null
        this is Activity -> return this
        // Only one wrapper level is removed. A deeper chain returns the next wrapper, not the
        // innermost context.
        this is ContextWrapper -> return this.baseContext
    }
    return this
}

fun FeedElement.hasCta(): Boolean? {
    return when (this) {
        is Livestream -> null
        is Video -> this.callToAction != null
    }
}

/**
 * Only JPG posters are treated as supported.
 */
private fun VideoPoster.isSupportedFormat(): Boolean {
    return format.equals("jpg", true)
}

fun pickPoster(
    videoPosters: List<VideoPoster>,
    thumbnailUrl: String
): VideoPoster {
    // The first JPG poster in list order wins. Otherwise a poster built from thumbnailUrl is
    // returned, so the result is never null.
    return videoPosters.firstOrNull { it.isSupportedFormat() } ?: VideoPoster(
        null,
        null,
        thumbnailUrl
    )
}

fun pickPosterList(
    videoPosters: List<VideoPoster>,
    thumbnailUrl: String
): List<VideoPoster> {
    val posters = videoPosters.filter { it.isSupportedFormat() }

    // The returned list is never empty.
    return if (posters.isEmpty()) {
        listOf(VideoPoster(null, null, thumbnailUrl))
    } else {
        posters
    }
}

fun Double?.secondsToMillis(): Long {
    if (this == null) return 0
    // toLong truncates toward zero, so 1.2345 s gives 1234 ms.
    return (this * ONE_SECOND_IN_MILLIS).toLong()
}

/**
 * Converts sp to px for current display.
 */
fun Float.spToPx(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics).toInt()
}

fun JSONArray.toList(): List<JSONObject> =
    (0 until length()).map {
        optJSONObject(it)
    }

fun Context?.isTalkbackEnabled(): Boolean {
    // If the context is null, return as false.
    this ?: return false
    val accessibilityManager = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both flags must be on. Accessibility enabled without touch exploration counts as false.
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Opens URL through an ACTION_VIEW intent.
 */
fun Activity.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (ex: Exception) {
        // Failures are ignored.
    }
}

/**
 * Adds or clears the keep-screen-on flag of the activity window.
 */
fun Activity.toggleKeepScreenOn(shouldKeepScreenOn: Boolean) {
    val window = this.window
    if (shouldKeepScreenOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return
    }
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
