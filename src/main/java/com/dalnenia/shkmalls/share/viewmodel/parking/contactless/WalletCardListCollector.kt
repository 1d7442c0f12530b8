/*
 * Asks the logic to fetch the wallet card list, and emits Unit only after that call returns.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ContactlessParkingRegisterFormViewModelImpl.collectWalletCardList(collector: FlowCollector<Unit>) {
    logic.fetchWalletCardList()
    collector.emit(Unit)
}
