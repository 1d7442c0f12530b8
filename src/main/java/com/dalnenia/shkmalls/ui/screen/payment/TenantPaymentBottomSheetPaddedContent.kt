/*
 * Supplies the padded content of the tenant payment bottom sheet as a lambda that takes the
 * sheet's padding. While `isLoading` is true it shows a centred spinner and a please-wait message.
 * Otherwise it puts a LazyColumn of payment options, built by PaymentSheetLambda, inside
 * BottomSheetBlockLoadingBox. The State parameters are passed on unread, so each consumer reads
 * the current values itself when it draws.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.screen.payment.PaymentSheetLambda

/**
 * `isLoading` and `isSubmitting` are MutableState, but this function only reads `isLoading` and
 * passes `isSubmitting` on without change.
 */
@Composable
fun TenantPaymentBottomSheetPaddedContent(
    isSheetVisible: State<Boolean>,
    isLoading: MutableState<Boolean>,
    creditCards: State<List<TenantSettlementMethod.CreditCard>>,
    selectedMethod: State<TenantSettlementMethod?>,
    viewModel: TenantSelectPaymentViewModel,
    otherMethods: State<List<TenantSettlementMethod.Other>>,
    isSubmitting: MutableState<Boolean>,
): @Composable
    (PaddingValues) -> Unit = { paddingValues ->
    if (isLoading.value) {
        // The loading view applies the padding and fills the whole area, so it replaces the option
        // list completely instead of covering it.
        Box(
            modifier = Modifier.padding(paddingValues = paddingValues).fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RotatingLoadingImage(durationMillis = 1200)
                Body1Text(text = "正在處理中，請稍候")
            }
        }
    } else {
        // The box's own loading flag is hard-coded to false, because loading is already handled by
        // the branch above; sheet visibility is passed as a lambda so the read happens inside the
        // box.
        BottomSheetBlockLoadingBox(
            isSheetVisible = { isSheetVisible.value },
            isLoading = { false },
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .fillMaxWidth(),
        ) {
            // PaymentSheetLambda builds the list content from the card, other-method and selection
            // states, presumably including the rows from CreditCardItems.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = PaymentSheetLambda(
                    creditCards = creditCards,
                    selectedMethod = selectedMethod,
                    viewModel = viewModel,
                    otherMethods = otherMethods,
                    isSubmitting = isSubmitting,
                )
            )
        }
    }
}
