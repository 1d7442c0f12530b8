/*
 * Keeps the state of a suspended MallExploreLogic.fetchMallExploreRewardSize call; on resume,
 * invokeSuspend saves the incoming value, marks label and calls fetchMallExploreRewardSize again,
 * passing this object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.MallExploreLogic",
   f = "MallExploreLogic.kt",
   l = {101},
   m = "fetchMallExploreRewardSize"
)
public final class MallExploreRewardSizeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MallExploreLogic logic;

   public MallExploreRewardSizeContinuation(MallExploreLogic logic, ContinuationImpl empty) {
      super(empty);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE turns on the top bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.logic.fetchMallExploreRewardSize(this);
   }
}
