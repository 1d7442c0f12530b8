/*
 * Draws a Checkbox bound to the checked flag given at construction. It uses a stored Z.j_2
 * interaction source and a change handler that wraps onClickSwitch. SwitchItem builds a new
 * instance on every run and passes it through A0.e_2.c.
 */
package app.ui.switchrow;

import Z.i_2;

import app.feedback.ui.OnCheckedChangeHandler;

import app.ui.base.CheckboxKt;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.e_2;

import cf.E_2;

import rf.l_2;
import rf.p_2;

public final class SwitchItemContent implements p_2 {
   public final boolean checked;
   public final l_2<Boolean, E_2> onClickSwitch;

   /**
    * The constructor takes the callback first and the flag second, the reverse of field order.
    * SwitchItem calls it as (onClickSwitch, checked).
    */
   public SwitchItemContent(l_2 onClickSwitch, boolean checked) {
      this.checked = checked;
      this.onClickSwitch = onClickSwitch;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      // The same low-two-bit skip test as the other content callbacks: a value of 2 with
      // composer.C() true redraws nothing.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.f();
      } else {
         composer.L(1849434622);
         Object remembered = composer.i();
         j_2$a_2$a empty = j_2.a_2.a;
         // Unlike the handler below, this object depends on no input. It is created only when
         // composer.i() returns the empty marker, and is reused otherwise.
         if(remembered == empty) {
            remembered = new Z.j_2();
            composer.A(remembered);
         }

         i_2 interactionSource = (i_2)remembered;
         composer.z();
         e_2.a_2 modifier = e_2.a_2.g;
         composer.L(5004770);
         l_2<Boolean, E_2> onClickSwitch = this.onClickSwitch;
         // The handler is rebuilt when composer.K(onClickSwitch) is true or nothing is stored, so
         // a different onClickSwitch gets a fresh OnCheckedChangeHandler(1, ...).
         boolean changed = composer.K(onClickSwitch);
         Object handler = composer.i();
         if(changed || handler == empty) {
            handler = new OnCheckedChangeHandler(1, onClickSwitch);
            composer.A(handler);
         }

         l_2 onCheckedChange = (l_2)handler;
         composer.z();
         CheckboxKt.Checkbox(modifier, this.checked, onCheckedChange, false, interactionSource, composer, 24582, 8);
      }

      return E_2.a;
   }
}
