/*
 * Creates or runs a two-argument suspend-style function against a receiver and a completion
 * continuation. The suppressed visibility errors let it reach the standard library's internal
 * continuation classes, and their create and intercepted methods are reused when the object is one
 * of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import app.function.ComposableFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun <R> ComposableFunction2<R, Continuation<Any?>, Any?>.createCoroutineFrom(
    receiver: R,
    completion: Continuation<Any?>
): Continuation<Unit> {
    // Compiled lambdas that extend BaseContinuationImpl build their own continuation. Any other
    // function is wrapped, and the wrapper is chosen by whether the completion's context is
    // EmptyCoroutineContext.
    return when (this) {
        is BaseContinuationImpl -> this.create(receiver, completion)
        else -> {
            val context = completion.context
            when (context) {
                EmptyCoroutineContext -> SuspendCoroutineFromDefault(completion, this, receiver)
                else -> SuspendCoroutineFromContext(completion, context, this, receiver)
            }
        }
    }
}

fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // Only a ContinuationImpl can be intercepted; any other continuation is returned unchanged.
    return (this as? ContinuationImpl)?.intercepted() ?: this
}

fun <R, T> ComposableFunction2<R, Continuation<T>, Any?>.runSuspendBlock(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    val suspendCoroutine = when (context) {
        EmptyCoroutineContext -> SimpleCoroutineDefault(completion)
        else -> SimpleCoroutineWithContext(completion, context)
    }

    return this.invoke(receiver, suspendCoroutine)
}
