package com.zendevia.player.common.widget.gateway.domain

import com.zendevia.player.common.widget.gateway.domain.model.GatewayUnlockResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Unlocks gateways by password and keeps track of the ones that have been unlocked.
 */
internal interface GatewayRepository {

    /**
     * Checks if [password] matches the gateway with the provided [id]
     * and remembers this [id] as unlocked.

     * @param id gateway ID
     * @param password access code provided by user
     * @return result of gateway unlocking
     */
    suspend fun unlockGateway(
        id: String,
        password: String
    ): GatewayUnlockResult

    /**
     * Checks if provided [id] has been unlocked previously.
     * @param id gateway ID
     * @return true if unlocked previously, false otherwise
     */
    fun isUnlocked(id: String): Boolean

    /**
     * Returns state flow of unlocked gateway IDs.
     * @return state flow of unlocked gateway IDs
     */
    fun getUnlockedIdsStateFlow(): StateFlow<List<String>>
}
