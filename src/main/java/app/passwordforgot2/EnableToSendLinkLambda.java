/*
 * Suspend lambda that takes an Int and answers whether it is non-zero, exposed as a Function2 of
 * the value and a continuation. invoke builds a fresh bound copy through y and runs its body at
 * once; the body never suspends, so the Boolean is returned directly.
 */
package app.passwordforgot2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotViaSmsLogic$enableToSendLink$1",
   f = "PasswordForgotViaSmsLogic.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EnableToSendLinkLambda extends SuspendLambda implements Function2 {
   // The argument bound by y, read only by invokeSuspend.
   public int enabled;

   // Not meant to be called; always throws.
   public EnableToSendLinkLambda() {
      super(0, null);
      // throw null raises NullPointerException.
      throw null;
   }

   public EnableToSendLinkLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before the body runs.
      ResultKt.throwOnFailure(result);
      // e.g. enabled 0 gives false and enabled 5 gives true, returned boxed as Boolean.
      return this.enabled != 0;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // value must be a Number; null or another type throws before y runs.
      int intValue = ((Number)value).intValue();
      return ((EnableToSendLinkLambda)this.y((Continuation)completion, intValue)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation y(Continuation completion, Object value) {
      // Arity 2 matches the two-argument Function2 shape; every call gets its own instance, so
      // enabled is never shared between calls.
      EnableToSendLinkLambda lambda = new EnableToSendLinkLambda(2, completion);
      lambda.enabled = ((Number)value).intValue();
      return lambda;
   }
}
