/*
 * Shows a full-width primary button labelled close, with 16dp padding. A tap launches
 * closeTenantPaymentResult in the caller's coroutine scope, so the work lives as long as that
 * scope does.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TenantPaymentResultCloseButton(scope: CoroutineScope, isSuccess: Boolean) {
    // The onClick handler performs the closing, and the bundle it sends carries isSuccess so the
    // previous screen learns the outcome.
    PrimaryLargeButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {},
        onClick = { scope.launch { closeTenantPaymentResult(isSuccess) } },
        text = stringResource(id = R.string.close)
    )
}
