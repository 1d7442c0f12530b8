/*
 * Holds the resumption state for DeviceTokenLogic.registerMemberPushToken. On resume,
 * invokeSuspend records the outcome in result and calls that method again with itself as the
 * continuation.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeviceTokenLogic.kt",
   l = {31},
   m = "registerMemberPushToken",
   c = "com.dalnenia.shkmalls.share.logic.DeviceTokenLogic"
)
public final class RegisterMemberPushTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeviceTokenLogic logic;

   public RegisterMemberPushTokenContinuation(DeviceTokenLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the method that this is a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.logic.registerMemberPushToken(this);
   }
}
