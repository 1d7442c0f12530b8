/*
 * Calls GenericDivider again with the modifier, color and thickness it resolved, plus the original
 * changed and defaults masks, so one divider can be recomposed on its own.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class GenericDividerRestartCall implements ComposableFunction2 {
   public final Modifier modifier;
   public final long color;
   public final float thickness;
   public final int changed;
   public final int defaults;

   public GenericDividerRestartCall(Modifier modifier, long color, float thickness, int changed, int defaults) {

        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
        this.defaults = defaults;

   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      Composer composer = (Composer)composerObj;
      ((Integer)changedObj).getClass();
      // Bit 0 is set before updateChangedFlags; in GenericDivider a set bit 0 keeps (dirty & 147)
      // from equalling 146, so the divider draws.
      int feature = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      float thickness = this.thickness;
      int extraChanged = this.defaults;
      // Thickness comes before color here, matching GenericDivider's parameter order, though its
      // dirty slots list color first.
      GenericDivider.GenericDivider(modifier, thickness, color, composer, feature, extraChanged);
      return Unit.INSTANCE;
   }

}
