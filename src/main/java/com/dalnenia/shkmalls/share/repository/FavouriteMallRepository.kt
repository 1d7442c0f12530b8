/*
 * Fetches the mall list through an optional-auth query, which can be filtered by district and by
 * loyalty-program exclusion. It also reads the favourite mall ids from a JSON-encoded setting.
 */
package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.ExploreMallByDistrictQuery
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository

class FavouriteMallRepository : SharedRequestRepository() {
    /**
     * Both filters default to null and are passed unchanged into the query.
     */
    suspend fun fetchAllMallListFromApi(districtIds: List<MallDistrict>? = null, excludeLoyaltyProgram: Boolean? = null) =
        sendOptionalAuthQuery(
            ExploreMallByDistrictQuery(districtIds, excludeLoyaltyProgram)
        )


    fun getFavouriteMallIds() : List<Int>{
        // A null decode result becomes an empty list, so callers never receive null.
        return JsonFormatHelper.decodeFromString<List<Int>>(NormalSettingHelper.Key.FavouriteMall.getValue()) ?: emptyList()
    }
}
