/*
 * Creates an AutoPlayStatusObservable from four module bindings: the embed instance id, a Boolean
 * flag under "AUTO_PLAY_ON_FEEDVIDW", the FullscreenStateHolder and the StoryBlockObservable. The
 * incoming params are ignored, and each lookup uses a fresh empty ParametersHolder.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.storyblock.StoryBlockObservable

internal class AutoPlayStatusObservableProvider(private val module: DiModule) :
    (ParametersHolder) -> AutoPlayStatusObservable {
    override fun invoke(params: ParametersHolder): AutoPlayStatusObservable {
        return AutoPlayStatusObservable(
            module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
            module.provide(createKey("AUTO_PLAY_ON_FEEDVIDW", Boolean::class.javaObjectType), ParametersHolder()),
            module.provide(createKey("", FullscreenStateHolder::class.java), ParametersHolder()),
            module.provide(createKey("", StoryBlockObservable::class.java), ParametersHolder()),
        )
    }
}
