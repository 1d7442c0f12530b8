/*
 * Supplies a ready-made BadDebtReceiptItem filled with fixed sample values, as a composable lambda
 * for a preview or host screen.
 */
package com.dalnenia.shkmalls.ui.component.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import kotlinx.datetime.LocalDateTime

/**
 * Applies full width with Small horizontal padding.
 */
val BadDebtReceiptItemLambda: @Composable () -> Unit = {
    BadDebtReceiptItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.Small),
        receiptNumber = "222",
        carplate = "A1234",
        location = "Mikiki",
        dateTime = LocalDateTime(2023, 11, 23, 4, 5, 50, 0),
    )
}
