/*
 * Calls InAppBrowserWithRedirectScreen again with the eight values captured at construction and
 * the composer passed to invoke, then returns Unit. The captured changed mask has bit 0 set and
 * goes through updateChangedFlags on each call, while the defaults mask is passed on unchanged.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import model.parking.InAppBrowserRedirectType;

public final class InAppBrowserRedirectScreenLambda implements ComposableFunction2 {
   public final String firstText;
   public final String secondText;
   public final NoArgAction firstAction;
   public final boolean flag;
   public final InAppBrowserRedirectType redirectType;
   public final String thirdText;
   public final ManagedActivityResultLauncher launcher;
   public final NoArgAction secondAction;
   public final int changed;
   /**
    * Default-parameter mask passed unchanged on every call, unlike changed.
    */
   public final int defaults;

   public InAppBrowserRedirectScreenLambda(String firstText, String secondText, NoArgAction firstAction, boolean flag, InAppBrowserRedirectType redirectType, String thirdText, ManagedActivityResultLauncher launcher, NoArgAction secondAction, int changed, int defaults) {
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstAction = firstAction;
      this.flag = flag;
      this.redirectType = redirectType;
      this.thirdText = thirdText;
      this.launcher = launcher;
      this.secondAction = secondAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      int changed = this.changed;
      // Setting bit 0 marks the call as forced for Compose before updateChangedFlags computes the
      // mask that is passed on.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      NoArgAction secondAction = this.secondAction;
      int defaults = this.defaults;
      // The captured values go in constructor order, followed by the composer, the updated changed
      // mask and the unchanged defaults mask.
      InAppBrowserWithRedirectScreenKt.InAppBrowserWithRedirectScreen(this.firstText, this.secondText, this.firstAction, this.flag, this.redirectType, this.thirdText, this.launcher, secondAction, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
