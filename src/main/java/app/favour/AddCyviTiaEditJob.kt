/*
 * Adds one mall to the favourites and emits both updated lists as one EditMallResult. It reads the
 * current favourites and the region list from view model state, appends the mall id to the id list
 * of the service's mall selection, and emits new lists without writing them back into the state
 * flows.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector
import app.cyvitia.CyviTia
import app.logic.EditMallResult
import app.logic.CyviTiaLogic
import app.logic.CyviTiaOrder
import app.logic.MallException

private class AddCyviTiaEditJob(
    private val viewModel: CyviTiaEditViewModel,
    private val addToFavourite: MallListIntent.AddToFavourite,
) {
    suspend operator fun invoke(collector: FlowCollector<EditMallResult>) {
        val logic = viewModel.service
        val originCyviTiaList = viewModel.cyviTiaState.value
        val originFilterByRegionList = viewModel.mRawState.value
        val mallId = addToFavourite.mallId
        // At most five malls can be marked as favourite
        if (originCyviTiaList.size >= 5) {
            throw MallException.FavouriteMallLimitException()
        }
        val cyviTia = CyviTiaLogic.findMallById(
            mallId,
            originFilterByRegionList
        )
        val selection = logic.getMallSelection()
        val cyviTiaIdList = logic.getMallSelection().cyviTiaIdList.toMutableList()
        cyviTiaIdList.add(mallId)
        selection.cyviTiaIdList = cyviTiaIdList
        val newFavourMalls = originCyviTiaList.toMutableList()
        newFavourMalls.add(CyviTia.withFavourite(
            cyviTia,
            true
        ))
        val newFilterByRegionList = originFilterByRegionList.map {
            if (it.mall.id == cyviTia.mall.id) CyviTia.withFavourite(
                it,
                true
            ) else it
        }
        // Only the favourites list is re-sorted with CyviTiaOrder.
        return collector.emit(EditMallResult(
            newFilterByRegionList,
            newFavourMalls.sortedWith(CyviTiaOrder())
        ))
    }
}
