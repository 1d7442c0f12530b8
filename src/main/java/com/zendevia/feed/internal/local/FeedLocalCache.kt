package com.zendevia.feed.internal.local

import com.zendevia.common.feed.FeedElement
import kotlinx.coroutines.flow.MutableStateFlow

/** The feed's loaded elements and the index of the current one (-1 before any). */
internal interface FeedLocalCache {
    val resultFlow: MutableStateFlow<List<FeedElement>>
    val indexFlow: MutableStateFlow<Int>
}
