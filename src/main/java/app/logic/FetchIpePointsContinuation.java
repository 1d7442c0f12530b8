/*
 * Holds the resumption state for MemberQRcodeLogic.fetchIPEPoints, a static method that takes the
 * logic instance explicitly. invokeSuspend stores the result and re-enters that method with the
 * saved logic and this continuation.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "MemberQRcodeLogic.kt",
   l = {131},
   m = "fetchIPEPoints",
   c = "com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic"
)
public final class FetchIpePointsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MemberQRcodeLogic logic;

   public FetchIpePointsContinuation(MemberQRcodeLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags re-entry through the sign bit.
      this.label |= Integer.MIN_VALUE;
      return MemberQRcodeLogic.fetchIPEPoints(this.logic, this);
   }
}
