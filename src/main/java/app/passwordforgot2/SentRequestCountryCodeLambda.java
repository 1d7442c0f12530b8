/*
 * Suspend lambda that maps an otp.datastore.PhoneInput to its countryCode, exposed as a Function2
 * of the input and a continuation. invoke binds the input into a fresh copy through y and runs the
 * body at once; the body never suspends, so the code is returned directly.
 */
package app.passwordforgot2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import otp.datastore.PhoneInput;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotSentRequestLogic$countryCode$1",
   f = "PasswordForgotSentRequestLogic.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SentRequestCountryCodeLambda extends SuspendLambda implements Function2 {
   // The bound argument, kept as Object and cast to PhoneInput only in invokeSuspend.
   public Object member;

   // Not meant to be called; always throws.
   public SentRequestCountryCodeLambda() {
      super(0, null);
      throw null;
   }

   public SentRequestCountryCodeLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A value that is not a PhoneInput throws ClassCastException here, and a null one throws
      // NullPointerException, not when it is bound.
      return ((PhoneInput)this.member).countryCode;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // value is handed to y unchecked.
      return ((SentRequestCountryCodeLambda)this.y((Continuation)completion, value)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation y(Continuation completion, Object value) {
      // Each call builds its own instance with arity 2, so concurrent calls never share member.
      SentRequestCountryCodeLambda lambda = new SentRequestCountryCodeLambda(2, completion);
      lambda.member = value;
      return lambda;
   }
}
