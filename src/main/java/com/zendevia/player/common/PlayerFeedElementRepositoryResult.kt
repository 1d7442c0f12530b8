package com.zendevia.player.common

/** The outcome of loading the player's feed elements. */
sealed interface PlayerFeedElementRepositoryResult {
    object Success : PlayerFeedElementRepositoryResult

    sealed interface Error : PlayerFeedElementRepositoryResult {
        object EmptyFeed : Error
    }
}
