/*
 * Calls InAppBrowserScreen again with the six values captured at construction and the composer
 * passed to invoke, then returns Unit. The captured changed mask has bit 0 set and goes through
 * updateChangedFlags, and the defaults mask is passed on as stored.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class InAppBrowserScreenLambda implements ComposableFunction2 {
   public final String firstText;
   public final String secondText;
   public final NoArgAction firstAction;
   public final NoArgAction secondAction;
   public final boolean flag;
   public final ManagedActivityResultLauncher launcher;
   public final int changed;
   /**
    * Default-parameter mask passed on untouched, unlike changed.
    */
   public final int defaults;

   public InAppBrowserScreenLambda(String firstText, String secondText, NoArgAction firstAction, NoArgAction secondAction, boolean flag, ManagedActivityResultLauncher launcher, int changed, int defaults) {
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.flag = flag;
      this.launcher = launcher;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      int changed = this.changed;
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      ManagedActivityResultLauncher launcher = this.launcher;
      int defaults = this.defaults;
      // The arguments keep constructor order, followed by the composer, the adjusted changed mask
      // and defaults.
      InAppBrowserScreenKt.InAppBrowserScreen(this.firstText, this.secondText, this.firstAction, this.secondAction, this.flag, launcher, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
