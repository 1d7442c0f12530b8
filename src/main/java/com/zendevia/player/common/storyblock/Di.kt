/*
 * Registers one StoryBlockHelper singleton, built from a boolean story block scope flag and an
 * embed instance id. It then binds StoryBlockObservable, StoryBlockCommander and
 * StoryBlockEnteredLivestreamController to that helper by looking it up under the empty qualifier
 * it was registered with. Any state the helper keeps is therefore shared by all three interfaces.
 */
package com.zendevia.player.common.storyblock

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.internal.storyblock.StoryBlockHelper

internal val storyBlockFeatureScopedModule: DiModule.() -> Unit = {

    singleProvide(StoryBlockHelper::class.java, "") {
        StoryBlockHelper(
            isStoryBlock = provide(
                createKey("IS_STORY_BLOCK_SCOPE_QUALIFIER", Boolean::class.javaObjectType),
                ParametersHolder(),
            ),
            embedInstanceId = provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
        )
    }

    singleProvide(StoryBlockObservable::class.java, "") {
        provide(createKey("", StoryBlockHelper::class.java), ParametersHolder())
    }

    singleProvide(StoryBlockCommander::class.java, "") {
        provide(createKey("", StoryBlockHelper::class.java), ParametersHolder())
    }

    singleProvide(StoryBlockEnteredLivestreamController::class.java, "") {
        provide(createKey("", StoryBlockHelper::class.java), ParametersHolder())
    }
}
