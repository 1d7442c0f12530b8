/*
 * Holds the suspended state of PasswordForgotViaSmsLogic.fetchTncUrl and re-enters that method
 * when resumed, passing this object as its only argument.
 */
package app.passwordforgot2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotViaSmsLogic",
   f = "PasswordForgotViaSmsLogic.kt",
   l = {44},
   m = "fetchTncUrl"
)
public final class FetchTncUrlContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PasswordForgotViaSmsLogic logic;

   public FetchTncUrlContinuation(PasswordForgotViaSmsLogic logic, ContinuationImpl completion) {
      super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label, set after result is stored, marks this as a resume by Kotlin's
      // continuation convention rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.logic.fetchTncUrl(this);
   }
}
