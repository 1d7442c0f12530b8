/*
 * Lazily yields a view, then every descendant depth-first in child order, each parent before its
 * children.
 */
package view.traversal

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Модуль сканирования View через рекурсивный обход
internal fun allViews(view: View): Sequence<View> = sequence {
    yield(view)
    if (view !is ViewGroup) return@sequence

    for (child in view.children) {
        yieldAll(allViews(child))
    }
}
