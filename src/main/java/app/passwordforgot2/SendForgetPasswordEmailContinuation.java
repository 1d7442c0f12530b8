/*
 * Holds the suspended state of PasswordForgotLogic.sendForgetPasswordEmilLink and re-enters that
 * method when resumed.
 */
package app.passwordforgot2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic",
   f = "PasswordForgotLogic.kt",
   l = {85},
   m = "sendForgetPasswordEmilLink"
)
public final class SendForgetPasswordEmailContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PasswordForgotLogic logic;

   public SendForgetPasswordEmailContinuation(PasswordForgotLogic logic, ContinuationImpl completion) {
      super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label after storing result marks a resume by Kotlin's continuation
      // convention; null is passed for the method's ordinary parameter and this object carries the
      // state.
      this.label |= Integer.MIN_VALUE;
      return this.logic.sendForgetPasswordEmilLink(null, this);
   }
}
