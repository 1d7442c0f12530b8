/*
 * Tracks which malls a reward filter uses, either as a hand-picked set of ids or as a nearby mode
 * holding the nearest mall's id and name. Mall names come from the inherited mallList, so it must
 * already be loaded when nearby lookups or defaults run. The nearby pair is null when cleared, and
 * holds a null id with NotFound after a failed lookup.
 */
package com.dalnenia.shkmalls.share.logic.mall

import com.dalnenia.shkmalls.share.NearestMallQuery
import com.dalnenia.shkmalls.share.data.NearbyMallName
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import errors.MissingDataException
import kotlinx.coroutines.flow.MutableStateFlow

class SelectMallMyRewardLogic : MallListLogic() {
    val nearbyMall = MutableStateFlow<Pair<Int?, NearbyMallName>?>(null)
    val nearbyEnabled = MutableStateFlow(false)
    val selectedItems = MutableStateFlow<Set<Int>>(setOf())

    suspend fun fetchNearbyMall(lat: Double, lng: Double) {
        // The query takes longitude first, then latitude, both as strings.
        val result = repository
            .sendPreLogonQuery(NearestMallQuery(lng.toString(), lat.toString()))
            .throwApiResponseException("fetchNearbyMall")
        val id = result.eDirectory.exploreMall.nearestMall.mallId
        // Looks up the returned id in the loaded list; if mallList is empty or lacks it, this
        // throws even though the server answered.
        mallList.value.firstOrNull { it.mallId == id }?.let {
            nearbyMall.value = id to NearbyMallName.Display(it.mallName)
        } ?: throw MissingDataException(
            "can not found mallId: $id",
            MallSectionErrorCode.NearbyMallNotFoundErrorCode
        )
    }

    suspend fun reset() {
        nearbyEnabled.value = false
        nearbyMall.value = null
        selectedItems.value = setOf()
    }

    suspend fun setDefault(filter: MyRewardListFilter) {
        when (filter) {
            is MyRewardListFilter.Item -> {
                selectedItems.value = filter.mallIds.toSet()
            }

            is MyRewardListFilter.Nearest -> {
                nearbyEnabled.value = true
                // A null mallId, or one missing from mallList, turns on nearby mode but leaves
                // nearbyMall as it was.
                filter.mallId?.let { id ->
                    mallList.value.firstOrNull { it.mallId == id }?.let {
                        nearbyMall.value = id to NearbyMallName.Display(it.mallName)
                    }
                }
            }

            MyRewardListFilter.None -> Unit
        }
    }

    suspend fun updateIsNearbyEnable(enable: Boolean) {
        // Switching off clears the mall, while switching on keeps any mall already set.
        if (!enable) {
            nearbyMall.value = null
        }
        nearbyEnabled.value = enable
    }

    suspend fun updateNearbyMallNotFound() {
        nearbyEnabled.value = false
        // A non-null pair keeps this state apart from the plain null that reset sets.
        nearbyMall.value = null to NearbyMallName.NotFound
    }
}
