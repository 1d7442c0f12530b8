/*
 * Holds the resumption state for MemberDataLogic.refreshAccessToken. invokeSuspend stores the
 * outcome of the awaited step in result and calls refreshAccessToken again, handing over this
 * continuation.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "MemberDataLogic.kt",
   l = {154, 160, 197},
   m = "refreshAccessToken",
   c = "com.dalnenia.shkmalls.share.logic.MemberDataLogic"
)
public final class RefreshAccessTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MemberDataLogic logic;

   public RefreshAccessTokenContinuation(MemberDataLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags re-entry, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.logic.refreshAccessToken(this);
   }
}
