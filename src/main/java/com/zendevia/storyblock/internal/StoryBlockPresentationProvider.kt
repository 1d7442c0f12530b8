/*
 * Supplies the story block presentation label for dependency injection and ignores any parameters
 * passed in.
 */
package com.zendevia.storyblock.internal

import com.zendevia.datatracking.Presentation
import com.zendevia.di.common.ParametersHolder

internal object StoryBlockPresentationProvider : (ParametersHolder) -> Presentation {
    override fun invoke(parameters: ParametersHolder): Presentation = Presentation.STORYBLOCK
}
