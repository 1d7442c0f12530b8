/*
 * Extracts qrCodeContent from a User inside a suspend lambda that takes one argument plus a
 * continuation. invoke calls create, which stores the value in a fresh instance bound to the given
 * continuation. It then runs invokeSuspend at once and returns the content directly.
 */
package app.logic;

import app.advertise.User;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "MemberQRcodeLogic.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic$memberQRCodeFlow$1"
)
public final class MemberQrCodeFlowLambda extends SuspendLambda implements Function2 {
   // Holds the User for this one run; each invoke gets its own instance, so no run sees another
   // run's value.
   public Object data;
   
   // Always throws.
   public MemberQrCodeFlowLambda() {
      super(0, null);
      throw null;
   }

   public MemberQrCodeFlowLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      User it = (User)this.data;
      return it.qrCodeContent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity 2 covers the User and the continuation.
      MemberQrCodeFlowLambda lambda = new MemberQrCodeFlowLambda(2, completion);
      lambda.data = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((MemberQrCodeFlowLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
