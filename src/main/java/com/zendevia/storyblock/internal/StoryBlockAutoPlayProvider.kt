/*
 * Reads the boolean bound under STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER from the module at
 * invocation time and returns it, so another binding can follow that flag.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class StoryBlockAutoPlayProvider(
    private val module: DiModule,
) : (ParametersHolder) -> Boolean {
    override fun invoke(parameters: ParametersHolder): Boolean =
        module.provide(
            createKey("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder(),
        ) as Boolean
}
