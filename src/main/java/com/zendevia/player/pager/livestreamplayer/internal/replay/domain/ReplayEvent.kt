package com.zendevia.player.pager.livestreamplayer.internal.replay.domain

internal sealed interface ReplayEvent<T> {
    /**
     * Carries one item, whereas a reset carries a whole list.
     */
    data class NewEvent<T>(val data: T) : ReplayEvent<T>

    /**
     * The `previousData` field contains the data from before the reset.
     */
    data class ResetEvent<T>(val previousData: List<T>) : ReplayEvent<T>
}
