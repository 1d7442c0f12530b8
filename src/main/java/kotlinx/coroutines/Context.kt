/*
 * Merges coroutine contexts with special handling for copyable thread-context elements, and walks
 * continuation stack frames. b builds a scope's child context through a and falls back to
 * Dispatchers.Default. c climbs callerFrame links from a continuation.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal fun a(context: CoroutineContext, addedContext: CoroutineContext, overwrite: Boolean): CoroutineContext {
    val aHasElements = context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }
    val bHasElements = addedContext.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

    // With no copyable elements, plain addition suffices, and addedContext's elements replace
    // parent elements that have the same key.
    if ((aHasElements || bHasElements).not()) { // no copyable elements on either side
        return context + addedContext
    }
    var leftoverContext = addedContext
    val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) {
            result + element
        } else {
            val newElement = leftoverContext[element.key]
            if (newElement == null) {
                result + (if (overwrite) element.copyForChild() else element)
            } else {
                // Removing the key stops the added element from overwriting the merged one in the
                // final sum.
                leftoverContext = leftoverContext.minusKey(element.key)
                @Suppress("UNCHECKED_CAST")
                result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
            }
        }
    }
    // Any copyable elements still left came only from the added side and get their own child
    // copies.
    if (bHasElements) {
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
    }
    return folded + leftoverContext
}

internal fun CoroutineScope.b(context: CoroutineContext): CoroutineContext {
    val mergedContext = a(coroutineContext, context, true)
    // Example: a scope holding only a Job gets Dispatchers.Default appended, while a context that
    // already has an interceptor is returned unchanged.
    return if (mergedContext !== Dispatchers.Default && mergedContext[ContinuationInterceptor] == null) mergedContext + Dispatchers.Default else mergedContext
}

internal fun Continuation<*>.c(context: CoroutineContext, oldValue: Any?): E0_2<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[F0_2.a] == null) return null
    var completion: E0_2<*>? = null
    // The walk ends with no result if it reaches an I_2 frame or runs out of caller frames before
    // finding an E0_2 frame.
    var lastStackFrame: CoroutineStackFrame = this
    // Walk up the caller frames until a dispatched coroutine is reached
    while (lastStackFrame !is I_2<*>) {
        lastStackFrame = lastStackFrame.callerFrame ?: break
        if (lastStackFrame is E0_2<*>) {
            completion = lastStackFrame
            break
        }
    }
    completion?.D0(context, oldValue)
    return completion
}
