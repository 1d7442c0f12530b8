/*
 * Fetches a livestream's details for one fixed streamableId and keeps the mapped result in memory
 * for later calls and for a flow. getLivestreamDetail returns the cached value if present;
 * otherwise callers join, under a mutex, one async fetch run in the shared coroutineScope. A
 * successful fetch sets both cachedDetail and cachedDetailFlow, while a failure is returned but
 * not stored, so the next call fetches again. getLivestreamDetailFlow starts a fetch when nothing
 * is cached.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data

import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApiResult
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper.LivestreamDetailMapper
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class LivestreamDetailsRepositoryImpl(
    private val api: LivestreamDetailsApi,
    private val mapper: LivestreamDetailMapper,
    private val streamableId: String,
    private val coroutineScope: CoroutineScope
) : LivestreamDetailsRepository {

    @Volatile
    private var cachedDetail: LivestreamDetail? = null

    private val cachedDetailFlow = MutableStateFlow<LivestreamDetail?>(null)

    private val mutex = Mutex()

    /**
     * Read and written only under mutex; non-null while a fetch is running.
     */
    private var ongoingFetch: Deferred<LivestreamDetailResult>? = null

    override suspend fun getLivestreamDetail(): LivestreamDetailResult {
        cachedDetail?.let { return LivestreamDetailResult.Success(it) }

        // Concurrent callers share a single in-flight fetch.
        return mutex.withLock {
            // The Deferred leaves withLock and is awaited after the lock is released, because
            // awaiting inside would keep the finally block below from taking the same lock.
            // Running in coroutineScope lets the fetch continue if one caller is cancelled.
            ongoingFetch ?: coroutineScope.async {
                try {
                    fetchFromApi()
                } finally {
                    // Inside async this is the Deferred's own Job, so the identity check clears
                    // ongoingFetch only if no newer fetch replaced it. NonCancellable lets the
                    // cleanup take the lock even after cancellation.
                    val fetch = coroutineContext[Job]
                    withContext(NonCancellable) {
                        mutex.withLock {
                            if (ongoingFetch === fetch) ongoingFetch = null
                        }
                    }
                }
            }.also { ongoingFetch = it }
        }.await()
    }

    override fun getLivestreamDetailFlow(): Flow<LivestreamDetail> {
        if (cachedDetail == null) {
            coroutineScope.launch {
                getLivestreamDetail()
            }
        }
        return cachedDetailFlow.filterNotNull()
    }

    private suspend fun fetchFromApi(): LivestreamDetailResult {
        return when (val result = api.getDetails(streamableId)) {
            is LivestreamDetailsApiResult.Success -> {
                val detail = mapper.map(result.livestreamDetailsRemoteModel)
                cachedDetail = detail
                cachedDetailFlow.value = detail
                LivestreamDetailResult.Success(detail)
            }
            is LivestreamDetailsApiResult.Failed -> LivestreamDetailResult.Failed(result.throwable)
        }
    }
}
