/*
 * Builds a RedemptionQuantity counter fixed at zero whose add and subtract callbacks do nothing,
 * so taps never change the shown quantity.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

/**
 * The label is read through stringResource, so this must run within composition.
 */
internal val redemptionQuantityLambda: @Composable () -> Unit = {
    RedemptionQuantity(
        modifier = Modifier.fillMaxWidth(),
        onQuantitySubtract = {},
        onQuantityAdded = {},
        quantity = 0,
        maxQuantityLabelText = stringResource(R.string.maximum_purchase),
        isAskedToPay = true,
        isButtonEnabled = true
    )
}
