/*
 * Restarts either a search input field or the home user section from one set of shared fields.
 * Each constructor fixes kind and places its arguments into the same slots: two flags, a
 * Function1, a NoArgAction, a modifier and five Object slots. invoke switches on kind, casts the
 * Object slots back to what that constructor took, and calls the matching composable with
 * refreshed changed flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.home.User;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputFieldRestartCall implements ComposableFunction2 {
   // 0 restarts the search input field, anything else the home user section
   public final int kind;
   public final NoArgAction action;
   public final Function1 onValueChange;
   public final Modifier modifier;
   /**
    * For kind 0 these are singleLine and enabled; for kind 1 they are forwarded as the two
    * booleans after the User.
    */
   public final boolean firstFlag;
   /**
    * Object slots by kind: for 0, the hint, KeyboardOptions, KeyboardActions,
    * MutableInteractionSource and FocusRequester; for 1, the User and four more NoArgActions.
    */
   public final Object firstObject;
   public final boolean secondFlag;
   public final Object secondObject;
   public final Object thirdObject;
   public final Object fourthObject;
   public final Object fifthObject;
   public final int changed;

   /**
    * Takes Modifier.Companion rather than any Modifier, and kind 0 casts the slot back to that
    * type, so a chained modifier cannot go through this path.
    */
   public InputFieldRestartCall(NoArgAction onAction, Function1 onValueChange, Modifier.Companion modifier, boolean singleLine, String hint, boolean enabled, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, FocusRequester focusRequester, int changed) {
      this.kind = 0;
      this.action = onAction;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.firstFlag = singleLine;
      this.firstObject = hint;
      this.secondFlag = enabled;
      this.secondObject = keyboardOptions;
      this.thirdObject = keyboardActions;
      this.fourthObject = interactionSource;
      this.fifthObject = focusRequester;
      this.changed = changed;
   }

    /**
     * Sets kind 1; action is the first NoArgAction, and the other four go into the Object slots in
     * order.
     */
    public InputFieldRestartCall(Modifier modifier, User user, boolean firstFlag, boolean secondFlag, Function1 onValueChange, NoArgAction action, NoArgAction secondAction, NoArgAction thirdAction, NoArgAction fourthAction, NoArgAction fifthAction, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstObject = user;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onValueChange = onValueChange;
        this.action = action;
        this.secondObject = secondAction;
        this.thirdObject = thirdAction;
        this.fourthObject = fourthAction;
        this.fifthObject = fifthAction;
        this.changed = changed;
    }


    @Override
   public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind){
            case 0:

                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                // The stored flags, with the lowest bit set, go through updateChangedFlags; the
                // incoming changed value is only cast, so null throws.
                int feature = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FocusRequester focusRequester = (FocusRequester) fifthObject;
                BaseInputFieldKt.searchInputField(action, onValueChange, (Modifier.Companion) modifier, firstFlag, (String) firstObject, secondFlag, (KeyboardOptions) secondObject, (KeyboardActions)thirdObject, (MutableInteractionSource)fourthObject, focusRequester, composer, feature);

                return Unit.INSTANCE;

            default:
                Composer composer1 = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                int feature1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The four extra actions are cast back to NoArgAction in the order the constructor
                // stored them.
                HomeComponentKt.HomeUserSection(this.modifier, (User) this.firstObject, this.firstFlag, this.secondFlag, this.onValueChange, this.action, (NoArgAction) this.secondObject, (NoArgAction) this.thirdObject, (NoArgAction) this.fourthObject, (NoArgAction) this.fifthObject, composer1, feature1);
                return Unit.INSTANCE;

        }
   }
}
