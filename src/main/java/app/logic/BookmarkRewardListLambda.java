/*
 * Marks rewards whose id appears in a given id list. invoke takes the id list, the reward list and
 * a continuation, stores both lists in a fresh instance and runs invokeSuspend at once.
 * invokeSuspend returns a new list of the same length and order. Matching entries are rebuilt and
 * all others are passed through as the same objects.
 */
package app.logic;

import app.advertise.Reward;
import app.bookmark3.BookmarkReward;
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
   c = "com.dalnenia.shkmalls.share.logic.MyBookmarkLogic$bookmarkRewardList$1"
)
public final class BookmarkRewardListLambda extends SuspendLambda implements Function3 {
   public List rewardIds;
   public List rewards;
   
   public BookmarkRewardListLambda(int arity, Continuation completion) {
	  super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List rewardIds = (List)this.rewardIds;
      Iterable rewardItems = (Iterable)this.rewards;
      
      int defaultCapacity = df.o_2.r(rewardItems, 10);
      Collection destination = new ArrayList(defaultCapacity);

      for(Iterator iterator = rewardItems.iterator(); iterator.hasNext(); ) {
         BookmarkReward it = (BookmarkReward)iterator.next();
         Object mapped;
         // Matching uses List.contains, so equals on the id decides; e.g. ids [5] with rewards
         // whose ids are 5 and 7 give [new BookmarkReward(reward 5, false), the original reward
         // 7].
         if (rewardIds.contains(it.reward.rewardId)) {
            Reward reward = it.reward;
            mapped = new BookmarkReward(reward, false);
         } else {
            mapped = it;
         }

         destination.add(mapped);
      }

      return (List)destination;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Arity 3 counts the two lists plus the continuation.
      BookmarkRewardListLambda lambda = new BookmarkRewardListLambda(3, (Continuation)p3);
      lambda.rewardIds = (List)p1;
      lambda.rewards = (List)p2;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
