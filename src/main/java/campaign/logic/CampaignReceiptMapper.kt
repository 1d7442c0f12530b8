/*
 * Each emitted value is cast to a nullable list of receipt query items, converted to receipts,
 * grouped by receipt date, ordered with DateComparator and sent upstream as date items.
 */
package campaign.logic

import app.campaign3.CampaignReceiptDateItem
import app.campaign3.DateComparator
import app.campaign3.toCampaignReceipts
import app.graphql.CampaignReceiptQuery
import kotlinx.coroutines.flow.FlowCollector

class CampaignReceiptMapper<T>(private val upstream: FlowCollector<List<CampaignReceiptDateItem>?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val receipts = (value as List<CampaignReceiptQuery.Item>?)?.toCampaignReceipts()?.groupBy { item ->
            item.receiptDate
        }?.toList()?.sortedWith(DateComparator())?.map {
            CampaignReceiptDateItem(
                it.first,
                it.second
            )
        }
        // A null input stays null here, so upstream sees null rather than an empty list.
        upstream.emit(receipts)
    }
}
