/*
 * Builds an UpdateUsernameUseCase by resolving its three dependencies from the given DiModule: a
 * String keyed as "feedElementId", the UsernameRepository and the LivestreamLogger.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase.UpdateUsernameUseCase

internal class UpdateUsernameUseCaseProvider(
    private val module: DiModule
) : (ParametersHolder) -> UpdateUsernameUseCase {

    /**
     * Each call looks the dependencies up again with a new ParametersHolder, so whether they are
     * shared or recreated depends on how each one was registered in the module.
     */
    override fun invoke(it: ParametersHolder): UpdateUsernameUseCase = UpdateUsernameUseCase(
        module.provide(createKey("feedElementId", String::class.java), ParametersHolder()),
        module.provide(createKey("", UsernameRepository::class.java), ParametersHolder()),
        module.provide(createKey("", LivestreamLogger::class.java), ParametersHolder()),
    )
}
