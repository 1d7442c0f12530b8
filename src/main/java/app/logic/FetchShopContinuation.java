/*
 * Holds the resumption state for DeepLinkLogic.fetchShop. Besides result and label it carries a
 * ShopDetailQuery.Detail in request. invokeSuspend stores the awaited outcome and re-enters
 * fetchShop with this object.
 */
package app.logic;

import app.graphql.ShopDetailQuery;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeepLinkLogic.kt",
   l = {65, 67},
   m = "fetchShop",
   c = "com.dalnenia.shkmalls.share.logic.DeepLinkLogic"
)
public final class FetchShopContinuation extends ContinuationImpl {
   public ShopDetailQuery.Detail request;
   public Object result;
   public int label;
   public final DeepLinkLogic logic;
   
   public FetchShopContinuation(DeepLinkLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.logic.fetchShop(0, this);
   }
}
