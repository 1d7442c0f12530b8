/*
 * Builds the filter-category list for brand search. It requests categories through
 * BrandListLogic's cached send, maps each one to an id-and-title item, and emits the list once to
 * the given collector.
 */
package app.brand

import brand.BrandListFilterCategoryListItem
import app.flow2.ResponseUtils
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCategoryLoader(private val logic: BrandListLogic) {
    suspend fun invoke(
        collector: FlowCollector<MutableList<BrandListFilterCategoryListItem>>
    ) {
        val requestFactory = logic.requestFactory
        val response = requestFactory.sendCached()
        val items = ResponseUtils.unwrap(
            response, "fetchBrandCategoryListFromApi"
        ).eDirectory.a.a
        val collected = items.map {
            val categoryId = it.id
            val categoryName = it.name
            BrandListFilterCategoryListItem(
                id = categoryId,
                title = categoryName
            )
        }.toMutableList()
        // Index 0 holds an All Category entry with a null id, so that entry always comes first and
        // the emitted list is never empty.
        collected.add(
            0,
            BrandListFilterCategoryListItem(
                id = null,
                title = "All Category"
            )
        )
        collector.emit(collected)
    }
}
