/*
 * Runs CheckBoxComposable.BaseCheckBox again with three stored color values, the onCheckedChange
 * callback, the enabled flag and the original changed flags, so the check box can be redrawn
 * alone.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorRestartCall implements ComposableFunction2 {
   public final long colorOne;
   public final long colorTwo;
   public final long colorThree;
   public final Function1 onCheckedChange;
   public final boolean enabled;
   public final int changed;

   public ColorRestartCall(long colorOne, long colorTwo, long colorThree, Function1 onCheckedChange, boolean enabled, int changed) {

      this.colorOne = colorOne;
      this.colorTwo = colorTwo;
      this.colorThree = colorThree;
      this.onCheckedChange = onCheckedChange;
      this.enabled = enabled;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      Composer composer = (Composer)composerObj;
      ((Integer)changedObj).getClass();
      // The stored flags are used with their lowest bit set; the changed value passed to invoke is
      // only cast to Integer.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Function1 onCheckedChange = this.onCheckedChange;
      boolean enabled = this.enabled;
      // Colors are kept as raw long values and forwarded in the order they were given.
      CheckBoxComposable.BaseCheckBox(this.colorOne, this.colorTwo, this.colorThree, onCheckedChange, enabled, composer, updateChangedFlags);
      return Unit.INSTANCE;

   }
}
