/*
 * Runs HistoryReminder again with a stored modifier, two ints and the original changed flags, so
 * the reminder view can be recomposed by itself.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class LayoutRestartCall implements ComposableFunction2 {

    public final Modifier modifier;
    public final int renewProp;
    public final int featureProp;
    public final int changed;


   public LayoutRestartCall(Modifier modifier, int renewProp, int featureProp, int changed) {

       this.modifier = modifier;
       this.renewProp = renewProp;
       this.featureProp = featureProp;
       this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {

      Composer composer = (Composer)composerObj;
      ((Integer)changedObj).getClass();
      int feature = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int renewProp = this.renewProp;
      int featureProp = this.featureProp;
      // renewProp comes first, and featureProp sits between the composer and the refreshed flags;
      // swapping the two ints raises no type error but feeds the wrong values.
      HistoryReminderViewKt.HistoryReminder(renewProp, modifier, composer, featureProp, feature);
      return Unit.INSTANCE;
   }
}
