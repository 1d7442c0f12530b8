/*
 * Content lambda for a constraints scope that emits one row node holding the mall name text
 * followed by a painter image. An int taken from the scope's constraints, converted through
 * density, sets the text's size limit after subtracting the high 32 bits of painter.e(), converted
 * likewise, and 24. The node is opened with B(), filled through the B_2.c setters, and closed with
 * H() in a fixed order.
 */
package app.compose2;

import C.f0_2;

import K5.B_2;

import V.U_2;

import androidx.compose.runtime.x0_2;

import app.settings.ui.TextComposables;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import e1.E0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MallListContent implements Function3 {
   public final String mallName;

   public MallListContent(String mallName) {
      this.mallName = mallName;
   }

   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      b0.o_2 scope = (b0.o_2) scopeArg;
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
      // When bits 1–2 of changed (mask 6) are clear, 4 or 2 is ORed in depending on
      // composer.K(scope). If the result masked with 0x13 then equals 18 and composer.C() is true,
      // only composer.f() runs. Example: changed 16 with K false gives 18, so the body is skipped
      // if C() is true. Changed 0 gives 2, so the body runs.
      if ((((changed & 6) == 0 ? changed | (composer.K(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
         composer.f();
      } else {
         Q0.c_2 painter = j1.b_2.a(2131231051, composer, 6);
         int maxConstraint = A1.b_2.h(scope.c());
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
         androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.f(
               androidx.compose.foundation.layout.i_2.q(modifierCompanion), 10);
         E0.g_2.b_2 alignment = E0.e_2.a_2.k;
         S0_2 measurePolicy = R0_2.a(b0.d_2.a, alignment, composer, 48);
         int keyHash = composer.D();
         x0_2 localMap = composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, rowModifier);
         d1.g_2.s.getClass();
         d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
         // If composer.I() is not a runtime d_2, Df.d_2.i() is called and the method throws before
         // B(), so no node is opened.
         if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
            Df.d_2.i();
            throw null;
         }
         composer.B();
         // q() chooses between N(nodeFactory) and s(), and the same q() result also forces the
         // key-hash write below.
         if (composer.q()) {
            composer.N(nodeFactory);
         } else {
            composer.s();
         }

         B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
         B_2.c(composer, localMap, d1.g_2.a_2.f_4);
         d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
         // The key hash is written when q() is true or when composer.i() differs from keyHash; an
         // unchanged hash skips f0_2.e.
         if (composer.q() || !Intrinsics.areEqual(composer.i(), keyHash)) {
            f0_2.e(keyHash, composer, keyHash, setKeyHash);
         }

         B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
         A1.e_2 density = (A1.e_2) composer.h(E0_2.h_3);
         // leaves room for the painter's intrinsic size plus spacing
         TextComposables.showTextWithLineStyle(0, 2, 3072, 52, 0L, composer,
               androidx.compose.foundation.layout.i_2.n(modifierCompanion, 0.0F,
               density.f1(maxConstraint) - density.i1(Float.intBitsToFloat((int) (painter.e() >> 32))) - 24, 1),
               this.mallName, null);
         // The image is emitted after the text inside the same row, with the fixed string
         // explore_mall_list_button as its second argument.
         U_2.a(painter, "explore_mall_list_button", androidx.compose.foundation.layout.g_2.j(modifierCompanion, 4, 0.0F, 0.0F, 0.0F, 14),
               null, null, 0.0F, null, composer, 432, 120);
         // H() runs last in this branch, after both children are emitted, pairing with the B()
         // call made before them.
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
