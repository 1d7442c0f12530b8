/*
 * Serves as a draw lambda in one of two modes, chosen by which public constructor built it. With a
 * PathEffect, it draws the content and then an outlined rounded rectangle over it. Without one, it
 * fills a rounded rectangle whose width is read from an animated State at draw time.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * The primary constructor is private, so pathEffect is null exactly when animatedWidth is
 * non-null, which the fill branch's !! relies on.
 */
class DotStyleCanvas private constructor(
    private val strokeWidth: Dp,
    private val pathEffect: PathEffect?,
    private val height: Dp,
    private val color: Color,
    private val animatedWidth: State<Dp>?
) : (DrawScope) -> Unit {
    // outlined rounded rectangle drawn over the content
    constructor(
        strokeWidth: Dp,
        pathEffect: PathEffect,
        height: Dp,
        color: Color
    ) : this(strokeWidth, pathEffect, height, color, null)

    // filled rounded rectangle with an animated width
    constructor(
        dotSize: Dp,
        height: Dp,
        color: Color,
        animatedWidth: State<Dp>
    ) : this(dotSize, null, height, color, animatedWidth)

    override fun invoke(scope: DrawScope) {
        if (pathEffect == null) {
            with(scope) {
                // In fill mode strokeWidth holds the dot size, so a 6dp dot gets a 3dp radius.
                val radius = strokeWidth.toPx() / 2

                drawRoundRect(
                    color = color,
                    size = Size(animatedWidth!!.value.toPx(), height.toPx()),
                    cornerRadius = CornerRadius(radius)
                )
            }
        } else {
            // The scope must be a ContentDrawScope, as in drawWithContent; any other DrawScope
            // makes this cast throw ClassCastException.
            with(scope as ContentDrawScope) {
                // Drawing the content first keeps the outline on top of it.
                drawContent()
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(height.value),
                    style = Stroke(width = strokeWidth.toPx(), pathEffect = pathEffect)
                )
            }
        }
    }
}
