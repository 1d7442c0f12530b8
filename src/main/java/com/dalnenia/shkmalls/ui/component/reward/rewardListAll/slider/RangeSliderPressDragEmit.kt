/*
 * Routes a drag interaction to the start thumb's interaction source when forStart is set,
 * otherwise to the end thumb's, suspending until emit returns.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider

import androidx.compose.foundation.interaction.DragInteraction
import kotlin.jvm.internal.Ref

internal suspend fun emitRangeSliderPressDrag(
    thumbSources: ThumbInteractionSources,
    forStart: Ref.BooleanRef,
    interaction: DragInteraction
) {
    if (forStart.element) thumbSources.start.emit(interaction) else thumbSources.end.emit(
        interaction
    )
}
