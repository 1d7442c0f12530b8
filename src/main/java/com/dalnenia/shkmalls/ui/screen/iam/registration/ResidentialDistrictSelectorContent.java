/*
 * Stores every argument of one SelectorList call so the call can be replayed later with a new
 * Composer. invoke casts its first argument to Composer and derives fresh change flags from the
 * stored ones. It then passes the stored district list, callbacks, selectors, names and flags to
 * ResidentialDistrictSelectorScreenKt.SelectorList.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector;

import java.util.List;

import kotlin.Unit;

public final class ResidentialDistrictSelectorContent implements ComposableFunction2 {
   public final List districts;
   public final ComposableFunction3 onSelect;
   public final ComposableFunction3 onDismiss;
   public final ComposableFunction2 itemContent;
   public final DistrictSelector selector;
   public final DistrictSelector subSelector;
   public final DistrictSelector areaSelector;
   public final String districtName;
   public final String selectedName;
   /**
    * These change flags were captured with the original call. invoke uses them instead of the
    * integer it receives.
    */
   public final int changedFlags;

   public ResidentialDistrictSelectorContent(List districts, ComposableFunction3 onSelect, ComposableFunction3 onDismiss, ComposableFunction2 itemContent, DistrictSelector selector, DistrictSelector subSelector, DistrictSelector areaSelector, String districtName, String selectedName, int changedFlags) {
      this.districts = districts;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.itemContent = itemContent;
      this.selector = selector;
      this.subSelector = subSelector;
      this.areaSelector = areaSelector;
      this.districtName = districtName;
      this.selectedName = selectedName;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // ORing in 1 sets the lowest bit, which Compose reads as a forced call. updateChangedFlags
      // then adjusts the remaining bits before they go to SelectorList.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Arguments go in SelectorList's parameter order, with the composer and flags last, as
      // Compose expects.
      ResidentialDistrictSelectorScreenKt.SelectorList(this.districts, this.onSelect, this.onDismiss, this.itemContent, this.selector, this.subSelector, this.areaSelector, this.districtName, this.selectedName, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
