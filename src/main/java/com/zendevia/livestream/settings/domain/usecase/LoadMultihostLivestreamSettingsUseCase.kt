/*
 * Fetches multihost livestream settings from the repository on Dispatchers.IO, so callers on the
 * main thread are not blocked; it adds no caching or mapping of its own.
 */
package com.zendevia.livestream.settings.domain.usecase

import com.zendevia.livestream.MultihostLivestreamSettings
import com.zendevia.livestream.settings.domain.MultihostLivestreamSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMultihostLivestreamSettingsUseCase(
    private val multihostLivestreamSettingsRepository: MultihostLivestreamSettingsRepository,
) {
    suspend fun invoke(): MultihostLivestreamSettings =
        withContext(Dispatchers.IO) {
            multihostLivestreamSettingsRepository.fetch()
        }
}
