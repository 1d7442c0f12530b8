/*
 * Holds the suspended state of PasswordForgotLogic.canStartResetPassword: the label, fields for
 * member and mobileNumber, and the last result, and re-enters that method when resumed.
 */
package app.passwordforgot2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import otp.datastore.PhoneInput;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic",
   f = "PasswordForgotLogic.kt",
   l = {26},
   m = "canStartResetPassword"
)
public final class CanStartResetPasswordContinuation extends ContinuationImpl {
   public int label;
   public PhoneInput member;
   public String mobileNumber;
   public Object result;
   public final PasswordForgotLogic logic;

   public CanStartResetPasswordContinuation(PasswordForgotLogic logic, ContinuationImpl completion) {
      super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // result is stored first, then the sign bit of label is set, which by Kotlin's continuation
      // convention marks this call as a resume of this object rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      // Nulls go in for the two ordinary parameters; this object is the only state handed back,
      // and the method's return value, possibly the suspended marker, is passed up.
      return this.logic.canStartResetPassword(null, null, this);
   }
}
