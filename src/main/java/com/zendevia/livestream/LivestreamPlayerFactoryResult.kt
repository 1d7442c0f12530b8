/*
 * Reports the outcome of asking the factory for a player: the built player, or the reason none was
 * supplied.
 */
package com.zendevia.livestream

sealed interface LivestreamPlayerFactoryResult {
    data class Success(val livestreamPlayer: LivestreamPlayer) : LivestreamPlayerFactoryResult
    sealed interface Error : LivestreamPlayerFactoryResult {
        object UnknownPayload : Error
        object FetchSettingsError : Error
        object InvalidPayload : Error
        object InvalidPlaybackUrl : Error
        object MissingModule : Error
    }
}
