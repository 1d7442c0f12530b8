package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/**
 * Takes a BoxScope receiver to fit a Box content slot and draws nothing.
 */
internal object ComposableSingletonsBaseButton4 : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        p1: BoxScope,
        p2: Composer,
        p3: Int
    ): Unit {
        // Empty content for ButtonBottomBar.
    }
}
