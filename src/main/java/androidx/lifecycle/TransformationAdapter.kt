/*
 * Adapts a MediatorLiveData and one captured argument into a one-parameter function that passes
 * each incoming value to one of three Transformations helpers, chosen by kind.
 */
package androidx.lifecycle

import g.a_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Forwards a source value to the Transformations callback selected by [kind].
public class TransformationAdapter(
  @JvmField public val source: MediatorLiveData<Any>,
  @JvmField public val argument: Any,
  @JvmField public val kind: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(value: Any?): Any? {
    // Only 0 and 1 are matched explicitly, so every other kind, including negatives, uses the a_2
    // branch. The argument must have the type that kind casts to, or the call throws
    // ClassCastException.
    when (kind) {
      0 -> return Transformations.a(source, argument as Function1<Any, Any>, value)
      1 -> return Transformations.d(source, argument as Ref.BooleanRef, value)
      else -> return Transformations.b(source, argument as a_2, value)
    }
  }
}
