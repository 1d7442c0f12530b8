/*
 * Maps shops the same way the reward list is mapped. invoke stores an id list and a shop list in a
 * new instance and runs invokeSuspend immediately. invokeSuspend returns a new list in which every
 * shop whose shopId is in the id list is replaced by a copy, and all other shops are kept as they
 * are.
 */
package app.logic;

import app.bookmark3.BookmarkShop;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   f = "MyBookmarkLogic.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.dalnenia.shkmalls.share.logic.MyBookmarkLogic$bookmarkShopList$1"
)
public final class BookmarkShopListLambda extends SuspendLambda implements Function3 {
   public List shopIds;
   public List shops;
   
   public BookmarkShopListLambda(int arity, Continuation completion) {
	  super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List shopIds = (List)this.shopIds;
      Iterable shopItems = (Iterable)this.shops;
      
      int defaultCapacity = df.o_2.r(shopItems, 10);
      Collection destination = new ArrayList(defaultCapacity);

      for(Iterator iterator = shopItems.iterator(); iterator.hasNext(); ) {
         BookmarkShop it = (BookmarkShop)iterator.next();
         int shopId = it.shopId;
         Object mapped;
         // shopId is an int and is boxed to Integer for contains, so the id list must hold Integer
         // values for a match.
         if (shopIds.contains(shopId)) {
            String iconUrl = it.iconURL;
            String shopName = it.shopName;
            String mallName = it.mallName;
            // The copy keeps every field of the original except the seventh constructor argument,
            // which is forced to false; e.g. ids [3] turn shop 3 into such a copy and leave shop 4
            // untouched.
            mapped = new BookmarkShop(it.shopId, iconUrl, shopName, it.category, mallName, it.shopNumber, false, it.mallNameGa);
         } else {
            mapped = it;
         }
         destination.add(mapped);
      }

      return (List)destination;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      BookmarkShopListLambda lambda = new BookmarkShopListLambda(3, (Continuation)p3);
      lambda.shopIds = (List)p1;
      lambda.shops = (List)p2;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
