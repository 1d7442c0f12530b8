/*
 * Holds the resumption state for QueueDetailLogic.fetchShopDetail. invokeSuspend records what the
 * awaited step produced and calls fetchShopDetail again with this continuation.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "QueueDetailLogic.kt",
   l = {58},
   m = "fetchShopDetail",
   c = "com.dalnenia.shkmalls.share.logic.QueueDetailLogic"
)
public final class FetchShopDetailContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final QueueDetailLogic logic;
   
   public FetchShopDetailContinuation(QueueDetailLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE flags re-entry and leaves the lower label bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.logic.fetchShopDetail(0, this);
   }
}
