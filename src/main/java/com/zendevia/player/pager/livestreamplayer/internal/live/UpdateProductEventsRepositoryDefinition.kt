/*
 * Creates UpdateProductEventsRepositoryImpl over the LivestreamProductDataSource resolved from the
 * DiModule.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.UpdateProductEventsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository

internal class UpdateProductEventsRepositoryDefinition(private val module: DiModule) : (ParametersHolder) -> UpdateProductEventsRepository {
    /**
     * Unlike the chat, poll and transcription definitions, this one needs no sync timer engine or
     * CoroutineScope; its only dependency is the product data source. The ParametersHolder passed
     * to invoke is ignored.
     */
    override fun invoke(parametersHolder: ParametersHolder): UpdateProductEventsRepository {
        return UpdateProductEventsRepositoryImpl(
            livestreamProductDataSource = module.provide(
                createKey("", LivestreamProductDataSource::class.java),
                ParametersHolder()
            )
        )
    }
}
