/*
 * Forwards a card action into biometricEvents, suspending until the emit completes.
 */
package app.payment3

internal suspend fun CardPaymentViewModel.createInputContinuation2(u: CardPaymentContract.CardAction) =
    u.let {
        biometricEvents.emit(it)
    }
