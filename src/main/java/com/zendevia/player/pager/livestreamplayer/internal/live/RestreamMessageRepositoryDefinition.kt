/*
 * Builds a RestreamMessageRepository from five dependencies resolved in the DiModule: the
 * livestream id, guest id, message loader, TimeHelper and Streamable. The ParametersHolder given
 * to invoke is ignored.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.feed.Streamable
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageLoader
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageRepository

internal class RestreamMessageRepositoryDefinition(private val module: DiModule) : (ParametersHolder) -> RestreamMessageRepository {
    override fun invoke(parametersHolder: ParametersHolder): RestreamMessageRepository {
        // Here livestreamId is listed before guestId, the reverse of the chat definition; named
        // arguments make that order irrelevant. Both are Strings, so only the feedElementId and
        // DEVICE_ID_QUALIFIER qualifiers keep the two ids from being mixed up.
        return RestreamMessageRepository(
            livestreamId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder()),
            guestId = module.provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder()),
            messageLoader = module.provide(createKey("", RestreamMessageLoader::class.java), ParametersHolder()),
            timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder()),
            streamable = module.provide(createKey("", Streamable::class.java), ParametersHolder())
        )
    }
}
