/*
 * Composes the sheet's top content: a layout node holding a button, followed by two elements sized
 * by the peek height and by AppDimens.bottomSpacing. A remembered ConfigLambda writes the button's
 * size changes into the offset int state. Its click is a remembered DeferredAction that sends the
 * first carpark location to the view model. Callbacks and padding live in composer slots and are
 * rebuilt only when their keys change or the slot is still empty.
 */
package app.callbacks;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import parkinglot.BaseViewModel;

import o0.F1_2;
import o0.R0_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class SheetLayout implements rf.p_2 {
   public final BaseViewModel app;
   /**
    * Holds a state whose value DeferredAction kind 0 reads as a list of MallCarparkLocation.
    */
   public final p0_2 sheetState;
   public final float peekHeight;
   public final n0_2 offset;

   public SheetLayout(BaseViewModel baseViewModel, p0_2 mutableState, float f, n0_2 mutableIntState) {
      this.app = baseViewModel;
      this.sheetState = mutableState;
      this.peekHeight = f;
      this.offset = mutableIntState;
   }

   @Override
   public Object k(Object obj, Object obj1) {
      Object empty = androidx.compose.runtime.j_2.a_2.a;
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)obj;
      int i = ((Number)obj1).intValue();
      // When the low two bits of the flags equal 2 and composer.C() is true, f() is called and
      // nothing is emitted.
      if ((i & 3) == 2 && composer.C()) {
         composer.f();
      } else {
         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
         b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
         int compositeKeyHash = composer.D();
         x0_2 localMap = composer.r();
         androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, companion);
         d1.g_2.s.getClass();
         d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
         // The node is inserted only under an applier of type androidx.compose.runtime.d_2;
         // otherwise Df.d_2.i() is called and the method exits by throwing.
         if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
            Df.d_2.i();
            throw null;
         }

         composer.B();
         // While inserting, a new node comes from the factory; otherwise s() is called instead.
         if (composer.q()) {
            composer.N(nodeFactory);
         } else {
            composer.s();
         }

         K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
         K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
         d1.g_2.a_2.a hashSetter = d1.g_2.a_2.j;
         // The hash is written only on insertion or when the stored slot differs from the current
         // composite key hash.
         if ((composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash))) {
            C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, hashSetter);
         }

         K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
         composer.L(5004770);
         Object sizeCallback = composer.i();
         // No key is compared, so the first callback built stays in the slot; it needs none
         // because the offset field is final.
         if (sizeCallback == empty) {
            sizeCallback = new ConfigLambda(0, this.offset);
            composer.A(sizeCallback);
         }

         rf.l_2 onSizeChanged = (rf.l_2)sizeCallback;
         composer.z();
         androidx.compose.ui.e_2 buttonModifier = androidx.compose.ui.layout.d_2.a(companion, onSizeChanged);
         long containerColor = ThemeColors.Error;
         float start = 0;
         composer.g(380403812);
         if ((0xe & 1) != 0) {
            start = 6;
         }

         // start is 0 unless the check above sets it to 6; top, end and bottom are fixed.
         float top = 12;
         float end = 8;
         float bottom = 8;
         Object[] keys = {new A1.i_2(start), new A1.i_2(top), new A1.i_2(end), new A1.i_2(bottom)};
         composer.g(-568225417);
         boolean keysChanged = false;

         // Each of the four padding values is compared against the composer; any change forces a
         // new R0_2.
         for (int index = 0; index < 4; index++) {
            keysChanged |= composer.K(keys[index]);
         }

         Object padding = composer.i();
         if (keysChanged || padding == empty) {
            padding = new R0_2(start, top, end, bottom);
            composer.A(padding);
         }

         composer.G();
         R0_2 contentPadding = (R0_2)padding;
         composer.G();
         composer.L(-1633490746);
         BaseViewModel viewModel = this.app;
         boolean appChanged = composer.n(viewModel);
         p0_2 locations = this.sheetState;
         // The click callback is rebuilt when either the view model or the location state object
         // changes, so it captures the current ones.
         boolean shouldUpdate = appChanged | composer.K(locations);
         Object clickCallback = composer.i();
         if (shouldUpdate || clickCallback == empty) {
            clickCallback = new DeferredAction(viewModel, 0, locations);
            composer.A(clickCallback);
         }

         rf.a_2 onClick = (rf.a_2)clickCallback;
         composer.z();
         A0.d_2 buttonContent = SheetComposableSingletons.lambda5;
         // The button gets the click callback, the size-tracking modifier, ThemeColors.Error as
         // its color, the cached padding and the shared content lambda.
         F1_2.a(
            onClick,
            buttonModifier,
            null,
            null,
            containerColor,
            0L,
            contentPadding,
            buttonContent,
            composer,
            12607536
         );
         // Added after the button in order: first the peek height passed in, then
         // AppDimens.bottomSpacing.
         J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.b(companion, this.peekHeight));
         J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.b(companion, AppDimens.bottomSpacing));
         composer.H();
      }

      return cf.E_2.a;
   }
}
