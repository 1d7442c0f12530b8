package app.logic

import java.util.regex.Pattern
import kotlinx.coroutines.flow.FlowCollector

/** Emits the shop search states for a keyword into the collector of the search flow. */
class ShopListSearchCoroutine(
    private val viewModel: MallDirectorySearchLogic,
    private val keyword: String?,
) {

    suspend operator fun invoke(collector: FlowCollector<ShopListResult>) {
        val empty: List<Nothing> = emptyList()
        val pager = viewModel.pager
        val store = viewModel.logic()
        // The key is stored before validation, so a blank or rejected keyword is still recorded.
        store.searchKey = keyword

        // A blank keyword or a rejected single character emits only Loaded(empty, false), with no
        // Loading, no load and no Done.
        if (keyword == null || keyword.isBlank()) {
            collector.emit(ShopListResult.Loaded(empty, false))
            return
        }

        if (keyword.length == 1) {
            // A single character is only searched when it is a Chinese character.
            if (Pattern.compile("^[\u4e00-\u9fa5]*\$").matcher(keyword).matches()) {
                collector.emit(ShopListResult.Loading)
            } else {
                collector.emit(ShopListResult.Loaded(empty, false))
                return
            }
        } else {
            collector.emit(ShopListResult.Loading)
        }

        pager.load()

        val raw = pager.results.value
        // Null results count as empty. For example, null gives Loaded(emptyList, true).
        val isEmpty = raw?.isEmpty() ?: true
        val items = raw ?: empty
        collector.emit(ShopListResult.Loaded(items, isEmpty))
        collector.emit(ShopListResult.Done)
    }
}
