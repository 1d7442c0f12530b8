/*
 * Builds a LivestreamDataProxy around a StreamableStatusMapper. The mapper turns a feed element id
 * into its id and livestream status, or null for elements that are not streamable.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerFeedElementRepository

internal class LivestreamDataProxyProvider(
    private val module: DiModule
) : Function1<ParametersHolder, LivestreamDataProxy> {

    /**
     * The repository is fetched from the module on every invoke, using an empty qualifier and a
     * fresh ParametersHolder. The cast throws if the module returns another type.
     */
    override fun invoke(it: ParametersHolder): LivestreamDataProxy =
        LivestreamDataProxy(
            StreamableStatusMapper(
                module.provide(
                    createKey("", PlayerFeedElementRepository::class.java),
                    ParametersHolder()
                ) as PlayerFeedElementRepository
            )
        )
}
