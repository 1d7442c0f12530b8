/*
 * Emits the stored CreateInputParams into the view model's events flow once, as a suspend lambda
 * taking a CoroutineScope. invoke builds a fresh instance through create and starts it with a
 * successful Unit result. invokeSuspend then steps through label: branch 0 starts emit and hands
 * back COROUTINE_SUSPENDED if the flow suspends, and branch 1 runs when emit later resumes this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment3

import app.viewmodel3.CreateInputParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend continuation that emits [CreateInputParams] onto the events flow. */
@DebugMetadata(
    c = "com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl\$createInput\$1",
    f = "RedeemResultViewModelImpl.kt",
    l = [222],
    m = "invokeSuspend",
)
internal class CreateInputContinuation(
    private val viewModel: RedeemResultViewModel,
    private val input: CreateInputParams,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 until emit is started and 1 afterwards, so a resume after suspension enters branch 1.
     */
    private var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows if the start result is a failure; invoke passes Result.success(Unit),
                // so that path continues.
                `$result`.getOrThrow()
                val flow = viewModel.events
                // Set before emit starts, because emit may resume this continuation, and that
                // resume must reach branch 1.
                this.label = 1
                val emit: suspend (CreateInputParams) -> Unit = flow::emit
                // If emit completes at once, control falls through and returns Unit without
                // suspending.
                if (emit.startCoroutineUninterceptedOrReturn(input, this) === suspended) {
                    return suspended
                }
            }
            // A failure raised by emit arrives here on resume and is rethrown to the completion.
            1 -> `$result`.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The value argument is ignored; only viewModel, input and the new completion are carried
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val result: Continuation<Unit> = CreateInputContinuation(viewModel, input, completion as Continuation<Any?>)
        return result
    }

    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val result = create(scope, continuation) as CreateInputContinuation
        return result.invokeSuspend(Result.success(Unit))
    }
}
