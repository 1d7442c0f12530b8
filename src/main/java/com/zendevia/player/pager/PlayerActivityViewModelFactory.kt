/*
 * Lets a ViewModelProvider create PlayerActivityViewModel. Its FeedRepository,
 * HostAppAnalyticsReporter and PipObservable come from the module by class key with an empty
 * qualifier.
 */
package com.zendevia.player.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.internal.PlayerActivityViewModel

internal class PlayerActivityViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass is requested, the result is a PlayerActivityViewModel. Each dependency
     * is looked up with a new empty ParametersHolder, not paramsHolder.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T cannot be checked at runtime because of type erasure, so a mismatch
        // surfaces only where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return PlayerActivityViewModel(
            module.provide(createKey("", FeedRepository::class.java), ParametersHolder()) as FeedRepository,
            module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()) as HostAppAnalyticsReporter,
            module.provide(createKey("", PipObservable::class.java), ParametersHolder()) as PipObservable
        ) as T
    }
}
