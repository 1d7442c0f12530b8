/*
 * Turns a possibly null User into its point balance, as a nullable Integer, inside a suspend
 * lambda. invoke passes the value through create into a new instance and runs invokeSuspend
 * immediately, so the mapping finishes in one call.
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
   c = "com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic$pointBalanceFlow$1"
)
public final class PointBalanceFlowLambda extends SuspendLambda implements Function2 {
   public Object data;
   
   // Always throws.
   public PointBalanceFlowLambda() {
	  super(0, null);
	  throw null;
   }

   public PointBalanceFlowLambda(int arity, Continuation completion) {
	  super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Integer pointBalance;
      // A null value yields null instead of a balance; e.g. a User with pointBalance 120 yields
      // Integer 120.
      if (this.data != null) {
         User it = (User)this.data;
         // Boxing is needed because the lambda returns Object.
         pointBalance = new Integer(it.pointBalance);
      } else {
         pointBalance = null;
      }

      return pointBalance;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per call keeps data separate between runs.
      PointBalanceFlowLambda lambda = new PointBalanceFlowLambda(2, completion);
      lambda.data = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PointBalanceFlowLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
