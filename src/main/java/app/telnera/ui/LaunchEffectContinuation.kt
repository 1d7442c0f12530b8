/*
 * Passes three coroutine bodies, each built with a null completion, to Df.g_2.c with the stored
 * scope, in this order: StateCollectionContinuation for load state, EventCollectionContinuation
 * for details, and BackEventContinuation for the empty click. A returns Unit right after the third
 * hand-off and never suspends, so it has no label. TelneRaListScreen keeps one instance per scope
 * and view model and hands it to Q_2.e.
 */
package app.telnera.ui

import Df.I_2
import androidx.compose.runtime.p0_2
import app.telnera.ConversionModel
import app.state.BlockLoadState
import if_.i_2
import rf.p_2

@if_.e_2(
    c = "com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreenKt\$TelneRaListScreen\$1\$1",
    f = "TelneRaListScreen.kt",
    l = [],
    m = "invokeSuspend"
)
class LaunchEffectContinuation(
    val scope: I_2,
    val viewModel: ConversionModel,
    val state: p0_2<BlockLoadState?>,
    val event: p0_2<ConversionModel.ConversionDetail?>,
    completion: gf.e_2<in LaunchEffectContinuation>?
) : i_2(2, completion), p_2<Any?, Any?, Any?> {
    
    override fun A(result: Any?): Any? {
        val coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED
        cf.q_2.b(result)
        Df.g_2.c(scope, null, null, StateCollectionContinuation(viewModel, state, null), 3)
        Df.g_2.c(scope, null, null, EventCollectionContinuation(viewModel, event, null), 3)
        Df.g_2.c(scope, null, null, BackEventContinuation(viewModel, null), 3)
        return Unit
    }
    
    override fun k(receiver: Any?, completion: Any?): Any? {
        val coroutineScope = receiver as I_2
        return (y(completion as gf.e_2<*>, coroutineScope) as LaunchEffectContinuation)
            .A(Unit)
    }
    
    /**
     * The value passed in from k is ignored here; the copy keeps the scope given at construction.
     */
    override fun y(completion: gf.e_2<*>, value: Any?): gf.e_2<*> {
        return LaunchEffectContinuation(
            scope,
            viewModel,
            state,
            event,
            completion as gf.e_2<in LaunchEffectContinuation>
        )
    }
}
