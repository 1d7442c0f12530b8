/*
 * Draws the parts of the custom slider with Compose. Thumb watches its interaction source for
 * presses and drags and raises its shadow elevation while any is in progress. It also shows a
 * ripple and hover state from that same source. Track paints the full inactive line, then the
 * active segment between activeRange's fractions, then a dot per tick coloured by whether the tick
 * falls inside that range. Both read their colours from the passed DeleteReason and switch to
 * disabled variants when enabled is false.
 */
package app.slider2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object CustomSliderDefaults {
    @Composable
    fun Thumb(
        interactionSource: MutableInteractionSource,
        modifier: Modifier = Modifier,
        colors: DeleteReason,
        enabled: Boolean,
        thumbSize: DpSize = ThumbSize
    ) {

        // The list holds in-progress presses and drags. Each end event removes its own start, so
        // the list is empty only when nothing is active.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keying on interactionSource restarts collection if a different source is passed.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        // The elevation is Thumb while any interaction is active and ThumbElevation otherwise. A
        // disabled thumb gets no shadow at all.
        val elevation = if (!interactions.isEmpty()) Thumb else ThumbElevation
        val shape = SliderTokens.HandleShape.value

        // The ripple and hover share the drag handler's interaction source. The shadow doesn't
        // clip, so the ripple can draw outside the thumb's bounds.
        Box(
            modifier = modifier
                .size(thumbSize)
                .indication(
                    interactionSource = interactionSource,
                    indication = rememberRipple(
                        bounded = false,
                        radius = SliderTokens.StateLayerSize / 2
                    )
                )
                .hoverable(interactionSource = interactionSource)
                .shadow(if (enabled) elevation else 0.dp, shape, clip = false)
                .background(
                    rememberUpdatedState(
                        if (enabled) colors.thumbColor else colors.disabledThumbColor
                    ).value,
                    shape
                )
        )
    }

    @Composable
    fun Track(
        sliderPositions: SliderPositions,
        modifier: Modifier = Modifier,
        colors: DeleteReason,
        enabled: Boolean,
        offset: Float = 0f
    ) {
        // These colours are resolved outside the Canvas and read via value inside the draw block.
        val inactiveTrackColor = colors.trackColor(enabled, false)
        val activeTrackColor = colors.trackColor(enabled, true)
        val inactiveTickColor = colors.tickColor(enabled, false)
        val activeTickColor = colors.tickColor(enabled, true)
        Canvas(
            modifier
                .fillMaxWidth()
                .height(TrackHeight)
        ) {
            // The offset insets both track ends: with width 200 and offset 10, the track runs from
            // x 10 to x 190.
            val trackStart = Offset(offset, center.y)
            val trackEnd = Offset(size.width - offset, center.y)
            // The stroke width equals the canvas height, which is TrackHeight, and round caps
            // extend each line by half that width.
            val trackStrokeWidth = size.height
            drawLine(
                inactiveTrackColor.value,
                trackStart,
                trackEnd,
                trackStrokeWidth,
                StrokeCap.Round
            )
            // The activeRange fractions, 0 to 1, map onto the inset track: with start 0.25 on
            // 10..190, activeStart is x 55.
            val activeStart = lerp(trackStart, trackEnd, sliderPositions.activeRange.start)
            val activeEnd = lerp(trackStart, trackEnd, sliderPositions.activeRange.endInclusive)
            drawLine(
                activeTrackColor.value,
                activeStart,
                activeEnd,
                trackStrokeWidth,
                StrokeCap.Round
            )
            // Ticks exactly on a range boundary count as active. A radius of half the stroke makes
            // each dot as tall as the track.
            sliderPositions.tickFractions.forEach { tick ->
                val outsideFraction = tick < sliderPositions.activeRange.start ||
                    tick > sliderPositions.activeRange.endInclusive
                drawCircle(
                    color = if (outsideFraction) inactiveTickColor.value else activeTickColor.value,
                    center = lerp(trackStart, trackEnd, tick),
                    radius = trackStrokeWidth / 2f
                )
            }
        }
    }
}
