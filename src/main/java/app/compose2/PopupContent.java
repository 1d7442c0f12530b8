/*
 * Content lambda that draws a box whose modifier applies colorScheme to the base modifier, and
 * hosts MallListContent built from message.
 */
package app.compose2;

import L0.O0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupContent implements Function2 {
   public final O0_2 colorScheme;
   public final String message;

   public PopupContent(O0_2 colorScheme, String message) {
      this.colorScheme = colorScheme;
      this.message = message;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
      // The body runs unless the low two bits of changedArg equal 2 and composer.C() is true. For
      // example, changedArg 6 gives 6 & 3 = 2, so with C() true only composer.f() runs.
      if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
         b0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.ui.e_2.a_2.g, this.colorScheme, null, 6), E0.e_2.a_2.d, false,
               A0.e_2.c(960916784, new MallListContent(this.message), composer), composer, 3120, 4);
      } else {
         composer.f();
      }

      return Unit.INSTANCE;
   }
}
