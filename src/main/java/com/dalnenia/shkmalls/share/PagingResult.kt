/*
 * Page results either infer the end from page size or carry an explicit, possibly null, next-page
 * flag.
 */
package com.dalnenia.shkmalls.share

sealed class PagingResult<T>(open val data: List<T>?) {
    data class PagingData<T>(override val data: List<T>) : PagingResult<T>(data)
    data class PagingHasNextPageData<T>(override val data: List<T>?, val hasNextPage: Boolean?) :
        PagingResult<T>(data)
}
