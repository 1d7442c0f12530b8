/*
 * Builds the switch row node by hand. It merges the per-parameter bits of changed into dirty, then
 * may skip. Otherwise it creates or reuses the node, applies the measure policy, locals and
 * modifier, then emits the checkbox and the weighted content. Spacing between them is
 * AppDimens.itemSpacing. At the end a SwitchItemWrapper is stored on the scope from composer.X(),
 * so the call can be repeated with the same arguments.
 */
package app.ui.switchrow;

import A0.d_2;

import K5.B_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.A_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.theme.AppDimens;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$j;

import d1.B_2$a;
import d1.g_2;
import d1.g_2$a_2$a;

import o0.J1_2;

import rf.l_2;

public final class SwitchItemKt {
   // Row with the switch first and the given content taking the remaining width.
   public static final void SwitchItem(e_2 modifier, boolean checked, l_2 onClickSwitch, d_2 content, j_2 composer, int changed) {
      sf.l_2.f(modifier, "modifier");
      sf.l_2.f(onClickSwitch, "onClickSwitch");
      k_2 restartComposer = composer.x(-645538086);
      int dirty;
      // Each parameter owns two bits of dirty: modifier 2 and 4, checked 16 and 32, onClickSwitch
      // 128 and 256, content 1024 and 2048. A pair is filled from the matching K, d or n result
      // only when that slot of changed is zero.
      if((changed & 6) == 0) {
         dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= restartComposer.d(checked) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= restartComposer.n(onClickSwitch) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= restartComposer.n(content) ? 2048 : 1024;
      }

      // 1171 is 1 + 2 + 16 + 128 + 1024. For example, changed 0 with all four checks false gives 2
      // + 16 + 128 + 1024 = 1170, so skipping is tried if composer.C() is true.
      if((dirty & 1171) == 1170 && restartComposer.C()) {
         restartComposer.f();
      } else {
         d_2$j arrangement = b0.d_2.a;
         S0_2 measurePolicy = R0_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.j, restartComposer, 54);
         int key = restartComposer.P;
         x0_2 localsStore = restartComposer.R();
         e_2 localsModifier = androidx.compose.ui.c_2.c(restartComposer, modifier);
         g_2.s.getClass();
         B_2$a nodeFactory = g_2.a_2.b_5;
         restartComposer.B();
         if(restartComposer.O) {
            restartComposer.N(nodeFactory);
         } else {
            restartComposer.s();
         }

         B_2.c(restartComposer, measurePolicy, g_2.a_2.g_4);
         B_2.c(restartComposer, localsStore, g_2.a_2.f_4);
         g_2$a_2$a keySetter = g_2.a_2.j;
         // The key is written through keySetter only when O is set or the value from composer.i()
         // differs from key.
         if(restartComposer.O || !sf.l_2.a(restartComposer.i(), key)) {
            L0.S0_2.q(key, restartComposer, key, keySetter);
         }

         B_2.c(restartComposer, localsModifier, g_2.a_2.d_4);
         A_2.a(J1_2.a_5.b(Boolean.FALSE), A0.e_2.c(-1494417154, new SwitchItemContent(onClickSwitch, checked), restartComposer), restartComposer, 56);
         if(!(1.0F > 0.0)) {
            c0.a_2.a("invalid weight; must be greater than zero");
         }

         // Shifting dirty right by 6 and masking with 112 moves content's bits 1024 to 4096 down
         // to 16 to 64. For example, dirty 2048 yields 32.
         content.g(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), restartComposer, dirty >> 6 & 112);
         restartComposer.V(true);
      }

      // The wrapper keeps the original changed, not dirty, so the repeat call recomputes every
      // bit.
      F0_2 scope = restartComposer.X();
      if(scope != null) {
         scope.d = new SwitchItemWrapper(modifier, checked, onClickSwitch, content, changed);
      }

   }
}
