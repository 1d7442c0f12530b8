/*
 * Two-argument composable callback with two modes fixed by the constructor used. kind 0 renders
 * MarkerViewUpdater.TypeItem from text, error, modifier and callback. kind 1 renders
 * ErrorBoxKt.ErrorBox from modifier, a list and two strings. The fields data and extra hold
 * different types per kind, so invoke casts them according to kind.
 */
package app.compose2;

import app.compose.ChangedBitsHelper;

import app.result.ApiErrorEvent;

import app.ui.base.ErrorBoxKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
   public final int kind;
   public final androidx.compose.ui.e_2 modifier;
   public final Object data;
   public final String text;
   public final Object extra;
   public final int flags;

   public TextRenderer(androidx.compose.ui.e_2 modifier, List data, String text, String extra, int flags) {
      // The list constructor fixes kind 1. invoke's default branch then treats data as a List and
      // extra as a String.
      this.kind = 1;
      this.modifier = modifier;
      this.data = data;
      this.text = text;
      this.extra = extra;
      this.flags = flags;
   }

   public TextRenderer(String text, ApiErrorEvent error, androidx.compose.ui.e_2 modifier, Function1 callback, int flags) {
      // The error constructor fixes kind 0, where data holds the ApiErrorEvent and extra holds the
      // Function1 callback.
      this.kind = 0;
      this.text = text;
      this.data = error;
      this.modifier = modifier;
      this.extra = callback;
      this.flags = flags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
            // Both branches OR bit 1 into the stored flags before calling updateChangedFlags and
            // ignore changedArg.
            int changed = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
            ApiErrorEvent error = (ApiErrorEvent) this.data;
            androidx.compose.ui.e_2 modifier = this.modifier;
            Function1 callback = (Function1) this.extra;
            MarkerViewUpdater.TypeItem(this.text, error, modifier, callback, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
            int changed = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
            String text = this.text;
            String extra = (String) this.extra;
            // ErrorBox takes the modifier first, while TypeItem takes the text first, so the field
            // order differs between the branches.
            ErrorBoxKt.ErrorBox(this.modifier, (List) this.data, text, extra, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
