/*
 * Binds one Activity's dependencies into a module: an IO coroutine scope, a
 * StoryBlockCompactStateProvider, the Activity itself, a ShareTracker and a
 * ViewModelProvider.Factory for PlayerActivityViewModel. The activity is captured at construction,
 * so each Activity needs its own setup instance. The view model factory goes straight into the
 * module's factories map, and its create resolves the feed repository, analytics reporter and PiP
 * observable from the same module.
 */
package com.zendevia.player.pager

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.pager.internal.PlayerActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Provides the StoryBlockPlayerFeature's Local Scope Dependency Injection configuration. Here we
 * define how to find and construct the dependencies bound to the given [Activity].
 */
internal class StoryBlockPlayerActivityScopeSetup(
    private val activity: Activity
) : (DiModule) -> Unit {
    override fun invoke(module: DiModule): Unit = with(module) {

        // The qualifier is part of the lookup key, so consumers must request this scope with the
        // same string.
        singleProvide(CoroutineScope::class.java, "COROUTINE_SCOPE_IO_QUALIFIER") {
            CoroutineScope(Dispatchers.IO)
        }

        singleProvide(StoryBlockCompactStateProvider::class.java, "") {
            StoryBlockCompactStateProvider(false)
        }

        // The view model factory is built on first request and reused afterwards.
        val key = createKey("", PlayerActivityViewModel::class.java)
        // Looking up the PlayerActivityViewModel key yields this ViewModelProvider.Factory, not a
        // view model instance.
        factories.put(key, object : TypeFactory<ViewModelProvider.Factory> {
            private var factory: ViewModelProvider.Factory? = null

            override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                // The paramsHolder argument is ignored, and after the first build the cached
                // factory is returned.
                factory?.let { return it }
                return object : ViewModelProvider.Factory {
                    /**
                     * create does not inspect modelClass, so this factory must only be asked for
                     * PlayerActivityViewModel.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        PlayerActivityViewModel(
                            module.provide(createKey("", FeedRepository::class.java), ParametersHolder()),
                            module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
                            module.provide(createKey("", PipObservable::class.java), ParametersHolder())
                        ) as T
                }.also { factory = it }
            }
        })

        singleProvide(Activity::class.java, "") {
            activity
        }

        singleProvide(ShareTracker::class.java, "") {
            ShareTracker()
        }
    }
}
