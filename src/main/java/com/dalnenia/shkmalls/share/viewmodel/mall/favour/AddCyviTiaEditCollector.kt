/*
 * Adds one mall to the favourites and emits the updated favourite and region lists as one
 * EditMallResult. It reads the view model's backup lists, rejects the add once the limit is
 * reached, and appends the id to the data store's saved list. It then builds new lists rather than
 * changing the backups.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.logic.EditMallResult
import com.dalnenia.shkmalls.share.logic.CyviTiaEditException
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import kotlinx.coroutines.flow.FlowCollector

internal class AddCyviTiaEditCollector(
    private val impl: CyviTiaEditViewModelImpl,
    private val favourite: CyviTiaEditViewModel.CyviTiaEditInput.AddToFavourite
) {

    suspend operator fun invoke(collector: FlowCollector<EditMallResult>) {
        val logic = impl.cyviTiaEditLogic
        val originCyviTiaList = impl._backupCyviTiaList.value
        val originFilterByRegionList = impl._backupFilterByRegionList.value
        val mallId = favourite.mallId

        // Because the check is >=, with a limit of 10 a list already holding 10 fails, while 9
        // grows to 10.
        if (originCyviTiaList.size >= Constant.DataLimit.Home.homeLimit) {
            throw CyviTiaEditException.AmountLimitException("Favourite mall limit is reached")
        }
        val addedMall = CyviTiaEditLogic.findCyviTiaById(mallId, originFilterByRegionList)

        // Remember the added mall id in the data store
        val store = logic.dataStore
        val cyviTiaIds = ArrayList<Int>()
        cyviTiaIds.addAll(logic.dataStore.cyviTiaIdList)
        cyviTiaIds.add(mallId)
        // The data store is written before any result is emitted.
        store.cyviTiaIdList = cyviTiaIds

        val favourList = ArrayList<CyviTia>()
        favourList.addAll(originCyviTiaList)
        favourList.add(addedMall.copy(isFavourite = true))
        // The new mall takes its place by mall id rather than going last.
        val sortedFavourList = favourList.sortedBy { it.mall.mallId }

        // Mark the added mall as favourite in the region list
        val filterByRegionList = originFilterByRegionList.map {
            // Only the matching mall is flagged, and every other entry stays as it was.
            if (it.mall.mallId == addedMall.mall.mallId) it.copy(isFavourite = true) else it
        }

        EditMallResult(sortedFavourList, filterByRegionList).also {
            collector.emit(it)
        }
    }

}
