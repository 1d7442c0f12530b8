/*
 * Installs a pointer-input handler that detects drags and steps the sheet state through a
 * DragStateUpdater. The same sf.v_2 flag goes to the updater and to the DispatchSupplier passed as
 * the second callback, so both act on one shared flag.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.parking.contactless.DispatchSupplier;

public final class DragGestureHandler implements PointerInputEventHandler {
   public final sf.v_2 dragged;
   public final p0_2<SheetState> sheetState;

   public DragGestureHandler(sf.v_2 booleanRef, p0_2<SheetState> mutableState) {
      this.dragged = booleanRef;
      this.sheetState = mutableState;
   }

   @Override
   public Object invoke(X0.D_2 pointerScope, gf.e_2<? super cf.E_2> continuation) {
      sf.v_2 dragged = this.dragged;
      DispatchSupplier dragEndCallback = new DispatchSupplier(1, dragged);
      DragStateUpdater detector = new DragStateUpdater(dragged, this.sheetState);
      float dragThreshold = X.D_2.a;
      Object object = X.K_2.b(pointerScope, new X.z_2(X.x_2.u, detector, dragEndCallback, X.y_2.u, null), continuation);
      hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
      // A suspended detector result is passed back as the suspension marker; any completed result
      // is replaced by cf.E_2.a.
      if (object != coroutineSingletons) {
         object = cf.E_2.a;
      }

      if (object == coroutineSingletons) {
         return object;
      } else {
         return cf.E_2.a;
      }
   }
}
