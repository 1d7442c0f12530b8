/*
 * Collects the view model's getState flow through a StateCollector, which copies each
 * BlockLoadState into the shared state holder. At label 0, A passes the collector and itself to d
 * and returns the COROUTINE_SUSPENDED marker whatever d returns. A resume at label 1 never returns
 * normally: it throws what l0.b_2.a(result) yields. k likewise returns the marker without looking
 * at A's result.
 */
package app.telnera.ui

import Df.I_2
import androidx.compose.runtime.p0_2
import app.telnera.ConversionModel
import app.state.BlockLoadState
import if_.i_2
import rf.p_2

@if_.e_2(
    c = "com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreenKt\$TelneRaListScreen\$1\$1\$1",
    f = "TelneRaListScreen.kt",
    l = [70],
    m = "invokeSuspend"
)
class StateCollectionContinuation(
    val viewModel: ConversionModel,
    val state: p0_2<BlockLoadState?>,
    completion: gf.e_2<in StateCollectionContinuation>?
) : i_2(2, completion), p_2<Any?, Any?, Any?> {
    
    var label: Int = 0
    
    override fun A(result: Any?): Any? {
        val coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                cf.q_2.b(result)
                var flow = viewModel.getState()
                val collector = StateCollector<Any?>(state)
                // Set before d so that any resume goes to branch 1.
                label = 1
                // Collecting never completes normally, so this always suspends.
                flow.d(collector, this)
                return coroutineSuspended
            }
            1 -> throw l0.b_2.a(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
    
    override fun k(receiver: Any?, completion: Any?): Any? {
        val coroutineScope = receiver as I_2
        (y(completion as gf.e_2<*>, coroutineScope) as StateCollectionContinuation)
            .A(Unit)
        return hf.a_2.COROUTINE_SUSPENDED
    }
    
    override fun y(completion: gf.e_2<*>, value: Any?): gf.e_2<*> {
        return StateCollectionContinuation(viewModel, state, completion as gf.e_2<in StateCollectionContinuation>)
    }
}
