/*
 * Builds the dependency scope for a completed livestream identified by streamableId. It registers
 * the element id, a replay flag fixed to true, a logger tagged "Completed", a TimeHelper provider
 * and a view model factory. The factory resolves the story block dependencies from the same module
 * each time it creates a CompletedViewModel.
 */
package com.zendevia.player.pager.livestreamplayer.internal.completed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger

/**
 * Qualifier naming the Boolean replay flag, which this scope binds to true.
 */
const val LIVESTREAM_IS_REPLAY_QUALIFIER = "LIVESTREAM_IS_REPLAY_QUALIFIER"

internal fun livestreamCompletedScope(streamableId: String): DiScope = scope {
    module {
        singleProvide(String::class.java, "feedElementId") { streamableId }
        singleProvide(Boolean::class.javaObjectType, LIVESTREAM_IS_REPLAY_QUALIFIER) { true }
        singleProvide(LivestreamLogger::class.java, "") { LivestreamLogger("Completed") }
        factoryProvide(TimeHelper::class.java, "") { TimeHelper() }

        // The view model factory is created once and reused for later builds.
        val key = createKey("", CompletedViewModel::class.java)
        factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
            private var factory: ViewModelProvider.Factory? = null

            override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                factory?.let { return it }
                return object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val storyBlockCompactStateProvider: StoryBlockCompactStateProvider = this@module.provide(
                            createKey("", StoryBlockCompactStateProvider::class.java),
                            ParametersHolder(),
                        )
                        val storyBlockObservable: StoryBlockObservable = this@module.provide(
                            createKey("", StoryBlockObservable::class.java),
                            ParametersHolder(),
                        )
                        // Both dependencies are looked up on every create call with an empty
                        // qualifier and no parameters. A CompletedViewModel is built whatever
                        // modelClass is given, and the unchecked cast to T holds only when that
                        // class is requested.
                        return CompletedViewModel(storyBlockCompactStateProvider, storyBlockObservable) as T
                    }
                }.also { factory = it }
            }
        }
    }
}
