package com.zendevia.feed.internal.remote.model

/** One node of a feed page: a video or a live stream. */
internal sealed interface NodeRemoteModel {
    val id: String
}
