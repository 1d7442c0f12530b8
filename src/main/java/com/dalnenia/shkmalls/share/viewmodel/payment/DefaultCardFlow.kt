/*
 * Sets the default card through the view model's logic, then emits a single Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.collectDefaultCard(
    viewModel: BasePaymentViewModelImpl
) {
    viewModel.logic.setDefaultCard()
    emit(Unit)
}
