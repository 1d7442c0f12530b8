/*
 * Collects the view model's getDetails flow into the screen's event state. At label 0 it wraps
 * event in an EventCollector and passes that collector and itself to the flow's d, returning the
 * COROUTINE_SUSPENDED marker if d does. After a resume, label 1 returns Unit. The value from
 * getDetails is cast to Gf.a_2<Any?>, so a value of another type throws before any collection
 * starts.
 */
package app.telnera.ui

import Df.I_2
import androidx.compose.runtime.p0_2
import app.telnera.ConversionModel
import if_.i_2
import rf.p_2

@if_.e_2(
    c = "com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreenKt\$TelneRaListScreen\$1\$1\$2",
    f = "TelneRaListScreen.kt",
    l = [75],
    m = "invokeSuspend"
)
class EventCollectionContinuation(
    val viewModel: ConversionModel,
    val event: p0_2<ConversionModel.ConversionDetail?>,
    completion: gf.e_2<in EventCollectionContinuation>?
) : i_2(2, completion), p_2<Any?, Any?, Any?> {
    
    var label: Int = 0
    
    override fun A(result: Any?): Any? {
        val coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                cf.q_2.b(result)
                var flow = viewModel.getDetails()
                val collector = EventCollector<Any?>(event)
                // Set before collection so a resume after suspension finishes in branch 1 rather
                // than collecting again.
                label = 1
                if ((flow as Gf.a_2<Any?>).d(collector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> cf.q_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
    
    override fun k(receiver: Any?, completion: Any?): Any? {
        val coroutineScope = receiver as I_2
        return (y(completion as gf.e_2<*>, coroutineScope) as EventCollectionContinuation)
            .A(Unit)
    }
    
    override fun y(completion: gf.e_2<*>, value: Any?): gf.e_2<*> {
        return EventCollectionContinuation(viewModel, event, completion as gf.e_2<in EventCollectionContinuation>)
    }
}
