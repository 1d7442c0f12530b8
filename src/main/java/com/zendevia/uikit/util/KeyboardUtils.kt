/*
 * Reads IME visibility from the content view's root window insets on each global layout pass and
 * reports it only when it differs from the last value. The view and listener are kept in fields so
 * destroy can detach them.
 */
package com.zendevia.uikit.util

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Watches whether the soft keyboard is shown in an activity and reports each change once.
 * [destroy] stops watching.
 */
class KeyboardUtils {

    private var root: View? = null
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun observerKeyboardStateChanges(activity: Activity, onChanged: (isKeyboardOpen: Boolean) -> Unit) {
        // Detaches any earlier registration first, so one instance never reports twice.
        destroy()
        val view = activity.findViewById<View>(android.R.id.content) ?: return
        // Null at first, so the first layout pass always reports, closed or open.
        var last: Boolean? = null
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Insets not yet available count as closed.
            val open = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (open != last) {
                last = open
                onChanged(open)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        root = view
        listener = layoutListener
    }

    fun destroy() {
        val view = root
        val layoutListener = listener
        if (view != null && layoutListener != null) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        root = null
        listener = null
    }
}
