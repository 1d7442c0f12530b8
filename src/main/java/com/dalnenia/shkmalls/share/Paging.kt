/*
 * Loads a list page by page through a caller-supplied suspend function that takes an offset and a
 * page size. init loads the first page and replaces the items. fetchNextPage appends the next page
 * only while hasNextPageState is true. Because that flag starts as null, init must run first.
 */
package com.dalnenia.shkmalls.share

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class Paging<T>(
    val pageSize: Int,
    val updateAction: suspend (offset: Int, pageSize: Int) -> PagingResult<T>
) : KoinComponent {
    private val itemsState = MutableStateFlow<List<T>?>(null)
    private val hasNextPageState = MutableStateFlow<Boolean?>(null)

    val items = itemsState
    /**
     * Offset of the next page to request. It moves forward by pageSize only when more pages are
     * expected; with pageSize 20, init returning 20 items sets it to 20, and a second full page
     * sets it to 40.
     */
    private var offset = 0

    suspend fun init(): List<T> {
        return when (val result = updateAction(0, pageSize)) {
            is PagingResult.PagingData<T> -> {
                // A page shorter than pageSize ends paging; with pageSize 20 and 15 items, the
                // flag becomes false and offset stays at 0.
                val isLast: Boolean = result.data.size < pageSize
                val newItems = result.data
                hasNextPageState.value = !isLast
                if (!isLast) offset = pageSize

                itemsState.value = result.data
                return newItems
            }
            is PagingResult.PagingHasNextPageData<T> -> {
                // On the first load a missing hasNextPage flag counts as more pages.
                val isLast: Boolean = result.hasNextPage == false
                val newItems = result.data ?: listOf<T>()
                hasNextPageState.value = !isLast
                if (!isLast) offset = pageSize

                itemsState.value = newItems
                return newItems
            }
        }
    }

    suspend fun fetchNextPage() {
        // Returns without fetching if init has not run (the flag is null) or the last page was
        // reached.
        if (hasNextPageState.value != true) {
            return
        }
        val result = updateAction(offset, pageSize)
        val list = result.data
        // An empty or null page stops paging and leaves the current items unchanged.
        if (list.isNullOrEmpty()) {
            hasNextPageState.value = false
        } else {
            val isLast: Boolean = when (result) {
                is PagingResult.PagingData<T> -> result.data.size < pageSize
                // Only an explicit hasNextPage of true keeps paging here.
                is PagingResult.PagingHasNextPageData<T> -> result.hasNextPage != true
            }

            hasNextPageState.value = !isLast
            if (!isLast) offset += pageSize
            // A new list is built rather than appended in place, so the StateFlow sees a different
            // value and emits it.
            itemsState.value = mutableListOf<T>().apply {
                addAll(itemsState.value ?: listOf())
                addAll(list)
            }
        }
    }
}
