/*
 * Stores the five arguments of one SwitchItem call and, when invoked with a composer, calls
 * SwitchItem again with them. The incoming changedArg is only cast to Integer. The flags come from
 * the stored changed with bit 1 set.
 */
package app.ui.switchrow;

import A0.d_2;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.E_2;

import rf.l_2;
import rf.p_2;

public final class SwitchItemWrapper implements p_2 {
   public final e_2 modifier;
   public final boolean checked;
   public final l_2 onClickSwitch;
   public final d_2 content;
   public final int changed;

   public SwitchItemWrapper(e_2 modifier, boolean checked, l_2 onClickSwitch, d_2 content, int changed) {
      this.modifier = modifier;
      this.checked = checked;
      this.onClickSwitch = onClickSwitch;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      ((Integer)changedArg).getClass();
      // For a stored changed of 0, the value passed to B7.b_2.C is 1. For 16, it is 17.
      int updatedChanged = B7.b_2.C(this.changed | 1);
      d_2 content = this.content;
      SwitchItemKt.SwitchItem(this.modifier, this.checked, this.onClickSwitch, content, composer, updatedChanged);
      return E_2.a;
   }
}
