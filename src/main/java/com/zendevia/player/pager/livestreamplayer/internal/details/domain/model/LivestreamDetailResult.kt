package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

/**
 * Success and Failed are not data classes, so two results compare by identity. Failed may carry no
 * throwable.
 */
internal sealed interface LivestreamDetailResult {
    class Success(val livestreamDetail: LivestreamDetail) : LivestreamDetailResult
    class Failed(val throwable: Throwable?) : LivestreamDetailResult

    /**
     * Return a [LivestreamDetail] if this is a [LivestreamDetailResult.Success] otherwise returns null
     */
    fun getOrNull(): LivestreamDetail? = (this as? Success)?.livestreamDetail
}
