/*
 * Holds the saved state of a suspended DeepLinkLogic.checkCampaignEnable call: invokeSuspend
 * stores the resumed value in result, flags label and re-enters checkCampaignEnable with this
 * object as its continuation.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.share.logic.DeepLinkLogic",
   f = "DeepLinkLogic.kt",
   l = {42},
   m = "checkCampaignEnable"
)
public final class CampaignEnableContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeepLinkLogic logic;

   public CampaignEnableContinuation(DeepLinkLogic logic, ContinuationImpl empty) {
      super(empty);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit, so the lower bits of label stay as they were.
      this.label |= Integer.MIN_VALUE;
      return this.logic.checkCampaignEnable(null, this);
   }
}
