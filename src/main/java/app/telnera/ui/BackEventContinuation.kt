/*
 * Submits ConversionModel.ClickEvent.EmptyClickEvent to the view model once and returns Unit;
 * there is no suspension point, so there is no label. The model must be a TelneRaViewModel,
 * because the cast throws ClassCastException otherwise. LaunchEffectContinuation creates it with a
 * null completion, and k rebuilds it through y with the real completion before running A.
 */
package app.telnera.ui

import Df.I_2
import app.telnera.ConversionModel
import app.telnera.TelneRaViewModel
import if_.i_2
import rf.p_2

@if_.e_2(
    c = "com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreenKt\$TelneRaListScreen\$1\$1\$3",
    f = "TelneRaListScreen.kt",
    l = [],
    m = "invokeSuspend"
)
class BackEventContinuation(
    val viewModel: ConversionModel,
    completion: gf.e_2<in BackEventContinuation>?
) : i_2(2, completion), p_2<Any?, Any?, Any?> {
    
    override fun A(result: Any?): Any? {
        val coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED
        cf.q_2.b(result)
        val emptyDetail = ConversionModel.ClickEvent.EmptyClickEvent
        (viewModel as TelneRaViewModel).submitInput(emptyDetail)
        return Unit
    }
    
    override fun k(receiver: Any?, completion: Any?): Any? {
        val coroutineScope = receiver as I_2
        return (y(completion as gf.e_2<*>, coroutineScope) as BackEventContinuation)
            .A(Unit)
    }
    
    override fun y(completion: gf.e_2<*>, value: Any?): gf.e_2<*> {
        return BackEventContinuation(viewModel, completion as gf.e_2<in BackEventContinuation>)
    }
}
