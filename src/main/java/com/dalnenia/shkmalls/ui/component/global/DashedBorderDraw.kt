/*
 * Builds a dashed-border draw step for drawWithCache. It turns the Dp settings into pixels and a
 * dash path effect, then hands per-frame drawing to DotStyleCanvas.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.ui.base.DotStyleCanvas

class DashedBorderDraw(
    private val cornerRadius: Dp,
    private val dashLength: Dp,
    private val gapLength: Dp,
    private val strokeWidth: Dp,
    private val color: Color
) : (CacheDrawScope) -> DrawResult {
    /**
     * Runs when the cache is built or invalidated, and converts Dp with the cache scope's density.
     */
    override fun invoke(cacheDrawScope: CacheDrawScope) = cacheDrawScope.run {
        val radiusPx = cornerRadius.toPx()
        val dashPx = dashLength.toPx()
        val gapPx = gapLength.toPx()

        // Intervals alternate on then off. At density 2 with the 2 dp defaults, that is 4 px
        // drawn, then 4 px skipped, starting at phase 0.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashPx, gapPx),
            phase = 0f
        )

        // The drawing block is created once per cache build and reused for every frame until the
        // cache is invalidated.
        onDrawWithContent(
            block = DotStyleCanvas(
                strokeWidth = strokeWidth,
                pathEffect = pathEffect,
                height = Dp(radiusPx),
                color = color
            )
        )
    }
}
