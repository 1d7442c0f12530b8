/*
 * Sends one CarPlateViewModel.CarPlateEffect into viewModel.stateChannel, written as a two-state
 * resumable body. At label 0 it passes destination and itself to stateChannel.a, and hands back
 * the COROUTINE_SUSPENDED marker when that call returns it. At label 1, after resumption, it
 * returns Unit. y copies viewModel and destination into a new instance bound to the given
 * completion, and k runs that copy from the start.
 */
package app.myvehicle.coroutine

import Df.I_2
import if_.i_2
import rf.p_2

@if_.e_2(
    c = "com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl\$navigate\$1",
    f = "MyVehicleListViewModelImpl.kt",
    l = [166],
    m = "invokeSuspend"
)
class NavigateContinuation(
    val viewModel: MyVehicleListViewModelImpl,
    val destination: CarPlateViewModel.CarPlateEffect,
    completion: gf.e_2<in NavigateContinuation>?
) : i_2(2, completion), p_2<Any?, Any?, Any?> {
    
    var label: Int = 0
    
    override fun A(result: Any?): Any? {
        val coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                cf.q_2.b(result)
                val flowCollector = viewModel.stateChannel
                // Advanced before the send so a later resume takes branch 1 and destination is not
                // sent again.
                label = 1
                if (flowCollector.a(destination, this) === coroutineSuspended) {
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
        return (y(completion as gf.e_2<*>, coroutineScope) as NavigateContinuation).A(Unit)
    }
    
    override fun y(completion: gf.e_2<*>, value: Any?): gf.e_2<*> {
        return NavigateContinuation(viewModel, destination, completion as gf.e_2<in NavigateContinuation>)
    }
}
