package com.dalnenia.shkmalls.share

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

/**
 * Loads results page by page, passing the cursor of the last page
 * ("search after") to [updateAction] for the next one.
 */
class PagingSearchAfter<T: Any>(
    val pageSize: Int,
    val updateAction: suspend (String?, Int) -> PagingSearchAfterResult<T>
): KoinComponent {

    private val items: MutableStateFlow<List<T>?> = MutableStateFlow(null)
    val itemsFlow: StateFlow<List<T>?> = items

    private var nextCursor: String? = null
    /**
     * Starts true so fetchNextPage does nothing until init has loaded a first page.
     */
    private var endReached: Boolean = true

    suspend fun init(): List<T>? {
        val result = updateAction(null, pageSize)
        // An empty response marks the last page
        endReached = result.currentResponseSize == 0
        if (!endReached) nextCursor = result.searchAfter
        return result.data.also { items.value = it }
    }

    suspend fun fetchNextPage() {
        if (endReached) return
        val result = updateAction(nextCursor, pageSize)
        // A null or empty page ends paging and leaves items and the cursor unchanged, whatever
        // currentResponseSize says.
        val data = if (result.data.isNullOrEmpty()) {
            endReached = true
            return
        } else {
            result.data
        }

        endReached = result.currentResponseSize == 0
        if (!endReached) nextCursor = result.searchAfter

        // Append the new page to the items loaded so far
        val mergedData = ArrayList<T>().apply {
            // Null items, before init or after a null first page, count as empty.
            addAll(items.value ?: emptyList())
            addAll(data)
        }
        items.value = mergedData
    }
}
