/*
 * Holds the resumption state for DeepLinkLogic.getRewardVIPCategoryId. Besides result and label it
 * carries a String in L$0. invokeSuspend re-enters the method with this object once the awaited
 * step completes.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeepLinkLogic.kt",
   l = {32},
   m = "getRewardVIPCategoryId",
   c = "com.dalnenia.shkmalls.share.logic.DeepLinkLogic"
)
public final class RewardVipCategoryContinuation extends ContinuationImpl {
   public String L$0;
   public Object result;
   public int label;
   public final DeepLinkLogic logic;
   
   public RewardVipCategoryContinuation(DeepLinkLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set to flag re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.logic.getRewardVIPCategoryId(null, this);
   }
}
