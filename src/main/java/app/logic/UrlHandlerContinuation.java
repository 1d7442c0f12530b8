/*
 * Holds the resumption state for DeepLinkNavigationLogic.urlHandler. Besides result and label it
 * carries L$0 and a nullable pageId. invokeSuspend re-enters urlHandler with this object.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeepLinkNavigationLogic.kt",
   l = {196, 203, 220, 231, 243, 257, 268, 282, 367, 408, 415, 646, 680, 687, 717, 761, 769, 796, 834, 922},
   m = "urlHandler",
   c = "com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic"
)
public final class UrlHandlerContinuation extends ContinuationImpl {
   public int label;
   public Object L$0;
   // A boxed Integer, so it can be null.
   public Integer pageId;
   public Object result;
   public final DeepLinkNavigationLogic logic;

   public UrlHandlerContinuation(DeepLinkNavigationLogic logic, ContinuationImpl completion) {
	  super(completion);
      this.logic = logic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every Throwable from urlHandler passes through rethrow unchanged, so checked exceptions
      // reach the caller without a throws clause.
      try {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return this.logic.urlHandler(null, false, this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
