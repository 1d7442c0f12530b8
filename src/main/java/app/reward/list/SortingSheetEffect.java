/*
 * Coroutine body for the sort sheet's launched effect. When it runs, it starts a
 * SortingSheetSelectEffect in the captured scope and returns at once without suspending, so the
 * write of sortOption into the shared sort state happens in that separate coroutine. create builds
 * a fresh copy that carries the same scope, option and state, and invoke runs that copy.
 */
package app.reward.list;

import app.result.RewardSortOption;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListSortingBottomSheetKt$RewardSortingBottomSheet$1$1",
   f = "RewardListSortingBottomSheet.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SortingSheetEffect extends SuspendLambda implements Function2 {
   public final CoroutineScope scope;
   public final RewardSortOption sortOption;
   public final MutableState<RewardSortOption> sortOptionState;

   public SortingSheetEffect(CoroutineScope scope, RewardSortOption sortOption, MutableState<RewardSortOption> sortOptionState, Continuation<? super SortingSheetEffect> completion) {
      super(2, completion);
      this.scope = scope;
      this.sortOption = sortOption;
      this.sortOptionState = sortOptionState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // result holds the outcome of a previous resume, and a failure is rethrown here before any
      // work is done.
      ResultKt.throwOnFailure(result);
      MutableState<RewardSortOption> state = this.sortOptionState;
      RewardSortOption option = this.sortOption;
      SortingSheetSelectEffect selectEffect = new SortingSheetSelectEffect(option, state, null);
      // The child coroutine is handed to Df.g_2.c with the scope captured at construction, not
      // with the scope argument passed to invoke.
      Df.g_2.c(scope, null, null, selectEffect, 3);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      return ((SortingSheetEffect)create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; the copy reuses the captured scope and gets only the new
      // completion.
      RewardSortOption option = this.sortOption;
      MutableState<RewardSortOption> state = this.sortOptionState;
      return new SortingSheetEffect(scope, option, state, completion);
   }
}
