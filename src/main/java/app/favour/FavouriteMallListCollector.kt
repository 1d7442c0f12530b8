/*
 * Emits the result of the service's fetchAllMalls call to the given collector once.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

class FavouriteMallListCollector(
    private val viewModel: CyviTiaEditViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) =
        collector.emit(viewModel.service.fetchAllMalls())
}
