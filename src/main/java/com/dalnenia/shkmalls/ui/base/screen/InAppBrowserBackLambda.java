/*
 * Wraps one captured target as a NoArgAction. Variants 0 and 1 forward the call to a captured
 * NoArgAction and return Unit, while any other variant reads a captured State through an
 * InAppBrowserWithRedirectScreenKt accessor and returns that value.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import app.function.NoArgAction;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class InAppBrowserBackLambda implements NoArgAction {
   public final int variant;
   /**
    * Must be a NoArgAction for variants 0 and 1 and a State otherwise, or the cast in invoke
    * throws.
    */
   public final Object target;

   public InAppBrowserBackLambda(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      NoArgAction action;
      switch (this.variant) {
         case 0:
            action = (NoArgAction)this.target;
            action.invoke();
            result = Unit.INSTANCE;
            break;
         case 1:
            action = (NoArgAction)this.target;
            action.invoke();
            result = Unit.INSTANCE;
            break;
         default:
            State state = (State)this.target;
            result = InAppBrowserWithRedirectScreenKt._access$InAppBrowserWithRedirectScreen$lambda$1(state);
      }

      return result;
   }
}
