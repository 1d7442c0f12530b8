/*
 * Carries the suspended state of QueueDetailLogic.decreasePax. When the awaited step completes,
 * invokeSuspend saves its outcome in result and calls decreasePax again with this same object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "QueueDetailLogic.kt",
   l = {189},
   m = "decreasePax",
   c = "com.dalnenia.shkmalls.share.logic.QueueDetailLogic"
)
public final class DecreasePaxContinuation extends ContinuationImpl {
   public Gf.e0_2 queue;
   public Object result;
   public int label;
   public final QueueDetailLogic logic;
   
   public DecreasePaxContinuation(QueueDetailLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.logic.decreasePax(this);
   }
}
