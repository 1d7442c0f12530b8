/*
 * Removes one mall, by id, from the favourites. It drops the id from the data store's id list,
 * removes the mall from the full list and marks it not favourite in the region-filtered list. It
 * then emits both lists together as one EditMallResult. Both source lists are read from view-model
 * state when invoke runs.
 */
package app.favour

import app.favour.MallListViewModel.MallListIntent.RemoveFavourite
import app.cyvitia.CyviTia
import app.favour.CyviTiaEditViewModel
import app.logic.EditMallResult
import app.logic.FindTargetMallFailException
import app.logic.MallListLogic
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCyviTiaEditSuspend(
    private val viewModel: CyviTiaEditViewModel,
    private val removeIntent: RemoveFavourite
) {
    var collector: FlowCollector<EditMallResult>? = null

    suspend operator fun invoke(collector: FlowCollector<EditMallResult>) {
        this.collector = collector
        invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any {
        val flowCollector = collector!!
        val service = CyviTiaEditViewModel.resolveService(viewModel)
        val originCyviTiaList = viewModel.addedMallsState.value
        val originFilterByRegionList = viewModel.removeRequestFlow.value
        val mallId = removeIntent.mallId

        // Look the mall up in the region-filtered list first, then in the full favourite list
        val targetCyviTia = try {
            MallListLogic.findMallById(
                mallId,
                originFilterByRegionList
            )
        } catch (e: FindTargetMallFailException) {
            // An exception from this second lookup is not caught, so it leaves invoke before the
            // data store is changed.
            MallListLogic.findMallById(
                mallId,
                originCyviTiaList
            )
        }

        // The stored id list is filtered by the intent's mallId, while the lists below compare
        // against the found mall's id.
        service.cyviTiaEditDataStore().cyviTiaIdList =
            service.cyviTiaEditDataStore().cyviTiaIdList
                .filter { it != mallId }

        var migratedFieldsCyviTiaList = originCyviTiaList
            .filterNot {
                it.mall.mallId == targetCyviTia.mall.mallId
            }

        // The filtered list keeps every entry and only marks the match. For example, removing B
        // from [A, B] gives [A, B not favourite] here, while the full list becomes [A].
        val migratedFilterByRegionList = originFilterByRegionList.map { mall ->
            if (mall.mall.mallId == targetCyviTia.mall.mallId) {
                CyviTia.withFavourite(mall, false)
            } else {
                mall
            }
        }

        val removeEditResult = EditMallResult(
            filteredCyviTiaListByRegion = migratedFilterByRegionList,
            cyviTiaList = migratedFieldsCyviTiaList
        )
        flowCollector.emit(removeEditResult)
        return Unit
    }
}
