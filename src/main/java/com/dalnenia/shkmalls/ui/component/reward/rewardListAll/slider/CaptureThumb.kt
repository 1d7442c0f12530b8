package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider

import androidx.compose.foundation.interaction.Interaction

// Emits the interaction on the start thumb's source when thumb is true, else on the end thumb's.
suspend fun captureThumb(
    sources: ThumbInteractionSources,
    thumb: Boolean,
    interaction: Interaction
) {
    val source = if (thumb) sources.start else sources.end
    // Only the chosen thumb's source receives the interaction; the other source is left untouched.
    source.emit(interaction)
}
