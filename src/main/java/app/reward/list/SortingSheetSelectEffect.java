/*
 * Coroutine body that writes the requested sort option into the sort sheet's shared state, and
 * leaves the state untouched when the option is null. It never suspends. create and invoke build
 * and run a fresh copy that holds the same option and state with a new completion.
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
   c = "com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListSortingBottomSheetKt$RewardSortingBottomSheet$1$1$1",
   f = "RewardListSortingBottomSheet.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SortingSheetSelectEffect extends SuspendLambda implements Function2 {
   public final RewardSortOption sortOption;
   public final MutableState<RewardSortOption> sortOptionState;

   public SortingSheetSelectEffect(RewardSortOption sortOption, MutableState<RewardSortOption> sortOptionState, Continuation<? super SortingSheetSelectEffect> completion) {
      super(2, completion);
      this.sortOption = sortOption;
      this.sortOptionState = sortOptionState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result from a previous resume is rethrown before the state is touched.
      ResultKt.throwOnFailure(result);
      RewardSortOption option = this.sortOption;
      // A null option leaves curSort at its seeded selection, so a sheet opened without an option
      // keeps the view model's current sort.
      if (option != null) {
         this.sortOptionState.setValue(option);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArg;
      return ((SortingSheetSelectEffect)create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only the completion differs from this instance; the value argument is not used.
      return new SortingSheetSelectEffect(this.sortOption, this.sortOptionState, completion);
   }
}
