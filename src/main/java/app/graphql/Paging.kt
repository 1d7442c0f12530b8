/*
 * Loads a list page by page by numeric offset and publishes the accumulated items in pages; init
 * loads offset 0 and replaces the list, and each fetchNextPage appends the next page until the end
 * is reached.
 */
package app.graphql

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class Paging<T>(
    val pageSize: Int,
    val fetching: suspend (index: Int, pageSize: Int) -> MDRPaged<T>,
) : KoinComponent {
    private val _pages = MutableStateFlow<List<T>?>(null)
    val pages = _pages

    private var endReached = false
    private var currentFetchIndex = 0

    suspend fun fetchNextPage() {
        if (endReached) return
        val data = fetching(currentFetchIndex, pageSize)
        if (data.getData().isNullOrEmpty()) {
            endReached = true
        } else {
            // Only MDRPaged.Paged carries hasNextPage; any other result throws here.
            val hasNextPage = when (data) {
                is MDRPaged.Paged<*> -> data.hasNextPage
                else -> throw NullPointerException()
            }
            endReached = hasNextPage != true
            // The offset advances by pageSize only while more pages exist, e.g. pageSize 20 gives
            // 20, then 40.
            currentFetchIndex += if (endReached) 0 else pageSize
            val newPages = ArrayList<T>()
            _pages.value?.let { newPages.addAll(it) }
            data.getData()?.let { newPages.addAll(it) }
            _pages.value = newPages
        }
    }

    suspend fun init(): List<T>? {
        val data = fetching(0, pageSize)
        val hasNextPage = when (data) {
            is MDRPaged.Paged<*> -> data.hasNextPage
            else -> throw NullPointerException()
        }
        // Unlike fetchNextPage, a null hasNextPage here keeps paging open.
        endReached = hasNextPage == false
        if (!endReached) currentFetchIndex = pageSize
        val list = data.getData() ?: emptyList()
        _pages.value = list
        return list
    }

    fun setPages(list: ArrayList<T>) {
        _pages.value = list
    }
}
