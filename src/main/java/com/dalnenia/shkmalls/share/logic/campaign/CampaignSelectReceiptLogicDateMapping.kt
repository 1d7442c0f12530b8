/*
 * Maps each emitted list of raw receipt items into date groups: items are converted with
 * toCampaigns, grouped by receiptDate, then wrapped in CampaignReceiptDateItem. A null list stays
 * null.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import com.dalnenia.shkmalls.share.CampaignReceiptQuery
import com.dalnenia.shkmalls.share.data.campaign.toCampaigns
import campaign.CampaignReceiptDateItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<
    List<CampaignReceiptQuery.Item>?
    >.toReceiptDateItems():
        Flow<List<CampaignReceiptDateItem>?> {
    return map { list ->
        list
            ?.toCampaigns()
            ?.groupBy {
                it.receiptDate
            }
            ?.toList()
            ?.sortedBy {
                it.first
            }
            ?.map { kv ->
                CampaignReceiptDateItem(
                    date = kv.first,
                    receipt = kv.second
                )
            }
    }
}
