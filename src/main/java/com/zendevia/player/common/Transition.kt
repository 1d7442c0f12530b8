/*
 * Sealed hierarchy of four transition kinds, each carrying the Playable it concerns, so a when
 * over them needs no else branch.
 */
package com.zendevia.player.common

sealed class Transition(val playable: Playable) {
    class Auto(playable: Playable) : Transition(playable)

    class Seek(playable: Playable) : Transition(playable)

    class PlaylistChanged(playable: Playable) : Transition(playable)

    class Repeat(playable: Playable) : Transition(playable)
}
