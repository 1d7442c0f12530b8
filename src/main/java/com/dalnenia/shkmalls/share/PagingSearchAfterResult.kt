/*
 * Groups a possibly null item list, a nullable searchAfter string and a response size.
 */
package com.dalnenia.shkmalls.share

data class PagingSearchAfterResult<T>(
    val data: List<T>?,
    val searchAfter: String?,
    val currentResponseSize:Int
)
