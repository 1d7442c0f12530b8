/*
 * Sends the stored NavigateParams into the view model's state flow through a one-shot suspend
 * lambda over CoroutineScope. invoke clones the lambda with create and runs it from label 0. If
 * emit suspends, the call returns COROUTINE_SUSPENDED, and the later resume re-enters
 * invokeSuspend at label 1, which only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment3

import app.viewmodel3.NavigateParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend continuation that emits [NavigateParams] onto the state flow. */
@DebugMetadata(
    c = "com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl\$navigate\$1",
    f = "RedeemResultViewModelImpl.kt",
    l = [228],
    m = "invokeSuspend",
)
internal class NavigateContinuation(
    private val viewModel: RedeemResultViewModel,
    private val target: NavigateParams,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before emit is started and 1 once it is in progress or done.
     */
    private var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed start result is rethrown before anything is emitted.
                `$result`.getOrThrow()
                val flow = viewModel.state
                // Must change before the call below, since a suspended emit resumes straight into
                // this method.
                this.label = 1
                val emit: suspend (NavigateParams) -> Unit = flow::emit
                // A non-suspended return means target was already accepted by the flow.
                if (emit.startCoroutineUninterceptedOrReturn(target, this) === suspended) {
                    return suspended
                }
            }
            // Surfaces any exception emit resumed with.
            1 -> `$result`.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Builds a new instance at label 0 and discards value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val result: Continuation<Unit> = NavigateContinuation(viewModel, target, completion as Continuation<Any?>)
        return result
    }

    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A new instance runs on each call.
        val result = create(scope, continuation) as NavigateContinuation
        return result.invokeSuspend(Result.success(Unit))
    }
}
