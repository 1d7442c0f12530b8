/*
 * Moves the sheet one step per gesture: a negative drag goes COLLAPSED to HALF to FULL, and a
 * positive drag goes the other way. The shared flag from DragGestureHandler limits each gesture to
 * one step.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;

public final class DragStateUpdater implements rf.p_2 {
   public final sf.v_2 dragged;
   public final p0_2 sheetState;

   public DragStateUpdater(sf.v_2 booleanRef, p0_2 mutableState) {
      this.dragged = booleanRef;
      this.sheetState = mutableState;
   }

   @Override
   public Object k(Object changeObj, Object amountObj) {
      X0.w_2 change = (X0.w_2)changeObj;
      float dragAmount = (Float)amountObj;
      sf.l_2.f(change, "change");
      // change.a() runs on every call, including calls after the step has been taken.
      change.a();
      sf.v_2 dragged = this.dragged;
      // Only the first drag event of a gesture moves the sheet by one step
      if (!dragged.g) {
         SheetState next;
         p0_2 state = this.sheetState;
         // Example: dragAmount -12 in HALF gives FULL; +5 in COLLAPSED matches no branch and keeps
         // COLLAPSED.
         if (dragAmount < (float)0 && ((SheetState)state.getValue()) == SheetState.COLLAPSED) {
            next = SheetState.HALF;
         } else if (dragAmount < (float)0 && ((SheetState)state.getValue()) == SheetState.HALF) {
            next = SheetState.FULL;
         } else if (dragAmount > (float)0 && ((SheetState)state.getValue()) == SheetState.FULL) {
            next = SheetState.HALF;
         } else if (dragAmount > (float)0 && ((SheetState)state.getValue()) == SheetState.HALF) {
            next = SheetState.COLLAPSED;
         } else {
            next = (SheetState)state.getValue();
         }

         state.setValue(next);
         // Set even when the state did not change (for example dragAmount 0), so later calls skip
         // the update while the flag stays true.
         dragged.g = true;
      }

      return cf.E_2.a;
   }
}
