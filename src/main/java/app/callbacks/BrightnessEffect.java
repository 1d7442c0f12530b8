/*
 * Holds three callbacks picked by kind: one forwards a selected index to the parking-lot view
 * model, one is a disposable effect that raises an Activity window's brightness, and one is a
 * predicate that compares ExpiryDate values with the stored one.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.compose.runtime.N_2;

import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

import app.navigation.BrightnessRestoreEffect;
import app.layout.ExpiryDate;

public final class BrightnessEffect implements rf.l_2 {
   public final int kind;
   public final Object context;

   public BrightnessEffect(int i, Object obj) {
      this.kind = i;
      this.context = obj;
   }

   @Override
   public Object m(Object obj) {
      switch (this.kind) {
         case 0:
            int selectedIndex = (Integer)obj;
            BaseViewModel.ParkingLotEvent.Selected action = new BaseViewModel.ParkingLotEvent.Selected(selectedIndex);
            ((ParkingLotViewModelImpl)(BaseViewModel)this.context).handleEvent(action);
            return cf.E_2.a;
         case 1:
            sf.l_2.f((N_2)obj, "$this$DisposableEffect");
            Context ctx = (Context)this.context;
            Activity activity = null;
            // Only an Activity has a window to change; any other Context skips the brightness
            // change but still gets a restore effect.
            if (ctx instanceof Activity) {
               activity = (Activity)ctx;
            }

            if (activity != null) {
               // Full screen brightness while this effect is active
               WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
               sf.l_2.e(layoutParams, "getAttributes(...)");
               // 1.0 is the top of the screenBrightness range in WindowManager.LayoutParams.
               layoutParams.screenBrightness = (float)1.0;
               activity.getWindow().setAttributes(layoutParams);
            }

            // Returned as the effect result and built from the same Context, whether or not the
            // brightness was changed.
            BrightnessRestoreEffect restoreEffect = new BrightnessRestoreEffect(ctx);
            return restoreEffect;
         default:
            ExpiryDate it = (ExpiryDate)obj;
            sf.l_2.f(it, "it");
            // True when the argument is not after the stored date; equal dates give compareTo 0,
            // so they pass.
            return it.compareTo((ExpiryDate)this.context) <= 0;
      }
   }
}
