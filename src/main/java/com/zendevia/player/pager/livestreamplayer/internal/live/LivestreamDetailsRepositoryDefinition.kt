/*
 * Builds the livestream details repository from four dependencies in the supplied DI module: its
 * API, its mapper, the stream id and a coroutine scope. Each invoke constructs a new
 * LivestreamDetailsRepositoryImpl. The caller's parameters are ignored, and every lookup passes
 * its own empty ParametersHolder.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.details.data.LivestreamDetailsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper.LivestreamDetailMapper
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import kotlinx.coroutines.CoroutineScope

internal class LivestreamDetailsRepositoryDefinition(private val module: DiModule) : Function1<ParametersHolder, LivestreamDetailsRepository> {
    override fun invoke(it: ParametersHolder): LivestreamDetailsRepository {
        // The API and mapper use the empty qualifier. The String id and the CoroutineScope are
        // picked only by their named qualifiers, so those names must match the module's
        // registrations.
        return LivestreamDetailsRepositoryImpl(
            api = module.provide(createKey("", LivestreamDetailsApi::class.java), ParametersHolder()),
            mapper = module.provide(createKey("", LivestreamDetailMapper::class.java), ParametersHolder()),
            streamableId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder()),
            coroutineScope = module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder()),
        )
    }
}
