/*
 * Holds the suspended state of PasswordForgotLogic.storeMemberMobileData, with fields for the
 * PhoneInput member and the UserMobileData across its suspension points, and re-enters that method
 * when resumed.
 */
package app.passwordforgot2;

import app.share.usermobiledata.UserMobileData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import otp.datastore.PhoneInput;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic",
   f = "PasswordForgotLogic.kt",
   l = {99, 100, 101},
   m = "storeMemberMobileData"
)
public final class StoreMemberMobileContinuation extends ContinuationImpl {
   public int label;
   public PhoneInput member;
   public UserMobileData mobileData;
   public Object result;
   public final PasswordForgotLogic logic;

   public StoreMemberMobileContinuation(PasswordForgotLogic logic, ContinuationImpl completion) {
      super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // result is stored first, then the sign bit of label marks a resume by Kotlin's continuation
      // convention.
      this.label |= Integer.MIN_VALUE;
      // Nulls go in for the two ordinary parameters; this object, with member and mobileData, is
      // the only state handed back.
      return this.logic.storeMemberMobileData(null, null, this);
   }
}
