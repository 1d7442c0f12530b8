package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlin.math.min
import app.reward.model.RedeemStock

/** Caps the quantity by the remaining stock; a total stock count of -1 leaves it uncapped. */
internal suspend fun updateMaxSelectableQty(selectedItem: RedeemStock?, retailPrice: Int): Int {
    // For example, retailPrice 5 with 3 remaining gives 3; no selection gives 0.
    return when {
        selectedItem == null -> 0
        selectedItem.totalStockCount == -1 -> retailPrice
        else -> min(retailPrice, selectedItem.remainingStockCount)
    }
}
