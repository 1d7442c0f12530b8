/*
 * Holds the resumption state for DeepLinkLogic.getRestaurantResult. invokeSuspend stores the
 * awaited outcome in result and calls the method again with this continuation.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeepLinkLogic.kt",
   l = {56, 58},
   m = "getRestaurantResult",
   c = "com.dalnenia.shkmalls.share.logic.DeepLinkLogic"
)
public final class GetRestaurantResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeepLinkLogic logic;
   
   public GetRestaurantResultContinuation(DeepLinkLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption, and the lower bits of label are left as they were.
      this.label |= Integer.MIN_VALUE;
      return this.logic.getRestaurantResult(0, this);
   }
}
