/*
 * Acts as a no-op BoxScope content lambda: invoking it emits no nodes and reads none of its three
 * arguments.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

internal object EmptyButtonBottomBarContent : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ): Unit {
        // Empty content for ButtonBottomBar.
    }
}
