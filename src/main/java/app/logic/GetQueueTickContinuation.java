/*
 * Holds the resumption state for QueueDetailLogic.getQueueTick. invokeSuspend saves the awaited
 * outcome and re-enters getQueueTick with this object. Any throwable from that call travels out
 * through the generic rethrow helper.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "QueueDetailLogic.kt",
   l = {137},
   m = "getQueueTick",
   c = "com.dalnenia.shkmalls.share.logic.QueueDetailLogic"
)
public final class GetQueueTickContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final QueueDetailLogic logic;
   
   public GetQueueTickContinuation(QueueDetailLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Nothing is caught for handling: every Throwable, checked ones included, leaves unchanged
      // without a throws clause.
      try {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return this.logic.getQueueTick(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
