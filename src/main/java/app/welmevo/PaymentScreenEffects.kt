/*
 * Starts the payment screen's background work as three coroutines in the given scope. The first
 * copies each load state from the ConvertState into errorState. The second copies each payment
 * result into paymentResultState. The third sends one fetch event built from the current point
 * amount, QR content, convert id and expiry. The screen reads errorState and paymentResultState
 * during composition, so these classes carry the state holder's flows into the UI.
 */
package app.welmevo

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.convert.state.ConvertState
import app.loadstate.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentScreenEffects(
    private val scope: CoroutineScope,
    private val stateHolder: ConvertState,
    private val errorState: MutableState<BlockLoadState?>,
    private val paymentResultState: MutableState<ConvertState.PaymentResult?>,
    private val qrCodeState: MutableState<String>,
    private val welmeVoState: MutableIntState,
    private val convertId: String,
    private val expireTimestamp: Int
) {

    // Collects the load state and payment results, then requests the convert
    fun run() {
        // Each job gets its own launch because collect suspends for as long as its flow keeps
        // emitting. Calling the steps one after another could keep the later ones waiting.
        scope.launch {
            CollectConvertStatus(stateHolder, errorState).run()
        }
        scope.launch {
            CollectPaymentResult(stateHolder, paymentResultState).run()
        }
        scope.launch {
            ReportPaymentAttempt(stateHolder, convertId, expireTimestamp, qrCodeState, welmeVoState).run()
        }
    }

    class CollectConvertStatus(
        private val stateHolder: ConvertState,
        private val errorState: MutableState<BlockLoadState?>
    ) {
        suspend fun run() {
            stateHolder.getConvertFlow().collect { errorState.value = it }
        }
    }

    class CollectPaymentResult(
        private val stateHolder: ConvertState,
        private val paymentResultState: MutableState<ConvertState.PaymentResult?>
    ) {
        suspend fun run() {
            stateHolder.getEvents().collect { paymentResultState.value = it }
        }
    }

    class ReportPaymentAttempt(
        private val stateHolder: ConvertState,
        private val convertId: String,
        private val expireTimestamp: Int,
        private val qrCodeState: MutableState<String>,
        private val welmeVoState: MutableIntState
    ) {
        suspend fun run() {
            // The point and QR values are read when this coroutine runs, so they reflect whatever
            // the mutable states hold at that moment, not necessarily the values the screen
            // started with.
            stateHolder.send(
                ConvertState.ConvertEvent.FetchConvertEvent(
                    point = welmeVoState.intValue,
                    expireTimestamp = expireTimestamp,
                    convertId = convertId,
                    qrCodeContent = qrCodeState.value
                )
            )
        }
    }
}
