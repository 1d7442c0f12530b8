package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import com.dalnenia.shkmalls.share.type.ShopCategory
import com.apollographql.apollo.exception.ApolloException
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import kotlin.coroutines.cancellation.CancellationException

class GuestShopRepository : GuestRequestRepository() {
    /**
     * Returns an empty list when nothing has been stored.
     */
    fun getBookmarkShopIds(): List<Int> =
        JsonFormatHelper.decodeFromString<List<Int>>(NormalSettingHelper.Key.BookmarkShopId.getValue()) ?: emptyList()

    /**
     * AllShop passes a null category, while Shopping and Dining map to the matching ShopCategory.
     * The third query argument is always null. Because the when has no else branch, a new
     * NorroNiaDirectoryTab subtype will not compile until it is mapped here.
     */
    @Throws(ApolloException::class, CancellationException::class)
    suspend fun searchShops(mallId: Int, buildingId: Int?, tab: NorroNiaDirectoryTab, offset: Int, limit: Int) =
        sendQuery(
            SearchShopQuery(
                mallId,
                buildingId,
                null,
                when (tab) {
                    is NorroNiaDirectoryTab.AllShop -> null
                    is NorroNiaDirectoryTab.Shopping -> ShopCategory.SHOPPING
                    is NorroNiaDirectoryTab.Dining -> ShopCategory.DINING
                }, offset, limit
            )
        )

}
