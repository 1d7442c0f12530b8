/*
 * Builds region lists and CyviTia entries from the mall list fetched by FavouriteMallRepository,
 * marking entries by the selected ids in cyviTiaIdList. Each response passes through
 * throwApiResponseException before its search data is read. saveFavourEdit then publishes the same
 * id list locally and, when logged in, remotely.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.UpdateFavouriteMallMutation
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTiaEditDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingScopeComponent
import com.dalnenia.shkmalls.share.extension.dataconvert.toMallDistricts
import com.dalnenia.shkmalls.share.extension.dataconvert.toMalls
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.MallDistrict
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CyviTiaEditLogic : OnboardingScopeComponent() {
    private val repository: FavouriteMallRepository by inject()
    private val userLogic: UserLogic by inject()
    /**
     * Koin passes this logic object as a parameter, so the data store is bound to this instance.
     */
    internal val dataStore: CyviTiaEditDataStore by inject { parametersOf(this) }


    suspend fun fetchAllRegion(): List<MallDistrict> =
        repository.fetchAllMallListFromApi(null)
            .throwApiResponseException("fetchAllMallListFromApi")
            .run { eDirectory.exploreMall.search.toMallDistricts() }


    /**
     * Keeps only malls whose id is selected and marks each one as selected; selected ids with no
     * matching mall yield nothing.
     */
    suspend fun filterMallAllCyviTia(): List<CyviTia> =
        repository.fetchAllMallListFromApi(null)
            .throwApiResponseException("fetchAllMallListFromApi")
            .run { eDirectory.exploreMall.search.toMalls() }
            .filter { dataStore.cyviTiaIdList.contains(it.mallId) }
            .map { CyviTia(true, it) }

    /**
     * A non-null district becomes a one-item filter list, and every mall is flagged by whether its
     * id is selected.
     */
    suspend fun filterMallWithFavourByRegion(district: MallDistrict?) =
        repository.fetchAllMallListFromApi(district?.let { listOf(it) })
            .throwApiResponseException("fetchAllMallListFromApi")
            .run { eDirectory.exploreMall.search.toMalls() }
            .map { CyviTia(dataStore.cyviTiaIdList.contains(it.mallId), it) }


    suspend fun saveFavourEdit(): Boolean {
        // Local copies are written before the mutation, so they persist even if it throws;
        // failures surface as exceptions, never false.
        NormalSettingHelper.Key.FavouriteMall.storeValue(dataStore.cyviTiaIdList.toString())
        userLogic.userDataStore.localCyviTiaId.emit(dataStore.cyviTiaIdList)
        if (userLogic.isLoggedIn()) repository.sendPostLogonMutation(UpdateFavouriteMallMutation(dataStore.cyviTiaIdList)).throwApiResponseException()
        return true
    }

    companion object {
        /**
         * Returns the first entry with the id; for ids [3, 7], id 5 throws
         * FindTargetMallFailException.
         */
        fun List<CyviTia>.findCyviTiaById(id: Int): CyviTia = firstOrNull { it.mall.mallId == id }
            ?: throw CyviTiaEditException.FindTargetMallFailException("find target mall fail id:$id")

        fun findCyviTiaById(id: Int, list: List<CyviTia>): CyviTia = list.findCyviTiaById(id)
    }
}
