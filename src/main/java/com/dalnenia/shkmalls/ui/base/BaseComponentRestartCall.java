/*
 * Calls BaseComponentKt.columnTitle again with the modifier, texts, image URL, line limit, action
 * and flags captured on the first call, so the composer can rerun that title column by itself.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

public final class BaseComponentRestartCall implements ComposableFunction2 {
   public final Modifier modifier;
   public final String title;
   public final String description;
   public final String imageUrl;
   public final int maxLines;
   public final NoArgAction action;
   public final int changed;
   public final int defaults;

   public BaseComponentRestartCall(Modifier modifier, String title, String description, String imageUrl, int maxLines, NoArgAction action, int changed, int defaults) {

      this.modifier = modifier;
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.maxLines = maxLines;
      this.action = action;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      Composer composer = (Composer)composerObj;
      ((Integer)changedObj).getClass();
      // Only the stored changed flags are used, with their lowest bit set and passed through
      // updateChangedFlags; the incoming changed value is merely cast, so a null or non-Integer
      // value throws.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      NoArgAction action = this.action;
      int extraChanged = this.defaults;
      // The defaults mask goes through untouched, in the slot after the refreshed flags.
      BaseComponentKt.columnTitle(this.modifier, this.title, this.description, this.imageUrl, this.maxLines, action, composer, updateChangedFlags, extraChanged);
      return Unit.INSTANCE;

   }
}
