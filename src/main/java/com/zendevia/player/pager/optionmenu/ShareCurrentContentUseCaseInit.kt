/*
 * Assembles the share use case from nine module lookups, taken in constructor order. These are the
 * analytics reporter, share resources, feed repository, content helper, error reporter, feed
 * resource info, the string bound under embedInstanceId, an optional share-URL callback and the
 * autoplay status observable. The incoming ParametersHolder is not read.
 */
package com.zendevia.player.pager.optionmenu

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.FwErrorReporter
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.ShareContentHelper
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.player.common.share.ShareResourceProvider

internal class ShareCurrentContentUseCaseInit(
    private val module: DiModule
) : (ParametersHolder) -> ShareCurrentContentUseCase {
    /**
     * The callback is looked up under Function3 because, on the JVM, a suspend function with two
     * parameters is a Function3 whose third argument is the continuation. Casting to the nullable
     * type lets an absent callback pass through as null, and the suppression covers this unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: ParametersHolder) = ShareCurrentContentUseCase(
        module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
        module.provide(createKey("", ShareResourceProvider::class.java), ParametersHolder()),
        module.provide(createKey("", FeedRepository::class.java), ParametersHolder()),
        module.provide(createKey("", ShareContentHelper::class.java), ParametersHolder()),
        module.provide(createKey("", FwErrorReporter::class.java), ParametersHolder()),
        module.provide(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder()),
        module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
        module.provide(createKey("SHARE_URL_CALLBACK", Function3::class.java), ParametersHolder())
            as (suspend (String, VideoInfo) -> String?)?,
        module.provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder())
    )
}
