/*
 * Holds result and label for a suspended DeviceTokenLogic.deregisterPushToken call. On resumption
 * it hands itself back to that method so the method can continue from where it stopped.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeviceTokenLogic.kt",
   l = {82},
   m = "deregisterPushToken",
   c = "com.dalnenia.shkmalls.share.logic.DeviceTokenLogic"
)
public final class DeregisterPushTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeviceTokenLogic logic;
   
   public DeregisterPushTokenContinuation(DeviceTokenLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so the method sees a resumption, not a new call.
      this.label |= Integer.MIN_VALUE;
      return this.logic.deregisterPushToken(this);
   }
}
