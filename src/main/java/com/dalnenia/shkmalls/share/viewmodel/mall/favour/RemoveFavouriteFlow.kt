/*
 * Removes one mall from the favourites and emits the updated lists as an EditMallResult. It reads
 * the backed-up full and region-filtered lists and finds the mall by id. It then drops that id
 * from the logic's data store and from the full list. The region list keeps the mall but
 * unflagged.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.logic.EditMallResult
import com.dalnenia.shkmalls.share.logic.CyviTiaEditException
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EditMallResult>.emitRemoveFavourite(
    viewModel: CyviTiaEditViewModelImpl,
    input: CyviTiaEditViewModel.CyviTiaEditInput.RemoveFavourite
) {
    val logic = viewModel.cyviTiaEditLogic
    val originCyviTiaList: List<CyviTia> =
        viewModel._backupCyviTiaList.value
    val originFilterByRegionList: List<CyviTia> =
        viewModel._backupFilterByRegionList.value

    val targetMallId: Int = input.mallId
    // Fall back to the full favourite list when the mall is not in the region-filtered list.
    suspend fun findMall(): CyviTia {
        return try {
            CyviTiaEditLogic.findCyviTiaById(targetMallId, originFilterByRegionList)
        } catch (e: CyviTiaEditException.FindTargetMallFailException) {
            CyviTiaEditLogic.findCyviTiaById(targetMallId, originCyviTiaList)
        }
    }

    // A failure in the fallback lookup is not caught, so it exits before the data store is changed
    // or anything is emitted.
    val mallNeedRemove: CyviTia = findMall()
    val dataStore = logic.dataStore
    // The data store is replaced before emitting, and filtering by id removes every duplicate of
    // that id.
    dataStore.cyviTiaIdList = logic.dataStore.cyviTiaIdList.filter { eachMallId ->
        eachMallId != targetMallId
    }
    val cyviTiaList: List<CyviTia> = originCyviTiaList.filterNot { eachCyviTia ->
        eachCyviTia.mall.mallId == mallNeedRemove.mall.mallId
    }
    // The mall's entry stays in the region list as a copy with isFavourite = false, so this list
    // keeps its length.
    val filterByRegionList: List<CyviTia> =
        originFilterByRegionList.map { eachCyviTia ->
            if (eachCyviTia.mall.mallId == mallNeedRemove.mall.mallId) {
                eachCyviTia.copy(isFavourite = false)
            } else {
                eachCyviTia
            }
        }

    val result = EditMallResult(cyviTiaList, filterByRegionList)
    emit(result)
}
