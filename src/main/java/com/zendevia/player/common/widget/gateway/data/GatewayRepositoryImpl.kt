/*
 * Implements the gateway repository with a cache-first unlock. Ids already in the cache are
 * reported unlocked without a network call, and only a successful server check adds an id to the
 * cache.
 */
package com.zendevia.player.common.widget.gateway.data

import com.zendevia.player.common.widget.gateway.domain.GatewayRepository
import com.zendevia.player.common.widget.gateway.domain.model.GatewayUnlockResult

internal class GatewayRepositoryImpl(
    private val cache: GatewayCache,
    private val remoteService: GatewayRemoteService,
) : GatewayRepository {

    override suspend fun unlockGateway(
        id: String,
        password: String,
    ): GatewayUnlockResult {
        // A cached id returns Unlocked whatever password is passed.
        if (isUnlocked(id)) return GatewayUnlockResult.Unlocked
        return when (val result = remoteService.validatePassword(id, password)) {
            // The server's 400 and 401 cases both become WrongPassword, so callers cannot tell
            // them apart.
            GatewayRemoteService.GatewayUnlockResult.Error.InvalidPassword,
            GatewayRemoteService.GatewayUnlockResult.Error.Unauthorized -> {
                GatewayUnlockResult.Error.WrongPassword
            }
            is GatewayRemoteService.GatewayUnlockResult.Error.UnknownError -> {
                GatewayUnlockResult.Error.UnknownError(result.e)
            }
            GatewayRemoteService.GatewayUnlockResult.Success -> {
                cache.storeUnlocked(id)
                return GatewayUnlockResult.Unlocked
            }
        }
    }

    /**
     * Exposes the cache's flow directly, so observers see each id as storeUnlocked adds it.
     */
    override fun getUnlockedIdsStateFlow() = cache.cacheStateFlow

    override fun isUnlocked(id: String): Boolean {
        return cache.isUnlocked(id)
    }
}
