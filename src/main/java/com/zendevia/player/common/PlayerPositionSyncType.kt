package com.zendevia.player.common

/**
 * How the orchestrator keeps the player position: Regular does nothing; after a re-sync is requested on
 * close, the next prepared or playing player seeks to the saved position (NeedsImmediateSync) once.
 */
sealed interface PlayerPositionSyncType {
    object Regular : PlayerPositionSyncType

    sealed interface ReSyncRequireOnClose : PlayerPositionSyncType {
        object NeedsImmediateSync : ReSyncRequireOnClose
        object NoNeedImmediateSync : ReSyncRequireOnClose
    }
}
