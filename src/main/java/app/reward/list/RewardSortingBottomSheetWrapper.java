/*
 * Restart lambda that runs RewardSortingBottomSheet again with the navigation controller, sort
 * option and changed flags captured at the last composition.
 */
package app.reward.list;

import androidx.compose.runtime.Composer;

import app.compose.flags.ChangedBitsHelper;
import app.result.RewardSortOption;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RewardSortingBottomSheetWrapper implements Function2 {
   public final androidx.navigation.e_2 navController;
   public final RewardSortOption sortOption;
   public final int changed;

   public RewardSortingBottomSheetWrapper(androidx.navigation.e_2 navController, RewardSortOption sortOption, int changed) {
      this.navController = navController;
      this.sortOption = sortOption;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object forceArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)forceArg).intValue();
      // The second argument is unboxed but its value is not used; bit 1 is set on the saved flags
      // so the rerun recomposes instead of skipping, and updateChangedFlags then adjusts them.
      int updatedChanged = ChangedBitsHelper.updateChangedFlags(changed | 1);
      RewardSortingBottomSheetKt.RewardSortingBottomSheet(navController, sortOption, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
