package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import kotlinx.coroutines.flow.FlowCollector

// Fetches the payment QR code for the entered point dollar amount and emits it to this collector.
internal suspend fun FlowCollector<Any?>.emitPaymentQrCode(impl: RedeemWelmeVoViewModelImpl){
    // The amount is read once, when this runs; later edits to _inputWelmeVo do not change the
    // emitted code.
    emit(
        impl.getLogic()
            .fetchPaymentQRcode(
                impl._inputWelmeVo
                    .value
            )
    )
}
