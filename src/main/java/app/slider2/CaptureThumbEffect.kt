/*
 * Emits the interaction on the start or end thumb source, chosen by isStartThumb, suspending until
 * emitted.
 */
package app.slider2

import interactionstate.Interaction

suspend fun CaptureThumbEffect(
    thumbState: RangeSliderLogic,
    isStartThumb: Boolean,
    thumb: Interaction
) {
    val source = if (isStartThumb) {
        thumbState.startSource
    } else {
        thumbState.endSource
    }
    source.emit(thumb)
}
