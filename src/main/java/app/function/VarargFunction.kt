/*
 * Function type callable with any number of untyped arguments, returning R.
 */
package app.function

import kotlin.jvm.internal.FunctionBase

interface VarargFunction<R> : Function<R>, FunctionBase<R> {
    operator fun invoke(vararg args: Any?): R
}
