package com.dalnenia.shkmalls

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.Html
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalnenia.shkmalls.notification.FCMService
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.zendevia.common.NetworkMonitor
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.stubs.ZendeviaStubServer
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): the stand-in backend and the video SDK's stand-in server start on the ports that the
 * app's settings name (shkmalls.baseUrl, the manifest's fw_base_url), Robolectric creates the Application (App) and
 * the launcher HomeActivity, then commands read from standard input drive the screen (touch screen and display);
 * after each, what the screen shows is printed, one text or content description a line. A new user by default;
 * -Dshkmalls.member=true starts a returning member, as AppStartTest does. Run with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    private val out = System.out
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val top get() = activities.last().get()
    private var answeredPermissions: ShadowActivity.PermissionsRequest? = null
    private var pausedFor: ShadowActivity.PermissionsRequest? = null
    private var toasts = 0
    private var looperIdle = true
    private var lastPosted: Notification? = null

    @Test
    fun start() {
        System.setOut(System.err) // the app's own prints go to the error stream; the screen to the output
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java) // the manifest's providers start with the app on a device; Robolectric starts none
        Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        // A device without a SIM gives an empty operator name; Robolectric's stand-in gives null unless set.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        AndroidKeyStoreStandIn.install() // a device's key store, which the payment settings read
        DeviceCamera.install() // a device's back camera, which the QR scanners open
        if (System.getProperty("shkmalls.member").toBoolean()) returningMember()
        // The video SDK's network monitor is made when the player first asks it: made now, it hears of the network
        // before that first fetch (PlayerLinkStartTest does the same).
        GlobalDiScope.provide(createKey("", NetworkMonitor::class.java), ParametersHolder())
        announceNetwork()
        locate()
        activities += Robolectric.buildActivity(HomeActivity::class.java).setup()
        print(settle())
        for (line in generateSequence(::readLine)) {
            locate()
            val word = line.trim().substringBefore(' ')
            val arg = line.trim().substringAfter(' ', "")
            val error = try {
                when (word) {
                    "" -> continue
                    "show" -> null
                    "tap" -> tap(arg)
                    "type" -> type(arg)
                    "back" -> back()
                    "wait" -> if (arg.toDoubleOrNull() == null) "wait takes seconds" else null.also { run((arg.toDouble() * 1000).toLong()) }
                    "link" -> link(arg)
                    "human-check" -> humanCheck()
                    "key" -> key(arg)
                    "push" -> push(arg)
                    "open" -> openNotification()
                    "answer" -> answer(arg)
                    "script" -> script(arg)
                    "alert" -> alert(arg)
                    "swipe" -> swipe(arg)
                    "quit" -> break
                    else -> "unknown command: $word (show, tap, swipe, type, key, human-check, back, wait, link, push, open, answer, script, alert, quit)"
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                out.println("error: the app threw ${e.javaClass.name}: ${e.message}")
                break
            }
            val lines = settle()
            if (error != null) out.println("error: $error") else print(lines)
            if (activities.isEmpty()) break
        }
        out.println("(end)")
        activities.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Past the first launch and the onboarding, with a favourite mall, saved tokens and the permissions granted. */
    private fun returningMember() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        NormalSettingHelper.Key.AppFirstLaunchFinish.storeValue(true)
        NormalSettingHelper.Key.OnboardingNotShowTutorial.storeValue(true)
        NormalSettingHelper.Key.FavouriteMall.storeValue("[1]")
        NormalSettingHelper.Key.OnboardingNotShowTNC.storeValue(true)
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
    }

    /**
     * The device knows where it is (by the mall), as a phone with location on does; Robolectric has no fix of its own.
     * Given again before each command: the platform's current-location answer takes a fix at most 10 s old.
     */
    private fun locate() = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 22.29
        longitude = 114.17
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    private fun print(lines: List<String>) {
        if (activities.isEmpty()) out.println("(the app closed)") else lines.forEach(out::println)
        out.println("--")
    }

    /** Every line the screen shows: the top activity's windows (dialogs and popups over it), the system's permission dialog, a toast. */
    private fun screen(): List<String> {
        if (activities.isEmpty()) return emptyList()
        val shown = windows().flatMap { shown(it) }.filter { it.visible }
        // A page's address prints once: a browser whose title bar shows it already (the bind-card browser) adds no line.
        val lines = shown.filter { s -> !s.address || shown.none { it !== s && it.line == s.line } }.map { it.line }.toMutableList()
        permissionRequest()?.let { lines += listOf("Allow ${it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') }}?", "Allow", "Don't allow") }
        if (ShadowToast.shownToastCount() > toasts) lines += "toast: ${ShadowToast.getTextOfLatestToast()}"
        return lines
    }

    /** The shown root views of the top activity's windows, bottom first. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown && (it === top.window.decorView || activityOf(it.context) == top) }
    }

    /** The windows a finger reaches, top first: down to the first modal one (a dialog takes every touch; a popup that takes no focus lets them through). */
    private fun touchable(): List<View> {
        val all = windows().reversed()
        val modal = all.indexOfFirst { w -> (w.layoutParams as? WindowManager.LayoutParams)?.flags?.let { it and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 } != false }
        return if (modal < 0) all else all.take(modal + 1)
    }

    private fun activityOf(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun permissionRequest() = shadowOf(top).lastRequestedPermission?.takeIf { it !== answeredPermissions }

    /** Runs the main looper, the clock kept with real time while coroutines and the stand-ins work, for [millis]. */
    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && activities.isNotEmpty()) {
            // The tasks due now (a bounded number: some screens post work without end); one that lies ahead (the next
            // frame, behind a layout's barrier) moves the clock to it and ends the step, so the clock keeps with real time.
            val now = SystemClock.uptimeMillis()
            var tasks = 0
            while (!looper.isIdle && tasks++ < 100 && SystemClock.uptimeMillis() == now) looper.runOneTask()
            looperIdle = looper.isIdle || SystemClock.uptimeMillis() > now
            // Compose lays out a same-size change when the window draws, which Robolectric never does.
            windows().forEach { composeRoots(it).forEach { root -> root.measureAndLayoutForTest() } }
            Thread.sleep(10)
            ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, now + 10 - SystemClock.uptimeMillis())))
            startedActivities()
            announceNetwork()
        }
    }

    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /** A connected network, told to each network callback as the platform tells a newly registered one (Robolectric tells none). */
    private fun announceNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java) ?: return
        val network = connectivity.activeNetwork ?: return
        shadowOf(connectivity).networkCallbacks.filter { announced.add(it) }.forEach { it.onAvailable(network) }
    }

    /** Lets the app settle (the screen unchanged for half a second, looper, coroutines and Compose idle), 8 s at most. */
    private fun settle(): List<String> {
        val end = System.currentTimeMillis() + 8_000
        var lines = screen()
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && activities.isNotEmpty()) {
            run(100)
            val now = screen()
            if (now != lines) {
                lines = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since >= 500 && looperIdle && workersIdle() && (System.currentTimeMillis() - since >= 2_000 || quiet())) {
                break
            }
        }
        toasts = ShadowToast.shownToastCount()
        return lines
    }

    /** No frame awaited (an endless animation keeps one: then 2 s unchanged count) and no main-thread task due within a second (a delay). */
    private fun quiet() = Recomposer.runningRecomposers.value.none { it.hasPendingWork } &&
        looper.nextScheduledTaskTime.toMillis().let { it == 0L || it - SystemClock.uptimeMillis() > 1_000 }

    /** No coroutine worker (Dispatchers.IO, Default) is running a task. */
    private fun workersIdle() = Thread.getAllStackTraces().keys.none { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }

    /** Activities the app started: its own are created over the current one; others are outside the app. */
    private fun startedActivities() {
        while (activities.isNotEmpty() && top.isFinishing) {
            activities.removeAt(activities.lastIndex).pause().stop().destroy()
            activities.lastOrNull()?.restart()?.resume()
        }
        if (activities.isEmpty()) return
        // The system's permission dialog is an activity of its own: the app's pauses under it.
        permissionRequest()?.takeIf { it !== pausedFor }?.let { pausedFor = it; activities.last().pause() }
        val intent = shadowOf(app).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS } ?: return
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            System.err.println("opened outside the app: $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(info.name) as Class<Activity>
        val below = activities.last().pause()
        // Its setup runs the looper until idle: an endless animation below would keep that going, as the frames it asks
        // for move the clock on; held, they wait for the start's own clock.
        ShadowChoreographer.setPaused(true)
        try { activities += Robolectric.buildActivity(activity, intent).setup() } finally { ShadowChoreographer.setPaused(false) }
        below.stop()
    }

    /** One node or view that shows a text or a content description. */
    private class Shown(val line: String, val visible: Boolean, val node: SemanticsNode? = null, val view: View? = null, val address: Boolean = false)

    private fun shown(view: View): List<Shown> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode, view) + (0 until (view as ViewGroup).childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(Shown(view.text.toString(), view.getGlobalVisibleRect(Rect()), view = view))
        // A page given as text prints as a browser shows it; one asked for by its address (Robolectric fetches none: the
        // Me tab's member site) prints the address it was asked to load last (a path the app hands it later; `""` an empty one).
        view is WebView -> shadowOf(view).run { lastLoadData?.data ?: lastLoadDataWithBaseURL?.data }?.let { page ->
            Html.fromHtml(page.replace(hidden, ""), 0).toString().lines().map(String::trim).filter(String::isNotEmpty).map { Shown(it, placed(view.parent as View), view = view) }
        } ?: listOfNotNull(view.url?.let { Shown(it.ifEmpty { "\"\"" }, placed(view.parent as View), view = view, address = true) })
        view is ImageView && !view.contentDescription.isNullOrEmpty() -> listOf(Shown(view.contentDescription.toString(), view.getGlobalVisibleRect(Rect()), view = view))
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.let { children -> children.filterIndexed { i, child -> children.drop(i + 1).none { covers(it, child) } } }.flatMap { shown(it) }
        else -> emptyList()
    }

    /** A page's style sheet and script, which a browser does not show as text. */
    private val hidden = Regex("<(style|script)\\b.*?</\\1>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))

    /**
     * Robolectric's WebView keeps a zero size (its holder in a Compose page a zero height, or no width either where the
     * page wraps it, as the in-app browser's): its place is within its window's, where Compose placed its holder.
     */
    private fun placed(view: View) = view.getGlobalVisibleRect(Rect()) || IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) ->
        (runCatching { (view.javaClass.getMethod("getLayoutNode").invoke(view) as LayoutInfo).isPlaced }.getOrNull() ?: (view.width > 0)) && x in 0 until view.rootView.width && y in 0 until view.rootView.height
    }

    /** A later page over [below]: a fragment's view, shown, that spans [below]'s whole place (a full-screen page added over another). */
    private fun covers(page: View, below: View) = page.isShown && page.left <= below.left && page.top <= below.top && page.right >= below.right && page.bottom >= below.bottom &&
        runCatching { FragmentManager.findFragment<Fragment>(page) }.getOrNull()?.view === page

    private fun nodes(node: SemanticsNode, root: View): List<Shown> {
        val bounds = node.boundsInRoot
        val visible = bounds.width > 0 && bounds.height > 0 && bounds.left < root.width && bounds.top < root.height && root.getGlobalVisibleRect(Rect())
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val below = node.children.flatMap { nodes(it, root) }
        // Something to tap that shows no word (an image button without a description: a pop-up's close icon, a banner).
        val untitled = SemanticsActions.OnClick in config && texts.none { it.isNotBlank() } && below.isEmpty()
        // A switch or check box that shows no word prints its state (`tap (switch off)` flips the first one that is off).
        val state = config.getOrNull(SemanticsProperties.ToggleableState)?.let { "(${config.getOrNull(SemanticsProperties.Role)?.toString()?.lowercase() ?: "toggle"} ${it.name.lowercase()})" }
        return texts.filter { it.isNotBlank() }.map { Shown(it, visible, node = node) } + listOfNotNull(Shown(state ?: "(button)", visible, node = node).takeIf { untitled }) + below
    }

    /** The first node or view showing [text] (exactly, else within a longer text), top window first; one that takes taps before one that doesn't. */
    private fun find(text: String): Pair<Shown, View>? {
        // `TEXT#N`: the N-th that shows TEXT (two drop-downs with the same icon)
        val nth = Regex("(.+)#(\\d+)").matchEntire(text)
        val all = touchable().flatMap { w -> shown(w).map { it to w } }
        if (nth != null) return all.filter { it.first.line.trim() == nth.groupValues[1] }.getOrNull(nth.groupValues[2].toInt() - 1)
        val found = all.filter { it.first.line.trim() == text }.ifEmpty { all.filter { it.first.line.contains(text) } }
        return found.firstOrNull { clickNode(it.first) != null || clickView(it.first) != null } ?: found.firstOrNull()
    }

    private fun clickNode(item: Shown) = generateSequence(item.node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
    private fun clickView(item: Shown) = generateSequence(item.view) { it.parent as? View }.firstOrNull { it.isClickable }

    private fun tap(text: String): String? {
        if (text.isEmpty()) return "tap takes a text"
        // `tap #NAME`: the shown view of that id, for a button that shows no word or description (the hot key).
        if (text.startsWith("#")) {
            val id = app.resources.getIdentifier(text.drop(1), "id", app.packageName)
            (touchable().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } } ?: return "no view $text shows").performClick()
            return null
        }
        permissionRequest()?.let { request ->
            if (text == "Allow" || text == "Don't allow") return answerPermissions(request, text == "Allow")
        }
        var found = find(text) ?: scrollUntilFound(text) ?: return "nothing shows \"$text\""
        if (!found.first.visible) found.first.node?.let { scrollTo(it); found = find(text) ?: return "\"$text\" left the screen" }
        val (item, window) = found
        val node = clickNode(item)
        val view = clickView(item)
        when {
            node != null && SemanticsProperties.Disabled in node.config -> {} // a disabled control ignores the finger
            // A touch at the middle of the node that takes it, as a finger gives: the innermost handler takes it (a
            // button's own click under a click that its caller's modifier adds, which the node's semantics would name).
            node != null && window.getGlobalVisibleRect(Rect()) -> touch(window, node.boundsInWindow.center.let { it.x to it.y })
            node != null -> node.config[SemanticsActions.OnClick].action?.invoke()
            view != null -> view.performClick()
            else -> touch(window, item.node?.boundsInWindow?.center?.let { it.x to it.y } // no click handler
                ?: Rect().also { item.view!!.getGlobalVisibleRect(it) }.let { it.exactCenterX() to it.exactCenterY() })
        }
        return null
    }

    private fun touch(window: View, at: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.first, at.second, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.first, at.second, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
    }

    /** A finger drawn across the middle of the top window towards [direction] (`swipe left` shows a pager's next page). */
    private fun swipe(direction: String): String? {
        val (dx, dy) = mapOf("left" to (-1 to 0), "right" to (1 to 0), "up" to (0 to -1), "down" to (0 to 1))[direction] ?: return "swipe takes left, right, up or down"
        val window = windows().last()
        val (w, h) = window.width * 0.6f to window.height * 0.6f
        val start = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, window.width / 2f + dx * w * (i / 10f - 0.5f), window.height / 2f + dy * h * (i / 10f - 0.5f), 0)
            window.dispatchTouchEvent(event.apply { source = InputDevice.SOURCE_TOUCHSCREEN })
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        }
        // Robolectric's WebView neither draws nor scrolls under a finger: its page moves as the browser's would.
        viewsOf<WebView>(window).forEach { it.scrollBy(-dx * w.toInt(), -dy * h.toInt()) }
        return null
    }

    /** Scrolls the nearest vertically scrolling container of [node] until the node is inside it (a row that scrolls sideways is passed). */
    private fun scrollTo(node: SemanticsNode) {
        val container = generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config } ?: return
        val view = container.boundsInRoot
        val top = node.positionInRoot.y
        val dy = when {
            top < view.top -> top - view.top
            top + node.size.height > view.bottom -> minOf(top - view.top, top + node.size.height - view.bottom)
            else -> 0f
        }
        container.config[SemanticsActions.ScrollBy].action?.invoke(0f, dy)
        settle()
    }

    /** A text in a list whose items are made as they scroll in: scrolls each list a screen at a time. */
    private fun scrollUntilFound(text: String): Pair<Shown, View>? {
        repeat(20) {
            val lists = touchable().flatMap { semanticsRoots(it) }.flatMap { it.all() }
                .filter { n -> n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true }
            val moved = lists.count { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height * 0.8f) == true }
            if (moved == 0) return null
            settle()
            find(text)?.let { return it }
        }
        return null
    }

    private fun semanticsRoots(view: View): List<SemanticsNode> = composeRoots(view).map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun answerPermissions(request: ShadowActivity.PermissionsRequest, allow: Boolean): String? {
        answeredPermissions = request
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        if (pausedFor === request) activities.last().resume()
        return null
    }

    /** Passes the human check on the screen: its page's script hands a token to the page's `Android.onToken`, as the check does once a person is seen. */
    private fun humanCheck(): String? {
        val checks = touchable().flatMap { viewsOf<WebView>(it) }.mapNotNull { shadowOf(it).getJavascriptInterface("Android") }
        if (checks.isEmpty()) return "no human check shows"
        checks.forEach { it.javaClass.getMethod("onToken", String::class.java).invoke(it, "human-check-token") }
        return null
    }

    /** Enters [text] into the focused text field, or the first empty one (Compose or view). */
    private fun type(text: String): String? {
        val nodes = touchable().flatMap { semanticsRoots(it) }.flatMap { it.all() }.filter { SemanticsActions.SetText in it.config }
        val edits = touchable().flatMap { viewsOf<EditText>(it) }
        val focused = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
        val empty = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
        when {
            focused != null -> enter(focused, text)
            edits.any { it.isFocused } -> edits.first { it.isFocused }.append(text)
            empty != null -> {
                empty.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                settle()
                enter(empty, text)
            }
            edits.any { it.text.isEmpty() } -> edits.first { it.text.isEmpty() }.apply { requestFocus() }.append(text)
            else -> return "no text field to type into"
        }
        return null
    }

    private inline fun <reified T : View> viewsOf(view: View): List<T> = allViews(view).filterIsInstance<T>().filter { it.isShown }

    private fun allViews(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } }).orEmpty()

    private fun enter(node: SemanticsNode, text: String) {
        val insert = node.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action
        if (insert?.invoke(AnnotatedString(text)) == true) return
        val old = node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(old + text))
    }

    /** A key of the keyboard (`key DEL`: backspace), to the focused window. */
    private fun key(name: String): String? {
        val code = runCatching { KeyEvent::class.java.getField("KEYCODE_${name.uppercase()}").getInt(null) }.getOrNull() ?: return "no key \"$name\" (e.g. DEL, ENTER)"
        val window = touchable().firstOrNull() ?: return null
        val time = SystemClock.uptimeMillis()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(time, time, it, code, 0)) }
        return null
    }

    /** The system back: the permission dialog refuses; else the top window gets the back key. */
    private fun back(): String? {
        permissionRequest()?.let { return answerPermissions(it, false) }
        val window = windows().lastOrNull() ?: return null
        val time = SystemClock.uptimeMillis()
        val handled = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).map { window.dispatchKeyEvent(KeyEvent(time, time, it, KeyEvent.KEYCODE_BACK, 0)) }
        if (!handled.last() && window == top.window.decorView) top.onBackPressedDispatcherCompat()
        return null
    }

    private fun Activity.onBackPressedDispatcherCompat() = (this as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: onBackPressed()

    /** A deep link from outside: an ACTION_VIEW intent, resolved through the manifest's intent filters. */
    private fun link(uri: String): String? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return "no activity opens $uri"
        if (info.packageName != app.packageName) return "$uri opens outside the app"
        val index = activities.indexOfLast { it.get().javaClass.name == info.name }
        if (index < 0) return "${info.name} is not running"
        deliver(index, intent.setClassName(app, info.name))
        return null
    }

    /** Hands [intent] to the running activity at [index] (those above it close). HomeActivity hands a link's result on a second later (its own delay, on io): the start waits for it, 3 s at most. */
    private fun deliver(index: Int, intent: Intent) {
        while (activities.lastIndex > index) activities.removeAt(activities.lastIndex).pause().stop().destroy()
        val arrived = java.util.concurrent.atomic.AtomicBoolean()
        val watch = (activities[index].get() as? BaseActivity)?.appLifecycleHelper?.pendingLaunchData?.let { pending ->
            CoroutineScope(Dispatchers.Unconfined).launch { pending.drop(1).filterNotNull().first(); arrived.set(true) }
        }
        activities[index].newIntent(intent)
        val end = System.currentTimeMillis() + 3_000
        while (watch != null && !arrived.get() && System.currentTimeMillis() < end) run(50)
        watch?.cancel()
    }

    /** A push message with the data `key=value ...` (a value runs to the next key), handed to the app's messaging service as the platform does; prints the notification it posts. */
    private fun push(arg: String): String? {
        val data = Regex("""(\w+)=(.*?)(?=\s+\w+=|$)""").findAll(arg).associate { it.groupValues[1] to it.groupValues[2] }
        if (data.isEmpty()) return "push takes key=value ..."
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = manager.allNotifications.toSet()
        ShadowChoreographer.setPaused(true) // the service's steps run the looper until idle: frames held, as for an activity's setup
        try { Robolectric.buildService(FCMService::class.java).create().apply { get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()) }.destroy() } finally { ShadowChoreographer.setPaused(false) }
        val posted = manager.allNotifications.filter { it !in before }.ifEmpty { return "no notification posted" }
        lastPosted = posted.last()
        posted.forEach { out.println("notification: ${shadowOf(it).contentTitle} | ${shadowOf(it).contentText} | opens ${shadowOf(it.contentIntent).savedIntent.dataString}") }
        return null
    }

    /** A tap on the notification the last push posted: the system hands its intent to the app's running activity (HomeActivity is singleTask). */
    private fun openNotification(): String? {
        val notification = lastPosted ?: return "no notification posted"
        val intent = Intent(shadowOf(notification.contentIntent).savedIntent)
        val index = activities.indexOfLast { it.get().javaClass.name == intent.component?.className }
        if (index < 0) return "${intent.component?.className} is not running"
        deliver(index, intent)
        return null
    }

    /** `answer OPERATION FILE`: the stand-in backend answers that GraphQL operation from graphql/FILE.json from now on (e.g. a server under maintenance); `answer OPERATION` gives it its own file again. */
    private fun answer(arg: String): String? {
        val words = arg.split(' ').filter { it.isNotEmpty() }
        if (words.isEmpty()) return "answer takes OPERATION [FILE]"
        if (words.size == 1) StubBackend.forApp.answerFiles.remove(words[0]) else StubBackend.forApp.answerFiles[words[0]] = words[1]
        return null
    }

    /** `script NAME.METHOD TEXT`: the shown page's script calls METHOD(TEXT) of the JavaScript interface NAME that the app gave its WebView, on the browser's own thread. */
    private fun script(arg: String): String? {
        val name = arg.substringBefore('.')
        val method = arg.substringAfter('.').substringBefore(' ')
        val bridge = touchable().flatMap { viewsOf<WebView>(it) }.filter { (it.parent as View).getGlobalVisibleRect(Rect()) }
            .mapNotNull { shadowOf(it).getJavascriptInterface(name) }.lastOrNull() ?: return "no shown page has $name"
        var thrown: Throwable? = null
        thread { try { bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, arg.substringAfter(' ', "")) } catch (e: Throwable) { thrown = e } }.join()
        thrown?.let { throw it }
        return null
    }

    /** The shown page's script calls alert(TEXT): the page's chrome client hears it, as from a WebView running it. */
    private fun alert(text: String): String? {
        val page = touchable().flatMap { viewsOf<WebView>(it) }.lastOrNull { (it.parent as View).getGlobalVisibleRect(Rect()) }
            ?: return "no page shows"
        shadowOf(page).webChromeClient?.onJsAlert(page, page.url, text, JsResult {}) ?: return "the page has no chrome client"
        return null
    }

    companion object {
        /** The stand-ins start before App does: App starts the video SDK, which asks its host for a token. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            try { StubBackend.forApp } catch (e: java.net.BindException) { taken("the stand-in backend's", System.getProperty("shkmalls.baseUrl"), "; or give this run another -Dshkmalls.testPort") }
            val manifest = File("src/main/AndroidManifest.xml").readText()
            val fwBaseUrl = Regex("\"fw_base_url\"\\s+android:value=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
            try { ZendeviaStubServer(port = java.net.URI(fwBaseUrl).port) } catch (e: java.net.BindException) { taken("the video SDK stand-in's", fwBaseUrl, " (the manifest fixes it): one such run at a time") }
        }

        /** Another run (a start, a test) holds a stand-in's port: said plainly, and the start ends. */
        private fun taken(what: String, url: String, hint: String): Nothing {
            System.out.println("error: $what port ${java.net.URI(url).port} is taken by another run (a start or a test); end it$hint")
            System.out.flush()
            Runtime.getRuntime().halt(1)
            throw IllegalStateException()
        }
    }
}

/** Every text that the views under [view] show, Compose texts included (AppStartTest reads them too). */
internal fun shownTexts(view: View): List<String> = when {
    view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView && view.isShown -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.children.flatMap { texts(it) }
