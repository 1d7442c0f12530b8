/*
 * Maps a possibly null User to its welmeVo value, as a nullable Integer, inside a suspend lambda.
 * invoke routes the value through create into a new instance bound to the continuation. It then
 * runs invokeSuspend at once, so the result is returned without suspending.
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
   f = "WelmeVoRedeemLogic.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic$welmeVoFlow$1"
)
public final class WelmeVoFlowLambda extends SuspendLambda implements Function2 {
   public Object data;
   
   // Always throws.
   public WelmeVoFlowLambda() {
	   super(0, null);
	   throw null;
   }

   public WelmeVoFlowLambda(int arity, Continuation completion) {
	  super(arity, completion);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Integer welmeVo;
      // Null input gives null; otherwise welmeVo is boxed, e.g. a User with welmeVo 3 gives
      // Integer 3.
      if (this.data != null) {
         User it = (User)this.data;
         welmeVo = new Integer(it.welmeVo);
      } else {
         welmeVo = null;
      }

      return welmeVo;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity 2 counts the User and the continuation.
      WelmeVoFlowLambda lambda = new WelmeVoFlowLambda(2, completion);
      lambda.data = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((WelmeVoFlowLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
