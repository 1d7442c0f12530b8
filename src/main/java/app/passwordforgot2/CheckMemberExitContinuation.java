/*
 * Holds the suspended state of PasswordForgotLogic.checkMemberExitAndSendEmailLink, with fields
 * for the member and mobile results across its suspension points, and re-enters that method when
 * resumed.
 */
package app.passwordforgot2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic",
   f = "PasswordForgotLogic.kt",
   l = {60, 74, 77, 78, 79},
   m = "checkMemberExitAndSendEmailLink"
)
public final class CheckMemberExitContinuation extends ContinuationImpl {
   public int label;
   public Object memberResult;
   public Object mobileResult;
   public Object result;
   public final PasswordForgotLogic logic;

   public CheckMemberExitContinuation(PasswordForgotLogic logic, ContinuationImpl completion) {
      super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit after storing result marks this as a resume, by Kotlin's continuation
      // convention, so the method continues from label with this object instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.logic.checkMemberExitAndSendEmailLink(this);
   }
}
