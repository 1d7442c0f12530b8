package com.zendevia.player

/** Settings the player factory reads when it builds a player. */
interface PlayerConfigProvider {
    /** When true, each player logs its playback events. */
    val isDebug: Boolean
}
