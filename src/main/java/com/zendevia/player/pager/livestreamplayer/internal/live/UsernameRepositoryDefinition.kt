/*
 * Assembles the username repository for one livestream from three module lookups: the stream id
 * under the "feedElementId" qualifier, the username data source, and a LivestreamLogger.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.username.LivestreamUsernameDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.username.data.UsernameRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class UsernameRepositoryDefinition(private val module: DiModule) : Function1<ParametersHolder, UsernameRepository> {
    override fun invoke(it: ParametersHolder): UsernameRepository {
        // The livestream id comes from the same "feedElementId" String binding that
        // LivestreamDetailsRepositoryDefinition reads. Both repositories therefore need a module
        // that carries that id, and they receive whatever value it holds.
        return UsernameRepositoryImpl(
            livestreamId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder()),
            livestreamUsernameDataSource = module.provide(createKey("", LivestreamUsernameDataSource::class.java), ParametersHolder()),
            logger = module.provide(createKey("", LivestreamLogger::class.java), ParametersHolder()),
        )
    }
}
