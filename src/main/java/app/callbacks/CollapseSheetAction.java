/*
 * Marks as TRUE the list entry at the index held in the ParamsHolder's int state, then hides the
 * sheet by setting the visible state to FALSE; AppInitLambda kind 0 is what stores that index.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;

public final class CollapseSheetAction implements rf.a_2 {
   public final sf.z_2 flag;
   public final ParamsHolder sheetState;
   public final p0_2 visible;

   public CollapseSheetAction(sf.z_2 objectRef, ParamsHolder paramsHolder, p0_2 mutableState) {
      this.flag = objectRef;
      this.sheetState = paramsHolder;
      this.visible = mutableState;
   }

   @Override
   public Object b() {
      C0.v_2 states = (C0.v_2)this.flag.g;
      int index = this.sheetState.intState.getIntValue();
      states.set(index, Boolean.TRUE);
      this.visible.setValue(Boolean.FALSE);
      return cf.E_2.a;
   }
}
