/*
 * Fills the body of a BottomSheetScaffold with the parking-lot sheet. Each composition adds a
 * full-size element and builds a drag-handling modifier sized to the current sheet offset. It then
 * reads the item list and the expansion flag and passes them, with four callbacks, to
 * ParkingLotSheet.content. Three callbacks are cached in composer slots keyed on the view model,
 * while the collapse action and the drag flag object are created anew on each composition.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import java.util.List;

import parkinglot.BaseViewModel;

import app.parkinglotui.ParkingLotSheet;

public final class SheetScaffoldContent implements rf.q_2 {
   public final BaseViewModel koin;
   public final u1_2<A1.i_2> sheetOffset;
   public final p0_2<SheetState> sheetState;
   public final p0_2 items;
   public final p0_2<Boolean> expanded;
   /**
    * Its g field holds the per-item flags that CollapseSheetAction marks TRUE.
    */
   public final sf.z_2<C0.v_2<Boolean>> visibleFlag;
   public final ParamsHolder callbacks;

   public SheetScaffoldContent(
      BaseViewModel koin,
           u1_2 sheetOffset,
           p0_2 sheetState,
           p0_2 items,
           p0_2 expanded,
           sf.z_2 objectRef,
           ParamsHolder paramsHolder
   ) {
      this.koin = koin;
      this.sheetOffset = sheetOffset;
      this.sheetState = sheetState;
      this.items = items;
      this.expanded = expanded;
      this.visibleFlag = objectRef;
      this.callbacks = paramsHolder;
   }

   @Override
   public Object g(Object scopeObj, Object composerObj, Object changedObj) {
      b0.s_2 sheetScope = (b0.s_2)scopeObj;
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2)composerObj;
      int changed = ((Number)changedObj).intValue();
      sf.l_2.f(sheetScope, "$this$BottomSheetScaffold");
      // When the masked flags equal 16 and composer.C() is true, the body is skipped.
      if ((changed & 17) == 16 && composer.C()) {
         composer.f();
      } else {
         // A new flag object each composition; this is the one DragGestureHandler hands to both of
         // its callbacks.
         sf.v_2 callbacksHolder = new sf.v_2();
         J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.b(androidx.compose.ui.e_2.a_2.g, 1.0f));
         A1.i_2 offset = this.sheetOffset.getValue();
         // The sheet height follows the g value of the current offset.
         androidx.compose.ui.e_2 sheetModifier = X0.I_2.a(
            androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, offset.g),
            cf.E_2.a,
            new DragGestureHandler(callbacksHolder, this.sheetState)
         );
         List itemList = (List)this.items.getValue();
         p0_2<Boolean> expanded = this.expanded;
         boolean isExpanded = expanded.getValue().booleanValue();
         composer.L(5004770);
         BaseViewModel viewModel = this.koin;
         boolean viewModelChanged = composer.n(viewModel);
         Object itemCallback = composer.i();
         Object empty = androidx.compose.runtime.j_2.a_2.a;
         // Each cached callback is rebuilt only when composer.n reports the view model changed or
         // the slot is still empty.
         if (viewModelChanged || itemCallback == empty) {
            itemCallback = new ItemActionCallback(viewModel);
            composer.A(itemCallback);
         }

         rf.p_2 onItemAction = (rf.p_2)itemCallback;
         composer.z();
         composer.L(5004770);
         boolean htmlChanged = composer.n(viewModel);
         Object htmlCallback = composer.i();
         if (htmlChanged || htmlCallback == empty) {
            htmlCallback = new SheetCallbacks(0, viewModel);
            composer.A(htmlCallback);
         }

         rf.l_2 onShowHtml = (rf.l_2)htmlCallback;
         composer.z();
         // Not cached: the collapse action gets the same reference, ParamsHolder and expanded
         // state on every composition.
         CollapseSheetAction collapseAction = new CollapseSheetAction(this.visibleFlag, this.callbacks, expanded);
         composer.L(5004770);
         boolean selectChanged = composer.n(viewModel);
         Object selectCallback = composer.i();
         if (selectChanged || selectCallback == empty) {
            // BrightnessEffect kind 0 forwards the selected index to the view model.
            selectCallback = new BrightnessEffect(0, viewModel);
            composer.A(selectCallback);
         }

         rf.l_2 onSelect = (rf.l_2)selectCallback;
         composer.z();
         ParkingLotSheet.content(sheetModifier, itemList, isExpanded, onItemAction, onShowHtml, collapseAction, onSelect, composer, 0);
      }

      return cf.E_2.a;
   }
}
