/*
 * Selects a one-argument body by index and runs it on its argument. Index 4 configures a graphics
 * layer, and indices 5 to 8 and 11 to 13 set a keyframes duration. Every other index, including
 * out-of-range ones, returns Unit without reading its argument.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Single-argument lambda bodies of the base components, selected by [index]. */
class ComposeLambdaDispatcher(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> {
                // The cast means index 4 must receive a GraphicsLayerScope; any other argument
                // throws ClassCastException.
                val scope = p1 as GraphicsLayerScope
                scope.clip = true
                // Clipping is on, so the content is cut to the layer shape, and the shadow is
                // drawn at this elevation in pixels.
                scope.shadowElevation = 60.0f
                Unit
            }
            // The star projection lets the cast accept a keyframes config for any animated value
            // type. Each of these indices gives the animation a 1000 ms length.
            5 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            6 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            7 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            8 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            9 -> Unit
            10 -> Unit
            11 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            12 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            13 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 1000
                Unit
            }
            14 -> Unit
            else -> Unit
        }
}
