/*
 * Fetches malls for the region id carried by a FilterByRegion intent from the view model's service
 * and emits that list once.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector
import app.cyvitia.CyviTia

private class FilteredMallListCollector(
    private val viewModel: CyviTiaEditViewModel,
    private val filterByRegion: MallListIntent.FilterByRegion,
) {
    suspend operator fun invoke(collector: FlowCollector<List<CyviTia>>) {
        val logic = viewModel.service
        return collector.emit(
            logic.fetchMallsForRequest(filterByRegion.regionId)
        )
    }
}
