/*
 * Holds receipt and redemption state. The four receipt lists start empty, and the transaction id
 * list stays null until it is set. The gift id and redeem hour are plain vars, so changing them
 * notifies no collectors.
 */
package app.parking

import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import kotlinx.coroutines.flow.MutableStateFlow

internal data class PrivoRoBySpendingDataStore(
    val receiptList: MutableStateFlow<List<ReceiptStatus>> = MutableStateFlow(emptyList()),
    val approvedReceiptList: MutableStateFlow<List<ReceiptStatus>> = MutableStateFlow(emptyList()),
    val pendingReceiptList: MutableStateFlow<List<ReceiptStatus>> = MutableStateFlow(emptyList()),
    val redeemedReceiptList: MutableStateFlow<List<ReceiptStatus>> = MutableStateFlow(emptyList()),
    var giftId: String? = null,
    val spendingTransactionIdList: MutableStateFlow<List<String>?> = MutableStateFlow(null),
    var redeemHour: Int? = null,
)
