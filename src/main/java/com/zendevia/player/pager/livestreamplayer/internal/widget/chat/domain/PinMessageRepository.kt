/*
 * Exposes two streams of pin events, one named for resets.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

import kotlinx.coroutines.flow.Flow

internal interface PinMessageRepository {

    val pinMessageFlow: Flow<PinMessage>
    val pinMessageReset: Flow<PinMessage>
}
