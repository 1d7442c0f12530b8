/*
 * Registers the activity, an IO coroutine scope, a PlayerActivityViewModel factory and a
 * ShareTracker in the given DiModule for the feed-view player activity. The view-model factory is
 * built on first request and cached. Its create method resolves the FeedRepository, the
 * HostAppAnalyticsReporter and the PipObservable from the module each time a view model is
 * created, so those bindings must be present by then. Unlike the deep-link setup, values here are
 * supplied by inline lambdas rather than by provider classes.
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
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.pager.internal.PlayerActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class FeedViewPlayerActivityModuleInit(
    private val activity: Activity
) : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(Activity::class.java, "") { activity }
        // A new scope on Dispatchers.IO is created inside the lambda. With singleProvide, that
        // scope is the one the binding hands out.
        module.singleProvide(CoroutineScope::class.java, "COROUTINE_SCOPE_IO_QUALIFIER") { CoroutineScope(Dispatchers.IO) }
        val key = createKey("", PlayerActivityViewModel::class.java)
        // The assignment overwrites any factory already stored under the PlayerActivityViewModel
        // key in module.factories.
        module.factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
            private var factory: ViewModelProvider.Factory? = null

            // The view model factory is built once and reused afterwards.
            override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                factory?.let { return it }
                return object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // modelClass is not consulted. Whatever class is requested, a
                        // PlayerActivityViewModel is built and cast to T. Dependencies are
                        // resolved at each create call, not when the factory is built.
                        return PlayerActivityViewModel(
                            module.provide(createKey("", FeedRepository::class.java), ParametersHolder()),
                            module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
                            module.provide(createKey("", PipObservable::class.java), ParametersHolder())
                        ) as T
                    }
                }.also { factory = it }
            }
        }
        // The ShareTracker is built with no arguments, unlike the deep-link module, which uses
        // ShareTrackerProvider.
        module.singleProvide(ShareTracker::class.java, "") { ShareTracker() }
    }
}
