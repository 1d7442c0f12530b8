package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * Draws nothing; it only adds a Dimens.itemSpacing gap.
 */
private val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(Dimens.itemSpacing))
}
