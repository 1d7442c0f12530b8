/*
 * Holds the suspended state of PasswordForgotLogic.fetchCountryCodeList, which takes no arguments
 * besides this object, and re-enters that method when resumed.
 */
package app.passwordforgot2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic",
   f = "PasswordForgotLogic.kt",
   l = {93},
   m = "fetchCountryCodeList"
)
public final class FetchCountryCodeListContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PasswordForgotLogic logic;

   public FetchCountryCodeListContinuation(PasswordForgotLogic logic, ContinuationImpl completion) {
      super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Storing result and then setting the sign bit of label marks a resume by Kotlin's
      // continuation convention, so the method continues with this object.
      this.label |= Integer.MIN_VALUE;
      return this.logic.fetchCountryCodeList(this);
   }
}
