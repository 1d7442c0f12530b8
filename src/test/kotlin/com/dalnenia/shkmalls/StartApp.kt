package com.dalnenia.shkmalls

import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): Robolectric creates the Application that the manifest names (App),
 * then the launcher activity (HomeActivity) is created, started and resumed, and every text that its
 * first screen shows is printed. Run with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // A device without a SIM gives an empty operator name; Robolectric's stand-in gives null unless set.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName("com.dalnenia.shkmalls.HomeActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(launcher).setup().get()
        ShadowLooper.idleMainLooper()
        println("activity: ${activity.javaClass.name}")
        shownTexts(activity.window.decorView).forEach { println("shows: $it") }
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
