/*
 * Keeps the resumption state of QueueDetailLogic.fetchQueueingTncAndPics. Each resume stores the
 * outcome of the awaited step in result and calls the method again with this object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "QueueDetailLogic.kt",
   l = {53},
   m = "fetchQueueingTncAndPics",
   c = "com.dalnenia.shkmalls.share.logic.QueueDetailLogic"
)
public final class FetchQueueingTncAndPicsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final QueueDetailLogic logic;
   
   public FetchQueueingTncAndPicsContinuation(QueueDetailLogic logic, ContinuationImpl completion) {
	  super(completion);
	  this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set so the call is seen as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.logic.fetchQueueingTncAndPics(this);
   }
}
