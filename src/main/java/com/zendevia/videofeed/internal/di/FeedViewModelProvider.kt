/*
 * Assembles a VideoFeedViewModel by resolving each of its seven dependencies from the module and
 * passing them by name to the constructor, producing a new view model per call.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.FwErrorReporter
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.videofeed.internal.VideoFeedViewModel
import com.zendevia.viewoptions.ItemShape

internal class FeedViewModelProvider(private val module: DiModule) : (ParametersHolder) -> VideoFeedViewModel {
    /**
     * The incoming parametersHolder is ignored; each lookup gets a fresh ParametersHolder, so
     * resolution cannot depend on the caller's parameters.
     */
    override fun invoke(parametersHolder: ParametersHolder): VideoFeedViewModel {
        // The embed id and item shape are looked up under the named keys embedInstanceId and
        // FEED_ITEM_SHAPE, so they must be registered under those names; the other five are keyed
        // by class alone.
        val embedInstanceId: String =
            module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
        val feedRepository: FeedRepository =
            module.provide(createKey("", FeedRepository::class.java), ParametersHolder())
        // AutoplayPlayerManager also comes from the module, so whatever provider is registered for
        // it decides whether it is shared or rebuilt.
        val autoplayPlayerManager: AutoplayPlayerManager =
            module.provide(createKey("", AutoplayPlayerManager::class.java), ParametersHolder())
        val pipObservable: PipObservable =
            module.provide(createKey("", PipObservable::class.java), ParametersHolder())
        val pipCommander: PipCommander =
            module.provide(createKey("", PipCommander::class.java), ParametersHolder())
        val errorReporter: FwErrorReporter =
            module.provide(createKey("", FwErrorReporter::class.java), ParametersHolder())
        val itemShape: ItemShape =
            module.provide(createKey("FEED_ITEM_SHAPE", ItemShape::class.java), ParametersHolder())

        return VideoFeedViewModel(
            embedInstanceId = embedInstanceId,
            feedRepository = feedRepository,
            autoplayPlayerManager = autoplayPlayerManager,
            pipObservable = pipObservable,
            pipCommander = pipCommander,
            errorReporter = errorReporter,
            itemShape = itemShape,
        )
    }
}
