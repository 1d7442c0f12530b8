/*
 * Holds the resumption state for MemberDataLogic.updateKsVerifyToken. invokeSuspend stores the
 * awaited outcome and calls updateKsVerifyToken again with this continuation.
 */
package app.logic;

import app.repository.ApiException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "MemberDataLogic.kt",
   l = {308},
   m = "updateKsVerifyToken",
   c = "com.dalnenia.shkmalls.share.logic.MemberDataLogic"
)
public final class UpdateKsVerifyTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MemberDataLogic logic;

   public UpdateKsVerifyTokenContinuation(MemberDataLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.logic.updateKsVerifyToken(this);
   }
}
