/*
 * Holds brand-list state as four MutableStateFlow fields, each starting at null, which holders of
 * one instance can share and update.
 */
package brandlist

import kotlinx.coroutines.flow.MutableStateFlow

data class BrandListDataStore(
    val searchKeyword: MutableStateFlow<String?> = MutableStateFlow(null),
    val searchKeywordInput: MutableStateFlow<String?> = MutableStateFlow(null),
    val selectedCategory: MutableStateFlow<Int?> = MutableStateFlow(null),
    val brandList: MutableStateFlow<List<BrandListItem>?> = MutableStateFlow(null),
)
