/*
 * Loads a list in pages of 10 using a cursor key returned by each response, publishing the
 * accumulated items in pages; init must run first, since endReached starts true and fetchNextPage
 * does nothing until init opens it.
 */
package app.graphql

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class PagingSearchAfter<T>(
    val fetching: suspend (searchAfter: String?, pageSize: Int) -> PagingSearchAfterResult<T>,
) : KoinComponent {
    private val _pages = MutableStateFlow<List<T>?>(null)
    val pages = _pages

    private var endReached = true
    private var nextKey: String? = null
    private val pageSize: Int = 10

    suspend fun fetchNextPage() {
        if (endReached) return
        val result = fetching(nextKey, pageSize)
        if (result.data.isNullOrEmpty()) {
            endReached = true
            return
        } else {
            // A response size of zero ends paging; otherwise the cursor moves to the returned
            // searchAfter key.
            endReached = (result.currentResponseSize == 0)
            if (!endReached)
                nextKey = result.searchAfter

            val newPages = ArrayList<T>()
            _pages.value?.let { newPages.addAll(it) }
            result.data.let { newPages.addAll(it) }
            _pages.value = newPages
        }
    }

    suspend fun init(): List<T>? {
        val result = fetching(null, pageSize)
        endReached = (result.currentResponseSize == 0)
        if (!endReached)
            nextKey = result.searchAfter

        // init replaces, not appends, any earlier list.
        val data = result.data
        _pages.value = data
        return data
    }
}
