/*
 * Mutable holder of queue-detail state; two fields are MutableStateFlow so collectors see updates,
 * the rest are plain vars.
 */
package app.queue

import com.dalnenia.shkmalls.share.logic.ShopDetailDisplayModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Defaults: two people selected, everything else null.
 */
data class QueueDetailDataStore(
    var shopId: Int? = null,
    val maxGuest: MutableStateFlow<Int?> = MutableStateFlow(null),
    val currentSelectedPeople: MutableStateFlow<Int> = MutableStateFlow(2),
    var isQueueingSuspend: Boolean? = null,
    var shopDetail: ShopDetailDisplayModel? = null,
    var entrance: QueueDetailEntrance? = null
)
