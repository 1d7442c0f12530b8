/*
 * Outcome of a details request: Success carries the parsed remote model, and Failed carries the
 * cause, which may be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote

import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsRemoteModel

internal sealed interface LivestreamDetailsApiResult {
    class Success(
        val livestreamDetailsRemoteModel: LivestreamDetailsRemoteModel,
    ) : LivestreamDetailsApiResult
    class Failed(
        val throwable: Throwable?,
    ) : LivestreamDetailsApiResult
}
